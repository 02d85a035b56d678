/*
 * Maps the client-usage record with 64-bit ids, times, structSz and capacities, but 32-bit flags,
 * counts and token counts, giving the 448-byte running total noted beside the fields. Unlike
 * ClientInfo and ClientInfo32 it extends BaseStruct64. The constructor and the Windows-only
 * isPacked follow the same pattern as the other client records.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public class ClientInfo64 extends BaseStruct64 {

	boolean iswindow = Platform.isWindows();
	
	public final UTF8String user_name = new UTF8String(64);//64
	public final Signed64 host_id = new Signed64();//72
	public final UTF8String group = new UTF8String(64);//136
	public final Signed64 start_time = new Signed64();	//144
	public final Signed64 hold_time = new Signed64();	//152
	public final Signed64 end_time = new Signed64();//160
	public final Signed64 key_id = new Signed64();//168
	public final UTF8String host_name = new UTF8String(64);//232
	public final UTF8String x_display_name = new UTF8String(64);//296
	public final UTF8String shared_id_name = new UTF8String(64);//360
	/**
	 * The fields switch to 4 bytes here: 360 plus 4 for each field reaches 380 at is_commuted.
	 */
	public final Signed32 num_units = new Signed32();//364
	public final Signed32 q_wait_time = new Signed32();//368
	public final Signed32 is_holding = new Signed32();//372
	public final Signed32 is_sharing = new Signed32();//376
	public final Signed32 is_commuted = new Signed32();//380
	/**
	 * structSz goes back to 8 bytes, so 380 plus 8 gives 388, and the six capacities then step by
	 * 8 up to 436.
	 */
	public final Signed64 structSz = new Signed64();//388
	public final Signed64 team_capacity = new Signed64();//396
	public final Signed64 total_resv_team_capacity = new Signed64();//404
	public final Signed64 reserved_team_capacity_in_use = new Signed64();//412
	public final Signed64 unreserved_team_capacity_in_use = new Signed64();//420
	public final Signed64 user_capacity_from_reserved = new Signed64();//428
	public final Signed64 user_capacity_from_unreserved = new Signed64();//436
	/**
	 * The three token counts take 4 bytes each, so 436 plus 12 ends at 448.
	 */
	public final Signed32 total_team_tokens_resv = new Signed32();//440
	public final Signed32 reserved_team_tokens_in_use = new Signed32();//444
	public final Signed32 unreserved_team_tokens_in_use = new Signed32();//448

	public ClientInfo64() {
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
