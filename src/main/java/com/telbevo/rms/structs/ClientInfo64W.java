/*
 * Maps the client-usage record with mixed widths: host_id, key_id, the counts and the capacities
 * are 32-bit, while the start, hold and end times are 64-bit. It extends BaseStruct, unlike
 * ClientInfo64, and has no running byte totals. Construction and the Windows-only isPacked match
 * the other client records.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public class ClientInfo64W extends BaseStruct {

	boolean iswindow = Platform.isWindows();
	
	public final UTF8String user_name = new UTF8String( 64 );
	public final Unsigned32 host_id = new Unsigned32();
	public final UTF8String group = new UTF8String( 64 );
	public final Signed64 start_time = new Signed64();
	public final Signed64 hold_time = new Signed64();
	/**
	 * end_time is the only field built with an explicit argument, 64; the other two times use the
	 * no-argument Signed64.
	 */
	public final Signed64 end_time = new Signed64( 64 );
	/**
	 * key_id drops to Signed32 while the times before it stay Signed64, so its width differs from
	 * key_id in ClientInfo64.
	 */
	public final Signed32 key_id = new Signed32();
	public final UTF8String host_name = new UTF8String( 64 );
	public final UTF8String x_display_name = new UTF8String( 64 );
	public final UTF8String shared_id_name = new UTF8String( 64 );
	public final Signed32 num_units = new Signed32( );
	public final Signed32 q_wait_time = new Signed32( );
	public final Signed32 is_holding = new Signed32( );
	public final Signed32 is_sharing = new Signed32( );
	public final Signed32 is_commuted = new Signed32( );
	public final Signed32 structSz  = new Signed32( );
	public final Unsigned32 team_capacity = new Unsigned32( );
	public final Unsigned32 total_resv_team_capacity = new Unsigned32( );
	public final Unsigned32 reserved_team_capacity_in_use = new Unsigned32( );
	public final Unsigned32 unreserved_team_capacity_in_use = new Unsigned32( );
	public final Unsigned32 user_capacity_from_reserved = new Unsigned32( );
	public final Unsigned32 user_capacity_from_unreserved = new Unsigned32( );
	public final Signed32 total_team_tokens_resv = new Signed32( );
	public final Signed32 reserved_team_tokens_in_use = new Signed32( );
	public final Signed32 unreserved_team_tokens_in_use = new Signed32( );

	public ClientInfo64W() {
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
