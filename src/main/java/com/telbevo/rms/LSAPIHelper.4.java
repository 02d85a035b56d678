package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.ClientInfo;
import com.telbevo.rms.structs.ClientInfo32;
import com.telbevo.rms.structs.ClientInfo64;
import com.telbevo.rms.structs.ClientInfo64W;
import com.telbevo.rms.structs.FeatureInfo;
import com.telbevo.rms.structs.FeatureInfo32;
import com.telbevo.rms.structs.FeatureInfo32830;
import com.telbevo.rms.structs.FeatureInfo64;
import com.telbevo.rms.structs.FeatureInfo64830;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.LibVersionInfo;
import com.telbevo.rms.structs.QueueClientInfo;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.NativeLongByReference;
import java.util.StringTokenizer;

public final class LSAPIHelper {
    private InterfaceLSAPI lsapiInstance;
    private static boolean isWINDOWS = Platform.isWindows();
    private static boolean is64bit = System.getProperty("sun.arch.data.model").indexOf("64") >= 0;

    /**
     * Fetches client information into the given ClientInfo structure, using the
     * native structure layout that matches the current platform.
     *
     * @param feature_name   Feature name
     * @param version        Feature version
     * @param attr           Capacity passed to and returned from the library (can be null)
     * @param context        Index of the client
     * @param user_attribute Log comment
     * @param extref         Not used; NULL is passed to the library
     * @param client_info    Receives the client information
     * @return Returns 0
     * @throws LicenseEnforcementException if the library is not initialized or the call fails
     */
    public int VLSgetClientInfoExt(String feature_name, String version, Int32Buffer attr, int context, String user_attribute, Object extref, ClientInfo client_info) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetClientInfoExt");
        }
        if (client_info == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter client_info" + System.getProperty("line.separator") + ":VLSgetClientInfoExt");
        }
        int status = 0;
        try {
            NativeLongByReference cap = new NativeLongByReference();
            if (attr != null) {
                cap.setValue(new NativeLong(attr.get()));
            } else {
                cap = null;
            }
            if (is64bit) {
                if (isWINDOWS) {
                    ClientInfo64W info = new ClientInfo64W();
                    status = lsapiInstance.VLSgetClientInfoExt(feature_name, version, cap, context, user_attribute, Pointer.NULL, info.toPointer());
                    CopyClientInfo(client_info, info);
                } else {
                    ClientInfo64 info = new ClientInfo64();
                    status = lsapiInstance.VLSgetClientInfoExt(feature_name, version, cap, context, user_attribute, Pointer.NULL, info.toPointer());
                    CopyClientInfo(client_info, info);
                }
            } else {
                ClientInfo32 info = new ClientInfo32();
                status = lsapiInstance.VLSgetClientInfoExt(feature_name, version, cap, context, user_attribute, Pointer.NULL, info.toPointer());
                CopyClientInfo(client_info, info);
            }
            if (status == 0 && attr != null) {
                attr.set(cap.getValue().intValue());
            }
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
            }
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetClientInfoExt");
        }
        return status;
    }

    /**
     * Fetches queued client information into the given QueueClientInfo structure.
     *
     * @param feature_name Feature name
     * @param version      Feature version
     * @param context      Index of the queued client
     * @param extref       Not used; NULL is passed to the library
     * @param client_info  Receives the queued client information
     * @return Returns 0
     * @throws LicenseEnforcementException if the library is not initialized or the call fails
     */
    public int VLSgetQueuedClientInfo(String feature_name, String version, int context, Object extref, QueueClientInfo client_info) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetQueuedClientInfo");
        }
        if (client_info == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter client_info" + System.getProperty("line.separator") + ":VLSgetQueuedClientInfo");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSgetQueuedClientInfo(feature_name, version, context, Pointer.NULL, client_info.toPointer());
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
            }
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetQueuedClientInfo");
        }
        return status;
    }

    /**
     * Get specified feature information. The native structure layout is chosen
     * from the library version (minor version above 3 uses the newer layout) and
     * the platform.
     *
     * @param feature_name Feature name
     * @param version      Feature version
     * @param context      Index of the feature
     * @param extref       Not used; NULL is passed to the library
     * @param feature_info Receives the feature information
     * @return Completion status
     * @throws LicenseEnforcementException if the library is not initialized or the call fails
     */
    public int VLSgetFeatureInfo(String feature_name, String version, int context, Object extref, FeatureInfo feature_info) throws LicenseEnforcementException {
        boolean RMS840Lib = false;
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLS\tInfo");
        }
        if (feature_info == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter feature_info" + System.getProperty("line.separator") + ":VLSgetFeatureInfo");
        }
        int status = 0;
        try {
            try {
                LibVersionInfo lp = new LibVersionInfo();
                status = VLSgetLibInfo(lp);
                if (status == 0) {
                    String lib = new String(lp.szVersion.get());
                    StringTokenizer st = new StringTokenizer(lib, ".");
                    st.nextToken();
                    int aInt = Integer.parseInt(st.nextToken());
                    if (aInt > 3) {
                        RMS840Lib = true;
                    }
                }
            } catch (LicenseEnforcementException e) {
                throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetFeatureInfo");
            }
            if (!RMS840Lib) {
                if (!isWINDOWS && is64bit) {
                    FeatureInfo64830 finfo = new FeatureInfo64830();
                    finfo.structSz.set(finfo.size());
                    status = lsapiInstance.VLSgetFeatureInfo(feature_name, version, context, Pointer.NULL, finfo.toPointer());
                    CopyFeatureInfo(feature_info, finfo);
                } else {
                    FeatureInfo32830 finfo = new FeatureInfo32830();
                    finfo.structSz.set(finfo.size());
                    status = lsapiInstance.VLSgetFeatureInfo(feature_name, version, context, Pointer.NULL, finfo.toPointer());
                    CopyFeatureInfo(feature_info, finfo);
                }
            } else {
                if (!isWINDOWS && is64bit) {
                    FeatureInfo64 finfo = new FeatureInfo64();
                    finfo.structSz.set(finfo.size());
                    status = lsapiInstance.VLSgetFeatureInfo(feature_name, version, context, Pointer.NULL, finfo.toPointer());
                    CopyFeatureInfo(feature_info, finfo);
                } else {
                    FeatureInfo32 finfo = new FeatureInfo32();
                    finfo.structSz.set(finfo.size());
                    status = lsapiInstance.VLSgetFeatureInfo(feature_name, version, context, Pointer.NULL, finfo.toPointer());
                    CopyFeatureInfo(feature_info, finfo);
                }
            }
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
            }
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetFeatureInfo");
        }
        return status;
    }

    private void CopyFeatureInfo(FeatureInfo FEATUREINFO, FeatureInfo32830 featureInfo) {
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
    }

    private void CopyFeatureInfo(FeatureInfo FEATUREINFO, FeatureInfo64830 featureInfo) {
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
    }
}
