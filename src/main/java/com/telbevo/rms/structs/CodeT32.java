/*
 * Mirrors the same member sequence as the 64-bit variant with 32-bit integers, which halves the
 * width of every integer member and array entry. Unsigned 32-bit types are used for num_keys,
 * soft_limit, keys_per_node, share_limit, key_lifetime, key_holdtime, meter_value and capacity,
 * and signed ones for every other integer. Member offsets follow declaration order, so any change
 * to order or size moves every later member. As in the 64-bit variant, native memory is attached
 * only when decoding.
 */
package com.telbevo.rms.structs;

public final class CodeT32 extends BaseStruct{
	
	public final Signed32 code_type = new Signed32();
    public final Signed32 additive = new Signed32();
    public final Signed32 client_server_lock_mode = new Signed32();
    public final Signed32 holding_crit = new Signed32();
    public final Signed32 sharing_crit = new Signed32();
    /**
     * Eleven 4-byte entries, 44 bytes, half the 88 used by the 64-bit variant.
     */
    public final Signed32[] server_locking_crit1 = array(new Signed32[11]);
    public final Signed32[] server_locking_crit2 = array(new Signed32[11]);
    public final Signed32[] client_locking_crit = array(new Signed32[7]);
    public final Signed32 standalone_flag = new Signed32();
    public final Signed32 out_lic_type = new Signed32();
    public final Signed32 clock_tamper_flag = new Signed32();
    /**
     * Text members keep the 64-bit variant's lengths, 513 bytes here, so only integer widths
     * differ up to plain_vendor_info.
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
    public final UTF8String[] server_lock_info1 = array(new UTF8String[11], 17);
    public final UTF8String[] server_lock_info2 = array(new UTF8String[11], 17);
    public final Signed32 num_nl_clients = new Signed32();
    public final UTF8String[] nl_client_lock_info = array(new UTF8String[7], 17);
    /**
     * Unsigned, unlike its signed neighbours: 63 entries of 4 bytes, 252 bytes, each read in the
     * range 0 to 4294967295.
     */
    public final Unsigned32[] num_keys = array(new Unsigned32[63]);
    /**
     * Unsigned as well, so a stored bit pattern of all ones reads as 4294967295, not as minus one.
     */
    public final Unsigned32 soft_limit = new Unsigned32();
    /**
     * Seven unsigned 4-byte entries, 28 bytes.
     */
    public final Unsigned32[] keys_per_node = array(new Unsigned32[7]);
    public final Signed32 num_subnets = new Signed32();
    public final UTF8String[] site_lic_info = array(new UTF8String[7], 65);
    /**
     * Unsigned, while num_subnets before it is signed.
     */
    public final Unsigned32 share_limit = new Unsigned32();
    public final Signed32 key_life_units = new Signed32();
    /**
     * Unsigned, although its units member just above is signed; the same pairing holds for
     * key_holdtime below.
     */
    public final Unsigned32 key_lifetime = new Unsigned32();
    public final Signed32 key_hold_units = new Signed32();
    public final Unsigned32 key_holdtime = new Unsigned32();
    public final Signed32 num_secrets = new Signed32();
    public final UTF8String[] secrets = array(new UTF8String[7], 17);
    public final UTF8String vendor_info = new UTF8String(2117);
    public final Signed32 licType = new Signed32();
    public final Signed32 trialDaysCount = new Signed32();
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
    /**
     * Unsigned here, where the 64-bit variant holds this value as a signed 64-bit integer.
     */
    public final Unsigned32 meter_value = new Unsigned32();
    public final Signed32 num_features = new Signed32();
    public final Signed32 key_type = new Signed32();
    public final Signed32 capacity_flag = new Signed32();
    public final Signed32 capacity_units = new Signed32();
    /**
     * Unsigned, while capacity_flag and capacity_units before it stay signed.
     */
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
     * Reserves 396 bytes instead of 512, so offsets after this point differ from the 64-bit
     * variant by more than integer width alone.
     */
    public final UTF8String plain_vendor_info = new UTF8String(396);
    public final Signed32 vm_detection = new Signed32();
    /**
     * Trailing member; its offset depends on every width and length above.
     */
    public final Signed32 structSz = new Signed32();
	
    /**
     * When isDecoding is false no native block is allocated or attached by this constructor.
     */
    public CodeT32(boolean isDecoding) {
    	if(isDecoding){
    		// The size passed covers the whole 32-bit layout, which is smaller than the 64-bit
    		// variant's.
    		setSize(size());
    		// Wraps the native block as a byte buffer from offset zero, so member reads and writes
    		// go straight to native memory.
    		setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
    	}
    }
   
};
