/*
 * Lays out license-code fields as Javolution struct members, where declaration order fixes every
 * byte offset. The layout is identical to CodeT64W823 through numeric_type. From conversion_time
 * on, it uses a 32-bit int where that class has a 64-bit one, so later members sit four bytes or
 * more earlier, depending on alignment. It ends at local_request_lockcrit_min_num and has no trial
 * counters or plain_vendor_info. No constructor is declared, so this class sizes and binds no
 * memory itself.
 */
package com.telbevo.rms.structs;

/**
 * Not final, and with no constructor, so whatever memory the members use is set up outside this
 * class.
 */
public class CodeT800 extends BaseStruct {

    public final Signed32 code_type = new Signed32();
    public final Signed32 additive = new Signed32();
    public final Signed32 client_server_lock_mode = new Signed32();
    public final Signed32 holding_crit = new Signed32();
    public final Signed32 sharing_crit = new Signed32();
    /**
     * Eleven 32-bit ints, 44 bytes, the same as in both CodeT64 layouts.
     */
    public final Signed32[] server_locking_crit1 = array(new Signed32[11]);
    public final Signed32[] server_locking_crit2 = array(new Signed32[11]);
    public final Signed32[] client_locking_crit = array(new Signed32[7]);
    public final Signed32 standalone_flag = new Signed32();
    public final Signed32 out_lic_type = new Signed32();
    public final Signed32 clock_tamper_flag = new Signed32();
    public final UTF8String feature_name = new UTF8String(513);
    public final UTF8String feature_version = new UTF8String(513);
    public final Signed32 birth_day = new Signed32();
    public final Signed32 birth_month = new Signed32();
    public final Signed32 birth_year = new Signed32();
    public final Signed32 death_day = new Signed32();
    public final Signed32 death_month = new Signed32();
    public final Signed32 death_year = new Signed32();
    public final Signed32 num_servers = new Signed32();
    public final UTF8String[] server_lock_info1 = array(new UTF8String[11], 17);
    public final UTF8String[] server_lock_info2 = array(new UTF8String[11], 17);
    public final Signed32 num_nl_clients = new Signed32();
    public final UTF8String[] nl_client_lock_info = array(new UTF8String[7], 17);
    /**
     * 63 unsigned 32-bit slots, 252 bytes.
     */
    public final Unsigned32[] num_keys = array(new Unsigned32[63]);
    public final Unsigned32 soft_limit = new Unsigned32();
    public final Unsigned32[] keys_per_node = array(new Unsigned32[7]);
    public final Signed32 num_subnets = new Signed32();
    /**
     * Seven 41-byte text fields, 287 bytes. This matches CodeT64W823 but not CodeT64W830, which
     * uses 65 bytes.
     */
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
    public final Signed32 trialDaysCount = new Signed32();
    public final Signed32 use_auth_code = new Signed32();
    public final Signed32 numeric_type = new Signed32();
    /**
     * A 32-bit int here, where both CodeT64 layouts declare a Signed64. Every later offset
     * therefore differs from theirs, so the member lists cannot be mixed.
     */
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
    /**
     * The last member. The two CodeT64 layouts continue past this point with trial_elapsed_hours,
     * trial_execution_count and plain_vendor_info.
     */
    public final Signed32 local_request_lockcrit_min_num = new Signed32();
}
