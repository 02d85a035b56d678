package com.telbevo.rms.structs;

/**
 * One revoke or request line. hard_limit_to_revoke of 0 means revoke all of that type. The two
 * length fields carry the byte counts for the referenced vendor data and license line.
 */
public final class VptRequestLineExt extends BaseStruct{
	
	/* length of the structure */
	public final Unsigned32 struct_size = new Unsigned32(); //Unsigned32

	/* operation field */
	public UTF8String ucOperation = new UTF8String(1);

	/* if- 0 revoke all of that type else revoke 'n' number of that type */
	public final Unsigned32 hard_limit_to_revoke = new Unsigned32(); //Unsigned32
	
	/* vendor defined field */
	public final Reference32<Str> pucVendorDefined = new Reference32<Str>(); 
	
	/* length of vendor defined field */
	public final Unsigned32 ulVendorDefinedLength = new Unsigned32(); 

	/* license line field */
	
	public final Reference32<Str> pucLicenseLine = new Reference32<Str>(); 

	/* length of license line field */
	public final Unsigned32 ulLicenseLineLength = new Unsigned32();
	
	/**
	 * Pass false when the line is an element of VptRequestLineArrExt, which allocates memory for
	 * all lines together.
	 */
	public VptRequestLineExt(boolean bInit) {
		super();
		if (bInit) {
			setSize(size());
			setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
		}
	}
    /**
     * Unpacked: padding after the one-byte ucOperation must match the native struct.
     */
    @Override
    public boolean isPacked() { return false; }

}
