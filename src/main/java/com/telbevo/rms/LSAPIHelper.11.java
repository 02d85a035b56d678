package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.LibVersionInfo;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.structs.TrialUsageInfo;
import com.telbevo.rms.structs.TrialUsageInfo32;
import com.telbevo.rms.structs.TrialUsageInfo64;
import com.telbevo.rms.structs.VLSLicenseInfo;
import com.telbevo.rms.structs.VLSLicenseInfo32;
import com.telbevo.rms.structs.VLSLicenseInfo64;
import com.telbevo.rms.structs.VLSLicenseInfo64W;
import com.telbevo.rms.structs.VLSLicenseInfo830_32;
import com.telbevo.rms.structs.VLSLicenseInfo830_64;
import com.telbevo.rms.structs.VLSLicenseInfo830_64W;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import java.util.StringTokenizer;

public final class LSAPIHelper {
		private InterfaceLSAPI lsapiInstance;

    
    private static boolean isWINDOWS = Platform.isWindows();
    private static boolean is64bit = (System.getProperty("sun.arch.data.model").indexOf("64") >= 0 ? true : false);
    
		
		
		/// <summary>
    /// Copy license info to the caller's structure.
    /// </summary>
    /// <param name="LICENSEINFO">Caller's license info.</param>
    /// <param name="licenseInfo">RMS Library license info.</param>
    private void CopyLicenseInfo(VLSLicenseInfo LICENSEINFO,VLSLicenseInfo830_64 licenseInfo)
    {
        LICENSEINFO.structSz.set(licenseInfo.structSz.get());
        LICENSEINFO.feature_name.set(licenseInfo.feature_name.get());
        LICENSEINFO.version.set(licenseInfo.version.get());
        LICENSEINFO.lic_type.set(licenseInfo.lic_type.get());
        LICENSEINFO.trial_days_count.set(licenseInfo.trial_days_count.get());
        LICENSEINFO.birth_day.set(licenseInfo.birth_day.get());
        LICENSEINFO.death_day.set(licenseInfo.death_day.get());
        LICENSEINFO.num_licenses.set(licenseInfo.num_licenses.get());
        LICENSEINFO.is_node_locked.set(licenseInfo.is_node_locked.get());
        LICENSEINFO.concurrency.set(licenseInfo.concurrency.get());
        LICENSEINFO.sharing_crit.set(licenseInfo.sharing_crit.get());
        LICENSEINFO.locking_crit.set(licenseInfo.locking_crit.get());
        LICENSEINFO.holding_crit.set(licenseInfo.holding_crit.get());
        LICENSEINFO.num_subnets.set(licenseInfo.num_subnets.get());
        LICENSEINFO.site_license_info.set(licenseInfo.site_license_info.get());
        LICENSEINFO.hold_time.set(licenseInfo.hold_time.get());
        LICENSEINFO.meter_value.set(licenseInfo.meter_value.get());
        LICENSEINFO.vendor_info.set(licenseInfo.vendor_info.get());
        LICENSEINFO.cl_lock_info.set(licenseInfo.cl_lock_info.get());
        LICENSEINFO.key_life_time.set(licenseInfo.key_life_time.get());
        LICENSEINFO.sharing_limit.set(licenseInfo.sharing_limit.get());
        LICENSEINFO.soft_num_licenses.set(licenseInfo.soft_num_licenses.get());

        LICENSEINFO.is_standalone.set(licenseInfo.is_standalone.get());
        LICENSEINFO.check_time_tamper.set(licenseInfo.check_time_tamper.get());
        LICENSEINFO.is_additive.set(licenseInfo.is_additive.get());
        LICENSEINFO.num_servers.set(licenseInfo.num_servers.get());
        LICENSEINFO.isRedundant.set(licenseInfo.isRedundant.get());
        LICENSEINFO.majority_rule.set(licenseInfo.majority_rule.get());
        LICENSEINFO.log_encrypt_level.set(licenseInfo.log_encrypt_level.get());
        LICENSEINFO.elan_key_flag.set(licenseInfo.elan_key_flag.get());
        LICENSEINFO.conversion_time.set(licenseInfo.conversion_time.get());
        LICENSEINFO.server_locking_info.set(licenseInfo.server_locking_info.get());
        LICENSEINFO.capacity_flag.set(licenseInfo.capacity_flag.get());
        LICENSEINFO.capacity.set(licenseInfo.capacity.get());
        LICENSEINFO.isCommuter.set(licenseInfo.isCommuter.get());
        LICENSEINFO.commuter_max_checkout_days.set(licenseInfo.commuter_max_checkout_days.get());
        LICENSEINFO.grace_period_flag.set(licenseInfo.grace_period_flag.get());
        LICENSEINFO.grace_period_calendar_days.set(licenseInfo.grace_period_calendar_days.get());
        LICENSEINFO.grace_period_elapsed_hours.set(licenseInfo.grace_period_elapsed_hours.get());
        LICENSEINFO.overdraft_flag.set(licenseInfo.overdraft_flag.get());
        LICENSEINFO.overdraft_hours.set(licenseInfo.overdraft_hours.get());
        LICENSEINFO.overdraft_users.set(licenseInfo.overdraft_users.get());

        LICENSEINFO.local_request_lockcrit_flag.set(licenseInfo.local_request_lockcrit_flag.get());
        LICENSEINFO.local_request_lockcrit_required.set(licenseInfo.local_request_lockcrit_required.get());
        LICENSEINFO.local_request_lockcrit_float.set(licenseInfo.local_request_lockcrit_float.get());
        LICENSEINFO.local_request_lockcrit_min_num.set(licenseInfo.local_request_lockcrit_min_num.get());
        LICENSEINFO.license_version.set(licenseInfo.license_version.get());
        LICENSEINFO.plain_vendor_info.set(licenseInfo.plain_vendor_info.get());
        LICENSEINFO.trial_elapsed_hours.set(licenseInfo.trial_elapsed_hours.get());
        LICENSEINFO.trial_execution_count.set(licenseInfo.trial_execution_count.get());
        LICENSEINFO.trial_calendar_period_left.set(licenseInfo.trial_calendar_period_left.get());
        LICENSEINFO.trial_elapsed_period_left.set(licenseInfo.trial_elapsed_period_left.get());
        LICENSEINFO.trial_executions_left.set(licenseInfo.trial_executions_left.get());
        LICENSEINFO.trial_current_status.set(licenseInfo.trial_current_status.get());
        LICENSEINFO.license_hash.set(licenseInfo.license_hash.get());
        LICENSEINFO.license_storage.set(licenseInfo.license_storage.get());
        LICENSEINFO.license_state.set(licenseInfo.license_state.get());
        LICENSEINFO.license_precedence.set(licenseInfo.license_precedence.get());

    }
		
		/// <summary>
    /// Retrieves the license information by feature.
    /// </summary>
    /// <param name="feature_name">Name of the feature.</param>
    /// <param name="version">Version of the feature</param>
    /// <param name="puiCapacity">Capacity.</param>
    /// <param name="feature_index">Index of the feature.</param>
    /// <param name="license_hash">License hash of the feature.</param>
    /// <param name="license_hash_len">Hash length.</param>
    /// <param name="license_index">Index of the license.</param>
    /// <param name="license_info">The license information.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSgetLicenseInfoExt(String feature_name,
                                    String version,
                                    Int32Buffer puiCapacity,
                                    int feature_index,
                                    NativeStringBuffer license_hash,
                                    int license_hash_len,
                                    int license_index,
                                    VLSLicenseInfo license_info ) throws LicenseEnforcementException
    {
        if(null == lsapiInstance)
        	throw new LicenseEnforcementException(0,
                    "License Core Library is not initialized"+":VLSgetLicenseInfoExt");
        if (null == license_info)
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter license_info" + System.getProperty("line.separator") +
                    ":VLSgetLicenseInfoExt");            
        int status = 0;
        boolean RMS840Lib = false;
        try
        {
	        
        	NativeLongByReference capacity=  new NativeLongByReference();
			if (null != puiCapacity)  {
				capacity.setValue(new NativeLong (puiCapacity.get())) ;
			}else
				capacity=null;
			try
			{
				LibVersionInfo lp=new LibVersionInfo();
				status = VLSgetLibInfo(lp);
				
				if (status == 0) {
					// Libraries with a minor version above 3 use a different VLSLicenseInfo layout.
					String lib=new String(lp.szVersion.get());
					StringTokenizer st = new StringTokenizer(lib,".");
					st.nextToken();
					String t1 = st.nextToken();
					int aInt = Integer.parseInt(t1);
					if (aInt> 3) {
						RMS840Lib = true;
					}
				}
			}catch(LicenseEnforcementException e){
				throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetLicenseInfo");			
			}
			if (!RMS840Lib) {
				if(is64bit){			
					if(isWINDOWS)
					{
						VLSLicenseInfo830_64W info = new VLSLicenseInfo830_64W();
						info.structSz.set(info.size());
						if (null == license_hash )
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index, null, license_hash_len, license_index, info.toPointer());
				        }
				        else
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index,license_hash.buffer.get().toUpperCase(), license_hash_len, license_index, info.toPointer());
				        }
			            CopyLicenseInfo(license_info,info);
					}			
					else
					{
						VLSLicenseInfo830_64 info = new VLSLicenseInfo830_64();
						info.structSz.set(info.size());
						if (null == license_hash )
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index, null, license_hash_len, license_index, info.toPointer());
				        }
				        else
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index,license_hash.buffer.get().toUpperCase(), license_hash_len, license_index, info.toPointer());
				        }
			            CopyLicenseInfo(license_info,info);
					}
				
				}
				else{
					VLSLicenseInfo830_32 info = new VLSLicenseInfo830_32();
					info.structSz.set(info.size());
					if (null == license_hash )
			        {
			            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index, null, license_hash_len, license_index, info.toPointer());
			        }
			        else
			        {
			            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index,license_hash.buffer.get().toUpperCase(), license_hash_len, license_index, info.toPointer());
			        }
		            CopyLicenseInfo(license_info,info);
				}
				
				if (status == 0 && (!(null == puiCapacity))) {
					  puiCapacity.set(capacity.getValue().intValue());
				}
			}else
			{
				if(is64bit){			
					if(isWINDOWS)
					{
						VLSLicenseInfo64W info = new VLSLicenseInfo64W();
						info.structSz.set(info.size());
						if (null == license_hash )
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index, null, license_hash_len, license_index, info.toPointer());
				        }
				        else
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index,license_hash.buffer.get().toUpperCase(), license_hash_len, license_index, info.toPointer());
				        }
			            CopyLicenseInfo(license_info,info);
					}			
					else
					{
						VLSLicenseInfo64 info = new VLSLicenseInfo64();
						info.structSz.set(info.size());
						if (null == license_hash )
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index, null, license_hash_len, license_index, info.toPointer());
				        }
				        else
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index,license_hash.buffer.get().toUpperCase(), license_hash_len, license_index, info.toPointer());
				        }
			            CopyLicenseInfo(license_info,info);
					}
				
				}
				else{
					VLSLicenseInfo32 info = new VLSLicenseInfo32();
					info.structSz.set(info.size());
					if (null == license_hash )
			        {
			            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index, null, license_hash_len, license_index, info.toPointer());
			        }
			        else
			        {
			            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index,license_hash.buffer.get().toUpperCase(), license_hash_len, license_index, info.toPointer());
			        }
		            CopyLicenseInfo(license_info,info);
				}
				
				if (status == 0 && (!(null == puiCapacity))) {
					  puiCapacity.set(capacity.getValue().intValue());
				}
			}
            if(status != 0)
            	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
	            
        }catch (Exception e)
        {
        	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetLicenseInfoExt");     	
        }
        return status;
        
    }
		
		
		/// <summary>
    /// Retrieves the trial usage information and cumulative trial usage information.
    /// </summary>
    /// <param name="feature_name">Feature name.</param>
    /// <param name="version">Feature version.</param>
    /// <param name="feature_index">Index of the feature.</param>
    /// <param name="trial_usage_info">Trial usage information.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSgetTrialUsageInfo(String feature_name,
                                     String version,
                                     int feature_index,
                                     TrialUsageInfo trial_usage_info) throws LicenseEnforcementException
    {
    	
    	 if(null == lsapiInstance)
          	throw new LicenseEnforcementException(0,
                      "License Core Library is not initialized"+":VLSgetTrialUsageInfo");
    	 if (null == trial_usage_info)
          	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter trial_usage_info" + System.getProperty("line.separator") +
                      ":VLSgetTrialUsageInfo");  
    	 int status = 0;
         try
         {  
        	 if(isWINDOWS || !is64bit)
        	 {
	        	 TrialUsageInfo32 info = new TrialUsageInfo32();
	        	 info.structSz.set(info.size());
	             status = lsapiInstance.VLSgetTrialUsageInfo(feature_name,version,feature_index,info.toPointer());
	             CopyTrialUsageInfo(trial_usage_info,info);
        	 }else{
        		 TrialUsageInfo64 info = new TrialUsageInfo64();
        		 info.structSz.set(info.size());
    	         status = lsapiInstance.VLSgetTrialUsageInfo(feature_name,version,feature_index,info.toPointer());
    	         CopyTrialUsageInfo(trial_usage_info,info);
    	     }
        	 if(status != 0)
             	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
    	        
         }catch (Exception e)
         {
         	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetTrialUsageInfo");     	
         }
         return status;
    }
		
		
		private void CopyTrialUsageInfo(TrialUsageInfo TRIALINFO, TrialUsageInfo64 info) {
			TRIALINFO.structSz.set(info.structSz.get());
			TRIALINFO.feature_name.set(info.feature_name.get());
			TRIALINFO.version.set(info.version.get());
			TRIALINFO.cumulative_trial_days_count.set(info.cumulative_trial_days_count.get());
			TRIALINFO.cumulative_trial_elapsed_hours.set(info.cumulative_trial_elapsed_hours.get());
			TRIALINFO.cumulative_trial_execution_count.set(info.cumulative_trial_execution_count.get());
			TRIALINFO.cumulative_trial_calendar_period_left.set(info.cumulative_trial_calendar_period_left.get());
			TRIALINFO.cumulative_trial_elapsed_period_left.set(info.cumulative_trial_elapsed_period_left.get());
			TRIALINFO.cumulative_trial_executions_left.set(info.cumulative_trial_executions_left.get());		
			
		}
		
		private void CopyTrialUsageInfo(TrialUsageInfo TRIALINFO,TrialUsageInfo32 info) {
			TRIALINFO.structSz.set(info.structSz.get());
			TRIALINFO.feature_name.set(info.feature_name.get());
			TRIALINFO.version.set(info.version.get());
			TRIALINFO.cumulative_trial_days_count.set(info.cumulative_trial_days_count.get());
			TRIALINFO.cumulative_trial_elapsed_hours.set(info.cumulative_trial_elapsed_hours.get());
			TRIALINFO.cumulative_trial_execution_count.set(info.cumulative_trial_execution_count.get());
			TRIALINFO.cumulative_trial_calendar_period_left.set(info.cumulative_trial_calendar_period_left.get());
			TRIALINFO.cumulative_trial_elapsed_period_left.set(info.cumulative_trial_elapsed_period_left.get());
			TRIALINFO.cumulative_trial_executions_left.set(info.cumulative_trial_executions_left.get());		
			
		}


		/// <summary>
    /// Sets license precedence.
    /// </summary>
    /// <param name="feature_name">Feature name.</param>
    /// <param name="version">Feature version.</param>
    /// <param name="license_hash">The license hash.</param>
    /// <param name="license_hash_len">Hash length.</param>
    /// <param name="precedence_level">Precedence level.</param>
    /// <param name="license_storage">Ignored; a null pointer is passed instead.</param>
    /// <param name="creation_time">Passed through to the library.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSsetLicensePrecedence(String feature_name,
                                       String version,
                                       String license_hash,
                                       int license_hash_len,
                                       int precedence_level,
                                       Object license_storage,
                                       int creation_time) throws LicenseEnforcementException
    {
        if(null == lsapiInstance){
        	throw new LicenseEnforcementException(0,
                    "License Core Library is not initialized"+":VLSsetLicensePrecedence");
        }
        int status = 0;
        try
        {
            status = lsapiInstance.VLSsetLicensePrecedence(feature_name,version,license_hash,license_hash_len,precedence_level,Pointer.NULL,creation_time);
            if(status != 0)
            	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
	            
        }catch (Exception e)
        {
        	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSsetLicensePrecedence");     	
        }
        return status;
    }
    
    
		/// <summary>
    /// Deletes the license from file.
    /// </summary>
    /// <param name="feature_name">Feature name.</param>
    /// <param name="version">Feature version.</param>
    /// <param name="license_hash">The license hash.</param>
    /// <param name="license_hash_len">Hash length.</param>
    /// <param name="license_string">The license string.</param>
    /// <param name="license_string_bufsize">The license string bufsize.</param>
    /// <param name="license_storage">Ignored; a null pointer is passed instead.</param>
    /// <param name="flags">Ignored; a null pointer is passed instead.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSdeleteLicenseFromFile(String feature_name,
                                        String version,
                                        String license_hash,
                                        int license_hash_len,
                                        NativeStringBuffer license_string,
                                        Int32Buffer license_string_bufsize,
                                        Object license_storage,
                                        Object flags) throws LicenseEnforcementException
    {
        if(null == lsapiInstance)
        	throw new LicenseEnforcementException(0,
                    "License Core Library is not initialized"+":VLSdeleteLicenseFromFile");
        if (null == license_string)
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter license_string" + System.getProperty("line.separator") +
                    ":VLSdeleteLicenseFromFile");
        if (null == license_string_bufsize)
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter license_string_bufsize" + System.getProperty("line.separator") +
                    ":VLSdeleteLicenseFromFile");
        
       
        int status = 0;
        try
        {
        	IntByReference  size = new IntByReference();
        	size.setValue(license_string_bufsize.get());
            status = lsapiInstance.VLSdeleteLicenseFromFile(feature_name,version,license_hash,license_hash_len,license_string.toPointer(),size,Pointer.NULL,Pointer.NULL);
            if(status == 0){
            	license_string_bufsize.set(size.getValue());
            }
	            
            if(status != 0)
            	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
        }catch (Exception e)
        {
        	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSdeleteLicenseFromFile");     	
        }
        return status;
    }
    
		/// <summary>
    /// Deletes the license from file Ext.
    /// </summary>
    /// <param name="feature_name">Feature name.</param>
    /// <param name="version">Feature version.</param>
    /// <param name="puiCapacity">Capacity.</param>
    /// <param name="license_hash">License hash.</param>
    /// <param name="license_hash_len">Hash length.</param>
    /// <param name="license_string">The license string.</param>
    /// <param name="license_string_bufsize">The license string bufsize.</param>
    /// <param name="license_storage">Ignored; a null pointer is passed instead.</param>
    /// <param name="flags">Ignored; a null pointer is passed instead.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSdeleteLicenseFromFileExt(String feature_name,
                                            String version,
                                            Int32Buffer puiCapacity,
                                            String license_hash,
                                            int license_hash_len,
                                            NativeStringBuffer license_string,
                                            Int32Buffer license_string_bufsize,
                                            Object license_storage,
                                            Object flags) throws LicenseEnforcementException
    {
        if(null == lsapiInstance)
        	throw new LicenseEnforcementException(0,
                    "License Core Library is not initialized"+":VLSdeleteLicenseFromFileExt");
        if (null == license_string)
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter license_string" + System.getProperty("line.separator") +
                    ":VLSdeleteLicenseFromFileExt");
        if (null == license_string_bufsize)
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter license_string_bufsize" + System.getProperty("line.separator") +
                    ":VLSdeleteLicenseFromFileExt");
        
        
        int status = 0;
        try
        {
        	NativeLongByReference capacity=  new NativeLongByReference();
        	IntByReference  size = new IntByReference();
			if (null != puiCapacity)  {
				capacity.setValue(new NativeLong (puiCapacity.get())) ;
			}else
				capacity=null;
        	
        	size.setValue(license_string_bufsize.get());
            status = lsapiInstance.VLSdeleteLicenseFromFileExt(feature_name,version,capacity,license_hash,license_hash_len,license_string.toPointer(),size,Pointer.NULL,Pointer.NULL);
            if(status == 0){
            	  if (!(null == puiCapacity)) {
                      puiCapacity.set(capacity.getValue().intValue());
                  }	
            	 license_string_bufsize.set(size.getValue());
             }
            if(status != 0)
            	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
	            
        }catch (Exception e)
        {
        	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSdeleteLicenseFromFileExt");     	
        }
        return status;
    }
    
		/// <summary>
    /// Gets the last error status from lshandle.
    /// </summary>
    /// <param name="lshandle">The lshandle.</param>
    /// <param name="status_code">The status code.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSgetLastErrorStatusFromHandle(Handle32 lshandle, Int32Buffer status_code) throws LicenseEnforcementException
    {
        if(null == lsapiInstance)
        	throw new LicenseEnforcementException(0,
                    "License Core Library is not initialized"+":VLSgetLastErrorStatusFromHandle");
        if (null == lshandle)
          	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") +
                      ":VLSgetLastErrorStatusFromHandle");
        if (null == status_code)
          	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter status_code" + System.getProperty("line.separator") +
                      ":VLSgetLastErrorStatusFromHandle");
        
        int status = 0;
        try
        {
        	IntByReference err = new IntByReference();
            status = lsapiInstance.VLSgetLastErrorStatusFromHandle(lshandle.handle.get(),err );
             if(status == 0){
         	 	status_code.set(err.getValue());
            }
             if(status != 0)
            	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
	            
        }catch (Exception e)
        {
        	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetLastErrorStatusFromHandle");     	
        }
        return status;
    }
		

		/// <summary>
    /// Gets the trial period left.
    /// </summary>
    /// <param name="feature_name">Name of the feature.</param>
    /// <param name="version">Version of the feature.</param>
    /// <param name="trialperiod">The trial period.</param>
    /// <param name="flags">Ignored; a null pointer is passed instead.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSgetTrialPeriodLeft(String feature_name,
                                     String version,
                                     Int32Buffer trialperiod,
                                     Object flags) throws LicenseEnforcementException
    {
        if(null == lsapiInstance)
        	throw new LicenseEnforcementException(0,
                    "License Core Library is not initialized"+":VLSgetTrialPeriodLeft");      
        if (null == trialperiod)
          	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter trialperiod" + System.getProperty("line.separator") +
                      ":VLSgetTrialPeriodLeft");
        int status = 0;
        try
        {
            NativeLongByReference rettrialperiod = new NativeLongByReference();
            
            status = lsapiInstance.VLSgetTrialPeriodLeft(feature_name,version,rettrialperiod,Pointer.NULL);
            if(status == 0){
            	trialperiod.set(rettrialperiod.getValue().intValue());
            }
            if(status != 0)
            	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
	            
        }catch (Exception e)
        {
        	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetTrialPeriodLeft");     	
        }
        return status;        
    }

    
}
