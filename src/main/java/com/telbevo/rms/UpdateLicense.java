package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.Handle32;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Periodically renews the license held by a handle.
 */
class UpdateLicense
{

	// Launch internal timer
	Timer timer;

	// Update interval (in seconds)	
	long interval;

	// flag to determine if timer is running or not; volatile, as the timer thread reads it
	volatile boolean blRun;

	// specific handle to be updated
	Handle32 handle;

	int counter = 0;

	LSAPIHelper helper;

	/**
	 * Creates an updater working on a copy of the given handle.
	 */
	UpdateLicense(Handle32 handle, int interval, LSAPIHelper helper, boolean autoUpdate)
	{
		// Only the handle value is copied into a fresh Handle32, so later changes to the caller's
		// Handle32 do not reach this updater.
		this.handle = new Handle32();
		this.handle.handle.set(handle.handle.get());

		// The interval is in seconds. Update multiplies it by 1000 for Timer's millisecond period,
		// so 30 becomes 30000 ms.
		this.interval = interval;
		this.blRun = autoUpdate;
		this.helper = helper;
	}

	/**
	 * This form leaves interval at 0 and helper null, so nothing here sets up timed renewal.
	 */
	UpdateLicense(Handle32 handle, boolean autoUpdate)
	{
		this.handle = new Handle32();
		this.handle.handle.set(handle.handle.get());
		this.blRun = autoUpdate;
	}

	public void Update() throws RuntimeException
	{
		try
		{
			if (blRun == true)
			{
				// Each call creates a new Timer, and cancels the one an earlier call made, so Release
				// leaves none running.
				if (timer != null)
				{
					timer.cancel();
				}
				timer = new Timer();

				// A start delay of 0 makes the first status check run right away, then one runs
				// every interval. With a period of 0, Timer throws IllegalArgumentException.
				timer.scheduleAtFixedRate(new UpdateHandle(), 0, interval * 1000);
			}
		}
		catch (RuntimeException e)
		{
			throw e;

		}
	}

	public void Release() throws RuntimeException
	{
		try
		{
			// The timer is cancelled even after stopRun or an invalid handle cleared blRun.
			if (timer != null)
			{
				timer.cancel();
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
	}

	public void stopRun() throws RuntimeException
	{
		try
		{
			// This only makes later ticks skip their work. The timer itself keeps firing until it
			// is cancelled.
			this.blRun = false;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
	}

	public void startRun() throws RuntimeException
	{
		try
		{
			this.blRun = true;
		}

		catch (RuntimeException e)
		{
			throw e;
		}
	}

	class UpdateHandle extends TimerTask
	{
		public void run() throws RuntimeException
		{
			// Checked on every tick, so stopRun or an invalid handle pauses renewal without
			// cancelling the timer.
			if (UpdateLicense.this.blRun == true)
			{
				try
				{
					// status 41: the handle needs a license update
					if (UpdateLicense.this.helper.VLSgetHandleStatus(handle) == 41)
					{
						helper.VLS_UPDATE(handle);
					}
				}
				catch (RuntimeException e)
				{
				
					// An exception thrown out of a TimerTask ends the Timer's thread, so every
					// later renewal on this timer stops too.
					throw e;
				}

				catch (LicenseEnforcementException lee) 
				{
					// an invalid handle stops further updates
					if (lee.getErrorCode() == -939519999)
					{
						// Updates are only switched off here. No exception is thrown, so the timer
						// thread survives and keeps ticking idly.
						UpdateLicense.this.blRun = false;
					}
					else 
					{
						// LicenseEnforcementException is wrapped because run() cannot declare it.
						// As above, this ends the timer thread.
						throw new RuntimeException(lee);
					}

				}
			}

		}
	}
}
