package com.telbevo.rms.exception;

/**
 * Thrown by the helper when a call fails; carries the library's status code and its message.
 */
public class LicenseInitializationException extends Exception
{
	private final int errorCode;
	private final String errorMessage;

	/**
	 * The message goes to super and to errorMessage alike, so either getter gives the same string.
	 */
	public LicenseInitializationException(int code, String message)
	{
		super(message);
		this.errorCode = code;
		this.errorMessage = message;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}
}
