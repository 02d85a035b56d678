/*
 * Models a list node that refers to another node of its own type and to one VrtVerifyErrorLine, so
 * nodes can form a chain. It extends Reference rather than BaseStruct.
 */
package com.telbevo.rms.structs;

public final class VrtVerifyErrorsList extends Reference {
	
	public final  Reference32<VrtVerifyErrorsList> pvRequestArray = new Reference32<>();
	public final Reference32<VrtVerifyErrorLine> pvError = new Reference32<>();
			
	public VrtVerifyErrorsList(final boolean allocate) {
		if (allocate) {
			setSize(size());
			setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
		}
	}
}
