package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.Challenge;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.MachineId;
import com.telbevo.rms.structs.MachineId32;
import com.telbevo.rms.structs.QueuePreference;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;

public final class LSAPIHelper
{
	private InterfaceLSAPI lsapiInstance = null;
	private static boolean isWINDOWS = com.sun.jna.Platform.isWindows();
	private static boolean is64bit = ((System.getProperty("sun.arch.data.model")).indexOf("64") >= 0);

    public int VLSqueuedRequest(String license_system, String publisher_name, 
								String product_name, String version, Int32Buffer units_reqd, 
								String log_comment, Challenge challenge, Handle32 lshandle, 
								QueuePreference qPreference, Int32Buffer requestFlag) throws LicenseEnforcementException {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSqueuedRequest");
        } else if(null == lshandle) {
            throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":VLSqueuedRequest");
        } else if(null == qPreference) {
            throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter qPreference" + System.getProperty("line.separator") + ":VLSqueuedRequest");
        } else if(null == requestFlag) {
            throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter requestFlag" + System.getProperty("line.separator") + ":VLSqueuedRequest");
        }
		
		int status = 0;
		try {
            NativeLongByReference reqd = new NativeLongByReference(); 
						
			IntByReference flag = new IntByReference();
			
			if (null == units_reqd)
			{
				reqd.setValue(new NativeLong(1));
			}
			else
			{
				reqd.setValue(new NativeLong(units_reqd.get()));
			}
			flag.setValue(requestFlag.get());
			
			if (null == challenge) 
			{
				status = lsapiInstance.VLSqueuedRequest(license_system, publisher_name, product_name, version, reqd, log_comment, Pointer.NULL, lshandle.toPointer(), qPreference.toPointer(), flag);
			}
			else
			{
				status = lsapiInstance.VLSqueuedRequest(license_system, publisher_name, product_name, version, reqd, log_comment, challenge.toPointer(), lshandle.toPointer(), qPreference.toPointer(), flag);
			}
			
			if(status == 0  && isWINDOWS)
            {
                IntByReference temp_reqd = new IntByReference(reqd.getValue().intValue());
			    status = AddToUpdateList (product_name ,version , temp_reqd, log_comment ,lshandle );
            }
			if(status == 0)
			{
				if (null != units_reqd)
				{
					units_reqd.set(reqd.getValue().intValue());
				}
				requestFlag.set(flag.getValue());
			}
			
			if(status != 0) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (LicenseEnforcementException lee) {
			throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLSqueuedRequest");
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSqueuedRequest");
		}
		
		return status;		
	}
	
	public int VLSupdateQueuedClient(Handle32 lshandle, Int32Buffer absExpiryTime, Object customExParams, Object dummyObj) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSupdateQueuedClient");
        } else if(null == lshandle) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":VLSupdateQueuedClient");
        } else if(null == absExpiryTime) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter absExpiryTime" + System.getProperty("line.separator") + ":VLSupdateQueuedClient");
        }
		
		int status = 0;
		try {
            IntByReference timeObj = new IntByReference();
			timeObj.setValue(absExpiryTime.get());
			
			status = lsapiInstance.VLSupdateQueuedClient(lshandle.handle.get(), timeObj, Pointer.NULL, Pointer.NULL);
			if (status == 0)
			{
				absExpiryTime.set(timeObj.getValue());
			}
			
			if(status != 0) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSupdateQueuedClient");
		}
		
		return status;		
	}
	
	public int VLSgetQueuedLicense (Handle32 lshandle, String log_comment, Challenge challenge) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSgetQueuedLicense");
        } else if(null == lshandle) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":VLSgetQueuedLicense");
        }
		
		int status = 0;
		try {
            
			if (null == challenge) 
			{
				status = lsapiInstance.VLSgetQueuedLicense(lshandle.handle.get(), log_comment, Pointer.NULL);
			}
			else
			{
				status = lsapiInstance.VLSgetQueuedLicense(lshandle.handle.get(), log_comment, challenge.toPointer());
			}			
			
            if(status != 0) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetQueuedLicense");
		}
		
		return status;		
	}
	
	public int VLSgetHandleStatus(Handle32 lshandle) throws LicenseEnforcementException {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSgetHandleStatus");
        } else if(null == lshandle) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":VLSgetHandleStatus");
        }
		
		int status = 0;
		try {
            
			status = lsapiInstance.VLSgetHandleStatus(lshandle.handle.get());
			
            if ((status != 0) && (status != 40) && (status != 41))
			{
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetHandleStatus");
		}
		
		return status;		
	}

	public int VLSinitQueuePreference (QueuePreference qPreference) throws LicenseEnforcementException {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSinitQueuePreference");
        } else if(null == qPreference) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter qPreference" + System.getProperty("line.separator") + ":VLSinitQueuePreference");
        }
		
		int status = 0;
		try {
            
			status = lsapiInstance.VLSinitQueuePreference(qPreference.toPointer());
			
            if (status != 0)
			{
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSinitQueuePreference");
		}
		
		return status;		
	}
	
	public int VLSremoveQueuedClient(String feature_name, String version, int qkey_id, String log_comment) throws LicenseEnforcementException {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSremoveQueuedClient");
        } 
		
		int status = 0;
		try {
            
			status = lsapiInstance.VLSremoveQueuedClient(feature_name, version, qkey_id, log_comment);
			
            if (status != 0)
			{
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSremoveQueuedClient");
		}
		
		return status;		
	}
	
	public int VLSremoveQueue(String feature_name, String version, String log_comment) throws LicenseEnforcementException {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSremoveQueue");
        } 
		
		int status = 0;
		try {
            
			status = lsapiInstance.VLSremoveQueue(feature_name, version, log_comment);
			
            if (status != 0)
			{
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSremoveQueue");
		}
		
		return status;		
	}

	private void CopyMachineIDInfo (MachineId MACHINEID, MachineId32 machineId)
	{
		MACHINEID.id_prom.set(machineId.id_prom.get());
		MACHINEID.ip_addr.set(machineId.ip_addr.get());
		MACHINEID.disk_id.set(machineId.disk_id.get());
		MACHINEID.host_name.set(machineId.host_name.get());
		MACHINEID.ethernet.set(machineId.ethernet.get());
		MACHINEID.ethernet.set(machineId.ethernet.get());
		MACHINEID.nw_ipx.set(machineId.nw_ipx.get());
		MACHINEID.nw_serial.set(machineId.nw_serial.get());
		MACHINEID.portserv_addr.set(machineId.portserv_addr.get());
		MACHINEID.custom.set(machineId.custom.get());
		MACHINEID.reserved.set(machineId.reserved.get());
		MACHINEID.cpu_id.set(machineId.cpu_id.get());
		MACHINEID.customEx.customEx.set(machineId.customEx.customEx.get()); 
		MACHINEID.customEx.len.set(machineId.customEx.len.get());
		
		if (null != machineId.hard_disk_serial)
		{
			MACHINEID.hard_disk_serial.set(machineId.hard_disk_serial.get()); 
		}
		MACHINEID.cpu_info.set(machineId.cpu_info.get());
		MACHINEID.uuid.set(machineId.uuid.get()); 
		MACHINEID.unused2.set(machineId.unused2.get());
		
	}

	private void CopyMachineIDInfo (MachineId MACHINEID, MachineId machineId)
	{
		MACHINEID.id_prom.set(machineId.id_prom.get());
		MACHINEID.ip_addr.set(machineId.ip_addr.get());
		MACHINEID.disk_id.set(machineId.disk_id.get());
		MACHINEID.host_name.set(machineId.host_name.get());
		MACHINEID.ethernet.set(machineId.ethernet.get());
		MACHINEID.ethernet.set(machineId.ethernet.get());
		MACHINEID.nw_ipx.set(machineId.nw_ipx.get());
		MACHINEID.nw_serial.set(machineId.nw_serial.get());
		MACHINEID.portserv_addr.set(machineId.portserv_addr.get());
		MACHINEID.custom.set(machineId.custom.get());
		MACHINEID.reserved.set(machineId.reserved.get());
		MACHINEID.cpu_id.set(machineId.cpu_id.get());
		MACHINEID.customEx.customEx.set(machineId.customEx.customEx.get()); 
		MACHINEID.customEx.len.set(machineId.customEx.len.get());
		
		if (null != machineId.hard_disk_serial)
		{
			MACHINEID.hard_disk_serial.set(machineId.hard_disk_serial.get()); 
		}
		MACHINEID.cpu_info.set(machineId.cpu_info.get());
		MACHINEID.uuid.set(machineId.uuid.get()); 
		MACHINEID.unused2.set(machineId.unused2.get());
		
	}

	// Copies a caller's machine ID into the 32-bit struct layout expected by the native library.
	private void CopyMachineIDInfoReverse (MachineId32 MACHINEID, MachineId machineId)
	{
		MACHINEID.id_prom.set(machineId.id_prom.get());
		MACHINEID.ip_addr.set(machineId.ip_addr.get());
		MACHINEID.disk_id.set(machineId.disk_id.get());
		MACHINEID.host_name.set(machineId.host_name.get());
		MACHINEID.ethernet.set(machineId.ethernet.get());
		MACHINEID.ethernet.set(machineId.ethernet.get());
		MACHINEID.nw_ipx.set(machineId.nw_ipx.get());
		MACHINEID.nw_serial.set(machineId.nw_serial.get());
		MACHINEID.portserv_addr.set(machineId.portserv_addr.get());
		MACHINEID.custom.set(machineId.custom.get());
		MACHINEID.reserved.set(machineId.reserved.get());
		MACHINEID.cpu_id.set(machineId.cpu_id.get());
		MACHINEID.customEx.customEx.set(machineId.customEx.customEx.get()); 
		MACHINEID.customEx.len.set(machineId.customEx.len.get());
		
		if (null != machineId.hard_disk_serial)
		{
			MACHINEID.hard_disk_serial.set(machineId.hard_disk_serial.get()); 
		}
		MACHINEID.cpu_info.set(machineId.cpu_info.get());
		MACHINEID.uuid.set(machineId.uuid.get()); 
		MACHINEID.unused2.set(machineId.unused2.get());
		
	}
	
	public int VLSinitMachineID(MachineId machineId)  throws NullPointerException, LicenseEnforcementException {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSinitMachineID");
        } else if(null == machineId) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter machineId" + System.getProperty("line.separator") + ":VLSinitMachineID");
        }
		
		try
        {
			int status = 0;
			
			status = lsapiInstance.VLSinitMachineID (machineId.toPointer());
			if (status != 0){
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
			return status;
		}catch (Exception e) {
			throw new LicenseEnforcementException(0, "VLSinitMachineID" + ":" + e.getMessage());
		} 
	}
	
	public int VLSgetMachineID(int lock_selector_in, MachineId machineId, Int32Buffer lock_selector_out) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSgetMachineID");
        } else if(null == machineId) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter machineId" + System.getProperty("line.separator") + ":VLSgetMachineID");
        } else if(null == lock_selector_out) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lock_selector_out" + System.getProperty("line.separator") + ":VLSgetMachineID");
        }
		
		int status = 0;
		try {
            NativeLongByReference selector = new NativeLongByReference();
			
			// Only 64-bit non-Windows platforms use the native-width struct; all others use the 32-bit layout.
			if (isWINDOWS || !is64bit)
			{
				MachineId32 machineinfo = new com.telbevo.rms.structs.MachineId32(true);
				status = lsapiInstance.VLSgetMachineID(lock_selector_in, machineinfo.toPointer(), selector );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			else
			{
				MachineId machineinfo = new com.telbevo.rms.structs.MachineId(true);
				status = lsapiInstance.VLSgetMachineID(lock_selector_in, machineinfo.toPointer(), selector );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			if(status == 0) {
				lock_selector_out.set(selector.getValue().intValue());
			}
			
			if(status != 0) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetMachineID");
		}
		
		return status;		
	}

	public int VLSgetMachineIDOld(int lock_selector_in, MachineId machineId, Int32Buffer lock_selector_out) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSgetMachineIDOld");
        } else if(null == machineId) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter machineId" + System.getProperty("line.separator") + ":VLSgetMachineIDOld");
        } else if(null == lock_selector_out) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lock_selector_out" + System.getProperty("line.separator") + ":VLSgetMachineIDOld");
        }
		
		int status = 0;
		try {
            NativeLongByReference selector = new NativeLongByReference();
			
			if (isWINDOWS || !is64bit)
			{
				MachineId32 machineinfo = new com.telbevo.rms.structs.MachineId32(true);
				status = lsapiInstance.VLSgetMachineIDOld(lock_selector_in, machineinfo.toPointer(), selector );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			else
			{
				MachineId machineinfo = new com.telbevo.rms.structs.MachineId(true);
				status = lsapiInstance.VLSgetMachineIDOld(lock_selector_in, machineinfo.toPointer(), selector );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			if(status == 0) {
				lock_selector_out.set(selector.getValue().intValue());
			}
			
			if(status != 0) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetMachineIDOld");
		}
		
		return status;		
	}

	public int VLSgetNumberedMachineID(int lock_selector_in, MachineId machineId, Int32Buffer lock_selector_out, int flag, int index, int reserved) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSgetNumberedMachineID");
        } else if(null == machineId) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter machineId" + System.getProperty("line.separator") + ":VLSgetNumberedMachineID");
        } else if(null == lock_selector_out) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lock_selector_out" + System.getProperty("line.separator") + ":VLSgetNumberedMachineID");
        }
		
		int status = 0;
		try {
            NativeLongByReference selector = new NativeLongByReference();
			selector.setValue(new NativeLong(lock_selector_out.get()));
			
			if (isWINDOWS || !is64bit)
			{
				MachineId32 machineinfo = new com.telbevo.rms.structs.MachineId32(true);
				status = lsapiInstance.VLSgetNumberedMachineID(lock_selector_in, machineinfo.toPointer(), selector, flag, index, reserved );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			else
			{
				MachineId machineinfo = new com.telbevo.rms.structs.MachineId(true);
				status = lsapiInstance.VLSgetNumberedMachineID(lock_selector_in, machineinfo.toPointer(), selector, flag, index, reserved );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			if(status == 0) {
				lock_selector_out.set(selector.getValue().intValue());
			}
			
			if((status != 0) && (status != 211)){
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetNumberedMachineID");
		}
		
		return status;		
	}

	public int VLSgetNumberedMachineIDExt(String server_name, int lock_selector_in, MachineId machineId, Int32Buffer lock_selector_out, int flag, int index, int reserved) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSgetNumberedMachineIDExt");
        } else if(null == machineId) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter machineId" + System.getProperty("line.separator") + ":VLSgetNumberedMachineIDExt");
        } else if(null == lock_selector_out) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lock_selector_out" + System.getProperty("line.separator") + ":VLSgetNumberedMachineIDExt");
        }
		
		int status = 0;
		try {
            NativeLongByReference selector = new NativeLongByReference();
			selector.setValue(new NativeLong(lock_selector_out.get()));
			
			if (isWINDOWS || !is64bit)
			{
				MachineId32 machineinfo = new com.telbevo.rms.structs.MachineId32(true);
				status = lsapiInstance.VLSgetNumberedMachineIDExt(server_name, lock_selector_in, machineinfo.toPointer(), selector, flag, index, reserved );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			else
			{
				MachineId machineinfo = new com.telbevo.rms.structs.MachineId(true);
				status = lsapiInstance.VLSgetNumberedMachineIDExt(server_name, lock_selector_in, machineinfo.toPointer(), selector, flag, index, reserved );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			if(status == 0) {
				lock_selector_out.set(selector.getValue().intValue());
			}
			
			if((status != 0) && (status != 211)){
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetNumberedMachineIDExt");
		}
		
		return status;		
	}
	
	public int VLSmachineIDtoLockCode(MachineId machineId, int lock_selector, Int32Buffer lockCode) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSmachineIDtoLockCode");
        } else if(null == machineId) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter machineId" + System.getProperty("line.separator") + ":VLSmachineIDtoLockCode");
        } else if(null == lockCode) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lockCode" + System.getProperty("line.separator") + ":VLSmachineIDtoLockCode");
        }
		
		int status = 0;
		try {
			NativeLongByReference code = new NativeLongByReference();

			if (isWINDOWS || !is64bit)
			{
				MachineId32 machineinfo = new com.telbevo.rms.structs.MachineId32(true);
				CopyMachineIDInfoReverse(machineinfo, machineId);
				status = lsapiInstance.VLSmachineIDtoLockCode(machineinfo.toPointer(), lock_selector, code);
			}
			else
			{
				status = lsapiInstance.VLSmachineIDtoLockCode(machineId.toPointer(), lock_selector, code);
			}
			if(status == 0) {
				lockCode.set(code.getValue().intValue());
			}
			
			if(status != 0) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSmachineIDtoLockCode");
		}
		
		return status;		
	}

}
