/*
 * Lays out a record of signed and unsigned 32-bit integers and fixed-length UTF-8 text members,
 * then ties that record to native memory. Java runs the member initializers in declaration order
 * right after super() returns, so every member exists before the constructor body calls size().
 * The constructor stores that size and attaches a byte buffer of exactly that many bytes from the
 * memory behind toPointer(). isPacked answers from a platform check made once per instance, so the
 * same class reports a different packing setting on Windows than on other systems.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class FeatureInfo32 extends BaseStruct{

	/**
	 * Set once per instance from the JNA platform check, and isPacked returns it unchanged.
	 * Because it is an instance field, it is assigned only after super() returns, so anything
	 * reading it while the base class is still being constructed would see false.
	 */
	boolean iswindow=Platform.isWindows();

	/* structure size for verification */
	public final Signed32 structSz                         = new Signed32();
	/**
	 * Each text member gets a fixed length from its constructor argument: 64 here and for version.
	 * Members are created in the order they are declared, so keep that order when adding or moving
	 * one.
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
	 * At 2001 this is the longest text member. FeatureInfo32830 declares the same member with 396.
	 */
	public final UTF8String vendor_info=new UTF8String(2001);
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
	 * capacity and the three capacity counts after it are the only Unsigned32 members. Every other
	 * integer member in this class is Signed32.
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
	 * A second text member of length 396, kept apart from vendor_info.
	 */
	public final UTF8String plain_vendor_info=new UTF8String(396);
	public final Signed32	trial_elapsed_hours                    = new Signed32();
	public final Signed32	trial_execution_count                    = new Signed32();
	public final Signed32	trial_calendar_period_left             = new Signed32();
	public final Signed32	trial_elapsed_period_left              = new Signed32();
	public final Signed32	trial_executions_left                    = new Signed32();
	public final Signed32	trial_current_status                    = new Signed32();
	/**
	 * The last member of the record. FeatureInfo32830 ends at trial_current_status and has no such
	 * member.
	 */
	public final Signed32	vm_detection                           = new Signed32();
	
	/**
	 * Takes no arguments. The members start with whatever the bound memory holds, and no values
	 * are written here.
	 */
	public FeatureInfo32(){
		super();
		// By this point every member initializer has run, so size() covers the whole record.
		// Recording it before the next line means the buffer request uses the complete length.
		this.setSize(this.size());
		// Requests a ByteBuffer of size() bytes starting at offset 0 of the memory toPointer()
		// returns, and attaches it at position 0. Binding happens only after the size is recorded,
		// so the buffer spans the whole record.
		this.setByteBuffer(toPointer().getByteBuffer(0, this.size()),0);
	}
	@Override
	public boolean isPacked() {
		// Returns true on Windows and false on every other platform. The if/else gives the same
		// result as returning iswindow directly.
		if(iswindow){
			return true;
		}else{
			return false;
		}
	}
}
