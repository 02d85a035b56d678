/*
 * Maps a commuter record. It holds version integers, feature name and version text, and birth and
 * death dates stored as separate day, month and year integers. These are followed by counts, lock,
 * vendor and server text, and three closing integers. It is bound to a buffer sized from its
 * fields when it is built.
 */
package com.telbevo.rms.structs;

public final class CommuterInfo extends BaseStruct {

	public final Signed32 commuter_code_version = new Signed32();
	public final Signed32 codegen_version = new Signed32();
	public final UTF8String feature_name = new UTF8String( 1 * 64 );
	public final UTF8String feature_version = new UTF8String( 1 * 12 );
	public final Signed32 birth_day = new Signed32();
	public final Signed32 birth_month = new Signed32();
	public final Signed32 birth_year = new Signed32();
	public final Signed32 death_day = new Signed32();
	public final Signed32 death_month = new Signed32();
	public final Signed32 death_year = new Signed32();
	public final Signed32 num_of_licenses = new Signed32();
	public final Signed32 locking_crit = new Signed32();
	public final UTF8String lock_info = new UTF8String( 1 * 200 );
	public final UTF8String vendor_info = new UTF8String( 1 * 2001 );
	public final UTF8String issuing_server = new UTF8String( 1 * 128 );
	public final Signed32 key_life_time = new Signed32();
	public final Signed32 protocol_type = new Signed32();
	public final Signed32 status = new Signed32(); 
	

	public CommuterInfo() {
		this.setSize(size());
		this.setByteBuffer(toPointer().getByteBuffer(0, this.size()), 0);
	}

	/**
	 * Unlike the client records, this record asks for packing on every platform, not only on
	 * Windows.
	 */
	public boolean isPacked() {
		return true;
	}



}
