/*
 * Declares the same sequence of members as FeatureInfo32 on top of BaseStruct64, but many members
 * are 64-bit. These include structSz, birth_day, death_day, hold_time, key_life_time,
 * conversion_time, avg_queue_time, queue_length, all the capacity members,
 * commuter_max_checkout_days and the grace-period and overdraft groups. The capacity members are
 * Signed64 here, where FeatureInfo32 uses Unsigned32. As in the 32-bit classes, member
 * initializers run in declaration order after super(), then the constructor records size() and
 * binds a byte buffer of that length from toPointer(). isPacked follows a Windows check made per
 * instance.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class FeatureInfo64 extends BaseStruct64{

	/**
	 * Stored per instance from the JNA platform check and returned by isPacked. It stays false
	 * until super() has returned.
	 */
	boolean iswindow=Platform.isWindows();

	/**
	 * Unlike the 32-bit classes, the member meant to hold the structure size is Signed64 here, and
	 * it has no comment.
	 */
	public final Signed64 structSz                         = new Signed64();
	/**
	 * Text members keep the same lengths as in FeatureInfo32: 64 here and for version, 150 for
	 * site_license_info, and 2001 for vendor_info.
	 */
	public final UTF8String feature_name=new UTF8String(64);
	public final UTF8String version=new UTF8String(64); 
	public final Signed32 lic_type                         = new Signed32();  
	public final Signed32 trial_days_count                 = new Signed32(); 
	/**
	 * birth_day and death_day are Signed64 here, while lic_type and trial_days_count just before
	 * them stay Signed32. Integer widths therefore alternate from this point on.
	 */
	public final Signed64 birth_day                        = new Signed64(); 
	public final Signed64 death_day                        = new Signed64(); 
	public final Signed32 num_licenses                     = new Signed32(); 
	public final Signed32 total_resv                       = new Signed32();
	public final Signed32 lic_from_resv                    = new Signed32();
	public final Signed32 qlic_from_resv                   = new Signed32();
	public final Signed32 lic_from_free_pool               = new Signed32();
	public final Signed32 qlic_from_free_pool              = new Signed32();
	public final Signed32 is_node_locked                   = new Signed32();
	public final Signed32 concurrency                      = new Signed32();
	public final Signed32 sharing_crit                     = new Signed32();
	public final Signed32 locking_crit                     = new Signed32(); 
	public final Signed32 holding_crit                     = new Signed32();
	public final Signed32 num_subnets                      = new Signed32();
	public final UTF8String site_license_info=new UTF8String(150);
	public final Signed64 hold_time                        = new Signed64();
	public final Signed32 meter_value                      = new Signed32();
	public final UTF8String vendor_info=new UTF8String(2001);
	public final UTF8String cl_lock_info=new UTF8String(200);
	public final Signed64 key_life_time                    = new Signed64();
	public final Signed32 sharing_limit                    = new Signed32(); 
	public final Signed32 soft_num_licenses                = new Signed32(); 
	public final Signed32 is_standalone                    = new Signed32(); 
	public final Signed32 check_time_tamper                = new Signed32(); 
	public final Signed32 is_additive                      = new Signed32();
	public final Signed32 isRedundant                      = new Signed32();
	public final Signed32 majority_rule                    = new Signed32();
	public final Signed32 num_servers                      = new Signed32();
	public final Signed32 isCommuter                       = new Signed32(); 
	public final Signed32 log_encrypt_level                = new Signed32();
	public final Signed32 elan_key_flag                    = new Signed32();
	public final Signed64 conversion_time                  = new Signed64();
	public final Signed64 avg_queue_time                   = new Signed64(); 
	public final Signed64 queue_length                     = new Signed64(); 
	public final Signed32 tot_lic_reqd                     = new Signed32();

	public final Signed32 isELMEnabled                     = new Signed32();
	public final Signed32 commuted_keys                    = new Signed32();
	public final Signed32 commuter_keys_left               = new Signed32();
	public final UTF8String server_locking_info=new UTF8String(250);

	public final Signed32 capacity_flag                    = new Signed32();
	/**
	 * The four capacity members are Signed64 in this class. FeatureInfo32 declares them as
	 * Unsigned32.
	 */
	public final Signed64 capacity                         = new Signed64();
	public final Signed64 total_resv_capacity              = new Signed64();
	public final Signed64 in_use_capacity_from_reserved    = new Signed64();
	public final Signed64 in_use_capacity_from_unreserved  = new Signed64();
	public final Signed64 commuter_max_checkout_days       = new Signed64();

	/**
	 * The grace-period and overdraft groups are Signed64 here. The local_request_lockcrit group
	 * after them goes back to Signed32.
	 */
	public final Signed64 grace_period_flag                = new Signed64();
	public final Signed64 grace_period_calendar_days       = new Signed64();
	public final Signed64 grace_period_elapsed_hours       = new Signed64();

	public final Signed64 overdraft_flag                   = new Signed64();
	public final Signed64 overdraft_hours                  = new Signed64();
	public final Signed64 overdraft_users                  = new Signed64();
	public final Signed64 overdraft_users_in_use           = new Signed64();

	public final Signed32	local_request_lockcrit_flag        	 = new Signed32(); 
	public final Signed32	local_request_lockcrit_required     = new Signed32(); 
	public final Signed32	local_request_lockcrit_float   	 = new Signed32(); 
	public final Signed32	local_request_lockcrit_min_num     	 = new Signed32(); 

	public final Signed32	isGraceLicense                         = new Signed32();

	public final Signed32	license_version                          = new Signed32();

	public final UTF8String plain_vendor_info=new UTF8String(396);
	public final Signed32	trial_elapsed_hours                    = new Signed32();
	public final Signed32	trial_execution_count                    = new Signed32();
	public final Signed32	trial_calendar_period_left             = new Signed32();
	public final Signed32	trial_elapsed_period_left              = new Signed32();
	public final Signed32	trial_executions_left                    = new Signed32();
	public final Signed32	trial_current_status                    = new Signed32();
	/**
	 * The last member of this record, as it is in FeatureInfo32.
	 */
	public final Signed32	vm_detection                           = new Signed32();
	
	/**
	 * Takes no arguments and writes no member values. It only sizes the record and attaches
	 * memory.
	 */
	public FeatureInfo64(){
		super();
		// Runs once all member initializers, including the 64-bit ones, have finished, so size()
		// already includes every member.
		this.setSize(this.size());
		// Attaches a ByteBuffer of size() bytes taken from offset 0 of the memory toPointer()
		// returns, at position 0. It depends on the size recorded just above.
		this.setByteBuffer(toPointer().getByteBuffer(0, this.size()),0);
	}
	@Override
	public boolean isPacked() {
		// Returns true when the instance was created on Windows, and false elsewhere. The result
		// is equal to iswindow.
		if(iswindow){
			return true;
		}else{
			return false;
		}
	}
}
