/*
 * Maps a 64-byte UTF-8 text field followed by a signed 32-bit length, and isPacked is true only on
 * Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class CustomEx extends BaseStruct {
	boolean iswindow = Platform.isWindows();
	
    public final UTF8String	customEx = new UTF8String(64);
    public final Signed32	len = new Signed32();

    // Allocates the backing buffer only when requested.
    public CustomEx(boolean buffer) {
    	// When the argument is false, no size or buffer is set here, so binding is left to the
    	// caller.
    	if(buffer) {
    		this.setSize(this.size());
    		this.setByteBuffer(toPointer().getByteBuffer(0, this.size()), 0);
    	}
    }

	public boolean isPacked() {
		if(iswindow) {
			return true;
		}
		return false;
	}

}
