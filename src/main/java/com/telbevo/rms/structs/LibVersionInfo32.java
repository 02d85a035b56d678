/*
 * Holds the same five 32-byte text fields as LibVersionInfo, but after a 32-bit info code, so each
 * field starts four bytes earlier.
 */
package com.telbevo.rms.structs;

public final class LibVersionInfo32 extends BaseStruct {
	public final Signed32	ulInfoCode	= new Signed32();
	public final UTF8String szVersion	= new UTF8String(32);
	public final UTF8String szProtocol	= new UTF8String(32);
	public final UTF8String szPlatform	= new UTF8String(32);
	public final UTF8String szLocale	= new UTF8String(32);
	public final UTF8String szUnused2	= new UTF8String(32);
	
	public LibVersionInfo32() {
		setSize(size());
		setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
	}
}
