package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.Challenge;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.MachineId;
import com.telbevo.rms.structs.MachineId32;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.structs.ServerInfo;
import com.telbevo.rms.structs.ServerInfo32;
import com.telbevo.rms.structs.ServerInfo64;
import com.telbevo.rms.structs.ServerInfo64W;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

/**
 * Wrappers that call the native license API, convert arguments, check status codes
 * and rethrow failures, together with helpers that copy server and machine
 * information between structure layouts.
 */
public final class LSAPIHelper {

    private InterfaceLSAPI lsapiInstance = null;
    private static boolean isWINDOWS = Platform.isWindows();
    private static boolean is64bit = System.getProperty("sun.arch.data.model").indexOf("64") >= 0;

    /**
     * Converts a machine id into a lock code for the given lock selector.
     * On 32-bit platforms and on Windows the machine id is first copied into the
     * 32-bit structure layout.
     *
     * @param machineId Machine id to convert.
     * @param lock_selector Lock selector to apply.
     * @param lockCode Receives the lock code.
     * @param lockCodeLen Length of the lockcode buffer
     * @param unused Unused parameter.
     * @return Success error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are the error conditions:
     *
     * <li>License Core Library is not initialized. Call VLS_INITIALIZE </li>
     * <li>API called with null values for machineId/lockCode</li>
     */
    public int VLSmachineIDToLockCodeEx(MachineId machineId, int lock_selector,
            NativeStringBuffer lockCode, int lockCodeLen, int unused)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSmachineIDToLockCodeEx");
        } else if (machineId == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter machineId"
                    + System.getProperty("line.separator")+":VLSmachineIDToLockCodeEx");
        } else if (lockCode == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter lockCode"
                    + System.getProperty("line.separator")+":VLSmachineIDToLockCodeEx");
        }
        int status=0;
        try {
            NativeLong temp_lock_selector = new NativeLong();
            temp_lock_selector.setValue(lock_selector);
            if(isWINDOWS || !is64bit){
                MachineId32 machineinfo=new MachineId32(true);
                CopyMachineIDInfoReverse(machineinfo,machineId);
                status = lsapiInstance.VLSmachineIDToLockCodeEx(machineinfo.toPointer(), temp_lock_selector, lockCode.toPointer(), lockCodeLen, unused);
            }
            else
            {
                status = lsapiInstance.VLSmachineIDToLockCodeEx(machineId.toPointer(), temp_lock_selector, lockCode.toPointer(), lockCodeLen, unused);
            }
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSmachineIDToLockCodeEx");
        }
    }

    /**
     *
     * Retrieves the distribution criteria string for the feature specified by
     * the feature_name and version parameters.
     *
     * @param feature_name Feature name.
     * @param feature_version Feature version.
     * @param dist_crit Distribution criteria buffer.
     * @param distcrit_buflen Length of the distribution criteria buffer.
     * @return Success error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are some of the error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     * <li>API called with null value for dist_crit
     *
     */
    public int VLSgetDistbCrit(String feature_name, String feature_version,
            NativeStringBuffer dist_crit, int distcrit_buflen) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSgetDistbCrit");
        } else if (dist_crit == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter dist_crit"
                    + System.getProperty("line.separator")+":VLSgetDistbCrit");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSgetDistbCrit(feature_name, feature_version,
                    dist_crit.toPointer(), distcrit_buflen);
             if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetDistbCrit");
        }
    }

	/**
     *
     * Retrieves the distribution criteria string for the feature specified by
     * the feature_name and version parameters, and stores it in the specified file.
     *
     * @param feature_name Name of the feature.
     * @param feature_version Version string.
     * @param file_name The path and filename of the distribution criteria file.
     * @return Success error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are the error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     *
     */
    public int VLSgetDistbCritToFile(String feature_name, String feature_version,
            String file_name) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSgetDistbCritToFile");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSgetDistbCritToFile(feature_name, feature_version, file_name);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetDistbCritToFile");
        }
    }

	/**
     *
     * Re-assigns the distribution criteria string for the feature specified by
     * the feature_name and version.
     *
     * @param feature_name Name of the feature.
     * @param version Version of the feature.
     * @param dist_crit New distribution criteria.
     * @return Returns success/error code.
     * @throws LicenseEnforcementException if any error condition
     * occurs.
     *
     * The following are the error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     *
     */
    public int VLSchangeDistbCrit(String feature_name, String version,
            String dist_crit) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSchangeDistbCrit");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSchangeDistbCrit(feature_name, version, dist_crit);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSchangeDistbCrit");
        }
    }

	/**
     *
     * Retrieves the name of the leader server for license sharing in the
     * pooled license configuration.
     *
     * @param leader_name Contains the name of the leader server on return.
     * @param leader_name_len Length of the leader_name buffer.
     * @return 0, 1 or 2; any other status is raised as an exception.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are the general error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     * <li>API called with null value for leader_name
     *
     */
    public int VLSgetLeaderServerName(NativeStringBuffer leader_name,
            int leader_name_len) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSgetLeaderServerName");
        } else if (leader_name == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter leader_name"
                    + System.getProperty("line.separator")+":VLSgetLeaderServerName");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSgetLeaderServerName(leader_name.toPointer(), leader_name_len);
            if (status != 0 && status != 1
                    && status != 2) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetLeaderServerName");
        }
    }

    /**
     *
     * Adds a server to the static pool server list.
     *
     * @param server_name Name of the server to which the
     * server_addr is to be added.
     * @param server_addr Server name or address of the server to be added.
     * @return Returns success or error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are the error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     *
     */
    public int VLSaddServerToPool(String server_name, String server_addr)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSaddServerToPool");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSaddServerToPool(server_name, server_addr);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSaddServerToPool");
        }
    }

    /**
     *
     * Deletes a server from the static pool server list.
     *
     * @param server_name Name of the server from which the server_addr
     * is to be deleted.
     * @param server_addr Server name or address of the server to be deleted.
     * @return Returns success or relevant error code
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are the error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     *
     */
    public int VLSdelServerFromPool(String server_name, String server_addr)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSdelServerFromPool");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSdelServerFromPool(server_name, server_addr);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSdelServerFromPool");
        }
    }

    /**
     *
     * Adds the specified license string.
     *
     * @param licenseString License string which contains the feature to be added.
     * @param DistCritString Distribution Criteria string.
     * @param log_comment Comment string for logging.
     * @param challenge Challenge structure; when null, no challenge is passed.
     * @return Error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are some of the general error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     *
     */
    public int VLSaddFeatureExt(String licenseString, String DistCritString, String log_comment, Challenge challenge)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSaddFeatureExt");
        }
        int status = 0;
        try {
            if(null == challenge){
                status = lsapiInstance.VLSaddFeatureExt(licenseString, DistCritString, log_comment, Pointer.NULL);
            }else{
                status = lsapiInstance.VLSaddFeatureExt(licenseString, DistCritString, log_comment, challenge.toPointer());
            }
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSaddFeatureExt");
        }
    }

    /**
     *
     * Adds the specified license string to the license file given in the
     * 'license_file_name' parameter.
     *
     * @param licenseString License string which contains the feature to be added.
     *
     * @param DistCritString Distribution Criteria string.
     *
     * @param license_file_name License file to which the feature is added.
     *
     * @param log_comment Comment string for logging.
     *
     * @param challenge Challenge structure; when null, no challenge is passed.
     *
     * @return Error Code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are some of the general error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     *
     */
    public int VLSaddFeatureToFileExt(String licenseString, String DistCritString,
            String license_file_name, String log_comment, Challenge challenge)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSaddFeatureToFileExt");
        }
        int status = 0;
        try {
            if(null == challenge){
                status = lsapiInstance.VLSaddFeatureToFileExt(licenseString, DistCritString, license_file_name, log_comment, Pointer.NULL);
            } else {
                status = lsapiInstance.VLSaddFeatureToFileExt(licenseString, DistCritString, license_file_name, log_comment, challenge.toPointer());
            }
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSaddFeatureToFileExt");
        }
    }

    /**
     *
     * Retrieves the list of servers used in license sharing for a feature.
     *
     * @param feature_name Feature name.
     * @param feature_version Feature Version
     * @param server_list_len Length of the server_list buffer.
     * @param server_list Receives the server names.
     * @param num_servers Number of servers; updated on success.
     * @return Returns success/error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are some of the general error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     * <li>API called with null values for server_list/num_servers
     *
     */
    public int VLSgetLicSharingServerList(String feature_name,
            String feature_version, int server_list_len,
            NativeStringBuffer server_list, Int32Buffer num_servers)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSgetLicSharingServerList");
        } else if (server_list == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter server_list"
                    + System.getProperty("line.separator")+":VLSgetLicSharingServerList ");
        } else if (num_servers == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter num_servers"
                    + System.getProperty("line.separator")+":VLSgetLicSharingServerList ");
        }
        int status = 0;
        try {
            IntByReference servers = new IntByReference();
            servers.setValue(num_servers.get());
            status = lsapiInstance.VLSgetLicSharingServerList(feature_name,
                    feature_version, server_list_len, server_list.toPointer(), servers);
            if (status == 0) {
                num_servers.set(servers.getValue());
            }
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetLicSharingServerList");
        }
    }

    /**
     *
     * Requests one unit of a feature through LSRequest with a fixed licensing
     * system, publisher and comment, and no challenge.
     *
     * @param feature_name feature name
     * @param version feature version
     * @param handle Handle to the License.
     * @return Error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     */
    public int VLS_REQUEST(String feature_name, String version,
            Handle32 handle) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLS_REQUEST");
        } else if (handle == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter handle"
                    + System.getProperty("line.separator")+":VLS_REQUEST");
        }
        IntByReference reqd = new IntByReference();
        int status = 0;
        try {
            reqd.setValue(1);
            String licensing_system = "Sentinel RMS";
            String publisher = "Example Vendor Co.";
            String comments = "VLS_REQUEST comment";

            status = LSRequest(licensing_system, publisher, feature_name,
                    version, reqd, comments, (Challenge) null, handle);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (LicenseEnforcementException lee) {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLS_REQUEST");
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLS_REQUEST");
        }
    }

    /**
     * Releases the license held by the handle through LSRelease.
     *
     *@param handle Handle to the License.
     *@return Error code.
     *@throws LicenseEnforcementException if any error condition occurs.
     */
    public int VLS_RELEASE(Handle32 handle) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLS_RELEASE");
        } else if (handle == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter handle"
                    + System.getProperty("line.separator")+":VLS_RELEASE");
        }
        int status = 0;
        try {
            status = LSRelease(handle, -1, "RMS Log Comment");
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (LicenseEnforcementException lee) {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLS_RELEASE");
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLS_RELEASE");
        }

    }

    /**
     * Updates the license held by the handle through LSUpdate.
     *
     * @param handle Handle to the License.
     * @return Error Code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     */
   public int VLS_UPDATE(Handle32 handle) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLS_UPDATE");
        } else if (handle == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter handle"
                    + System.getProperty("line.separator")+":VLS_UPDATE");
        }
        int status = 0;
        try {
            status = LSUpdate(handle, -1, null, null, null);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (LicenseEnforcementException lee) {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLS_UPDATE");
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLS_UPDATE");
        }
    }

    /**
     *
     * Initializes the License Core library through VLSinitialize.
     *
     * @return Success Code.
     * @throws LicenseEnforcementException if any error condition occurs.
     */
    public int VLS_INITIALIZE() throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLS_INITIALIZE");
        }
        int status = 0;
        try {
            status = VLSinitialize();
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (LicenseEnforcementException lee) {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLS_INITIALIZE");
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLS_INITIALIZE");
        }
    }

    /**
     * Performs clean up of the License Core Library through VLScleanup.
     *
     * @return Success Code.
     * @throws LicenseEnforcementException if any error condition occurs.
     */
    public int VLS_CLEANUP() throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLS_CLEANUP");
        }
        int status = 0;
        try {
            status = VLScleanup();
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (LicenseEnforcementException lee) {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLS_CLEANUP");
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLS_CLEANUP");
        }
    }

    /**
     * Sets the hold time for the indicated feature.
     *
     * @param feature_name Feature name.
     * @param version feature version
     * @param hold_time Hold time to set.
     * @return Error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     */
    public int VLSsetHoldTime(String feature_name, String version,
            int hold_time) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSsetHoldTime");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSsetHoldTime(feature_name, version, hold_time);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSsetHoldTime");
        }
    }

    /**
     * Sets the value of a shared identifier. A null value is passed as an empty string.
     *
     * @param shared_id  Shared id whose value is being set.
     * @param sharedIdValue Value for the shared id.
     * @return Error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     */
    public int VLSsetSharedIdValue(int shared_id, String sharedIdValue)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSsetSharedIdValue");
        }
        int status = 0;
        try {

            if (sharedIdValue == null) {
                sharedIdValue = "";
            }
            status = lsapiInstance.VLSsetSharedIdValue(shared_id, sharedIdValue);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSsetSharedIdValue");
        }
    }

    /**
     *
     * Gets the server info for the specified server. The native structure layout
     * is chosen by platform and copied into srv_info.
     *
     * @param server_name Name of the server; null is passed as an empty string.
     * @param srv_info Filled in with the server information.
     * @param unused1 Unused.
     * @param unused2 Unused.
     * @return Error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     */
    public int VLSgetServInfo(String server_name, ServerInfo srv_info,
            Object unused1, Object unused2) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSgetServInfo");
        } else if (srv_info == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter srv_info"
                    + System.getProperty("line.separator")+":VLSgetServInfo");
        }
        int status = 0;
        try {
            if (server_name == null) {
                server_name = "";
            }
            if(is64bit){
                if(isWINDOWS){
                    ServerInfo64W srvinfo=new ServerInfo64W();
                    srvinfo.structSz.set(srvinfo.size());
                    srvinfo.tmtmpr_info.structSz.set(srvinfo.tmtmpr_info.size());
                    status = lsapiInstance.VLSgetServInfo(server_name, srvinfo.toPointer(), Pointer.NULL, Pointer.NULL);
                    CopyServerInfo(srv_info, srvinfo);
                }
                else
                {
                    ServerInfo64 srvinfo=new ServerInfo64();
                    srvinfo.structSz.set(srvinfo.size());
                    srvinfo.tmtmpr_info.structSz.set(srvinfo.tmtmpr_info.size());
                    status = lsapiInstance.VLSgetServInfo(server_name, srvinfo.toPointer(), Pointer.NULL, Pointer.NULL);
                    CopyServerInfo(srv_info, srvinfo);
                }
            }
            else
            {
                ServerInfo32 srvinfo=new ServerInfo32();
                srvinfo.structSz.set(srvinfo.size());
                srvinfo.tmtmpr_info.structSz.set(srvinfo.tmtmpr_info.size());
                status = lsapiInstance.VLSgetServInfo(server_name, srvinfo.toPointer(), Pointer.NULL, Pointer.NULL);
                CopyServerInfo(srv_info, srvinfo);
            }
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetServInfo");
        }
    }

    private void CopyServerInfo(ServerInfo SERVINFO, ServerInfo64W servInfo){
        SERVINFO.structSz.set(servInfo.structSz.get());
        SERVINFO.major_no.set(servInfo.major_no.get());
        SERVINFO.minor_no.set(servInfo.minor_no.get());
        SERVINFO.revision_no.set(servInfo.revision_no.get());
        SERVINFO.build_no.set(servInfo.build_no.get());
        SERVINFO.locale.set(servInfo.locale.get());
        SERVINFO.vendor_info.set(servInfo.vendor_info.get());
        SERVINFO.platform.set(servInfo.platform.get());
        SERVINFO.lock_mask.set(servInfo.lock_mask.get());
        SERVINFO.unused1.set(servInfo.unused1.get());
        SERVINFO.unused2.set(servInfo.unused2.get());

        SERVINFO.tmtmpr_info.structSz.set(servInfo.tmtmpr_info.structSz.get());
        SERVINFO.tmtmpr_info.lastTime.set(servInfo.tmtmpr_info.lastTime.get());
        SERVINFO.tmtmpr_info.currTime.set(servInfo.tmtmpr_info.currTime.get());
        SERVINFO.tmtmpr_info.grace_period.set(servInfo.tmtmpr_info.grace_period.get());
        SERVINFO.tmtmpr_info.percentViolationAllowed.set(servInfo.tmtmpr_info.percentViolationAllowed.get());
        SERVINFO.tmtmpr_info.numViolationForError.set(servInfo.tmtmpr_info.numViolationForError.get());
        SERVINFO.tmtmpr_info.numViolationFound.set(servInfo.tmtmpr_info.numViolationFound.get());
        SERVINFO.tmtmpr_info.percentViolationFound.set(servInfo.tmtmpr_info.percentViolationFound.get());
        SERVINFO.tmtmpr_info.clkSetBackTime.set(servInfo.tmtmpr_info.clkSetBackTime.get());

        SERVINFO.machine_id.id_prom.set(servInfo.machine_id.id_prom.get());
        SERVINFO.machine_id.ip_addr.set(servInfo.machine_id.ip_addr.get());
        SERVINFO.machine_id.disk_id.set(servInfo.machine_id.disk_id.get());
        SERVINFO.machine_id.host_name.set(servInfo.machine_id.host_name.get());
        SERVINFO.machine_id.ethernet.set(servInfo.machine_id.ethernet.get());
        SERVINFO.machine_id.nw_ipx.set(servInfo.machine_id.nw_ipx.get());
        SERVINFO.machine_id.nw_serial.set(servInfo.machine_id.nw_serial.get());
        SERVINFO.machine_id.portserv_addr.set(servInfo.machine_id.portserv_addr.get());
        SERVINFO.machine_id.custom.set(servInfo.machine_id.custom.get());
        SERVINFO.machine_id.reserved.set(servInfo.machine_id.reserved.get());
        SERVINFO.machine_id.cpu_id.set(servInfo.machine_id.cpu_id.get());
        SERVINFO.machine_id.customEx.customEx.set(servInfo.machine_id.customEx.customEx.get());
        SERVINFO.machine_id.customEx.len.set(servInfo.machine_id.customEx.len.get());
        if(servInfo.machine_id.hard_disk_serial != null) {
            SERVINFO.machine_id.hard_disk_serial.set(servInfo.machine_id.hard_disk_serial.get());
        }
        SERVINFO.machine_id.cpu_info.set(servInfo.machine_id.cpu_info.get());
        SERVINFO.machine_id.uuid.set(servInfo.machine_id.uuid.get());
        SERVINFO.machine_id.unused2.set(servInfo.machine_id.unused2.get());

    }

}
