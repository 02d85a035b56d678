package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.Challenge;
import com.telbevo.rms.structs.ClientInfo;
import com.telbevo.rms.structs.ClientInfo32;
import com.telbevo.rms.structs.ClientInfo64;
import com.telbevo.rms.structs.ClientInfo64W;
import com.telbevo.rms.structs.DiscoverInfo;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;

public final class LSAPIHelper {
	private InterfaceLSAPI lsapiInstance;
	private static boolean isWINDOWS = Platform.isWindows();
	private static boolean is64bit = System.getProperty("sun.arch.data.model").indexOf("64") >= 0;

	public int VLSgetContactServer(NativeStringBuffer outBuf, int outBufSz) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSgetContactServer");
		}
        if(outBuf == null) {
                throw new LicenseEnforcementException(-1 ,"Error[-1]: API called with null value for parameter outBuf" + System.getProperty("line.separator") +":" + "VLSgetContactServer");
        }

		int status = 0;
		try {
			status = lsapiInstance.VLSgetContactServer(outBuf.toPointer(), outBufSz);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSgetContactServer");
		}
		return status;
	}
	
	public int VLSgetServerNameFromHandle(Handle32 lshandle, NativeStringBuffer outBuf,int outBufSz) throws LicenseEnforcementException{
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSgetServerNameFromHandle");
		}
        if(outBuf == null) {
                throw new LicenseEnforcementException(-1 ,"Error[-1]: API called with null value for parameter outBuf" + System.getProperty("line.separator") +":" + "VLSgetServerNameFromHandle");
        }
        if(lshandle == null) {
                throw new LicenseEnforcementException(-1 ,"Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") +":" + "VLSgetServerNameFromHandle");
        }

		int status = 0;
		try {
			status = lsapiInstance.VLSgetServerNameFromHandle(lshandle.handle.get(), outBuf.toPointer(), outBufSz);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSgetServerNameFromHandle");
		}
		return status;
	}
	
	public int VLSerrorHandle(int errorHandle) throws LicenseEnforcementException{
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSerrorHandle");
		}

		int status = 0;
		try {
			status = lsapiInstance.VLSerrorHandle(errorHandle);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSerrorHandle");
		}
		return status;
	}
	
	public int VLSsetUserErrorFile(int msgFile, String filePath) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSsetUserErrorFile");
		}

		int status = 0;
		try {
			status = lsapiInstance.VLSsetUserErrorFile(msgFile, filePath);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSsetUserErrorFile");
		}
		return status;
	}
	
	public int VLSsetUserTraceFile(int msgFile, String filePath) throws LicenseEnforcementException{
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSsetUserTraceFile");
		}

		int status = 0;
		try {
			status = lsapiInstance.VLSsetUserTraceFile(msgFile, filePath);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSsetUserTraceFile");
		}
		return status;
	}
	
	public int VLSsetRemoteRenewalTime(String feature_name, String version , int renewal_time) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSsetRemoteRenewalTime");
		}

		int status = 0;
		try {
			status = lsapiInstance.VLSsetRemoteRenewalTime(feature_name, version, renewal_time);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSsetRemoteRenewalTime");
		}
		return status;
	}
	
	public int VLSdiscoverExt(String feature_name,String version,Object unused1, Int32Buffer num_servers,DiscoverInfo discoverInfo,
			int optionFlag,int sharing_crit,NativeStringBuffer vendor_list) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSdiscoverExt");
		}
		if(num_servers == null) {
			throw new LicenseEnforcementException(-1,
								"Error[-1]: API called with null value for parameter num_servers" + System.getProperty("line.separator") +":" + "VLSdiscoverExt");
		}
		if(discoverInfo == null) {
			throw new LicenseEnforcementException(-1, 
								"Error[-1]: API called with null value for parameter discoverInfo" + System.getProperty("line.separator") +":" + "VLSdiscoverExt");
		}
		if(vendor_list == null) {
			throw new LicenseEnforcementException(-1,
								"Error[-1]: API called with null value for parameter vendor_list" + System.getProperty("line.separator") +":" + "VLSdiscoverExt");
		}

		int status = 0;
		try {
			IntByReference servers = new IntByReference();
			servers.setValue(num_servers.get());
			status = lsapiInstance.VLSdiscoverExt(feature_name, version, Pointer.NULL, servers,discoverInfo.toPointer()
												,optionFlag, sharing_crit, vendor_list.toPointer());
			if(status == 0)
			{
				num_servers.set(servers.getValue());
			}
			
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSdiscoverExt");
		}
		return status;
	}
	
	public int VLSdiscover(String feature_name,String version,Object unused1, int bufferSize,NativeStringBuffer server_names,
			int broadcastFlag,String vendor_list) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSdiscover");
		}
		if(server_names == null) {
			throw new LicenseEnforcementException(-1,
								"Error[-1]: API called with null value for parameter server_names" + System.getProperty("line.separator") +":" + "VLSdiscover");
		}
		int status = 0;
		try {
			status = lsapiInstance.VLSdiscover(feature_name, version, Pointer.NULL, bufferSize, server_names.toPointer(),broadcastFlag, vendor_list );
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSdiscover");
		}
		return status;
	}
	
	public int VLSaddFeature(String license_string, Object unused1, Challenge unused2) throws LicenseEnforcementException{
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSaddFeature");
		}

		int status = 0;
		try {
			status = lsapiInstance.VLSaddFeature(license_string, Pointer.NULL , Pointer.NULL);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSaddFeature");
		}
		return status;
	}
	
	public int VLSaddFeatureToFile(String license_string, Object unused1, Object unused2, Challenge unused3) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSaddFeatureToFile");
		}

		int status = 0;
		try {
			status = lsapiInstance.VLSaddFeatureToFile(license_string, Pointer.NULL , Pointer.NULL, Pointer.NULL);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSaddFeatureToFile");
		}
		return status;
	}
	
	public int VLSdeleteFeature(String feature_name, String version, Object unused1, Challenge unused2) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSdeleteFeature");
		}

		int status = 0;
		try {
			status = lsapiInstance.VLSdeleteFeature(feature_name, version, Pointer.NULL, Pointer.NULL);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSdeleteFeature");
		}
		return status;
	}
	
	public int VLSdeleteFeatureExt(String feature_name, String version, Int32Buffer capacity, String log_comment, Challenge challenge, Object unused1,
			Object unused2) throws LicenseEnforcementException {
		int status = 0;

		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSdeleteFeatureExt");
		}

		NativeLongByReference cap = new NativeLongByReference();
		try 
		{
			if(capacity != null)
			{
				cap.setValue(new NativeLong(capacity.get()));
			}
			else
			{
				cap = null;
			}
			if(challenge != null) 
			{
				status = lsapiInstance.VLSdeleteFeatureExt(feature_name, version, cap , log_comment, challenge.toPointer(), Pointer.NULL, Pointer.NULL);
			}
			else
			{
				status = lsapiInstance.VLSdeleteFeatureExt(feature_name, version, cap , log_comment, Pointer.NULL, Pointer.NULL, Pointer.NULL);
			}
			
			if(status == 0 && cap != null)
			{
				capacity.set(cap.getValue().intValue());
			}
			
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSdeleteFeatureExt");
		}
		
		return status;
	}
	
	public int VLSgetVersions(String feature_name, int bufferSize, NativeStringBuffer versionList, Object unused1) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSgetVersions");
		}
		if(versionList == null) {
			throw new LicenseEnforcementException(-1,
					"Error[-1]: API called with null value for parameter versionList" + System.getProperty("line.separator") +":" + "VLSgetVersions");
		}

		int status = 0;
		try {
			status = lsapiInstance.VLSgetVersions(feature_name, bufferSize, versionList.toPointer(), Pointer.NULL );
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSgetVersions");
		}
		return status;
	}
	
	public int VLSgetCapacityList(String feature_name, String feature_version, Int32Buffer index, Int32Buffer bufferSize, NativeStringBuffer capacityList,
							String log_comment, Object unused2) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSgetCapacityList");
		}
		if(index == null) {
			throw new LicenseEnforcementException(-1,
					"Error[-1]: API called with null value for parameter index" + System.getProperty("line.separator") +":" + "VLSgetCapacityList");
		}
		if(bufferSize == null) {
			throw new LicenseEnforcementException(-1,
								"Error[-1]: API called with null value for parameter bufferSize" + System.getProperty("line.separator") +":" + "VLSgetCapacityList");
		}
		if(capacityList == null) {
			throw new LicenseEnforcementException(-1,
								"Error[-1]: API called with null value for parameter capacityList" + System.getProperty("line.separator") +":" + "VLSgetCapacityList");
		}
		int status = 0;
		try {
			IntByReference i = new IntByReference();
			i.setValue(index.get());
			NativeLongByReference size = new NativeLongByReference();
			size.setValue(new NativeLong(bufferSize.get()));
			if(capacityList == null)
			{
				status = lsapiInstance.VLSgetCapacityList(feature_name, feature_version, i, size, Pointer.NULL, log_comment, Pointer.NULL);
			}
			else
			{
				status = lsapiInstance.VLSgetCapacityList(feature_name, feature_version, i, size, capacityList.toPointer(), log_comment, Pointer.NULL);
			}
			
			if(status == 0 && capacityList == null)
			{
				index.set(i.getValue());
				bufferSize.set(size.getValue().intValue());
			}
			
			
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSgetCapacityList");
		}
		return status;
	}
	
	public int VLSgetHandleInfo(Handle32 lshandle, ClientInfo client_info) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSgetHandleInfo");
		}
		if(lshandle == null) {
			throw new LicenseEnforcementException(-1,
					"Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") +":" + "VLSgetHandleInfo");
		}
		if(client_info == null) {
			throw new LicenseEnforcementException(-1,
					"Error[-1]: API called with null value for parameter client_info" + System.getProperty("line.separator") +":" + "VLSgetHandleInfo");
		}
		int status = 0;
		try {
			status = lsapiInstance.VLSgetHandleInfo(lshandle.handle.get(), client_info.toPointer());
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSgetHandleInfo");
		}
		return status;
	}
	
	public int VLSgetClientInfo(String feature_name, String version, int index, Object unused1, ClientInfo client_info) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSgetClientInfo");
		}
		if(client_info == null) {
			throw new LicenseEnforcementException(-1,
					"Error[-1]: API called with null value for parameter client_info" + System.getProperty("line.separator") +":" + "VLSgetClientInfo");
		}
		int status = 0;
		try 
		{
			if(is64bit) 
			{
				if(isWINDOWS)
				{
					ClientInfo64W info = new ClientInfo64W();
					info.structSz.set(info.size());
					status = lsapiInstance.VLSgetClientInfo(feature_name, version, index, Pointer.NULL, info.toPointer());
					CopyClientInfo(client_info, info);
				}
				else
				{
					ClientInfo64 info = new ClientInfo64();
					info.structSz.set(info.size());
					status = lsapiInstance.VLSgetClientInfo(feature_name, version, index, Pointer.NULL, info.toPointer());
					CopyClientInfo(client_info, info);
				}
			} 
			else
			{
				ClientInfo32 info = new ClientInfo32();
				info.structSz.set(info.size());
				status = lsapiInstance.VLSgetClientInfo(feature_name, version, index, Pointer.NULL, info.toPointer());
				CopyClientInfo(client_info, info);
			}
			
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSgetClientInfo");
		}
		return status;
	}

    private void CopyClientInfo(ClientInfo client_info, ClientInfo32 info){
		client_info.user_name.set(info.user_name.get());
		client_info.host_id.set(info.host_id.get());
		client_info.group.set(info.group.get());
		client_info.start_time.set(info.start_time.get());
		client_info.hold_time.set(info.hold_time.get());
		client_info.end_time.set(info.end_time.get());
		client_info.key_id.set(info.key_id.get());
		client_info.host_name.set(info.host_name.get());
		client_info.x_display_name.set(info.x_display_name.get());
		client_info.shared_id_name.set(info.shared_id_name.get());
		client_info.num_units.set(info.num_units.get());
		client_info.q_wait_time.set(info.q_wait_time.get());
		client_info.is_holding.set(info.is_holding.get());
		client_info.is_sharing.set(info.is_sharing.get());
		client_info.is_commuted.set(info.is_commuted.get());
		client_info.structSz.set(info.structSz.get());
		client_info.team_capacity.set(info.team_capacity.get());
		client_info.total_resv_team_capacity.set(info.total_resv_team_capacity.get());
		client_info.reserved_team_capacity_in_use.set(info.reserved_team_capacity_in_use.get());
		client_info.unreserved_team_capacity_in_use.set(info.unreserved_team_capacity_in_use.get());
		client_info.user_capacity_from_reserved.set(info.user_capacity_from_reserved.get());
		client_info.user_capacity_from_unreserved.set(info.user_capacity_from_unreserved.get());
		client_info.total_team_tokens_resv.set(info.total_team_tokens_resv.get());
		client_info.reserved_team_tokens_in_use.set(info.reserved_team_tokens_in_use.get());
		client_info.unreserved_team_tokens_in_use.set(info.unreserved_team_tokens_in_use.get());
	}

	private void CopyClientInfo(ClientInfo client_info, ClientInfo64 info){
		client_info.user_name.set(info.user_name.get());
		client_info.host_id.set(info.host_id.get());
		client_info.group.set(info.group.get());
		client_info.start_time.set(info.start_time.get());
		client_info.hold_time.set(info.hold_time.get());
		client_info.end_time.set(info.end_time.get());
		client_info.key_id.set(info.key_id.get());
		client_info.host_name.set(info.host_name.get());
		client_info.x_display_name.set(info.x_display_name.get());
		client_info.shared_id_name.set(info.shared_id_name.get());
		client_info.num_units.set(info.num_units.get());
		client_info.q_wait_time.set(info.q_wait_time.get());
		client_info.is_holding.set(info.is_holding.get());
		client_info.is_sharing.set(info.is_sharing.get());
		client_info.is_commuted.set(info.is_commuted.get());
		client_info.structSz.set(info.structSz.get());
		client_info.team_capacity.set(info.team_capacity.get());
		client_info.total_resv_team_capacity.set(info.total_resv_team_capacity.get());
		client_info.reserved_team_capacity_in_use.set(info.reserved_team_capacity_in_use.get());
		client_info.unreserved_team_capacity_in_use.set(info.unreserved_team_capacity_in_use.get());
		client_info.user_capacity_from_reserved.set(info.user_capacity_from_reserved.get());
		client_info.user_capacity_from_unreserved.set(info.user_capacity_from_unreserved.get());
		client_info.total_team_tokens_resv.set(info.total_team_tokens_resv.get());
		client_info.reserved_team_tokens_in_use.set(info.reserved_team_tokens_in_use.get());
		client_info.unreserved_team_tokens_in_use.set(info.unreserved_team_tokens_in_use.get());
	}

	private void CopyClientInfo(ClientInfo client_info, ClientInfo64W info){
		client_info.user_name.set(info.user_name.get());
		client_info.host_id.set(info.host_id.get());
		client_info.group.set(info.group.get());
		client_info.start_time.set(info.start_time.get());
		client_info.hold_time.set(info.hold_time.get());
		client_info.end_time.set(info.end_time.get());
		client_info.key_id.set(info.key_id.get());
		client_info.host_name.set(info.host_name.get());
		client_info.x_display_name.set(info.x_display_name.get());
		client_info.shared_id_name.set(info.shared_id_name.get());
		client_info.num_units.set(info.num_units.get());
		client_info.q_wait_time.set(info.q_wait_time.get());
		client_info.is_holding.set(info.is_holding.get());
		client_info.is_sharing.set(info.is_sharing.get());
		client_info.is_commuted.set(info.is_commuted.get());
		client_info.structSz.set(info.structSz.get());
		client_info.team_capacity.set(info.team_capacity.get());
		client_info.total_resv_team_capacity.set(info.total_resv_team_capacity.get());
		client_info.reserved_team_capacity_in_use.set(info.reserved_team_capacity_in_use.get());
		client_info.unreserved_team_capacity_in_use.set(info.unreserved_team_capacity_in_use.get());
		client_info.user_capacity_from_reserved.set(info.user_capacity_from_reserved.get());
		client_info.user_capacity_from_unreserved.set(info.user_capacity_from_unreserved.get());
		client_info.total_team_tokens_resv.set(info.total_team_tokens_resv.get());
		client_info.reserved_team_tokens_in_use.set(info.reserved_team_tokens_in_use.get());
		client_info.unreserved_team_tokens_in_use.set(info.unreserved_team_tokens_in_use.get());
	}

}
