/*
 * Uses the VLScustomData field layout, with a 64-bit size field, but builds on BaseStruct64
 * instead of BaseStruct.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

import javolution.io.Struct;

public final class VLScustomData64 extends BaseStruct64 {

	boolean iswindow = Platform.isWindows();
	
    public final Struct.Signed64 structSz = new Struct.Signed64();
    public final Struct.UTF8String username = new Struct.UTF8String(32);
    public final Struct.UTF8String hostname = new Struct.UTF8String(32);

    /**
     * username starts at byte 8 and hostname at byte 40, giving 72 bytes; packing applies only
     * when running on Windows.
     */
    public VLScustomData64() {
        setSize(size());
        setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
    }

	@Override
	public boolean isPacked() {
		    if (iswindow) {
		      return true;
		    }
		    return false;
	}
}
