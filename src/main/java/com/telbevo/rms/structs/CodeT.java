/*
 * Mirrors a native record whose integer members are all signed 64-bit values and whose text
 * members are fixed-length UTF-8 buffers stored inline. Member offsets follow declaration order,
 * so adding, removing, reordering or resizing any member shifts every later offset and breaks
 * agreement with the native layout. The 32-bit variant keeps the same member order but uses
 * narrower integers and a shorter plain_vendor_info. Native memory is attached only when the
 * constructor is asked to decode.
 */
package com.telbevo.rms.structs;

public final class CodeT extends BaseStruct{
	
	public final Signed64 code_type = new Signed64();
    public final Signed64 additive = new Signed64();
    public final Signed64 client_server_lock_mode = new Signed64();
    public final Signed64 holding_crit = new Signed64();
    public final Signed64 sharing_crit = new Signed64();
    /**
     * Eleven 8-byte entries, 88 bytes; the next array has the same count and size and directly
     * follows it.
     */
    public final Signed64[] server_locking_crit1 = array(new Signed64[11]);
    public final Signed64[] server_locking_crit2 = array(new Signed64[11]);
    /**
     * Seven entries, against eleven in each server array above: 56 bytes.
     */
    public final Signed64[] client_locking_crit = array(new Signed64[7]);
    public final Signed64 standalone_flag = new Signed64();
    public final Signed64 out_lic_type = new Signed64();
    public final Signed64 clock_tamper_flag = new Signed64();
    /**
     * Reserves 513 bytes inline, so the next member starts 513 bytes later, before any alignment
     * padding.
     */
    public final UTF8String feature_name = new UTF8String(513);  
    public final UTF8String feature_version = new UTF8String(513);
    public final Signed64 birth_day = new Signed64();
    public final Signed64 birth_month = new Signed64();
    public final Signed64 birth_year = new Signed64();
    public final Signed64 death_day = new Signed64();
    public final Signed64 death_month = new Signed64();
    public final Signed64 death_year = new Signed64();
    public final Signed64 num_servers = new Signed64();
    /**
     * Eleven fixed 17-byte strings, 187 bytes, one per server criteria slot above.
     */
    public final UTF8String[] server_lock_info1 = array(new UTF8String[11], 17);
    public final UTF8String[] server_lock_info2 = array(new UTF8String[11], 17);
    public final Signed64 num_nl_clients = new Signed64();
    public final UTF8String[] nl_client_lock_info = array(new UTF8String[7], 17);
    /**
     * Sixty-three 8-byte entries, 504 bytes, the largest integer array here.
     */
    public final Signed64[] num_keys = array(new Signed64[63]);
    public final Signed64 soft_limit = new Signed64();
    public final Signed64[] keys_per_node = array(new Signed64[7]);
    public final Signed64 num_subnets = new Signed64();
    /**
     * Seven strings of 65 bytes each, 455 bytes.
     */
    public final UTF8String[] site_lic_info = array(new UTF8String[7], 65);
    public final Signed64 share_limit = new Signed64();
    public final Signed64 key_life_units = new Signed64();
    public final Signed64 key_lifetime = new Signed64();
    public final Signed64 key_hold_units = new Signed64();
    public final Signed64 key_holdtime = new Signed64();
    public final Signed64 num_secrets = new Signed64();
    /**
     * Seven 17-byte strings, 119 bytes.
     */
    public final UTF8String[] secrets = array(new UTF8String[7], 17);
    /**
     * The largest text member, 2117 bytes inline.
     */
    public final UTF8String vendor_info = new UTF8String(2117);
    public final Signed64 licType = new Signed64();
    public final Signed64 trialDaysCount = new Signed64();
    public final Signed64 use_auth_code = new Signed64();
    public final Signed64 numeric_type = new Signed64();
    public final Signed64 conversion_time = new Signed64();
    public final Signed64 isRedundant = new Signed64();
    public final Signed64 majority_rule = new Signed64();
    public final Signed64 isCommuter = new Signed64();
    public final Signed64 commuter_max_checkout_days = new Signed64();
    public final Signed64 log_encrypt_level = new Signed64();
    public final Signed64 elan_key_flag = new Signed64();
    public final Signed64 vendor_code = new Signed64();
    public final Signed64 version_num = new Signed64();
    public final Signed64 licensing_crit = new Signed64();
    public final Signed64 meter_value = new Signed64();
    public final Signed64 num_features = new Signed64();
    public final Signed64 key_type = new Signed64();
    public final Signed64 capacity_flag = new Signed64();
    public final Signed64 capacity_units = new Signed64();
    public final Signed64 capacity = new Signed64();
    public final Signed64 grace_period_flag = new Signed64();
    public final Signed64 grace_period_calendar_days = new Signed64();
    public final Signed64 grace_period_elapsed_hours = new Signed64();
    public final Signed64 overdraft_flag = new Signed64();
    public final Signed64 overdraft_hours = new Signed64();
    public final Signed64 overdraft_users = new Signed64();
    public final Signed64 overdraft_users_isPercent = new Signed64();
    public final Signed64 local_request_lockcrit_flag = new Signed64();
    public final Signed64 local_request_lockcrit_required = new Signed64();
    public final Signed64 local_request_lockcrit_float = new Signed64();
    public final Signed64 local_request_lockcrit_min_num = new Signed64();
    public final Signed64 trial_elapsed_hours = new Signed64();
    public final Signed64 trial_execution_count = new Signed64();
    /**
     * Reserves 512 bytes here, while the 32-bit variant reserves 396 for the same member.
     */
    public final UTF8String plain_vendor_info = new UTF8String(512);
    public final Signed64 vm_detection = new Signed64();
    /**
     * Last member, so its offset depends on every member before it.
     */
    public final Signed64 structSz = new Signed64();
	
    /**
     * When isDecoding is false neither step runs, and this constructor attaches no native storage
     * to the members.
     */
    public CodeT(boolean isDecoding) {
    	if(isDecoding){
    		// Passes the full computed layout size, so the block covers every member through the
    		// trailing one.
    		setSize(size());
    		// Uses a byte-buffer view of that native block from offset zero as the members'
    		// storage, so member writes land in native memory.
    		setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
    	}
    }
   
};
