package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.FeatureInfo;
import com.telbevo.rms.structs.FeatureInfo32;
import com.telbevo.rms.structs.FeatureInfo32830;
import com.telbevo.rms.structs.FeatureInfo64;
import com.telbevo.rms.structs.FeatureInfo64830;
import com.telbevo.rms.structs.FeatureInfo80x;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.LibVersionInfo;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.NativeLongByReference;
import java.util.StringTokenizer;

public final class LSAPIHelper {

	private InterfaceLSAPI lsapiInstance;
	
	private static boolean isWINDOWS = Platform.isWindows();
	private static boolean is64bit 	  = System.getProperty("sun.arch.data.model").indexOf("64") >= 0;
	
	private void CopyFeatureInfo(FeatureInfo FEATUREINFO, FeatureInfo32 featureInfo)
	{
		FEATUREINFO.structSz.set(featureInfo.structSz.get());
		FEATUREINFO.feature_name.set(featureInfo.feature_name.get());
		FEATUREINFO.version.set(featureInfo.version.get());
		FEATUREINFO.lic_type.set(featureInfo.lic_type.get());
		FEATUREINFO.trial_days_count.set(featureInfo.trial_days_count.get());
		FEATUREINFO.birth_day.set(featureInfo.birth_day.get());
		FEATUREINFO.death_day.set(featureInfo.death_day.get());
		FEATUREINFO.num_licenses.set(featureInfo.num_licenses.get());
		FEATUREINFO.total_resv.set(featureInfo.total_resv.get());
		FEATUREINFO.lic_from_resv.set(featureInfo.lic_from_resv.get());
		FEATUREINFO.qlic_from_resv.set(featureInfo.qlic_from_resv.get());
		FEATUREINFO.lic_from_free_pool.set(featureInfo.lic_from_free_pool.get());
		FEATUREINFO.qlic_from_free_pool.set(featureInfo.qlic_from_free_pool.get());
		FEATUREINFO.is_node_locked.set(featureInfo.is_node_locked.get());
		FEATUREINFO.concurrency.set(featureInfo.concurrency.get());
		FEATUREINFO.sharing_crit.set(featureInfo.sharing_crit.get());
		FEATUREINFO.locking_crit.set(featureInfo.locking_crit.get());
		FEATUREINFO.holding_crit.set(featureInfo.holding_crit.get());
		FEATUREINFO.num_subnets.set(featureInfo.num_subnets.get());
		FEATUREINFO.site_license_info.set(featureInfo.site_license_info.get());
		FEATUREINFO.hold_time.set(featureInfo.hold_time.get());
		FEATUREINFO.meter_value.set(featureInfo.meter_value.get());
		FEATUREINFO.vendor_info.set(featureInfo.vendor_info.get());
		FEATUREINFO.cl_lock_info.set(featureInfo.cl_lock_info.get());
		FEATUREINFO.key_life_time.set(featureInfo.key_life_time.get());
		FEATUREINFO.sharing_limit.set(featureInfo.sharing_limit.get());
		FEATUREINFO.soft_num_licenses.set(featureInfo.soft_num_licenses.get());
		FEATUREINFO.is_standalone.set(featureInfo.is_standalone.get());
		FEATUREINFO.check_time_tamper.set(featureInfo.check_time_tamper.get());
		FEATUREINFO.is_additive.set(featureInfo.is_additive.get());
		FEATUREINFO.isRedundant.set(featureInfo.isRedundant.get());
		FEATUREINFO.majority_rule.set(featureInfo.majority_rule.get());
		FEATUREINFO.num_servers.set(featureInfo.num_servers.get());
		FEATUREINFO.isCommuter.set(featureInfo.isCommuter.get());
		FEATUREINFO.log_encrypt_level.set(featureInfo.log_encrypt_level.get());
		FEATUREINFO.elan_key_flag.set(featureInfo.elan_key_flag.get());
		FEATUREINFO.conversion_time.set(featureInfo.conversion_time.get());
		FEATUREINFO.avg_queue_time.set(featureInfo.avg_queue_time.get());
		FEATUREINFO.queue_length.set(featureInfo.queue_length.get());
		FEATUREINFO.tot_lic_reqd.set(featureInfo.tot_lic_reqd.get());
		FEATUREINFO.isELMEnabled.set(featureInfo.isELMEnabled.get());

		FEATUREINFO.commuted_keys.set(featureInfo.commuted_keys.get());
		FEATUREINFO.commuter_keys_left.set(featureInfo.commuter_keys_left.get());

		FEATUREINFO.server_locking_info.set(featureInfo.server_locking_info.get());
		FEATUREINFO.capacity_flag.set(featureInfo.capacity_flag.get());
		FEATUREINFO.capacity.set(featureInfo.capacity.get());
		FEATUREINFO.total_resv_capacity.set(featureInfo.total_resv_capacity.get());
		FEATUREINFO.in_use_capacity_from_reserved.set(featureInfo.in_use_capacity_from_reserved.get());
		FEATUREINFO.in_use_capacity_from_unreserved.set(featureInfo.in_use_capacity_from_unreserved.get());
		FEATUREINFO.commuter_max_checkout_days.set(featureInfo.commuter_max_checkout_days.get());
		FEATUREINFO.grace_period_flag.set(featureInfo.grace_period_flag.get());
		FEATUREINFO.grace_period_calendar_days.set(featureInfo.grace_period_calendar_days.get());
		FEATUREINFO.grace_period_elapsed_hours.set(featureInfo.grace_period_elapsed_hours.get());
		FEATUREINFO.overdraft_flag.set(featureInfo.overdraft_flag.get());
		FEATUREINFO.overdraft_hours.set(featureInfo.overdraft_hours.get());
		FEATUREINFO.overdraft_users.set(featureInfo.overdraft_users.get());
		FEATUREINFO.overdraft_users_in_use.set(featureInfo.overdraft_users_in_use.get());
		FEATUREINFO.local_request_lockcrit_flag.set(featureInfo.local_request_lockcrit_flag.get());
		FEATUREINFO.local_request_lockcrit_required.set(featureInfo.local_request_lockcrit_required.get());
		FEATUREINFO.local_request_lockcrit_float.set(featureInfo.local_request_lockcrit_float.get());
		FEATUREINFO.local_request_lockcrit_min_num.set(featureInfo.local_request_lockcrit_min_num.get());
		FEATUREINFO.isGraceLicense.set(featureInfo.isGraceLicense.get());
		FEATUREINFO.license_version.set(featureInfo.license_version.get());

		FEATUREINFO.plain_vendor_info.set(featureInfo.plain_vendor_info.get());
		FEATUREINFO.trial_elapsed_hours.set(featureInfo.trial_elapsed_hours.get());
		FEATUREINFO.trial_execution_count.set(featureInfo.trial_execution_count.get());
		FEATUREINFO.trial_calendar_period_left.set(featureInfo.trial_calendar_period_left.get());
		FEATUREINFO.trial_elapsed_period_left.set(featureInfo.trial_elapsed_period_left.get());
		FEATUREINFO.trial_executions_left.set(featureInfo.trial_executions_left.get());
		FEATUREINFO.trial_current_status.set(featureInfo.trial_current_status.get());

		FEATUREINFO.vm_detection.set(featureInfo.vm_detection.get());
		

	}

	private void CopyFeatureInfo(FeatureInfo FEATUREINFO, FeatureInfo64 featureInfo)
	{
		FEATUREINFO.structSz.set(featureInfo.structSz.get());
		FEATUREINFO.feature_name.set(featureInfo.feature_name.get());
		FEATUREINFO.version.set(featureInfo.version.get());
		FEATUREINFO.lic_type.set(featureInfo.lic_type.get());
		FEATUREINFO.trial_days_count.set(featureInfo.trial_days_count.get());
		FEATUREINFO.birth_day.set(featureInfo.birth_day.get());
		FEATUREINFO.death_day.set(featureInfo.death_day.get());
		FEATUREINFO.num_licenses.set(featureInfo.num_licenses.get());
		FEATUREINFO.total_resv.set(featureInfo.total_resv.get());
		FEATUREINFO.lic_from_resv.set(featureInfo.lic_from_resv.get());
		FEATUREINFO.qlic_from_resv.set(featureInfo.qlic_from_resv.get());
		FEATUREINFO.lic_from_free_pool.set(featureInfo.lic_from_free_pool.get());
		FEATUREINFO.qlic_from_free_pool.set(featureInfo.qlic_from_free_pool.get());
		FEATUREINFO.is_node_locked.set(featureInfo.is_node_locked.get());
		FEATUREINFO.concurrency.set(featureInfo.concurrency.get());
		FEATUREINFO.sharing_crit.set(featureInfo.sharing_crit.get());
		FEATUREINFO.locking_crit.set(featureInfo.locking_crit.get());
		FEATUREINFO.holding_crit.set(featureInfo.holding_crit.get());
		FEATUREINFO.num_subnets.set(featureInfo.num_subnets.get());
		FEATUREINFO.site_license_info.set(featureInfo.site_license_info.get());
		FEATUREINFO.hold_time.set(featureInfo.hold_time.get());
		FEATUREINFO.meter_value.set(featureInfo.meter_value.get());
		FEATUREINFO.vendor_info.set(featureInfo.vendor_info.get());
		FEATUREINFO.cl_lock_info.set(featureInfo.cl_lock_info.get());
		FEATUREINFO.key_life_time.set(featureInfo.key_life_time.get());
		FEATUREINFO.sharing_limit.set(featureInfo.sharing_limit.get());
		FEATUREINFO.soft_num_licenses.set(featureInfo.soft_num_licenses.get());
		FEATUREINFO.is_standalone.set(featureInfo.is_standalone.get());
		FEATUREINFO.check_time_tamper.set(featureInfo.check_time_tamper.get());
		FEATUREINFO.is_additive.set(featureInfo.is_additive.get());
		FEATUREINFO.isRedundant.set(featureInfo.isRedundant.get());
		FEATUREINFO.majority_rule.set(featureInfo.majority_rule.get());
		FEATUREINFO.num_servers.set(featureInfo.num_servers.get());
		FEATUREINFO.isCommuter.set(featureInfo.isCommuter.get());
		FEATUREINFO.log_encrypt_level.set(featureInfo.log_encrypt_level.get());
		FEATUREINFO.elan_key_flag.set(featureInfo.elan_key_flag.get());
		FEATUREINFO.conversion_time.set(featureInfo.conversion_time.get());
		FEATUREINFO.avg_queue_time.set(featureInfo.avg_queue_time.get());
		FEATUREINFO.queue_length.set(featureInfo.queue_length.get());
		FEATUREINFO.tot_lic_reqd.set(featureInfo.tot_lic_reqd.get());
		FEATUREINFO.isELMEnabled.set(featureInfo.isELMEnabled.get());

		FEATUREINFO.commuted_keys.set(featureInfo.commuted_keys.get());
		FEATUREINFO.commuter_keys_left.set(featureInfo.commuter_keys_left.get());

		FEATUREINFO.server_locking_info.set(featureInfo.server_locking_info.get());
		FEATUREINFO.capacity_flag.set(featureInfo.capacity_flag.get());
		FEATUREINFO.capacity.set(featureInfo.capacity.get());
		FEATUREINFO.total_resv_capacity.set(featureInfo.total_resv_capacity.get());
		FEATUREINFO.in_use_capacity_from_reserved.set(featureInfo.in_use_capacity_from_reserved.get());
		FEATUREINFO.in_use_capacity_from_unreserved.set(featureInfo.in_use_capacity_from_unreserved.get());
		FEATUREINFO.commuter_max_checkout_days.set(featureInfo.commuter_max_checkout_days.get());
		FEATUREINFO.grace_period_flag.set(featureInfo.grace_period_flag.get());
		FEATUREINFO.grace_period_calendar_days.set(featureInfo.grace_period_calendar_days.get());
		FEATUREINFO.grace_period_elapsed_hours.set(featureInfo.grace_period_elapsed_hours.get());
		FEATUREINFO.overdraft_flag.set(featureInfo.overdraft_flag.get());
		FEATUREINFO.overdraft_hours.set(featureInfo.overdraft_hours.get());
		FEATUREINFO.overdraft_users.set(featureInfo.overdraft_users.get());
		FEATUREINFO.overdraft_users_in_use.set(featureInfo.overdraft_users_in_use.get());
		FEATUREINFO.local_request_lockcrit_flag.set(featureInfo.local_request_lockcrit_flag.get());
		FEATUREINFO.local_request_lockcrit_required.set(featureInfo.local_request_lockcrit_required.get());
		FEATUREINFO.local_request_lockcrit_float.set(featureInfo.local_request_lockcrit_float.get());
		FEATUREINFO.local_request_lockcrit_min_num.set(featureInfo.local_request_lockcrit_min_num.get());
		FEATUREINFO.isGraceLicense.set(featureInfo.isGraceLicense.get());
		FEATUREINFO.license_version.set(featureInfo.license_version.get());

		FEATUREINFO.plain_vendor_info.set(featureInfo.plain_vendor_info.get());
		FEATUREINFO.trial_elapsed_hours.set(featureInfo.trial_elapsed_hours.get());
		FEATUREINFO.trial_execution_count.set(featureInfo.trial_execution_count.get());
		FEATUREINFO.trial_calendar_period_left.set(featureInfo.trial_calendar_period_left.get());
		FEATUREINFO.trial_elapsed_period_left.set(featureInfo.trial_elapsed_period_left.get());
		FEATUREINFO.trial_executions_left.set(featureInfo.trial_executions_left.get());
		FEATUREINFO.trial_current_status.set(featureInfo.trial_current_status.get());

		FEATUREINFO.vm_detection.set(featureInfo.vm_detection.get());
		
	}
	/**
	 * Queries information about a feature, including capacity.
	 * 
	 * @param feature_name 		name of the feature requested.
	 * @param version			Specified version of the feature requested.
	 * @param capacity			in and out parameter. On calling the API the capacity should contain the capacity requested and on
	 * 							successful return it holds the value reported by the library. May be null.
	 * @param index				Instance of the feature.
	 * @param acl_object		not used; NULL is passed to the library.
	 * @param lic_config		not used; NULL is passed to the library.
	 * @param feature_info		Receives the feature information as a <code>FeatureInfo</code> structure.
	 * 
	 * @return 					returns 0 if successful and throws <code>LicenseEnforcementException</code> in case of errors. Error code and
	 * 							Error message can be obtained from the Exception.
	 * @throws LicenseEnforcementException
	 */
	public int VLSgetFeatureInfoExt(String feature_name, String version, Int32Buffer capacity, int index, Object acl_object, Object lic_config, FeatureInfo feature_info)
		throws LicenseEnforcementException {
		
		if ( lsapiInstance == null ) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetFeatureInfoExt");	
		}
		
		if ( feature_info == null ) {
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter " +
					"feature_info" + System.getProperty("line.separator")+":VLSgetFeatureInfoExt");
		}
		
		int _retval = 0;
		
		try {
			/*  If the second number of the core library version is 3 or lower, the older
			 *  (830) feature-info structures are used.
			 */
			boolean RMS840Lib = false;
			
			try {
				
				LibVersionInfo lp = new LibVersionInfo();
				_retval = VLSgetLibInfo(lp);
				if (_retval == 0) {
					String lib =new String(lp.szVersion.get());
					StringTokenizer st = new StringTokenizer(lib, ".");
					st.nextToken();
					int aInt = Integer.parseInt(st.nextToken());
					if (aInt > 3) {
						RMS840Lib = true;
					}
				}
			}catch (LicenseEnforcementException e) {
				throw new LicenseEnforcementException(_retval, e.getMessage() + ":VLSgetFeatureInfo");
			}
			NativeLongByReference cap = new NativeLongByReference();
			if ( capacity != null ) cap.setValue(new NativeLong(capacity.get()));
			else cap = null;
			
			if (! RMS840Lib) {
				if ((!isWINDOWS) && is64bit) {
					FeatureInfo64830 finfo = new FeatureInfo64830();
					finfo.structSz.set(finfo.size());
					
					_retval = lsapiInstance.VLSgetFeatureInfoExt(feature_name, version, cap, index, Pointer.NULL, Pointer.NULL, finfo.toPointer());
					CopyFeatureInfo(feature_info, finfo);
				} else {
					FeatureInfo32830 finfo = new FeatureInfo32830();
					finfo.structSz.set(finfo.size());
					
					_retval = lsapiInstance.VLSgetFeatureInfoExt(feature_name, version, cap, index, Pointer.NULL, Pointer.NULL, finfo.toPointer());
					CopyFeatureInfo(feature_info, finfo);
				}
			} else {
				if ((!isWINDOWS) && is64bit) {
					FeatureInfo64 finfo = new FeatureInfo64();
					finfo.structSz.set(finfo.size());
					
					_retval = lsapiInstance.VLSgetFeatureInfoExt(feature_name, version, cap, index, Pointer.NULL, Pointer.NULL, finfo.toPointer());
					CopyFeatureInfo(feature_info, finfo);
				} else {
					FeatureInfo32 finfo = new FeatureInfo32();
					finfo.structSz.set(finfo.size());
					
					_retval = lsapiInstance.VLSgetFeatureInfoExt(feature_name, version, cap, index, Pointer.NULL, Pointer.NULL, finfo.toPointer());
					CopyFeatureInfo(feature_info, finfo);
				}
			}

			if ( _retval == 0 && capacity != null )
				capacity.set(cap.getValue().intValue());
			
			if ( _retval != 0 ) 
				throw new LicenseEnforcementException(_retval, GetErrorMsgString(_retval));

			return _retval;

		}catch(Exception ae) {
			throw new LicenseEnforcementException(_retval, ae.getMessage() + ":VLSgetFeatureInfoExt");
		} 
	}

	/**
	 * Queries information about a feature into a <code>FeatureInfo80x</code> structure.
	 * 
	 * @param feature_name 		name of the feature requested
	 * @param version			Specified version of the feature requested.
	 * @param index				Instance of the feature.
	 * @param lic_config		not used; NULL is passed to the library.
	 * @param feature_info		Receives the feature information as a <code>FeatureInfo80x</code> structure.
	 *										
	 * @return 					returns 0 if successful and throws <code>LicenseEnforcementException</code> in case of errors. Error code and
	 * 							Error message can be obtained from the Exception.
	 * @throws LicenseEnforcementException
	 */
	public int VLSgetFeatureInfo80x(String feature_name, String version, int index, Object lic_config, FeatureInfo80x feature_info) throws LicenseEnforcementException {

		if ( lsapiInstance == null ) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetFeatureInfo80x");	
		}
        
        if ( feature_info == null ) {
        	throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter " +
        			"feature_info" + System.getProperty("line.separator")+":VLSgetFeatureInfo80x");
        }
        
		int _retval = 0;
		try { 
			_retval = lsapiInstance.VLSgetFeatureInfo(feature_name, version, index, Pointer.NULL, feature_info.toPointer());
			if ( _retval != 0 )
				throw new LicenseEnforcementException(_retval, GetErrorMsgString(_retval));

		    return _retval;
		}catch(Exception ae) {
			throw new LicenseEnforcementException(_retval, ae.getMessage()+":VLSgetFeatureInfo80x");
		}
	
	}
	
	/**
	 * Queries information about a feature, including capacity, into a <code>FeatureInfo80x</code> structure.
	 * 
	 * @param feature_name 		name of the feature requested
	 * @param version			Specified version of the feature requested.
	 * @param capacity			in and out parameter. On calling the API the capacity should contain the capacity requested and on
	 * 							successful return it holds the value reported by the library. May be null.
	 * @param index				Instance of the feature.
	 * @param acl_object		not used; NULL is passed to the library.
	 * @param lic_config		not used; NULL is passed to the library.
	 * @param feature_info		Receives the feature information as a <code>FeatureInfo80x</code> structure.
	 *										
	 * @return 					returns 0 if successful and throws <code>LicenseEnforcementException</code> in case of errors. Error code and
	 * 							Error message can be obtained from the Exception.
	 * @throws LicenseEnforcementException
	 */
	
	public int VLSgetFeatureInfoExt80x(String feature_name, String version, Int32Buffer capacity, int index, Object acl_object, Object lic_config, FeatureInfo80x feature_info)
		throws LicenseEnforcementException {
		
		if ( lsapiInstance == null ) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetFeatureInfoExt80x");	
		}
		
		if ( feature_info == null ) {
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter " +
					"feature_info" + System.getProperty("line.separator")+":VLSgetFeatureInfoExt80x");
		}
		
		int _retval = 0;
		
		try {
			NativeLongByReference cap = new NativeLongByReference();
			if ( capacity != null ) cap.setValue(new NativeLong(capacity.get()));
			else cap = null;
			
			_retval = lsapiInstance.VLSgetFeatureInfoExt(feature_name, version, cap, index, Pointer.NULL, Pointer.NULL, feature_info.toPointer());

			if ( _retval == 0 && capacity != null )
				capacity.set(cap.getValue().intValue());
			
			if ( _retval != 0 ) 
				throw new LicenseEnforcementException(_retval, GetErrorMsgString(_retval));

			return _retval;

		}catch(Exception ae) {
			throw new LicenseEnforcementException(_retval, ae.getMessage() + ":VLSgetFeatureInfoExt80x");
		} 
	}
	
	/**
	 * Destroys the given handle in the client library.
	 * 
	 * @param lshandle			handle to be released.
	 *
	 * @return if successful 	returns 0 else <code>LicenseEnforcementException</code>. Error code and
	 * 							Error message can be obtained from the Exception.
	 * @throws LicenseEnforcementException
	 */
	public int VLSdestroyHandleInClient(Handle32 lshandle) throws LicenseEnforcementException {

		if ( lsapiInstance == null ) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSdestroyHandleInClient");	
		}

		if ( lshandle == null ) {
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter " +
					"lshandle" + System.getProperty("line.separator")+":VLSdestroyHandleInClient");
		}
		
		int _retval = 0;
		
		try {			
			_retval = lsapiInstance.VLSdestroyHandleInClient(lshandle.handle.get());

			if ( _retval != 0 ) 
				throw new LicenseEnforcementException(_retval, GetErrorMsgString(_retval));

			return _retval;
		}catch(Exception ae){
			throw new LicenseEnforcementException(_retval, ae.getMessage()+ ":VLSdestroyHandleInClient");
		}	
	}
		
	/**
	 * Get the feature_name associated with given handle.
	 * 
	 * @param lshandle			Handle
	 * @param Buffer			String buffer
	 * @param BufferSize		size of the given buffer
	 *
	 * @return 					returns 0 if successful and throws <code>LicenseEnforcementException</code> in case of errors. Error code and
	 * 							Error message can be obtained from the Exception.
	 * @throws LicenseEnforcementException
	 */
	public int VLSgetFeatureFromHandle(Handle32 lshandle, NativeStringBuffer Buffer, int BufferSize)
		throws LicenseEnforcementException {

		if ( lsapiInstance == null ) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetFeatureFromHandle");	
		}

		if ( lshandle == null ) {
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter " +
					"lshandle" + System.getProperty("line.separator")+":VLSgetFeatureFromHandle");
		}
		
		if ( Buffer == null ) {
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter " +
					"Buffer" + System.getProperty("line.separator")+":VLSgetFeatureFromHandle");
		}

		int _retval = 0;
		
		try {			
			_retval = lsapiInstance.VLSgetFeatureFromHandle(lshandle.handle.get(), Buffer.toPointer(), BufferSize);

			if ( _retval != 0 ) 
				throw new LicenseEnforcementException(_retval, GetErrorMsgString(_retval));

			return _retval;
		}catch(Exception ae) {
			throw new LicenseEnforcementException(_retval, ae.getMessage() + ":VLSgetFeatureFromHandle");
		}	
	
	}
	
}
