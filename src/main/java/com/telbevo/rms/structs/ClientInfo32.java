/*
 * Maps the same client-usage record as ClientInfo, but with 32-bit integers. host_id and the
 * capacity fields are unsigned and the rest are signed, so the running total noted beside the
 * fields ends at 400 bytes instead of 480. The constructor binds a buffer sized from the declared
 * fields, and isPacked reports packing only on Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public class ClientInfo32 extends BaseStruct {

	boolean iswindow = Platform.isWindows();
	
	public final UTF8String user_name = new UTF8String( 64 );              //64
	/**
	 * host_id takes 4 bytes here, 64 to 68 in the running totals, where ClientInfo gives it 8.
	 */
	public final Unsigned32 host_id = new Unsigned32();                  //68
	public final UTF8String group = new UTF8String( 64 );                  //132
	public final Signed32 start_time = new Signed32();               //136
	public final Signed32 hold_time = new Signed32();                        //140
	public final Signed32 end_time = new Signed32();                         //144
	public final Signed32 key_id = new Signed32();                           //148
	public final UTF8String host_name = new UTF8String( 64 );               //212
	public final UTF8String x_display_name = new UTF8String( 64 );         //276
	public final UTF8String shared_id_name = new UTF8String( 64 );         //340
	public final Signed32 num_units = new Signed32();                 //344
	public final Signed32 q_wait_time = new Signed32();              //348
	public final Signed32 is_holding = new Signed32();               //352
	public final Signed32 is_sharing = new Signed32();               //356
	public final Signed32 is_commuted = new Signed32();              //360
	public final Signed32 structSz = new Signed32();                 //364
	/**
	 * All six capacity fields are Unsigned32, and the token counts below them return to Signed32.
	 * Each one is 4 bytes, so 364 plus 4 gives 368.
	 */
	public final Unsigned32 team_capacity = new Unsigned32();                //368
	public final Unsigned32 total_resv_team_capacity = new Unsigned32();           //372
	public final Unsigned32 reserved_team_capacity_in_use = new Unsigned32();            //376
	public final Unsigned32 unreserved_team_capacity_in_use = new Unsigned32();          //380
	public final Unsigned32 user_capacity_from_reserved = new Unsigned32();              //384
	public final Unsigned32 user_capacity_from_unreserved = new Unsigned32();            //388
	public final Signed32 total_team_tokens_resv = new Signed32();             //392
	public final Signed32 reserved_team_tokens_in_use = new Signed32();              //396
	public final Signed32 unreserved_team_tokens_in_use = new Signed32();            //400
	
	
	public ClientInfo32() {
		 // setSize runs first so that the size recorded for the struct matches the length of the
		 // buffer taken next from offset 0.
		 this.setSize(this.size());
		 this.setByteBuffer(toPointer().getByteBuffer(0, this.size()), 0);
	}
	
	public boolean isPacked() {
		if(iswindow) {
			return true;
		}
		return false;
	}

}
