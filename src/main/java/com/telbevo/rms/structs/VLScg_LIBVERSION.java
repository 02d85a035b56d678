package com.telbevo.rms.structs;

/**
 * The code generator's library version, in the native width: structSz is 8 bytes, so the version
 * string starts at offset 8. VLScg_LIBVERSION32 holds the 32-bit layout.
 */
public final class VLScg_LIBVERSION extends BaseStruct {
	public final Signed64	structSz	= new Signed64();
	public final UTF8String szVersion	= new UTF8String(32);

	public VLScg_LIBVERSION() {
		// Field order fixes the layout: structSz at offset 0, szVersion at offset 8; reordering
		// breaks native reads.
		setSize(size());
		setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
	}
}
