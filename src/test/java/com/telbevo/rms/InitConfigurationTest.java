package com.telbevo.rms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

import org.junit.Test;

/**
 * The configuration errors that every helper's init reports before any native library is loaded.
 */
public class InitConfigurationTest
{
	/**
	 * Each helper is paired with the property key its init reads; that key must appear in the
	 * missing-value message.
	 */
	private static final Object[][] HELPERS = {
		{ new LSAPIHelper(), "rms.client.library.name" },
		{ new LSCGENAPIHelper(), "rms.codegen.library.name" },
		{ new LSDCODEAPIHelper(), "rms.decode.library.name" },
		{ new LSINITAPIHelper(), "rms.initialization.library.name" },
	};

	/** Calls helper.init(config) and returns the message of the helper's exception. */
	private static String initError(Object helper, Class<?> type, Object config)
	{
		try
		{
			// The overload is picked by parameter type; reflection wraps anything init throws in
			// InvocationTargetException.
			helper.getClass().getMethod("init", type).invoke(helper, config);
		}
		catch (InvocationTargetException e)
		{
			String name = helper.getClass().getSimpleName();
			// A cause from outside the exception package fails here, so a NullPointerException
			// from init never passes as a report.
			assertEquals(name + " throws its own exception", "com.telbevo.rms.exception",
					e.getCause().getClass().getPackage().getName());
			return e.getCause().getMessage();
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
		// Reaching this line means init returned normally, which is a failure for every
		// configuration used here.
		fail(helper.getClass().getSimpleName() + " accepted " + config);
		return null;
	}

	private static Properties with(String key, String value)
	{
		Properties p = new Properties();
		// A null key leaves the Properties empty, which gives the missing-key message.
		if (key != null)
			p.setProperty(key, value);
		return p;
	}

	@Test
	public void configurationErrorsAreReported()
	{
		for (Object[] h : HELPERS)
		{
			Object helper = h[0];
			String key = (String) h[1];
			assertEquals("Configuration file no-such.properties not found.",
					initError(helper, String.class, "no-such.properties"));
			assertEquals("Property key missing in configuration file.",
					initError(helper, Properties.class, with(null, null)));
			assertEquals("Property value missing for " + key + " in configuration file.",
					initError(helper, Properties.class, with(key, "")));
			// The path names no file; the message, spelling included, is compared exactly.
			assertEquals("License Libary is not present at the path set in configuration file.",
					initError(helper, Properties.class, with(key, "target/no-such-library")));
		}
	}
}
