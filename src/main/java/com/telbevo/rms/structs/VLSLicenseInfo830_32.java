/*
 * Lays out the 830 form of the license record in memory with javolution's Struct. It uses 4-byte
 * integers for every numeric field and an Unsigned32 capacity. Compared with VLSLicenseInfo64W,
 * vendor_info is 396 bytes instead of 2001, and the record ends at license_precedence with no
 * vm_detection. iswindow, set first from JNA's Platform, makes isPacked() true on Windows, so
 * offsets there carry no padding; on other systems each integer is aligned to 4 bytes. The
 * constructor sizes the struct and binds it to memory from toPointer().
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

import javolution.io.Struct;

public final class VLSLicenseInfo830_32 extends BaseStruct {
    // Must be set before the members below, whose layout depends on isPacked()
    boolean iswindow=Platform.isWindows();
    /**
     * Every member is placed in declaration order. In both modes structSz occupies bytes 0-3 and
     * feature_name 4-68.
     */
    public final Struct.Signed32 structSz  = new Struct.Signed32();

    public final Struct.UTF8String feature_name             = new Struct.UTF8String(65);
    public final Struct.UTF8String version 		            = new Struct.UTF8String(65);
    /**
     * Packed, lic_type is at 134. Unpacked, version ends at 134, which is not a multiple of 4, so
     * lic_type moves to 136.
     */
    public final Struct.Signed32 lic_type                    = new Struct.Signed32();
    public final Struct.Signed32 trial_days_count           = new Struct.Signed32();
    /**
     * birth_day and death_day are 4 bytes in this layout, half their width in the 64-bit classes,
     * so a record must be read with the class that matches its layout.
     */
    public final Struct.Signed32 birth_day                                         = new Struct.Signed32();
    public final Struct.Signed32 death_day                                         = new Struct.Signed32();
    public final Struct.Signed32 num_licenses                = new Struct.Signed32();
    public final Struct.Signed32 is_node_locked              = new Struct.Signed32();
    public final Struct.Signed32 concurrency                 = new Struct.Signed32();
    public final Struct.Signed32 sharing_crit                = new Struct.Signed32();
    public final Struct.Signed32 locking_crit                = new Struct.Signed32();
    public final Struct.Signed32 holding_crit                = new Struct.Signed32();
    public final Struct.Signed32 num_subnets                 = new Struct.Signed32();
    /**
     * Unpacked, site_license_info fills 180-330, so one padding byte puts hold_time at 332.
     * Packed, it fills 178-328 and hold_time starts at 329.
     */
    public final Struct.UTF8String site_license_info         = new Struct.UTF8String(151);
    public final Struct.Signed32 hold_time                                         = new Struct.Signed32();
    public final Struct.Signed32 meter_value                  = new Struct.Signed32();
    /**
     * vendor_info is 396 bytes, so every offset after it differs from VLSLicenseInfo64W even where
     * the member types match.
     */
    public final Struct.UTF8String vendor_info                = new Struct.UTF8String(396);
    public final Struct.UTF8String cl_lock_info               = new Struct.UTF8String(201);
    public final Struct.Signed32 key_life_time                              = new Struct.Signed32();
    public final Struct.Signed32 sharing_limit                = new Struct.Signed32();
    public final Struct.Signed32 soft_num_licenses            = new Struct.Signed32();
    public final Struct.Signed32 is_standalone                = new Struct.Signed32();
    public final Struct.Signed32 check_time_tamper            = new Struct.Signed32();
    public final Struct.Signed32 is_additive                  = new Struct.Signed32();
    public final Struct.Signed32 num_servers                  = new Struct.Signed32();
    public final Struct.Signed32 isRedundant                  = new Struct.Signed32();
    public final Struct.Signed32 majority_rule                = new Struct.Signed32();
    public final Struct.Signed32 log_encrypt_level            = new Struct.Signed32();
    public final Struct.Signed32 elan_key_flag                = new Struct.Signed32();
    public final Struct.Signed32 conversion_time              = new Struct.Signed32();
    public final Struct.UTF8String server_locking_info        = new Struct.UTF8String(251);
    public final Struct.Signed32 capacity_flag                = new Struct.Signed32();
    /**
     * Unsigned32 returns the value as a long, so a capacity above 2147483647 is not read as
     * negative.
     */
    public final Struct.Unsigned32 capacity                   = new Struct.Unsigned32();
    public final Struct.Signed32 isCommuter                   = new Struct.Signed32();
    public final Struct.Signed32 commuter_max_checkout_days   = new Struct.Signed32();
    public final Struct.Signed32 grace_period_flag            = new Struct.Signed32();
    public final Struct.Signed32 grace_period_calendar_days   = new Struct.Signed32();
    public final Struct.Signed32 grace_period_elapsed_hours   = new Struct.Signed32();
    public final Struct.Signed32 overdraft_flag               = new Struct.Signed32();
    public final Struct.Signed32 overdraft_hours              = new Struct.Signed32();
    public final Struct.Signed32 overdraft_users              = new Struct.Signed32();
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
    /**
     * license_precedence ends the record, and nothing follows it in this layout.
     */
    public final Struct.Signed32 license_precedence             = new Struct.Signed32();
    
	/**
	 * It is written after the members, but like any Java constructor body it runs after all field
	 * initializers. setSize therefore gets the packed or unpacked total, which differs between
	 * Windows and other systems.
	 */
	public VLSLicenseInfo830_32(){
		this.setSize(this.size());
		this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()),0);
	}

	/**
	 * Members fix their offsets when they are created, which happens after iswindow is set. The
	 * value returned here must not change after construction, because the offsets already taken
	 * would not move with it.
	 */
	@Override
	public boolean isPacked() {
		return iswindow;
	}
    
}
