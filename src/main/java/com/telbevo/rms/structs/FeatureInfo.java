/*
 * Maps a large fixed-layout record in which every integer field, from structSz at the start to
 * vm_detection at the end, is a signed 64-bit value. Seven UTF-8 text fields of 64, 64, 150, 2001,
 * 200, 250 and 2001 bytes sit among them. Fields are placed in declaration order, so each field's
 * offset depends on every field above it. The constructor sizes the struct and binds a buffer of
 * that size, and isPacked asks for packing only on Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class FeatureInfo extends BaseStruct {

	/**
	 * Read from Platform.isWindows() as each instance is created.
	 */
	boolean iswindow = Platform.isWindows();	
	
	/**
	 * structSz comes first and is 64-bit here, whereas ClientInfo32 and ClientInfo64W place a
	 * 32-bit structSz deep inside the record.
	 */
	public final Signed64 structSz = new Signed64();
	public final UTF8String feature_name = new UTF8String( 64 );
	public final UTF8String version = new UTF8String( 64 );
	public final Signed64 lic_type = new Signed64();
	public final Signed64 trial_days_count = new Signed64();
	public final Signed64 birth_day = new Signed64();
	public final Signed64 death_day = new Signed64();
	public final Signed64 num_licenses = new Signed64();
	public final Signed64 total_resv = new Signed64();
	public final Signed64 lic_from_resv = new Signed64();
	public final Signed64 qlic_from_resv = new Signed64();
	public final Signed64 lic_from_free_pool = new Signed64();
	public final Signed64 qlic_from_free_pool = new Signed64();
	public final Signed64 is_node_locked = new Signed64();
	public final Signed64 concurrency = new Signed64();
	public final Signed64 sharing_crit = new Signed64();
	public final Signed64 locking_crit = new Signed64();
	public final Signed64 holding_crit = new Signed64();
	public final Signed64 num_subnets = new Signed64();
	/**
	 * When packed, structSz takes 8 bytes and the two names take 64 each, then sixteen Signed64
	 * fields follow. So 136 plus 128 gives 264, site_license_info spans 264 to 414, and hold_time
	 * starts at 414, which is not a multiple of 8.
	 */
	public final UTF8String site_license_info = new UTF8String( 150 );
	public final Signed64 hold_time = new Signed64();
	public final Signed64 meter_value = new Signed64();
	public final UTF8String vendor_info = new UTF8String( 2001 );
	public final UTF8String cl_lock_info = new UTF8String( 200 );
	public final Signed64 key_life_time = new Signed64();
	public final Signed64 sharing_limit = new Signed64();
	public final Signed64 soft_num_licenses = new Signed64();
	public final Signed64 is_standalone = new Signed64();
	public final Signed64 check_time_tamper = new Signed64();
	public final Signed64 is_additive = new Signed64();
	public final Signed64 isRedundant = new Signed64();
	public final Signed64 majority_rule = new Signed64();
	public final Signed64 num_servers = new Signed64();
	public final Signed64 isCommuter = new Signed64();
	public final Signed64 log_encrypt_level = new Signed64();
	public final Signed64 elan_key_flag = new Signed64();
	public final Signed64 conversion_time = new Signed64();
	public final Signed64 avg_queue_time = new Signed64();
	public final Signed64 queue_length = new Signed64();
	public final Signed64 tot_lic_reqd = new Signed64();
	public final Signed64 isELMEnabled = new Signed64();
	public final Signed64 commuted_keys = new Signed64();
	public final Signed64 commuter_keys_left = new Signed64();
	public final UTF8String server_locking_info = new UTF8String( 250 );
	public final Signed64 capacity_flag = new Signed64(); 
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
	public final Signed64 local_request_lockcrit_flag = new Signed64();
	public final Signed64 local_request_lockcrit_required = new Signed64();
	public final Signed64 local_request_lockcrit_float = new Signed64();
	public final Signed64 local_request_lockcrit_min_num = new Signed64();
	public final Signed64 isGraceLicense = new Signed64();
	public final Signed64 license_version = new Signed64();
	/**
	 * plain_vendor_info repeats the 2001-byte size of vendor_info.
	 */
	public final UTF8String plain_vendor_info = new UTF8String( 2001 );
	public final Signed64 trial_elapsed_hours = new Signed64();
	public final Signed64 trial_execution_count = new Signed64();
	public final Signed64 trial_calendar_period_left = new Signed64();
	public final Signed64 trial_elapsed_period_left = new Signed64();
	public final Signed64 trial_executions_left = new Signed64();
	public final Signed64 trial_current_status = new Signed64();
	public final Signed64 vm_detection = new Signed64();
	

	public FeatureInfo() {
		// Java runs the field initializers before this body, so size() counts every field above.
		// Adding, removing or resizing a field changes the length of the buffer taken here.
		this.setSize(size());
		this.setByteBuffer(toPointer().getByteBuffer(0, this.size()), 0);
	}
	 
	
	
	/**
	 * CommuterInfo and DiscoverInfo return true everywhere, but this record asks for packing only
	 * when iswindow was true at construction.
	 */
	public boolean isPacked() {
		if(iswindow) {
			return true;
		}
		return false;
	}
	
}
