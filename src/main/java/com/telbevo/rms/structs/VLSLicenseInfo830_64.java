/*
 * Lays out the 830 form of the license record for 64-bit use through javolution's Struct.
 * structSz, the times, hold_time, key_life_time, conversion_time, capacity and the commuter,
 * grace-period and overdraft fields are 8 bytes, the other integers 4, and vendor_info takes 396
 * bytes. Members are placed in declaration order. Since isPacked() returns false, each integer is
 * aligned to its width on every platform. The constructor sizes the struct from that layout and
 * binds it to memory from toPointer().
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public class VLSLicenseInfo830_64 extends BaseStruct64 {
    /**
     * As in VLSLicenseInfo64, structSz takes bytes 0-7, feature_name 8-72 and version 73-137.
     */
    public final Struct.Signed64 structSz                    = new Struct.Signed64();
    public final Struct.UTF8String feature_name             = new Struct.UTF8String(65);
    public final Struct.UTF8String version                 = new Struct.UTF8String(65);
    /**
     * Two padding bytes after version put lic_type at 140 and trial_days_count at 144-147.
     */
    public final Struct.Signed32 lic_type                   = new Struct.Signed32();
    public final Struct.Signed32 trial_days_count            = new Struct.Signed32();
    /**
     * Four padding bytes before birth_day place it at 152-159, on an 8-byte boundary.
     */
    public final Struct.Signed64 birth_day                                         = new Struct.Signed64();
    public final Struct.Signed64 death_day                                         = new Struct.Signed64();
    public final Struct.Signed32 num_licenses                 = new Struct.Signed32();
    public final Struct.Signed32 is_node_locked               = new Struct.Signed32();
    public final Struct.Signed32 concurrency                  = new Struct.Signed32();
    public final Struct.Signed32 sharing_crit                 = new Struct.Signed32();
    public final Struct.Signed32 locking_crit                 = new Struct.Signed32();
    public final Struct.Signed32 holding_crit                 = new Struct.Signed32();
    public final Struct.Signed32 num_subnets                  = new Struct.Signed32();
    /**
     * site_license_info fills 196-346, so five padding bytes bring the 8-byte hold_time to 352.
     */
    public final Struct.UTF8String site_license_info          = new Struct.UTF8String(151);
    public final Struct.Signed64 hold_time                    = new Struct.Signed64();
    public final Struct.Signed32 meter_value                  = new Struct.Signed32();
    /**
     * vendor_info is 396 bytes here, against 2001 in VLSLicenseInfo64, so all later offsets differ
     * even though the member types after it match.
     */
    public final Struct.UTF8String vendor_info                = new Struct.UTF8String(396);
    public final Struct.UTF8String cl_lock_info               = new Struct.UTF8String(201);
    public final Struct.Signed64 key_life_time                              = new Struct.Signed64();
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
    public final Struct.Signed64 conversion_time              = new Struct.Signed64();
    public final Struct.UTF8String server_locking_info        = new Struct.UTF8String(251);
    public final Struct.Signed32 capacity_flag                = new Struct.Signed32();
    /**
     * capacity is a signed 8-byte value aligned to 8 bytes, so padding may follow the 4-byte
     * capacity_flag.
     */
    public final Struct.Signed64 capacity                     = new Struct.Signed64();
    public final Struct.Signed32 isCommuter                   = new Struct.Signed32();
    public final Struct.Signed64 commuter_max_checkout_days   = new Struct.Signed64();
    /**
     * The grace-period and overdraft fields are each 8 bytes and sit next to each other, so no
     * padding falls between them.
     */
    public final Struct.Signed64 grace_period_flag            = new Struct.Signed64();
    public final Struct.Signed64 grace_period_calendar_days   = new Struct.Signed64();
    public final Struct.Signed64 grace_period_elapsed_hours   = new Struct.Signed64();
    public final Struct.Signed64 overdraft_flag               = new Struct.Signed64();
    public final Struct.Signed64 overdraft_hours              = new Struct.Signed64();
    public final Struct.Signed64 overdraft_users              = new Struct.Signed64();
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
     * license_precedence is the last member; this layout has no vm_detection.
     */
    public final Struct.Signed32 license_precedence             = new Struct.Signed32();
	
    /**
     * Runs after all field initializers, so size() includes every member and its padding. The size
     * is set before the struct is bound at position 0 to that many bytes from toPointer().
     */
    public VLSLicenseInfo830_64(){
    	this.setSize(this.size());
    	this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()),0);
    }

	/**
	 * Always false, so natural alignment applies on every platform, unlike the Windows-packed
	 * 32-bit layouts.
	 */
	@Override
	public boolean isPacked() {
		return false;
	}

}
