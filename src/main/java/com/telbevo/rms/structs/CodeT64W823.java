/*
 * Maps a fixed block of license-code fields onto memory through Javolution struct members. Each
 * field initializer creates a member placed after the previous one, so declaration order is the
 * byte layout, and reordering, adding or resizing any field shifts every later offset. Scalars are
 * signed or unsigned 32-bit ints, one 64-bit int and fixed-length UTF-8 text fields, and arrays
 * repeat one member a fixed number of times. With prealloc set, the constructor sizes memory to
 * the whole layout and binds every member to it.
 */
package com.telbevo.rms.structs;

/**
 * Final, so no subclass can append members. CodeT64W830 declares the same members in the same
 * order and differs only in the width of site_lic_info.
 */
public final class CodeT64W823 extends BaseStruct {

    public final Signed32 code_type = new Signed32();
    public final Signed32 additive = new Signed32();
    public final Signed32 client_server_lock_mode = new Signed32();
    public final Signed32 holding_crit = new Signed32();
    public final Signed32 sharing_crit = new Signed32();
    /**
     * Eleven consecutive 32-bit ints take 44 bytes, and server_locking_crit2 follows at once, so
     * the two blocks together span 88 bytes.
     */
    public final Signed32[] server_locking_crit1 = array(new Signed32[11]);
    public final Signed32[] server_locking_crit2 = array(new Signed32[11]);
    public final Signed32[] client_locking_crit = array(new Signed32[7]);
    public final Signed32 standalone_flag = new Signed32();
    public final Signed32 out_lic_type = new Signed32();
    public final Signed32 clock_tamper_flag = new Signed32();
    /**
     * A fixed 513-byte text field that always takes 513 bytes whatever text it holds, so offsets
     * after it never depend on the stored string.
     */
    public final UTF8String feature_name = new UTF8String(513);
    public final UTF8String feature_version = new UTF8String(513);
    public final Signed32 birth_day = new Signed32();
    public final Signed32 birth_month = new Signed32();
    public final Signed32 birth_year = new Signed32();
    public final Signed32 death_day = new Signed32();
    public final Signed32 death_month = new Signed32();
    public final Signed32 death_year = new Signed32();
    public final Signed32 num_servers = new Signed32();
    /**
     * Eleven 17-byte text fields, 187 bytes in a row, placed between num_servers and
     * num_nl_clients.
     */
    public final UTF8String[] server_lock_info1 = array(new UTF8String[11], 17);
    public final UTF8String[] server_lock_info2 = array(new UTF8String[11], 17);
    public final Signed32 num_nl_clients = new Signed32();
    public final UTF8String[] nl_client_lock_info = array(new UTF8String[7], 17);
    /**
     * 63 unsigned 32-bit slots, 252 bytes, the longest array in the layout.
     */
    public final Unsigned32[] num_keys = array(new Unsigned32[63]);
    public final Unsigned32 soft_limit = new Unsigned32();
    public final Unsigned32[] keys_per_node = array(new Unsigned32[7]);
    public final Signed32 num_subnets = new Signed32();
    /**
     * Seven 41-byte text fields make 287 bytes. CodeT64W830 uses 65 bytes each, 455 in all, so
     * from share_limit on its members sit 168 bytes further along. That gap is a multiple of 8, so
     * alignment keeps it exact.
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
     * The only 64-bit member here. CodeT800 has a 32-bit int in this place, so it matches this
     * layout only up to numeric_type.
     */
    public final Signed64 conversion_time = new Signed64();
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
    /**
     * The last member, so its end sets size(). Any member added below it grows the buffer that the
     * constructor allocates.
     */
    public final UTF8String plain_vendor_info = new UTF8String(512);

    /**
     * When prealloc is false, this constructor sizes and binds nothing, so the members get no
     * memory from it.
     */
    public CodeT64W823(boolean prealloc) {
        if (prealloc) {
            // Java runs every field initializer before the constructor body, so size() already
            // covers every member declared above.
            setSize(size());
            // Pointer.getByteBuffer gives a direct view of size() bytes behind toPointer().
            // Position 0 puts code_type at the first byte, so member writes land where native code
            // reads them.
            setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
        }
    }
}
