package com.telbevo.rms.structs;

import com.sun.jna.Platform;

import javolution.io.Struct;

/**
struct virtualization_info {
    VLS_INT    structSz;      // inital set to size_of(virtualization_info)
    VLS_BOOL    isVirtualMachine;   // flag is product is running on a Virtual Machine
};
*/

public class VLSVMInfo extends BaseStruct {

	boolean iswindow = Platform.isWindows();
	
	/**
	 * Declared 64-bit although the header comment shows VLS_INT, so with padding off the flag
	 * after it sits at offset 8.
	 */
	public final Struct.Signed64 structSz = new Struct.Signed64();
	public final Struct.Signed32 isVirtualMachine = new Struct.Signed32();

	/**
	 * Binds the view to this struct's own native memory so values written through the pointer
	 * appear in the fields.
	 */
	public VLSVMInfo() {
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
