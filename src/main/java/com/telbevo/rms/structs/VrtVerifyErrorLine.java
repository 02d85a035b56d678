package com.telbevo.rms.structs;

/**
 * Error line from revocation verification. It embeds a fixed 10400-byte license line buffer, so
 * each instance is more than 10 KB.
 */
public final class VrtVerifyErrorLine extends BaseStruct {
	/* Error Code of the error line */
	public final Unsigned32  ulErrorCode =  new Unsigned32(); //Unsigned32

	/* operation field */	 
	public final UTF8String  ucOperation = new UTF8String(1);  


	/**
	 * command status validity of the error line
	 */
	public final Unsigned32  ulStatus = new Unsigned32(); //Unsigned32

	/*
	 * license line field
	 */
	public final UTF8String pucLicenseLine = new UTF8String(10400);


	/**
	 * length of license line field
	 */
	public final Unsigned32 ulLicenseLineLength = new Unsigned32(); //Unsigned32
	/**
	 * Quantity of revoked for this revoke line
	 */
	public final Unsigned32 ulCapacityRevoked =  new Unsigned32();  

	/**
	 * For MAJORTY RULE licenses - how many license lines were revoked because of this revocation line
	 */
	public final Unsigned32 ulNumberOfLicensesRevoked = new Unsigned32(); //Unsigned32

	/**
	 * init true gives the struct its own buffer, sized after the field initializers have run.
	 */
	public VrtVerifyErrorLine(boolean init) {

		 if (init) {
	            setSize(size());
	            setByteBuffer(toPointer().getByteBuffer(0, size()),0);
	        }
	}
	
}
