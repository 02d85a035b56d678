/*
 * Maps a discovery record: two 16-bit fields, 32-bit counts, flags and reserved words, a 64-byte
 * ip_address and an 8-byte pool_name. It is bound to a buffer sized from its fields when it is
 * built.
 */
package com.telbevo.rms.structs;

public final class DiscoverInfo extends BaseStruct {

	public final Signed16 protocol = new Signed16();
	public final Signed16 isRedundant = new Signed16();
	public final Signed32 num_clients = new Signed32();
	public final UTF8String ip_address = new UTF8String( 64 );
	public final Signed32 num_units_available = new Signed32();
	public final Signed32 is_served = new Signed32();
	public final UTF8String pool_name = new UTF8String( 8 );
	public final Signed32 reserved1 = new Signed32();
	public final Signed32 reserved2 = new Signed32();

	public DiscoverInfo() {
		this.setSize(size());
		this.setByteBuffer(toPointer().getByteBuffer(0, this.size()), 0);
	}
	
	/**
	 * Packing is requested on every platform.
	 */
	public boolean isPacked() {
		return true;
	}
	

}
