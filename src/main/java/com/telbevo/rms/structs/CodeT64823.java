package com.telbevo.rms.structs;

import javolution.io.Struct;

/**
 * Field order is the binary layout: Javolution places each member in declaration order, so
 * reordering, inserting or resizing any field shifts every later offset and breaks the native
 * exchange.
 */
public final class CodeT64823 extends BaseStruct64 {
    public final Struct.Signed32 code_type = new Struct.Signed32();
    public final Struct.Signed32 additive = new Struct.Signed32();
    public final Struct.Signed32 client_server_lock_mode = new Struct.Signed32();
    public final Struct.Signed32 holding_crit = new Struct.Signed32();
    public final Struct.Signed32 sharing_crit = new Struct.Signed32();
    /**
     * Fixed-length arrays occupy all their slots in the buffer whatever count the native side
     * reports; 11 server slots here and 7 client slots below.
     */
    public final Struct.Signed32[] server_locking_crit1 = array(new Struct.Signed32[11]);
    public final Struct.Signed32[] server_locking_crit2 = array(new Struct.Signed32[11]);
    public final Struct.Signed32[] client_locking_crit = array(new Struct.Signed32[7]);
    public final Struct.Signed32 standalone_flag = new Struct.Signed32();
    public final Struct.Signed32 out_lic_type = new Struct.Signed32();
    public final Struct.Signed32 clock_tamper_flag = new Struct.Signed32();
    /**
     * The 513 is the byte length reserved inside the struct, terminator included, so a name longer
     * than that cannot be stored whole.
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
     * Eleven strings of 17 bytes each, 187 bytes in all; the element count must match
     * server_locking_crit1 for the slots to line up.
     */
    public final Struct.UTF8String[] server_lock_info1 = array(new Struct.UTF8String[11], 17);
    public final Struct.UTF8String[] server_lock_info2 = array(new Struct.UTF8String[11], 17);
    public final Struct.Signed32 num_nl_clients = new Struct.Signed32();
    public final Struct.UTF8String[] nl_client_lock_info = array(new Struct.UTF8String[7], 17);
    public final Struct.Unsigned32[] num_keys = array(new Struct.Unsigned32[63]);
    public final Struct.Unsigned32 soft_limit = new Struct.Unsigned32();
    public final Struct.Unsigned32[] keys_per_node = array(new Struct.Unsigned32[7]);
    public final Struct.Signed32 num_subnets = new Struct.Signed32();
    /**
     * Site entries are 41 bytes wide in this layout, while CodeT64830 and CodeT64W use 65; that
     * width is the only field difference between this class and CodeT64830.
     */
    public final Struct.UTF8String[] site_lic_info = array(new Struct.UTF8String[7], 41);
    public final Struct.Unsigned32 share_limit = new Struct.Unsigned32();
    public final Struct.Signed32 key_life_units = new Struct.Signed32();
    /**
     * A Signed64 here, unlike CodeT64W where the same field is 32 bits, so any value copied
     * between the two must be range-checked.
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

    public final Struct.UTF8String plain_vendor_info = new Struct.UTF8String(512);
    /**
     * With allocate false, no buffer is attached here, so one must be set before any field is read
     * or written.
     */
    public CodeT64823(boolean allocate) {
        if (allocate) {
            // The size is taken from the declared fields, so it must be set before the buffer is
            // requested from the native pointer.
            this.setSize(this.size());
            // The buffer is a view of the native memory of exactly size() bytes at offset 0, so
            // field writes go straight to that memory.
            this.setByteBuffer(this.toPointer().getByteBuffer(0L, this.size()), 0);
        }
    }

}
