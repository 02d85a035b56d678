package com.telbevo.rms.structs;

import com.sun.jna.Platform;

import javolution.io.Struct;

/**
struct virtualization_info {
    VLS_INT    structSz;      // inital set to size_of(virtualization_info)
    VLS_BOOL    isVirtualMachine;   // flag is product is running on a Virtual Machine
};
*/

public class VLSVMInfo64 extends BaseStruct64 {

	boolean iswindow = Platform.isWindows();
	
	/**
	 * A 64-bit size field followed by a 32-bit flag: unpacked, the struct may be padded to 16
	 * bytes; packed, it is 12.
	 */
	public final Struct.Signed64 structSz = new Struct.Signed64();
	public final Struct.Signed32 isVirtualMachine = new Struct.Signed32();

	/**
	 * Extends BaseStruct64 instead of BaseStruct; the buffer still covers exactly size() bytes of
	 * this struct's memory.
	 */
	public VLSVMInfo64() {
		setSize(size());
		setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);

	}

	    
	public boolean isPacked() {
		return iswindow;
	}
	

}
