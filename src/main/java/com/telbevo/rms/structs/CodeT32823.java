/*
 * Describes a fixed binary record as a Javolution Struct, so Java code and a native buffer share
 * the same bytes. Javolution lays members out in the order they are declared, and every string and
 * array here has a fixed byte width, so the order and sizes together decide every offset in the
 * record. The constructor can bind the finished layout to a buffer obtained through BaseStruct,
 * after all members exist.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public final class CodeT32823 extends BaseStruct {

	/**
	 * Javolution gives each member the next free offset as its initializer runs, so this one comes
	 * first after any members BaseStruct itself declares, and every field below depends on all the
	 * fields above it.
	 */
	public final Struct.Signed32 code_type = new Struct.Signed32(); 
	public final Struct.Signed32 additive = new Struct.Signed32(); 
	public final Struct.Signed32 client_server_lock_mode = new Struct.Signed32(); 
	public final Struct.Signed32 holding_crit = new Struct.Signed32(); 
	public final Struct.Signed32 sharing_crit = new Struct.Signed32();
	/**
	 * array() creates 11 Signed32 members in a row, taking 44 bytes; the counts 11 and 7 on these
	 * arrays are part of the layout and are not checked against any value in this class.
	 */
	public final Struct.Signed32[] server_locking_crit1 = array(new Struct.Signed32[11]); 
	public final Struct.Signed32[] server_locking_crit2 = array(new Struct.Signed32[11]); 
	public final Struct.Signed32[] client_locking_crit = array(new Struct.Signed32[7]); 
	public final Struct.Signed32 standalone_flag = new Struct.Signed32(); 
	public final Struct.Signed32 out_lic_type = new Struct.Signed32(); 
	public final Struct.Signed32 clock_tamper_flag = new Struct.Signed32();  
	/**
	 * Reserves exactly 513 bytes inside the record, so changing this width moves the offset of
	 * every member below it.
	 */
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
	 * Builds 11 strings of 17 bytes each, 11 × 17 = 187 bytes, placed one after another.
	 */
	public final Struct.UTF8String[] server_lock_info1 = array(new Struct.UTF8String[11],17); 
	public final Struct.UTF8String[] server_lock_info2 = array(new Struct.UTF8String[11],17); 
	public final Struct.Signed32 num_nl_clients = new Struct.Signed32(); 
	public final Struct.UTF8String[] nl_client_lock_info = array(new Struct.UTF8String[7],17); 
	/**
	 * 63 × 4 = 252 bytes; Unsigned32 reads back as a Java long, so stored values up to 4294967295
	 * stay positive.
	 */
	public final Struct.Unsigned32[] num_keys= array(new Struct.Unsigned32[63]); 
	public final Struct.Unsigned32 soft_limit = new Struct.Unsigned32(); 
	public final Struct.Unsigned32[] keys_per_node= array(new Struct.Unsigned32[7]); 
	public final Struct.Signed32 num_subnets = new Struct.Signed32(); 
	/**
	 * Seven strings of 41 bytes each, 7 × 41 = 287 bytes; CodeT32830 uses 65 bytes here (455 bytes
	 * in total), so every member from share_limit onward sits at a different offset in the two
	 * classes.
	 */
	public final Struct.UTF8String[] site_lic_info = array(new Struct.UTF8String[7],41); 
	public final Struct.Unsigned32 share_limit = new Struct.Unsigned32(); 
	public final Struct.Signed32  key_life_units = new Struct.Signed32(); 
	public final Struct.Unsigned32 key_lifetime = new Struct.Unsigned32(); 
	public final Struct.Signed32  key_hold_units = new Struct.Signed32(); 
	public final Struct.Unsigned32 key_holdtime = new Struct.Unsigned32(); 
	public final Struct.Signed32  num_secrets = new Struct.Signed32(); 
	public final Struct.UTF8String[] secrets = array(new Struct.UTF8String[7],17); 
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
	 * Last member, so size() ends after its 512 bytes; a member added below it grows size() and
	 * the buffer bound in the constructor.
	 */
	public final Struct.UTF8String plain_vendor_info = new Struct.UTF8String(512); 
	
	/**
	 * Member initializers run before this constructor body, so size() already counts every member
	 * of this final class. With true, setSize receives that total, and the struct is bound at
	 * position 0 of a buffer of exactly size() bytes taken from toPointer(). With false, nothing
	 * is bound here.
	 */
	public CodeT32823(boolean allocatesNativeMemory) {
		if (allocatesNativeMemory) {
			setSize(size());
			// Binding at position 0 makes each member's offset equal its byte index in the buffer.
			setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
		}
	}

}
