/*
 * Lays out a fixed binary record of 32-bit integers, unsigned 32-bit counts and fixed-width UTF-8
 * strings as a Javolution Struct, in declaration order. Each member's offset is the sum of the
 * widths declared before it, so reordering or resizing any field shifts all later fields. The
 * constructor can bind the layout to a buffer of exactly size() bytes reached through BaseStruct.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

/**
 * Not final, so a subclass may declare more members, which Javolution places after
 * plain_vendor_info.
 */
public class CodeT32830 extends BaseStruct {

	public final Struct.Signed32 code_type = new Struct.Signed32(); 
	public final Struct.Signed32 additive = new Struct.Signed32(); 
	public final Struct.Signed32 client_server_lock_mode = new Struct.Signed32(); 
	public final Struct.Signed32 holding_crit = new Struct.Signed32(); 
	public final Struct.Signed32 sharing_crit = new Struct.Signed32();
	/**
	 * Each array() call allocates its elements in place, here 11 × 4 = 44 bytes, and the element
	 * counts are fixed by these literals.
	 */
	public final Struct.Signed32[] server_locking_crit1 = array(new Struct.Signed32[11]); 
	public final Struct.Signed32[] server_locking_crit2 = array(new Struct.Signed32[11]); 
	public final Struct.Signed32[] client_locking_crit = array(new Struct.Signed32[7]); 
	public final Struct.Signed32 standalone_flag = new Struct.Signed32(); 
	public final Struct.Signed32 out_lic_type = new Struct.Signed32(); 
	public final Struct.Signed32 clock_tamper_flag = new Struct.Signed32();  
	public final Struct.UTF8String feature_name = new Struct.UTF8String(513); 
	public final Struct.UTF8String feature_version = new Struct.UTF8String(513); 
	public final Struct.Signed32 birth_day = new Struct.Signed32(); 
	public final Struct.Signed32 birth_month = new Struct.Signed32(); 
	public final Struct.Signed32 birth_year = new Struct.Signed32(); 
	public final Struct.Signed32 death_day = new Struct.Signed32(); 
	public final Struct.Signed32 death_month = new Struct.Signed32(); 
	public final Struct.Signed32 death_year = new Struct.Signed32(); 
	public final Struct.Signed32 num_servers = new Struct.Signed32(); 
	/**
	 * 11 strings of 17 bytes each occupy 187 consecutive bytes.
	 */
	public final Struct.UTF8String[] server_lock_info1 = array(new Struct.UTF8String[11],17); 
	public final Struct.UTF8String[] server_lock_info2 = array(new Struct.UTF8String[11],17); 
	public final Struct.Signed32 num_nl_clients = new Struct.Signed32(); 
	public final Struct.UTF8String[] nl_client_lock_info = array(new Struct.UTF8String[7],17); 
	/**
	 * Unsigned32 values are read as Java longs, so an entry holding 4294967295 does not come back
	 * as -1.
	 */
	public final Struct.Unsigned32[] num_keys= array(new Struct.Unsigned32[63]); 
	public final Struct.Unsigned32 soft_limit = new Struct.Unsigned32(); 
	public final Struct.Unsigned32[] keys_per_node= array(new Struct.Unsigned32[7]); 
	public final Struct.Signed32 num_subnets = new Struct.Signed32(); 
	/**
	 * Seven 65-byte strings take 455 bytes, where CodeT32823 uses 41-byte strings (287 bytes).
	 * Every member from share_limit down therefore lies 168 bytes later than in that class.
	 */
	public final Struct.UTF8String[] site_lic_info = array(new Struct.UTF8String[7],65); 
	public final Struct.Unsigned32 share_limit = new Struct.Unsigned32(); 
	public final Struct.Signed32  key_life_units = new Struct.Signed32(); 
	public final Struct.Unsigned32 key_lifetime = new Struct.Unsigned32(); 
	public final Struct.Signed32  key_hold_units = new Struct.Signed32(); 
	public final Struct.Unsigned32 key_holdtime = new Struct.Unsigned32(); 
	public final Struct.Signed32  num_secrets = new Struct.Signed32(); 
	public final Struct.UTF8String[] secrets = array(new Struct.UTF8String[7],17); 
	/**
	 * 512 bytes, while feature_name and feature_version above take 513; each width is written out
	 * as a literal and is not derived from another.
	 */
	public final Struct.UTF8String vendor_info = new Struct.UTF8String(512); 
	public final Struct.Signed32  licType = new Struct.Signed32(); 
	public final Struct.Signed32  trialDaysCount = new Struct.Signed32(); 
	public final Struct.Signed32  use_auth_code = new Struct.Signed32(); 
	public final Struct.Signed32  numeric_type= new Struct.Signed32(); 
	public final Struct.Signed32  conversion_time= new Struct.Signed32(); 
	public final Struct.Signed32  isRedundant= new Struct.Signed32(); 
	public final Struct.Signed32  majority_rule= new Struct.Signed32(); 
	public final Struct.Signed32  isCommuter= new Struct.Signed32(); 
	public final Struct.Signed32  commuter_max_checkout_days= new Struct.Signed32(); 
	public final Struct.Signed32  log_encrypt_level= new Struct.Signed32(); 
	public final Struct.Signed32  elan_key_flag= new Struct.Signed32(); 
	public final Struct.Signed32  vendor_code= new Struct.Signed32(); 
	public final Struct.Signed32  version_num= new Struct.Signed32(); 
	public final Struct.Signed32  licensing_crit= new Struct.Signed32(); 
	public final Struct.Unsigned32 meter_value= new Struct.Unsigned32(); 
	public final Struct.Signed32 num_features= new Struct.Signed32(); 
	public final Struct.Signed32 key_type= new Struct.Signed32();  
	public final Struct.Signed32 capacity_flag = new Struct.Signed32();
	public final Struct.Signed32 capacity_units = new Struct.Signed32();
	public final Struct.Unsigned32 capacity = new Struct.Unsigned32();
	public final Struct.Signed32 grace_period_flag = new Struct.Signed32(); 
	public final Struct.Signed32 grace_period_calendar_days = new Struct.Signed32(); 
	public final Struct.Signed32 grace_period_elapsed_hours = new Struct.Signed32(); 
	public final Struct.Signed32 overdraft_flag = new Struct.Signed32(); 
	public final Struct.Signed32 overdraft_hours = new Struct.Signed32(); 
	public final Struct.Signed32 overdraft_users = new Struct.Signed32(); 
	public final Struct.Signed32 overdraft_users_isPercent = new Struct.Signed32(); 
	public final Struct.Signed32 local_request_lockcrit_flag = new Struct.Signed32(); 
	public final Struct.Signed32 local_request_lockcrit_required = new Struct.Signed32(); 
	public final Struct.Signed32 local_request_lockcrit_float = new Struct.Signed32(); 
	public final Struct.Signed32 local_request_lockcrit_min_num = new Struct.Signed32(); 
	public final Struct.Signed32 trial_elapsed_hours = new Struct.Signed32();
	public final Struct.Signed32 trial_execution_count = new Struct.Signed32();
	/**
	 * Final member of this class; its 512 bytes end the count that size() returns in the
	 * constructor.
	 */
	public final Struct.UTF8String plain_vendor_info = new Struct.UTF8String(512); 
	
	/**
	 * With true, the constructor sets the size to size() and binds the struct at position 0 of a
	 * buffer of that length from toPointer(). A subclass's own member initializers run only after
	 * this constructor returns, so at that point size() covers just the members declared in this
	 * class. With false, nothing is bound here.
	 */
	public CodeT32830(boolean allocatesNativeMemory) {
		if (allocatesNativeMemory) {
			setSize(size());
			setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
		}
	}

}
