package com.telbevo.rms.structs;

import javolution.io.Struct;

/**
 * Same layout as CodeT64823 except site_lic_info, which is 65 bytes per entry; unlike the other
 * two classes this one is not final.
 */
public class CodeT64830 extends BaseStruct64 {
	public final Struct.Signed32 code_type = new Struct.Signed32();
	public final Struct.Signed32 additive = new Struct.Signed32();
	public final Struct.Signed32 client_server_lock_mode = new Struct.Signed32();
	public final Struct.Signed32 holding_crit = new Struct.Signed32();
	public final Struct.Signed32 sharing_crit = new Struct.Signed32();
	/**
	 * Every array length and string width below fixes an offset; keep them identical to the native
	 * definition or all later fields read garbage.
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
	public final Struct.UTF8String[] server_lock_info1 = array(new Struct.UTF8String[11],
			17);
	public final Struct.UTF8String[] server_lock_info2 = array(new Struct.UTF8String[11],
			17);
	public final Struct.Signed32 num_nl_clients = new Struct.Signed32();
	public final Struct.UTF8String[] nl_client_lock_info = array(new Struct.UTF8String[7],
			17);
	public final Struct.Unsigned32[] num_keys = array(new Struct.Unsigned32[63]);
	public final Struct.Unsigned32 soft_limit = new Struct.Unsigned32();
	public final Struct.Unsigned32[] keys_per_node = array(new Struct.Unsigned32[7]);
	public final Struct.Signed32 num_subnets = new Struct.Signed32();
	/**
	 * Seven entries of 65 bytes, 455 bytes in all, against 7 times 41, or 287, in CodeT64823;
	 * everything after this point sits 168 bytes later than there.
	 */
	public final Struct.UTF8String[] site_lic_info = array(new Struct.UTF8String[7], 65);
	public final Struct.Unsigned32 share_limit = new Struct.Unsigned32();
	public final Struct.Signed32 key_life_units = new Struct.Signed32();
	/**
	 * 64-bit lifetime and holdtime, matching CodeT64823 and unlike the 32-bit fields in CodeT64W.
	 */
	public final Struct.Signed64 key_lifetime = new Struct.Signed64();
	public final Struct.Signed32 key_hold_units = new Struct.Signed32();
	public final Struct.Signed64 key_holdtime = new Struct.Signed64();
	public final Struct.Signed32 num_secrets = new Struct.Signed32();
	public final Struct.UTF8String[] secrets = array(new Struct.UTF8String[7], 17);
	public final Struct.UTF8String vendor_info = new Struct.UTF8String(512);
	public final Struct.Signed32 licType = new Struct.Signed32();
	public final Struct.Signed32 trialDaysCount = new Struct.Signed32();
	public final Struct.Signed32 use_auth_code = new Struct.Signed32();
	public final Struct.Signed32 numeric_type = new Struct.Signed32();
	public final Struct.Signed64 conversion_time = new Struct.Signed64();
	public final Struct.Signed32 isRedundant = new Struct.Signed32();
	public final Struct.Signed32 majority_rule = new Struct.Signed32();
	public final Struct.Signed32 isCommuter = new Struct.Signed32();
	public final Struct.Signed64 commuter_max_checkout_days = new Struct.Signed64();
	public final Struct.Signed32 log_encrypt_level = new Struct.Signed32();
	public final Struct.Signed32 elan_key_flag = new Struct.Signed32();
	public final Struct.Signed32 vendor_code = new Struct.Signed32();
	public final Struct.Signed32 version_num = new Struct.Signed32();
	public final Struct.Signed32 licensing_crit = new Struct.Signed32();
	public final Struct.Signed64 meter_value = new Struct.Signed64();
	public final Struct.Signed32 num_features = new Struct.Signed32();
	public final Struct.Signed32 key_type = new Struct.Signed32();
	public final Struct.Signed32 capacity_flag = new Struct.Signed32();
	public final Struct.Signed32 capacity_units = new Struct.Signed32();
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
	 * Last field, so its 512 bytes end the struct and size() covers through here.
	 */
	public final Struct.UTF8String plain_vendor_info = new Struct.UTF8String(512);

	/**
	 * A false argument leaves the struct unbound; the caller must attach a buffer before use.
	 */
	public CodeT64830(boolean allocate) {
		if (allocate) {
			// setSize must come first because the buffer length below is taken from size().
			this.setSize(this.size());
			this.setByteBuffer(this.toPointer().getByteBuffer(0L, this.size()), 0);
		}
	}
}
