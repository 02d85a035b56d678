/*
 * Maps a fixed-layout license-information record onto a javolution Struct so that its fields can
 * be read and written directly in memory. The members occupy memory in declaration order: signed
 * 32-bit and 64-bit integers, one unsigned 32-bit value, and fixed-length UTF-8 byte fields. The
 * constructor sizes the struct and binds it to a byte buffer taken from the pointer that toPointer
 * returns. isPacked decides whether the members sit end to end (on Windows) or are aligned to
 * their natural boundaries.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

import javolution.io.Struct;

public class VLSLicenseInfo830_64W extends BaseStruct {

	/**
	 * This field is declared ahead of every member, so Java has already set it when the member
	 * initializers below run. Javolution works out each member's offset as the member is created
	 * and consults isPacked at that point. If this field were declared lower, it would still be
	 * false during layout, and the offsets would come out aligned even on Windows.
	 */
	boolean iswindow = Platform.isWindows();
	
	public final Struct.Signed32 structSz = new Struct.Signed32();

    public final Struct.UTF8String feature_name = new Struct.UTF8String(65);
    public final Struct.UTF8String version = new Struct.UTF8String(65);

    public final Struct.Signed32 lic_type = new Struct.Signed32();
    public final Struct.Signed32 trial_days_count = new Struct.Signed32();

    /**
     * Worked offsets: structSz takes 4 bytes and the two 65-byte strings end at byte 134. When
     * packed, lic_type is at 134, trial_days_count at 138, birth_day at 142 and death_day at 150.
     * When aligned, lic_type rounds up to 136, trial_days_count is at 140 and birth_day is at 144,
     * a multiple of 8. Every later offset shifts accordingly.
     */
    public final Struct.Signed64 birth_day = new Struct.Signed64();
    public final Struct.Signed64 death_day = new Struct.Signed64();

    public final Struct.Signed32 num_licenses = new Struct.Signed32();
    public final Struct.Signed32 is_node_locked = new Struct.Signed32();

    public final Struct.Signed32 concurrency = new Struct.Signed32();
    public final Struct.Signed32 sharing_crit = new Struct.Signed32();
    
    public final Struct.Signed32 locking_crit = new Struct.Signed32();
    public final Struct.Signed32 holding_crit = new Struct.Signed32();

    public final Struct.Signed32 num_subnets = new Struct.Signed32();

    public final Struct.UTF8String site_license_info = new Struct.UTF8String(151);

    public final Struct.Signed32 hold_time = new Struct.Signed32();
    public final Struct.Signed32 meter_value = new Struct.Signed32();
    public final Struct.UTF8String vendor_info = new Struct.UTF8String(396);
    public final Struct.UTF8String cl_lock_info = new Struct.UTF8String(201);

    public final Struct.Signed32 key_life_time = new Struct.Signed32();
    public final Struct.Signed32 sharing_limit = new Struct.Signed32();

    public final Struct.Signed32 soft_num_licenses = new Struct.Signed32(); /*LICENSE_INF ADDON*/
    public final Struct.Signed32 is_standalone = new Struct.Signed32(); /*LICENSE_INF ADDON*/

    public final Struct.Signed32 check_time_tamper = new Struct.Signed32();
    public final Struct.Signed32 is_additive = new Struct.Signed32();

    //nt_srv_addon
    public final Struct.Signed32 num_servers = new Struct.Signed32();
    public final Struct.Signed32 isRedundant= new Struct.Signed32();
    public final Struct.Signed32 majority_rule = new Struct.Signed32();
    public final Struct.Signed32 log_encrypt_level = new Struct.Signed32();
    public final Struct.Signed32 elan_key_flag = new Struct.Signed32();
    public final Struct.Signed32 conversion_time = new Struct.Signed32();
    public final Struct.UTF8String server_locking_info = new Struct.UTF8String(251);

    public final Struct.Signed32 capacity_flag = new Struct.Signed32();
    /**
     * Javolution's Unsigned32 reads as a long, so values above 2147483647 stay positive instead of
     * wrapping negative.
     */
    public final Struct.Unsigned32 capacity = new Struct.Unsigned32();

    public final Struct.Signed32 isCommuter = new Struct.Signed32();
    public final Struct.Signed32 commuter_max_checkout_days = new Struct.Signed32();

    //grace period
    public final Struct.Signed32 grace_period_flag = new Struct.Signed32();
    public final Struct.Signed32 grace_period_calendar_days = new Struct.Signed32();
    public final Struct.Signed32 grace_period_elapsed_hours = new Struct.Signed32();

    //overdraft
    public final Struct.Signed32 overdraft_flag = new Struct.Signed32();
    public final Struct.Signed32 overdraft_hours= new Struct.Signed32();
    public final Struct.Signed32 overdraft_users = new Struct.Signed32();

    //LOCAL lock criteria
    public final Struct.Signed32 local_request_lockcrit_flag = new Struct.Signed32();
    public final Struct.Signed32 local_request_lockcrit_required = new Struct.Signed32();
    public final Struct.Signed32 local_request_lockcrit_float = new Struct.Signed32();
    public final Struct.Signed32 local_request_lockcrit_min_num = new Struct.Signed32();

    public final Struct.Signed32 license_version = new Struct.Signed32();
    public final Struct.UTF8String plain_vendor_info = new Struct.UTF8String(396);

    public final Struct.Signed32 trial_elapsed_hours = new Struct.Signed32();
    public final Struct.Signed32 trial_execution_count = new Struct.Signed32();
    public final Struct.Signed32 trial_calendar_period_left = new Struct.Signed32();
    public final Struct.Signed32 trial_elapsed_period_left = new Struct.Signed32();
    public final Struct.Signed32 trial_executions_left = new Struct.Signed32();
    public final Struct.Signed32 trial_current_status = new Struct.Signed32();

    
    public final Struct.UTF8String license_hash = new Struct.UTF8String(18);
    public final Struct.UTF8String license_storage = new Struct.UTF8String(257);
    public final Struct.Signed32 license_state = new Struct.Signed32();
    public final Struct.Signed32 license_precedence = new Struct.Signed32();
	
	public VLSLicenseInfo830_64W() {
		// setSize and toPointer come from BaseStruct. The buffer spans exactly size() bytes from
		// offset 0, including any alignment padding when the layout is not packed, so member reads
		// and writes land in the memory behind that pointer.
		setSize(size());
		setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);

	}

	/**
	 * Returns the platform check captured when the object was created. The same class therefore
	 * has a packed layout on Windows and a naturally aligned layout elsewhere, and the two give
	 * different offsets and total sizes.
	 */
	public boolean isPacked() {
	    if (iswindow) {
		      return true;
		    }
	    return false;
	}

}
