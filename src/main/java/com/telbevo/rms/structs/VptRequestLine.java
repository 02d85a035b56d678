/*
 * Represents one request line: a one-byte operation code, then references to vendor-defined data
 * and to a license line, each followed by its length.
 */
package com.telbevo.rms.structs;

public final class VptRequestLine extends BaseStruct {
	public UTF8String ucOperation = new UTF8String(1);   
	public final Reference32<Str> pucVendorDefined = new Reference32<Str>();   
	public final Unsigned32 ulVendorDefinedLength = new Unsigned32();   
	public final Reference32<Str> pucLicenseLine = new Reference32<Str>();  
	public final Unsigned32 ulLicenseLineLength = new Unsigned32();
	public VptRequestLine(final boolean allocate) {
		if (allocate) {
			setSize(size());
			setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
		}
	}
	/**
	 * Unlike VptRequest and VptRequestLineArr, this struct reports itself as not packed.
	 */
	public boolean isPacked() {
		return false;
	}
}
