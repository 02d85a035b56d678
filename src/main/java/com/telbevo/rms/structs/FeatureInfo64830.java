/*
 * Maps one feature's licensing record onto a fixed block of native memory. Counts and flags are
 * 32-bit signed values, while time, capacity, grace and overdraft figures are 64-bit signed
 * values. Each member's offset follows declaration order, so reordering, retyping or resizing a
 * field shifts every later field. The constructor binds the struct to native memory of its
 * computed size. isPacked makes the layout, and so that size, differ between Windows and other
 * platforms.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public class FeatureInfo64830 extends BaseStruct64 {

	/**
	 * Declared ahead of every member field so that it already holds its value if packing is
	 * consulted while those members are being created. Placed below them, it would still read
	 * false at that point.
	 */
	boolean iswindow = Platform.isWindows();

	public final Signed64 structSz = new Signed64();
	/**
	 * A text field reserves exactly the byte count passed in, here 64, whatever the length of the
	 * string stored in it.
	 */
	public final UTF8String feature_name = new UTF8String(64);
	public final UTF8String version = new UTF8String(64);
	public final Signed32 lic_type = new Signed32();
	public final Signed32 trial_days_count = new Signed32();
	public final Signed64 birth_day = new Signed64();
	public final Signed64 death_day = new Signed64();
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
	public final Signed64 hold_time = new Signed64();
	public final Signed32 meter_value = new Signed32();
	public final UTF8String vendor_info = new UTF8String(396);
	public final UTF8String cl_lock_info = new UTF8String(200);
	public final Signed64 key_life_time = new Signed64();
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
	public final Signed64 conversion_time = new Signed64();
	public final Signed64 avg_queue_time = new Signed64();
	public final Signed64 queue_length = new Signed64();
	public final Signed32 tot_lic_reqd = new Signed32();
	public final Signed32 isELMEnabled = new Signed32();
	public final Signed32 commuted_keys = new Signed32();
	public final Signed32 commuter_keys_left = new Signed32();
	public final UTF8String server_locking_info = new UTF8String(250);
	public final Signed32 capacity_flag = new Signed32();
	public final Signed64 capacity = new Signed64();
	public final Signed64 total_resv_capacity = new Signed64();
	public final Signed64 in_use_capacity_from_reserved = new Signed64();
	public final Signed64 in_use_capacity_from_unreserved = new Signed64();
	public final Signed64 commuter_max_checkout_days = new Signed64();
	public final Signed64 grace_period_flag = new Signed64();
	public final Signed64 grace_period_calendar_days = new Signed64();
	public final Signed64 grace_period_elapsed_hours = new Signed64();
	public final Signed64 overdraft_flag = new Signed64();
	public final Signed64 overdraft_hours = new Signed64();
	public final Signed64 overdraft_users = new Signed64();
	public final Signed64 overdraft_users_in_use = new Signed64();
	public final Signed32 local_request_lockcrit_flag = new Signed32();
	public final Signed32 local_request_lockcrit_required = new Signed32();
	public final Signed32 local_request_lockcrit_float = new Signed32();
	public final Signed32 local_request_lockcrit_min_num = new Signed32();
	public final Signed32 isGraceLicense = new Signed32();
	public final Signed32 license_version = new Signed32();
	public final UTF8String plain_vendor_info = new UTF8String(396);
	public final Signed32 trial_elapsed_hours = new Signed32();
	public final Signed32 trial_execution_count = new Signed32();
	public final Signed32 trial_calendar_period_left = new Signed32();
	public final Signed32 trial_elapsed_period_left = new Signed32();
	public final Signed32 trial_executions_left = new Signed32();
	public final Signed32 trial_current_status = new Signed32();

	/**
	 * Java has initialised every member field before this body runs, so size() covers them all.
	 * The constructor records that size, then attaches a buffer over exactly that many bytes of
	 * the struct's native memory from offset 0, and field reads and writes go to that memory.
	 */
	public FeatureInfo64830() {
		this.setSize(this.size());
		this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
	}

	/**
	 * Returns true only on Windows, where fields sit back to back. On other platforms alignment
	 * may add padding: for example, a Signed64 following fields that end at byte 12 starts at 12
	 * when packed, but at an aligned offset such as 16 when not.
	 */
	@Override
	public boolean isPacked() {
		if (iswindow)
			return true;
		return false;
	}
}
