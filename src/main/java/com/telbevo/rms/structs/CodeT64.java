/*
 * Defines a fixed binary record on BaseStruct64, using the same member order as the 32-bit records
 * in this package. Several counts and times are widened to signed 64-bit members, and the string
 * widths and members at the end are different. Javolution places members in declaration order, so
 * every width and the order decide each offset. The constructor can bind the layout to a buffer of
 * exactly size() bytes from toPointer().
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public final class CodeT64 extends BaseStruct64 {

	public final Struct.Signed32 code_type = new Struct.Signed32(); 
	public final Struct.Signed32 additive = new Struct.Signed32(); 
	public final Struct.Signed32 client_server_lock_mode = new Struct.Signed32(); 
	public final Struct.Signed32 holding_crit = new Struct.Signed32(); 
	public final Struct.Signed32 sharing_crit = new Struct.Signed32();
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
	public final Struct.UTF8String[] server_lock_info1 = array(new Struct.UTF8String[11],17); 
	public final Struct.UTF8String[] server_lock_info2 = array(new Struct.UTF8String[11],17); 
	public final Struct.Signed32 num_nl_clients = new Struct.Signed32(); 
	public final Struct.UTF8String[] nl_client_lock_info = array(new Struct.UTF8String[7],17); 
	public final Struct.Unsigned32[] num_keys= array(new Struct.Unsigned32[63]); 
	public final Struct.Unsigned32 soft_limit = new Struct.Unsigned32(); 
	public final Struct.Unsigned32[] keys_per_node= array(new Struct.Unsigned32[7]); 
	public final Struct.Signed32 num_subnets = new Struct.Signed32(); 
	/**
	 * Seven 65-byte strings, 455 bytes, as in CodeT32830.
	 */
	public final Struct.UTF8String[] site_lic_info = array(new Struct.UTF8String[7],65); 
	public final Struct.Unsigned32 share_limit = new Struct.Unsigned32(); 
	public final Struct.Signed32  key_life_units = new Struct.Signed32(); 
	/**
	 * Signed64 takes 8 bytes and is signed, whereas the 32-bit layouts store this value as an
	 * Unsigned32; Java code reading it gets a long in both cases.
	 */
	public final Struct.Signed64 key_lifetime = new Struct.Signed64(); 
	public final Struct.Signed32  key_hold_units = new Struct.Signed32(); 
	public final Struct.Signed64 key_holdtime = new Struct.Signed64(); 
	public final Struct.Signed32  num_secrets = new Struct.Signed32(); 
	public final Struct.UTF8String[] secrets = array(new Struct.UTF8String[7],17); 
	/**
	 * 2117 bytes, against 512 in the 32-bit layouts, so every member below sits at a different
	 * offset than there.
	 */
	public final Struct.UTF8String vendor_info = new Struct.UTF8String(2117); 
	public final Struct.Signed32  licType = new Struct.Signed32(); 
	public final Struct.Signed32  trialDaysCount = new Struct.Signed32(); 
	public final Struct.Signed32  use_auth_code = new Struct.Signed32(); 
	public final Struct.Signed32  numeric_type= new Struct.Signed32(); 
	/**
	 * Widened to 8 bytes here; conversion_time, commuter_max_checkout_days, meter_value and
	 * capacity likewise change width compared with the 32-bit classes.
	 */
	public final Struct.Signed64  conversion_time= new Struct.Signed64(); 
	public final Struct.Signed32  isRedundant= new Struct.Signed32(); 
	public final Struct.Signed32  majority_rule= new Struct.Signed32(); 
	public final Struct.Signed32  isCommuter= new Struct.Signed32(); 
	public final Struct.Signed64  commuter_max_checkout_days= new Struct.Signed64(); 
	public final Struct.Signed32  log_encrypt_level= new Struct.Signed32(); 
	public final Struct.Signed32  elan_key_flag= new Struct.Signed32(); 
	public final Struct.Signed32  vendor_code= new Struct.Signed32(); 
	public final Struct.Signed32  version_num= new Struct.Signed32(); 
	public final Struct.Signed32  licensing_crit= new Struct.Signed32(); 
	/**
	 * Signed64 instead of Unsigned32, so this value can be read back as negative, which the 32-bit
	 * classes' Unsigned32 never does.
	 */
	public final Struct.Signed64 meter_value= new Struct.Signed64(); 
	public final Struct.Signed32 num_features= new Struct.Signed32(); 
	public final Struct.Signed32 key_type= new Struct.Signed32();  
	public final Struct.Signed32 capacity_flag = new Struct.Signed32();
	public final Struct.Signed32 capacity_units = new Struct.Signed32();
	/**
	 * 8-byte signed member, read and written through get() and set() as a Java long.
	 */
	public final Struct.Signed64 capacity = new Struct.Signed64();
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
	 * 396 bytes here, while the 32-bit classes reserve 512 for the same member, so code copying
	 * between layouts must respect both widths.
	 */
	public final Struct.UTF8String plain_vendor_info = new Struct.UTF8String(396); 
	
	/**
	 * These two members exist only in this layout and follow the vendor string, so size() includes
	 * their 4 + 8 bytes.
	 */
	public final Struct.Signed32 vm_detection = new Struct.Signed32();
	/**
	 * Holds a 64-bit count; this class only declares it and never sets it, so any value must be
	 * written by the caller.
	 */
	public final Struct.Signed64 structSz = new Struct.Signed64();

	/**
	 * All member initializers above have run before this body, so size() covers the whole record,
	 * including vm_detection and structSz. With true, setSize receives that total, and the struct
	 * is bound at position 0 of a buffer of that same length. With false, nothing is bound here.
	 */
	public CodeT64(boolean allocatesNativeMemory) {
		if (allocatesNativeMemory) {
			setSize(size());
			setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
		}
	}

}
