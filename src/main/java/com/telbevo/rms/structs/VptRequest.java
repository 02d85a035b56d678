/*
 * Lays out a request as a packed struct: a transaction id, lock info and a timestamp, followed by
 * a count and a reference to a VptRequestLineArr of request lines.
 */
package com.telbevo.rms.structs;

public final class VptRequest extends BaseStruct {
	
	public final Reference32<Str> pucTransactionId = new Reference32<Str>(); 
	public final Unsigned32 ulLockCodeSelector = new Unsigned32();  
	public final Reference32<Str> pucLockInfo = new Reference32<Str>();  
	public final Unsigned32 ulTimeStamp = new Unsigned32();  
	/**
	 * ulRequestArraySize is set separately from pvRequestArray, and nothing here checks it against
	 * the referenced array's line count.
	 */
	public final Unsigned32 ulRequestArraySize = new Unsigned32();  
	public final Reference32<VptRequestLineArr> pvRequestArray = new Reference32<VptRequestLineArr>();  /* Vp Tool Request Line Struct */
	
	public VptRequest(final boolean allocate) {
		if (allocate) {
			setSize(size());
			setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
		}
	}
	public boolean isPacked() {
		return true;
	}
}
