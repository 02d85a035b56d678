package com.telbevo.rms.structs;

import javolution.io.Struct;

/**
 * Extends BaseStruct rather than BaseStruct64, and several time, meter and capacity fields are
 * 32-bit here, so this layout cannot be swapped for the other two.
 */
public final class CodeT64W extends BaseStruct {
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
    public final Struct.UTF8String[] server_lock_info1 = array(new Struct.UTF8String[11], 17);
    public final Struct.UTF8String[] server_lock_info2 = array(new Struct.UTF8String[11], 17);
    public final Struct.Signed32 num_nl_clients = new Struct.Signed32();
    public final Struct.UTF8String[] nl_client_lock_info = array(new Struct.UTF8String[7], 17);
    public final Struct.Unsigned32[] num_keys = array(new Struct.Unsigned32[63]);
    public final Struct.Unsigned32 soft_limit = new Struct.Unsigned32();
    public final Struct.Unsigned32[] keys_per_node = array(new Struct.Unsigned32[7]);
    public final Struct.Signed32 num_subnets = new Struct.Signed32();
    public final Struct.UTF8String[] site_lic_info = array(new Struct.UTF8String[7], 65);
    public final Struct.Unsigned32 share_limit = new Struct.Unsigned32();
    public final Struct.Signed32 key_life_units = new Struct.Signed32();
    /**
     * Unsigned32 where the 64-bit layouts use Signed64; values above 4294967295 cannot be held,
     * and holdtime below follows the same rule.
     */
    public final Struct.Unsigned32 key_lifetime = new Struct.Unsigned32();
    public final Struct.Signed32 key_hold_units = new Struct.Signed32();
    public final Struct.Unsigned32 key_holdtime = new Struct.Unsigned32();
    public final Struct.Signed32 num_secrets = new Struct.Signed32();
    public final Struct.UTF8String[] secrets = array(new Struct.UTF8String[7], 17);
    /**
     * 2117 bytes for vendor_info, against 512 in the other layouts, moves every later offset.
     */
    public final Struct.UTF8String vendor_info = new Struct.UTF8String(2117);
    public final Struct.Signed32 licType = new Struct.Signed32();
    public final Struct.Signed32 trialDaysCount = new Struct.Signed32();
    public final Struct.Signed32 use_auth_code = new Struct.Signed32();
    public final Struct.Signed32 numeric_type = new Struct.Signed32();
    public final Struct.Signed64 conversion_time = new Struct.Signed64();
    public final Struct.Signed32 isRedundant = new Struct.Signed32();
    public final Struct.Signed32 majority_rule = new Struct.Signed32();
    public final Struct.Signed32 isCommuter = new Struct.Signed32();
    /**
     * 32 bits here but 64 in the other classes; copying a value from them can truncate it.
     */
    public final Struct.Signed32 commuter_max_checkout_days = new Struct.Signed32();
    public final Struct.Signed32 log_encrypt_level = new Struct.Signed32();
    public final Struct.Signed32 elan_key_flag = new Struct.Signed32();
    public final Struct.Signed32 vendor_code = new Struct.Signed32();
    public final Struct.Signed32 version_num = new Struct.Signed32();
    public final Struct.Signed32 licensing_crit = new Struct.Signed32();
    /**
     * meter_value and capacity are Unsigned32 in this layout, so a 64-bit value from the other
     * classes must fit in 32 bits.
     */
    public final Struct.Unsigned32 meter_value = new Struct.Unsigned32();
    public final Struct.Signed32 num_features = new Struct.Signed32();
	public final Struct.Signed32 key_type = new Struct.Signed32();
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
     * Only 396 bytes here, against 512 elsewhere, and two extra fields follow.
     */
    public final Struct.UTF8String plain_vendor_info = new Struct.UTF8String(396);
	/**
	 * vm_detection and structSz exist only in this layout and lie past plain_vendor_info, so they
	 * count toward size().
	 */
	public final Struct.Signed32 vm_detection = new Struct.Signed32();
	/**
	 * This slot's value is not set anywhere in this class; with allocate true the buffer is fresh,
	 * so any size the native side expects here must be written by the caller.
	 */
	public final Struct.Signed32 structSz = new Struct.Signed32();
    public CodeT64W(boolean allocate) {
        if (allocate) {
            // The buffer length below is taken from size(), so setSize must come first; this size
            // includes vm_detection and structSz.
            this.setSize(this.size());
            this.setByteBuffer(this.toPointer().getByteBuffer(0L, this.size()), 0);
        }
    }
}
