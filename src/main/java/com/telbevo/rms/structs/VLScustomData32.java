/*
 * Has the same two 32-byte UTF-8 fields as VLScustomData, behind a 32-bit size field instead.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

import javolution.io.Struct;

public final class VLScustomData32 extends BaseStruct {

	boolean iswindow = Platform.isWindows();
	
    public final Struct.Signed32 structSz = new Struct.Signed32();
    public final Struct.UTF8String username = new Struct.UTF8String(32);
    public final Struct.UTF8String hostname = new Struct.UTF8String(32);

    /**
     * username starts at byte 4 and hostname at byte 36, so size() gives 68 bytes bound to
     * toPointer's memory.
     */
    public VLScustomData32() {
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
