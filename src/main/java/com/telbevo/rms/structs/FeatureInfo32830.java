/*
 * Declares a record of 32-bit integer and fixed-length UTF-8 text members that matches
 * FeatureInfo32 member by member, except for two points. Its vendor_info has length 396, and it
 * stops after trial_current_status, with no vm_detection member. Construction runs super(), then
 * the member initializers in declaration order, and then the constructor body, which records
 * size() and binds a byte buffer of that length from toPointer(). isPacked depends only on the
 * Windows check taken when the instance is created.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public class FeatureInfo32830 extends BaseStruct{
	/**
	 * Captured from the JNA platform check when the instance is built, and read only by isPacked.
	 * It is still false during super(), since instance initializers run after the superclass
	 * constructor.
	 */
	boolean iswindow=Platform.isWindows();

	/* structure size for verification */
	public final Signed32 structSz                         = new Signed32();
	/**
	 * Text members are given their length when constructed. Here and for version it is 64, and the
	 * following members come after them in declaration order.
	 */
	public final UTF8String feature_name=new UTF8String(64);
	public final UTF8String version=new UTF8String(64); 
	public final Signed32 lic_type                         = new Signed32();  
	public final Signed32 trial_days_count                 = new Signed32(); 
	public final Signed32 birth_day                        = new Signed32(); 
	public final Signed32 death_day                        = new Signed32();  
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
	public final Signed32 num_subnets                      = new Signed32(); ;
	public final UTF8String site_license_info=new UTF8String(150);
	public final Signed32 hold_time                        = new Signed32();
	public final Signed32 meter_value                      = new Signed32();
	/**
	 * Declared with length 396 here, the same length as plain_vendor_info. FeatureInfo32 gives
	 * this member 2001.
	 */
	public final UTF8String vendor_info=new UTF8String(396);
	public final UTF8String cl_lock_info=new UTF8String(200);
	public final Signed32 key_life_time                    = new Signed32(); 
	public final Signed32 sharing_limit                    = new Signed32(); 
	public final Signed32 soft_num_licenses                = new Signed32(); 
	public final Signed32 is_standalone                    = new Signed32(); 
	public final Signed32 check_time_tamper                = new Signed32(); 
	public final Signed32 	is_additive                    = new Signed32(); 
	public final Signed32 	isRedundant                    = new Signed32();
	public final Signed32 	majority_rule                  = new Signed32();                   
	public final Signed32 num_servers                      = new Signed32();
	public final Signed32 isCommuter                       = new Signed32(); 
	public final Signed32 log_encrypt_level                = new Signed32();           
	public final Signed32 elan_key_flag                    = new Signed32(); 
	public final Signed32 conversion_time                  = new Signed32(); 
	public final Signed32 avg_queue_time                   = new Signed32(); 
	public final Signed32 queue_length                     = new Signed32(); 
	public final Signed32 tot_lic_reqd                     = new Signed32(); 
	
	public final Signed32  isELMEnabled                          = new Signed32(); 
	public final Signed32  commuted_keys                         = new Signed32(); 
	public final Signed32  commuter_keys_left                    = new Signed32();
	public final UTF8String  server_locking_info=new UTF8String(250); 

	public final Signed32  capacity_flag                           = new Signed32(); 
	/**
	 * capacity and the next three capacity counts are declared Unsigned32. All remaining integer
	 * members here are Signed32.
	 */
	public final Unsigned32  capacity                                = new Unsigned32(); 
	public final Unsigned32  total_resv_capacity                     = new Unsigned32(); 
	public final Unsigned32  in_use_capacity_from_reserved           = new Unsigned32(); 
	public final Unsigned32  in_use_capacity_from_unreserved         = new Unsigned32();
	public final Signed32  commuter_max_checkout_days             = new Signed32();
	
	public final Signed32  grace_period_flag                      = new Signed32(); 
	public final Signed32  grace_period_calendar_days             = new Signed32(); 
	public final Signed32  grace_period_elapsed_hours             = new Signed32();
	
	public final Signed32  overdraft_flag                        = new Signed32(); 
	public final Signed32  overdraft_hours                       = new Signed32(); 
	public final Signed32  overdraft_users                       = new Signed32(); 
	public final Signed32  overdraft_users_in_use                  = new Signed32();
	
	public final Signed32	local_request_lockcrit_flag        	 = new Signed32(); 
	public final Signed32	local_request_lockcrit_required     = new Signed32(); 
	public final Signed32	local_request_lockcrit_float   	 = new Signed32(); 
	public final Signed32	local_request_lockcrit_min_num     	 = new Signed32(); 
	
	public final Signed32	isGraceLicense                         = new Signed32();
	
	public final Signed32	license_version                          = new Signed32();
	
	/**
	 * Length 396. Together with vendor_info, this class has two text members of that length.
	 */
	public final UTF8String plain_vendor_info=new UTF8String(396);
	public final Signed32	trial_elapsed_hours                    = new Signed32();
	public final Signed32	trial_execution_count                    = new Signed32();
	public final Signed32	trial_calendar_period_left             = new Signed32();
	public final Signed32	trial_elapsed_period_left              = new Signed32();
	public final Signed32	trial_executions_left                    = new Signed32();
	/**
	 * Final member of this record. FeatureInfo32 declares one more member, vm_detection, after it.
	 */
	public final Signed32	trial_current_status                    = new Signed32();
	
	/**
	 * Needs no arguments. It only sizes the record and binds memory, and it sets no member values.
	 */
	public FeatureInfo32830(){
		super();
		// Called after all member initializers have completed, so size() already counts every
		// member, including the last trial member.
		this.setSize(this.size());
		// Requests a ByteBuffer covering size() bytes from offset 0 of the pointer's memory and
		// attaches it at position 0. The size must already be known, which is why this line
		// follows the one above.
		this.setByteBuffer(toPointer().getByteBuffer(0, this.size()),0);
	}
	@Override
	public boolean isPacked() {
		// Yields true only when the instance was created on Windows, and false otherwise. This is
		// the same value that iswindow holds.
		if(iswindow){
			return true;
		}else{
			return false;
		}
	}
}
