/*
 * Maps a fixed record of 32-bit integers, fixed-capacity UTF-8 strings and fixed-length arrays of
 * both onto one byte buffer that callers fill or read. The constructor decides whether the struct
 * gets that buffer at creation. The fields are laid out in the order declared, so inserting,
 * removing or reordering one shifts every field after it.
 */
package com.telbevo.rms.structs;

public final class CodeT823 extends BaseStruct {
	public final Signed32 code_type = new Signed32();
	public final Signed32 additive = new Signed32();
	public final Signed32 client_server_lock_mode = new Signed32();
	public final Signed32 holding_crit = new Signed32();
	public final Signed32 sharing_crit = new Signed32();
	/**
	 * Each set has eleven server slots. server_lock_info1 and server_lock_info2 further down also
	 * hold eleven entries each, and client_locking_crit's seven slots match the seven
	 * nl_client_lock_info entries.
	 */
	public final Signed32[] server_locking_crit1 = array(new Signed32[11]);
	public final Signed32[] server_locking_crit2 = array(new Signed32[11]);
	public final Signed32[] client_locking_crit = array(new Signed32[7]);
	public final Signed32 standalone_flag = new Signed32();
	public final Signed32 out_lic_type = new Signed32();
	public final Signed32 clock_tamper_flag = new Signed32();
	/**
	 * Both strings reserve 513 units, while vendor_info and plain_vendor_info reserve 512. Copying
	 * between the two kinds can therefore overflow in one direction.
	 */
	public final UTF8String feature_name = new UTF8String(513);
	public final UTF8String feature_version = new UTF8String(513);
	/**
	 * The birth and death dates are each held as three separate signed integers for day, month and
	 * year, not as one combined value.
	 */
	public final Signed32 birth_day = new Signed32();
	public final Signed32 birth_month = new Signed32();
	public final Signed32 birth_year = new Signed32();
	public final Signed32 death_day = new Signed32();
	public final Signed32 death_month = new Signed32();
	public final Signed32 death_year = new Signed32();
	/**
	 * num_servers, num_nl_clients, num_subnets and num_secrets are plain counts stored beside
	 * fixed-length arrays. Nothing in this struct limits them to the 11 or 7 slots actually
	 * reserved.
	 */
	public final Signed32 num_servers = new Signed32();
	/**
	 * array(new UTF8String[11], 17) gives eleven strings of capacity 17 each. The two server info
	 * arrays together therefore reserve 22 such strings.
	 */
	public final UTF8String[] server_lock_info1 = array(new UTF8String[11], 17);
	public final UTF8String[] server_lock_info2 = array(new UTF8String[11], 17);
	public final Signed32 num_nl_clients = new Signed32();
	public final UTF8String[] nl_client_lock_info = array(new UTF8String[7], 17);
	/**
	 * Sixty-three unsigned counters, the only array of that length in the record.
	 */
	public final Unsigned32[] num_keys = array(new Unsigned32[63]);
	public final Unsigned32 soft_limit = new Unsigned32();
	public final Unsigned32[] keys_per_node = array(new Unsigned32[7]);
	public final Signed32 num_subnets = new Signed32();
	public final UTF8String[] site_lic_info = array(new UTF8String[7], 41);
	public final Unsigned32 share_limit = new Unsigned32();
	public final Signed32 key_life_units = new Signed32();
	public final Unsigned32 key_lifetime = new Unsigned32();
	public final Signed32 key_hold_units = new Signed32();
	public final Unsigned32 key_holdtime = new Unsigned32();
	public final Signed32 num_secrets = new Signed32();
	public final UTF8String[] secrets = array(new UTF8String[7], 17);
	public final UTF8String vendor_info = new UTF8String(512);
	public final Signed32 licType = new Signed32();
	public final Signed32 trialDaysCount = new Signed32(); // trial duration in days
	public final Signed32 use_auth_code = new Signed32();
	public final Signed32 numeric_type = new Signed32();
	public final Signed32 conversion_time = new Signed32();
	public final Signed32 isRedundant = new Signed32();
	public final Signed32 majority_rule = new Signed32();
	public final Signed32 isCommuter = new Signed32();
	public final Signed32 commuter_max_checkout_days = new Signed32();
	public final Signed32 log_encrypt_level = new Signed32();
	public final Signed32 elan_key_flag = new Signed32();
	public final Signed32 vendor_code = new Signed32();
	public final Signed32 version_num = new Signed32();
	public final Signed32 licensing_crit = new Signed32();
	public final Unsigned32 meter_value = new Unsigned32();
	public final Signed32 num_features = new Signed32();
	public final Signed32 key_type = new Signed32();
	public final Signed32 capacity_flag = new Signed32();
	public final Signed32 capacity_units = new Signed32();
	public final Unsigned32 capacity = new Unsigned32();
	public final Signed32 grace_period_flag = new Signed32();
	public final Signed32 grace_period_calendar_days = new Signed32();
	public final Signed32 grace_period_elapsed_hours = new Signed32();
	public final Signed32 overdraft_flag = new Signed32();
	public final Signed32 overdraft_hours = new Signed32();
	public final Signed32 overdraft_users = new Signed32();
	public final Signed32 overdraft_users_isPercent = new Signed32();
	public final Signed32 local_request_lockcrit_flag = new Signed32();
	public final Signed32 local_request_lockcrit_required = new Signed32();
	public final Signed32 local_request_lockcrit_float = new Signed32();
	public final Signed32 local_request_lockcrit_min_num = new Signed32();
	public final Signed32 trial_elapsed_hours = new Signed32();
	public final Signed32 trial_execution_count = new Signed32();
	public final UTF8String plain_vendor_info = new UTF8String(512);
	
	/**
	 * With allocate false the constructor attaches no buffer.
	 */
	public CodeT823(final boolean allocate) {
		if (allocate) {
			// Java runs every field initializer above before this body, so size() already covers
			// all members. That size is recorded and then used to take that many bytes from offset
			// 0 of toPointer()'s memory, which backs the struct from position 0.
			setSize(size());
			setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
		}
	}
}
