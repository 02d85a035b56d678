package com.telbevo.rms.structs;

import com.sun.jna.Platform;

import javolution.io.Struct;

/**
struct virtualization_info {
    VLS_INT    structSz;      // inital set to size_of(virtualization_info)
    VLS_BOOL    isVirtualMachine;   // flag is product is running on a Virtual Machine
};
*/

public class VLSVMInfo32 extends BaseStruct {

	boolean iswindow = Platform.isWindows();
	
	/**
	 * Both fields are 32-bit, giving an 8-byte record whether or not packing is on.
	 */
	public final Struct.Signed32 structSz = new Struct.Signed32();
	public final Struct.Signed32 isVirtualMachine = new Struct.Signed32();

	/**
	 * The buffer is sized from the two declared fields and mapped onto this struct's native
	 * memory.
	 */
	public VLSVMInfo32() {
		setSize(size());
		setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);

	}

	    
	public boolean isPacked() {
		return iswindow;
	}
	

}
