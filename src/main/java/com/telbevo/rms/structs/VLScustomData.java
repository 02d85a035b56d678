/*
 * Lays out a 64-bit size field followed by two 32-byte UTF-8 fields, packed only on Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

import javolution.io.Struct;

public final class VLScustomData extends BaseStruct {

	boolean iswindow = Platform.isWindows();
	
    public final Struct.Signed64 structSz = new Struct.Signed64();
    public final Struct.UTF8String username = new Struct.UTF8String(32);
    public final Struct.UTF8String hostname = new Struct.UTF8String(32);

    /**
     * username starts at byte 8 and hostname at byte 40, giving 72 bytes bound to toPointer's
     * memory.
     */
    public VLScustomData() {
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
