/*
 * Maps one feature's licensing record onto a fixed block of native memory, in declaration order.
 * Numeric fields are 32-bit, signed except for the four capacity counters, and text fields have
 * fixed UTF-8 widths. Changing a field's order, type or width moves every later offset. The
 * constructor binds the struct to native memory of its computed size, and with no packing override
 * here, the layout follows the base struct.
 */
package com.telbevo.rms.structs;

public final class FeatureInfo80x extends BaseStruct {

	public final Signed32 structSz = new Signed32();
	public final UTF8String feature_name = new UTF8String(64);
	public final UTF8String version = new UTF8String(64);
	public final Signed32 lic_type = new Signed32();
	public final Signed32 trial_days_count = new Signed32();
	public final Signed32 birth_day = new Signed32();
	public final Signed32 death_day = new Signed32();
	public final Signed32 num_licenses = new Signed32();
	public final Signed32 total_resv = new Signed32();
	public final Signed32 lic_from_resv = new Signed32();
	public final Signed32 qlic_from_resv = new Signed32();
	public final Signed32 lic_from_free_pool = new Signed32();
	public final Signed32 qlic_from_free_pool = new Signed32();
	public final Signed32 is_node_locked = new Signed32();
	public final Signed32 concurrency = new Signed32();
	public final Signed32 sharing_crit = new Signed32();
	public final Signed32 locking_crit = new Signed32();
	public final Signed32 holding_crit = new Signed32();
	public final Signed32 num_subnets = new Signed32();
	public final UTF8String site_license_info = new UTF8String(150);
	public final Signed32 hold_time = new Signed32();
	public final Signed32 meter_value = new Signed32();
	/**
	 * At 2001 bytes this is the widest field and accounts for most of the struct's size.
	 */
	public final UTF8String vendor_info = new UTF8String(2001);
	public final UTF8String cl_lock_info = new UTF8String(200);
	public final Signed32 key_life_time = new Signed32();
	public final Signed32 sharing_limit = new Signed32();
	public final Signed32 soft_num_licenses = new Signed32();
	public final Signed32 is_standalone = new Signed32();
	public final Signed32 check_time_tamper = new Signed32();
	public final Signed32 is_additive = new Signed32();
	public final Signed32 isRedundant = new Signed32();
	public final Signed32 majority_rule = new Signed32();
	public final Signed32 num_servers = new Signed32();
	public final Signed32 isCommuter = new Signed32();
	public final Signed32 log_encrypt_level = new Signed32();
	public final Signed32 elan_key_flag = new Signed32();
	public final Signed32 conversion_time = new Signed32();
	public final Signed32 avg_queue_time = new Signed32();
	public final Signed32 queue_length = new Signed32();
	public final Signed32 tot_lic_reqd = new Signed32();
	public final Signed32 isELMEnabled = new Signed32();
	public final Signed32 commuted_keys = new Signed32();
	public final Signed32 commuter_keys_left = new Signed32();
	public final UTF8String server_locking_info = new UTF8String(250);
	public final Signed32 capacity_flag = new Signed32();
	/**
	 * The capacity counters are Unsigned32, so a value read back runs from 0 to 4294967295 and
	 * does not turn negative past 2147483647.
	 */
	public final Unsigned32 capacity = new Unsigned32();
	public final Unsigned32 total_resv_capacity = new Unsigned32();
	public final Unsigned32 in_use_capacity_from_reserved = new Unsigned32();
	public final Unsigned32 in_use_capacity_from_unreserved = new Unsigned32();
	public final Signed32 commuter_max_checkout_days = new Signed32();
	public final Signed32 grace_period_flag = new Signed32();
	public final Signed32 grace_period_calendar_days = new Signed32();
	public final Signed32 grace_period_elapsed_hours = new Signed32();
	public final Signed32 overdraft_flag = new Signed32();
	public final Signed32 overdraft_hours = new Signed32();
	public final Signed32 overdraft_users = new Signed32();
	public final Signed32 overdraft_users_in_use = new Signed32();
	public final Signed32 local_request_lockcrit_flag = new Signed32();
	public final Signed32 local_request_lockcrit_required = new Signed32();
	public final Signed32 local_request_lockcrit_float = new Signed32();
	public final Signed32 local_request_lockcrit_min_num = new Signed32();
	public final Signed32 isGraceLicense = new Signed32();
	public final Signed32 license_version = new Signed32();

	/**
	 * Member fields are already initialised, so size() is complete. The constructor records that
	 * size, then attaches a buffer over exactly that many bytes of the struct's native memory,
	 * starting at offset 0.
	 */
	public FeatureInfo80x() {
		this.setSize(this.size());
		this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
	}
}
