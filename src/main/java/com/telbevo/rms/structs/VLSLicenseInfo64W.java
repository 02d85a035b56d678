/*
 * Describes the same license record as VLSLicenseInfo64, but with 4-byte integers for structSz,
 * the times, hold_time, key_life_time, conversion_time and the commuter, grace-period and
 * overdraft fields, and an Unsigned32 capacity. javolution's Struct places members in declaration
 * order. The iswindow flag, read from JNA's Platform, drives isPacked(). On Windows the members
 * sit back to back with no padding, while elsewhere each integer is aligned to its width. The same
 * class therefore has a different size and different offsets depending on the operating system.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

import javolution.io.Struct;

public final class VLSLicenseInfo64W extends BaseStruct {
	// Must be set before the members below, whose layout depends on isPacked()
	boolean iswindow=Platform.isWindows();
	/**
	 * Although it is written before the members, this body runs after all field initializers, so
	 * iswindow and every member are laid out before size() is called. Moving the constructor does
	 * not change the layout, but moving a field does.
	 */
	public VLSLicenseInfo64W(){
		this.setSize(this.size());
		this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()),0);
	}
	
    /**
     * On Windows, structSz covers bytes 0-3, feature_name 4-68 and version 69-133.
     */
    public final Struct.Signed32 structSz                  = new Struct.Signed32();
    public final Struct.UTF8String feature_name             = new Struct.UTF8String(65);
    public final Struct.UTF8String version                 = new Struct.UTF8String(65);
    /**
     * Packed, lic_type starts right at 134. Unpacked, two padding bytes push it to 136, and every
     * later field moves by the padding gathered so far.
     */
    public final Struct.Signed32 lic_type                  = new Struct.Signed32();
    public final Struct.Signed32 trial_days_count          = new Struct.Signed32();
    /**
     * Packed, birth_day spans 142-149 with no gap. Unpacked, trial_days_count ends at 144, which
     * is already an 8-byte boundary, so birth_day takes 144-151.
     */
    public final Struct.Signed64 birth_day                 = new Struct.Signed64();
    public final Struct.Signed64 death_day                 = new Struct.Signed64();
    public final Struct.Signed32 num_licenses              = new Struct.Signed32();
    public final Struct.Signed32 is_node_locked            = new Struct.Signed32();
    public final Struct.Signed32 concurrency               = new Struct.Signed32();
    public final Struct.Signed32 sharing_crit              = new Struct.Signed32();
    public final Struct.Signed32 locking_crit              = new Struct.Signed32();
    public final Struct.Signed32 holding_crit              = new Struct.Signed32();
    public final Struct.Signed32 num_subnets               = new Struct.Signed32();
    public final Struct.UTF8String site_license_info        = new Struct.UTF8String(151);
    public final Struct.Signed32 hold_time                 = new Struct.Signed32();
    public final Struct.Signed32 meter_value               = new Struct.Signed32();
    public final Struct.UTF8String vendor_info             = new Struct.UTF8String(2001);
    public final Struct.UTF8String cl_lock_info            = new Struct.UTF8String(201);
    public final Struct.Signed32 key_life_time             = new Struct.Signed32();
    public final Struct.Signed32 sharing_limit             = new Struct.Signed32();
    public final Struct.Signed32 soft_num_licenses         = new Struct.Signed32();
    public final Struct.Signed32 is_standalone             = new Struct.Signed32();
    public final Struct.Signed32 check_time_tamper         = new Struct.Signed32();
    public final Struct.Signed32 is_additive               = new Struct.Signed32();
    public final Struct.Signed32 num_servers               = new Struct.Signed32();
    public final Struct.Signed32 isRedundant               = new Struct.Signed32();
    public final Struct.Signed32 majority_rule             = new Struct.Signed32();
    public final Struct.Signed32 log_encrypt_level         = new Struct.Signed32();
    public final Struct.Signed32 elan_key_flag             = new Struct.Signed32();
    public final Struct.Signed32 conversion_time           = new Struct.Signed32();
    public final Struct.UTF8String server_locking_info      = new Struct.UTF8String(251);
    public final Struct.Signed32 capacity_flag             = new Struct.Signed32();
    /**
     * Unsigned32 reads the 4 bytes as a long, so values above 2147483647 come back positive
     * instead of wrapping to negative.
     */
    public final Struct.Unsigned32 capacity                = new Struct.Unsigned32();
    public final Struct.Signed32 isCommuter                = new Struct.Signed32();
    public final Struct.Signed32 commuter_max_checkout_days = new Struct.Signed32();
    public final Struct.Signed32 grace_period_flag         = new Struct.Signed32();
    public final Struct.Signed32 grace_period_calendar_days = new Struct.Signed32();
    public final Struct.Signed32 grace_period_elapsed_hours = new Struct.Signed32();
    public final Struct.Signed32 overdraft_flag            = new Struct.Signed32();
    public final Struct.Signed32 overdraft_hours           = new Struct.Signed32();
    public final Struct.Signed32 overdraft_users           = new Struct.Signed32();
    public final Struct.Signed32 local_request_lockcrit_flag    = new Struct.Signed32();
    public final Struct.Signed32 local_request_lockcrit_required = new Struct.Signed32();
    public final Struct.Signed32 local_request_lockcrit_float   = new Struct.Signed32();
    public final Struct.Signed32 local_request_lockcrit_min_num = new Struct.Signed32();
    public final Struct.Signed32 license_version                = new Struct.Signed32();
    public final Struct.UTF8String plain_vendor_info            = new Struct.UTF8String(396);
    public final Struct.Signed32 trial_elapsed_hours            = new Struct.Signed32();
    public final Struct.Signed32 trial_execution_count          = new Struct.Signed32();
    public final Struct.Signed32 trial_calendar_period_left     = new Struct.Signed32();
    public final Struct.Signed32 trial_elapsed_period_left      = new Struct.Signed32();
    public final Struct.Signed32 trial_executions_left          = new Struct.Signed32();
    public final Struct.Signed32 trial_current_status           = new Struct.Signed32();
    public final Struct.UTF8String license_hash                 = new Struct.UTF8String(18);
    public final Struct.UTF8String license_storage              = new Struct.UTF8String(257);
    public final Struct.Signed32 license_state                  = new Struct.Signed32();
    public final Struct.Signed32 license_precedence             = new Struct.Signed32();
    /**
     * vm_detection is the last member, so a member added after it grows size() but leaves every
     * existing offset unchanged.
     */
    public final Struct.Signed32 vm_detection                   = new Struct.Signed32();

	/**
	 * Returns the flag taken from the running operating system when the instance was created, so a
	 * given process always uses one of the two layouts.
	 */
	@Override
	public boolean isPacked() {
		return iswindow;
	}
}
