/*
 * Lays out a 64-bit info code and then five fixed 32-byte text fields, 168 bytes before padding,
 * bound to memory on construction.
 */
package com.telbevo.rms.structs;

public final class LibVersionInfo extends BaseStruct {
	public final Signed64	ulInfoCode	= new Signed64();
	public final UTF8String szVersion	= new UTF8String(32);
	public final UTF8String szProtocol	= new UTF8String(32);
	public final UTF8String szPlatform	= new UTF8String(32);
	public final UTF8String szLocale	= new UTF8String(32);
	public final UTF8String szUnused2	= new UTF8String(32);
	
	public LibVersionInfo() {
		setSize(size());
		setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
	}
}
