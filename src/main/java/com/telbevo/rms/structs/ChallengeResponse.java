/*
 * Holds an unsigned 32-bit size and 16 bytes of response text; whoever creates it supplies the
 * buffer.
 */
package com.telbevo.rms.structs;

public final class ChallengeResponse extends BaseStruct {

	public final Unsigned32 ulResponseSize = new Unsigned32();
	public final UTF8String ResponseData = new UTF8String(16);
	

}
