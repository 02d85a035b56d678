/*
 * Maps a client-usage record in which every integer is a signed 64-bit value, with four 64-byte
 * UTF-8 strings among them. The constructor sizes the struct from its fields and binds it to a
 * buffer of that size. isPacked reports packing only on Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class ClientInfo extends BaseStruct {

	/**
	 * Set from Platform.isWindows() when each instance is created; isPacked only returns it.
	 */
	boolean iswindow = Platform.isWindows();
	
	/**
	 * The trailing numbers are running byte totals with no gaps: 64 for the name, plus 8 for
	 * host_id gives 72, and so on up to 480.
	 */
	public final UTF8String user_name = new UTF8String( 64 ); //64
	public final Signed64 host_id = new Signed64(); //72
	public final UTF8String group = new UTF8String( 64 ); //136
	public final Signed64 start_time = new Signed64(); //144
	public final Signed64 hold_time = new Signed64(); //152
	public final Signed64 end_time = new Signed64(); //160
	public final Signed64 key_id = new Signed64(); //168
	public final UTF8String host_name = new UTF8String( 64 );//232
	public final UTF8String x_display_name = new UTF8String( 64 );//296
	public final UTF8String shared_id_name = new UTF8String( 64 ); //360
	public final Signed64 num_units = new Signed64(); //368
	public final Signed64 q_wait_time = new Signed64(); //376
	public final Signed64 is_holding = new Signed64(); //384
	public final Signed64 is_sharing = new Signed64(); //392
	public final Signed64 is_commuted = new Signed64(); //400
	public final Signed64 structSz = new Signed64(); //408
	public final Signed64 team_capacity = new Signed64(); //416
	public final Signed64 total_resv_team_capacity = new Signed64(); //424
	public final Signed64 reserved_team_capacity_in_use = new Signed64(); //432
	public final Signed64 unreserved_team_capacity_in_use = new Signed64(); //440
	public final Signed64 user_capacity_from_reserved = new Signed64(); //448
	public final Signed64 user_capacity_from_unreserved = new Signed64(); //456
	public final Signed64 total_team_tokens_resv = new Signed64(); //464
	public final Signed64 reserved_team_tokens_in_use = new Signed64(); //472
	public final Signed64 unreserved_team_tokens_in_use = new Signed64(); //480

	public ClientInfo() {
		// Field initializers run before this body, so size() already counts every field declared
		// above.
		this.setSize(size());
		this.setByteBuffer(toPointer().getByteBuffer(0, this.size()), 0);
	}
	
	public boolean isPacked() {
		if(iswindow) {
			return true;
		}
		return false;
	}

}
