/*
 * Three fixed-width UTF-8 text fields of 128, 1024 and 1024 bytes, 2176 bytes in all, bound to
 * native memory of that computed size.
 */
package com.telbevo.rms.structs;

public final class ServerHookInfo extends BaseStruct {

	public final UTF8String identifier = new UTF8String(128);
	public final UTF8String inBuf = new UTF8String(1024);
	public final UTF8String outBuf = new UTF8String(1024);

	public ServerHookInfo(){
		this.setSize(this.size());
		this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
	}

}
