package com.telbevo.rms.structs;

/**
 * Request header for an extended permission ticket. Its field order must stay exactly as declared,
 * because the native side reads it as a packed C struct.
 */
public final class VptRequestExt extends BaseStruct{
	
	/* length of the structure */
	public final Unsigned32 struct_size = new Unsigned32(); //Unsigned32

	/* vendor assigned transaction ID */
	public final Reference32<Str> pucTransactionId = new Reference32<Str> (); 

	/* LockCode Selector */
	public final Unsigned32 ulLockCodeSelector = new Unsigned32(); //Unsigned32

	/* lock info */
	public final Reference32<Str> pucLockInfo = new Reference32<Str> (); 

	/* time stamp */
	public final Unsigned32 ulTimeStamp = new Unsigned32(); //Unsigned32

	/* vendor-defined field */
	public final Reference32<Str> pucCustomDefined = new Reference32<Str> (); 

	/* vendor-defined length */
	public final Unsigned32 ulCustomDefinedLength = new Unsigned32(); //Unsigned32

	/* number of valid lines in the request */
	public final Unsigned32 ulRequestArraySize = new Unsigned32(); //Unsigned32

	/* request array consisting of an array of request lines */
	public final Reference32<VptRequestLineArrExt> pvRequestArrayExt = new Reference32<VptRequestLineArrExt>();


	/**
	 * Field initializers run before this body, so size() already counts every field. Pass false
	 * when this struct is nested inside another one that owns the memory.
	 */
	public VptRequestExt(boolean allocate) {
		if (allocate) {
          setSize(size());
          setByteBuffer(toPointer().getByteBuffer(0, size()),0);
		}
	}
	
	/**
	 * Packed layout means there is no alignment padding between the 32-bit fields and references.
	 */
	@Override
	public boolean isPacked() { return true; }

}
