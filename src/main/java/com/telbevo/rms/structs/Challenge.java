/*
 * Maps a challenge record made of three unsigned 32-bit words followed by 30 bytes of UTF-8
 * challenge text, and binds it to memory when it is built.
 */
package com.telbevo.rms.structs;

public final class Challenge extends BaseStruct {

	public final Unsigned32 ulReserved = new Unsigned32();
	public final Unsigned32 ulChallengedSecret = new Unsigned32();
	public final Unsigned32 ulChallengeSize = new Unsigned32();
	public final UTF8String ChallengeData = new UTF8String(30);

	public Challenge() {
		this.setSize(size());
		this.setByteBuffer(toPointer().getByteBuffer(0, this.size()), 0);
	}


	// Views this struct's memory as a ChallengeResponse.
	public ChallengeResponse toChallengeResponse() {
		ChallengeResponse res = new ChallengeResponse();
		// Both layouts start at offset 0, so ulResponseSize shares its bytes with ulReserved, and
		// ResponseData covers the bytes that follow.
		res.setByteBuffer(toPointer().getByteBuffer(0, res.size()), 0);
		return res;
	}
	
}
