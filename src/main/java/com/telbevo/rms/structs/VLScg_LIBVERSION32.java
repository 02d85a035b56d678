package com.telbevo.rms.structs;

/**
 * This is identical to VLScg_LIBVERSION except that structSz is 32 bits, which moves the version
 * string 4 bytes earlier.
 */
public final class VLScg_LIBVERSION32 extends BaseStruct {
	public final Signed32	structSz	= new Signed32();
	public final UTF8String szVersion	= new UTF8String(32);

	public VLScg_LIBVERSION32() {
		// For the 32-bit layout only: here szVersion starts at offset 4, not 8.
		setSize(size());
		setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
	}
}
