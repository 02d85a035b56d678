/*
 * Maps a fixed native license record onto memory through javolution's Struct. In this layout
 * structSz, birth_day, death_day, hold_time, key_life_time, conversion_time, capacity and the
 * commuter, grace-period and overdraft fields are 64-bit integers. Each public member takes its
 * bytes in declaration order, so the offsets follow only from the order and width of the
 * declarations. The constructor then sizes the record and binds it to the memory from toPointer().
 * Because isPacked() returns false, each integer is aligned to its own width, which puts padding
 * after the odd-length text fields.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public final class VLSLicenseInfo64 extends BaseStruct64 {

    /**
     * Declaration order is the byte layout: adding, removing, reordering or retyping any member
     * shifts every later offset. Here structSz takes bytes 0-7, feature_name 8-72 and version
     * 73-137.
     */
    public final Struct.Signed64 structSz	   = new Struct.Signed64();
    /**
     * Each UTF8String reserves its full declared byte count whatever text it holds, and reading
     * stops at the first zero byte.
     */
    public final Struct.UTF8String feature_name = new Struct.UTF8String(65);
    public final Struct.UTF8String version 	   = new Struct.UTF8String(65);
    /**
     * version ends at 138, which is not a multiple of 4, so two padding bytes put lic_type at 140
     * and trial_days_count at 144-147.
     */
    public final Struct.Signed32 lic_type             = new Struct.Signed32();
    public final Struct.Signed32 trial_days_count     = new Struct.Signed32();
    /**
     * birth_day needs an 8-byte boundary, so four padding bytes after trial_days_count place it at
     * 152-159.
     */
    public final Struct.Signed64 birth_day            = new Struct.Signed64();
    public final Struct.Signed64 death_day            = new Struct.Signed64();
    public final Struct.Signed32 num_licenses         = new Struct.Signed32();
    public final Struct.Signed32 is_node_locked       = new Struct.Signed32();
    public final Struct.Signed32 concurrency          = new Struct.Signed32();
    public final Struct.Signed32 sharing_crit         = new Struct.Signed32();
    public final Struct.Signed32 locking_crit         = new Struct.Signed32();
    public final Struct.Signed32 holding_crit         = new Struct.Signed32();
    public final Struct.Signed32 num_subnets          = new Struct.Signed32();
    public final Struct.UTF8String site_license_info   = new Struct.UTF8String(151);
    public final Struct.Signed64 hold_time            = new Struct.Signed64();
    public final Struct.Signed32 meter_value          = new Struct.Signed32();
    /**
     * vendor_info is 2001 bytes here, against 396 in the 830 layouts, so every later offset
     * differs from those classes.
     */
    public final Struct.UTF8String vendor_info         = new Struct.UTF8String(2001);
    public final Struct.UTF8String cl_lock_info        = new Struct.UTF8String(201);
    public final Struct.Signed64 key_life_time        = new Struct.Signed64();
    public final Struct.Signed32 sharing_limit        = new Struct.Signed32();
    public final Struct.Signed32 soft_num_licenses    = new Struct.Signed32();
    public final Struct.Signed32 is_standalone        = new Struct.Signed32();
    public final Struct.Signed32 check_time_tamper    = new Struct.Signed32();
    public final Struct.Signed32 is_additive          = new Struct.Signed32();
    public final Struct.Signed32 num_servers          = new Struct.Signed32();
    public final Struct.Signed32 isRedundant          = new Struct.Signed32();
    public final Struct.Signed32 majority_rule        = new Struct.Signed32();
    public final Struct.Signed32 log_encrypt_level    = new Struct.Signed32();
    public final Struct.Signed32 elan_key_flag        = new Struct.Signed32();
    public final Struct.Signed64 conversion_time      = new Struct.Signed64();
    public final Struct.UTF8String server_locking_info = new Struct.UTF8String(251);
    public final Struct.Signed32 capacity_flag        = new Struct.Signed32();
    /**
     * capacity is aligned to 8 bytes, so padding may follow the 4-byte capacity_flag.
     */
    public final Struct.Signed64 capacity             = new Struct.Signed64();
    public final Struct.Signed32 isCommuter           = new Struct.Signed32();
    public final Struct.Signed64 commuter_max_checkout_days = new Struct.Signed64();
    public final Struct.Signed64 grace_period_flag  = new Struct.Signed64();
    public final Struct.Signed64 grace_period_calendar_days = new Struct.Signed64();
    public final Struct.Signed64 grace_period_elapsed_hours = new Struct.Signed64();
    public final Struct.Signed64 overdraft_flag       = new Struct.Signed64();
    public final Struct.Signed64 overdraft_hours      = new Struct.Signed64();
    public final Struct.Signed64 overdraft_users      = new Struct.Signed64();
    public final Struct.Signed32 local_request_lockcrit_flag    = new Struct.Signed32();
    public final Struct.Signed32 local_request_lockcrit_required = new Struct.Signed32();
    public final Struct.Signed32 local_request_lockcrit_float = new Struct.Signed32();
    public final Struct.Signed32 local_request_lockcrit_min_num = new Struct.Signed32();
    public final Struct.Signed32 license_version      = new Struct.Signed32();
    public final Struct.UTF8String plain_vendor_info   = new Struct.UTF8String(396);
    public final Struct.Signed32 trial_elapsed_hours  = new Struct.Signed32();
    public final Struct.Signed32 trial_execution_count = new Struct.Signed32();
    public final Struct.Signed32 trial_calendar_period_left = new Struct.Signed32();
    public final Struct.Signed32 trial_elapsed_period_left  = new Struct.Signed32();
    public final Struct.Signed32 trial_executions_left     = new Struct.Signed32();
    public final Struct.Signed32 trial_current_status      = new Struct.Signed32();
    public final Struct.UTF8String license_hash             = new Struct.UTF8String(18);
    public final Struct.UTF8String license_storage          = new Struct.UTF8String(257);
    public final Struct.Signed32 license_state             = new Struct.Signed32();
    public final Struct.Signed32 license_precedence        = new Struct.Signed32();
    public final Struct.Signed32 vm_detection              = new Struct.Signed32();
    
    /**
     * This body runs after every field initializer, so size() already covers all members and
     * padding. The size is set first, then the struct is bound at position 0 to a ByteBuffer of
     * exactly that many bytes taken from toPointer().
     */
    public VLSLicenseInfo64(){
    	this.setSize(this.size());
    	this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()),0);
    }
    
	/**
	 * Returning false keeps natural alignment on every platform. Returning true would drop the
	 * padding and move every member after version.
	 */
	public boolean isPacked() {
		return false;
	}

}
