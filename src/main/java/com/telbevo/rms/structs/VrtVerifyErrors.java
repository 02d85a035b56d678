/*
 * Holds verification errors as a packed pair: an unsigned error count and a reference to a
 * VrtverifyLineArr of error lines.
 */
package com.telbevo.rms.structs;

public final class VrtVerifyErrors extends BaseStruct {
	
	/**
	 * The count is stored on its own and is not tied here to the length of the referenced array.
	 */
	public final  Unsigned32 ulNumOfErrors = new Unsigned32();   
	public final  Reference32<VrtverifyLineArr> VerifyErrorLineArray = new Reference32<>();
			
	public VrtVerifyErrors(final boolean allocate) {
		if (allocate) {
			setSize(size());
			setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
		}
	}
	public boolean isPacked() {
		return true;
	}
}
