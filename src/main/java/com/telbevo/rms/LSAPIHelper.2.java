package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.Challenge;
import com.telbevo.rms.structs.CommuterInfo;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Iterator;

public final class LSAPIHelper {
	private InterfaceLSAPI lsapiInstance;
	private HashMap autoUpdateList = new HashMap<>(65535);
	private static boolean isWINDOWS = Platform.isWindows();
	private boolean flagAutoUpdate = false;



	public int LSRequest(String license_system, String publisher_name, String product_name, String version, IntByReference units_reqd, String log_comment, Challenge challenge, Handle32 lshandle) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:LSRequest");

		if (lshandle == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":LSRequest");

		int status = 0;
		try {
			NativeLongByReference units_reqd_tmp;
			if (units_reqd != null)
				units_reqd_tmp = new NativeLongByReference(new NativeLong((long) units_reqd.getValue()));
			else
				units_reqd_tmp = new NativeLongByReference(new NativeLong((long) 1));
			if (challenge == null)
				status = lsapiInstance.LSRequest(license_system, publisher_name, product_name, version, units_reqd_tmp, log_comment, Pointer.NULL, lshandle.toPointer());
			else
				status = lsapiInstance.LSRequest(license_system, publisher_name, product_name, version, units_reqd_tmp, log_comment, challenge.toPointer(), lshandle.toPointer());
			if (status == 0 && units_reqd != null)
				units_reqd.setValue(units_reqd_tmp.getValue().intValue());
			if (status == 0 && isWINDOWS)
				status = AddToUpdateList(product_name, version, units_reqd, log_comment, lshandle);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (LicenseEnforcementException lee) {
			throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":LSRequest");
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":LSRequest");
		}
	}



	public int LSRelease(Handle32 lshandle, int units_consumed, String log_comment) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:LSRelease");

		if (lshandle == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":LSRelease");

		int status = 0;
		try {
			if (isWINDOWS)
				RemoveFromAutoUpdateList(lshandle.handle.get());
			status = lsapiInstance.LSRelease(lshandle.handle.get(), units_consumed, log_comment);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (LicenseEnforcementException lee) {
			throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":LSRelease");
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":LSRelease");
		}
	}



	public int LSUpdate(Handle32 lshandle, int ulGraceSwitchToNetworkTm, Object unused2 , Object unused3, Challenge challenge) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:LSUpdate");

		if (lshandle == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter :lshandle" + System.getProperty("line.separator") + ":LSUpdate");

		int status = 0;
		try {
			if (challenge == null) 
				status = lsapiInstance.LSUpdate(lshandle.handle.get(), ulGraceSwitchToNetworkTm, Pointer.NULL, Pointer.NULL, Pointer.NULL);
			else
				status = lsapiInstance.LSUpdate(lshandle.handle.get(), ulGraceSwitchToNetworkTm, Pointer.NULL, Pointer.NULL, challenge.toPointer());
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":LSUpdate");
		}
	}



	public int LSGetMessage(Handle32 lshandle, int value, NativeStringBuffer buffer, int bufferSize) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:LSGetMessage");

		if (buffer == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter buffer" + System.getProperty("line.separator") + ":LSGetMessage");

		int status = 0;
		try {
			String szErrorMsg = null;
			if (lshandle == null) {
				status = lsapiInstance.LSGetMessage(0, value, buffer.toPointer(), bufferSize);
			}
			else
				status = lsapiInstance.LSGetMessage(lshandle.handle.get(), value, buffer.toPointer(), bufferSize);
			if (buffer != null && (status != -939519991))
				szErrorMsg = new String(buffer.buffer.get());
			else if (buffer != null)
				szErrorMsg = new String("bufferSize is 0. Cannot print the error message.");
			if (status != 0)
				throw new LicenseEnforcementException(status, szErrorMsg);
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":LSGetMessage");
		}
	}



	public int VLSbatchUpdate( int numHandles, Handle32[] lshandle, Object unused1, Object unused2, Object unused3, Object unused4, Int32Buffer[] handle_status) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSbatchUpdate");

		if (lshandle == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":VLSbatchUpdate");

		if (handle_status == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter handle_status" + System.getProperty("line.separator") + ":VLSbatchUpdate");

		int[] lshandle_tmp = null;
		int status = 0;
		try {
			if (numHandles == 0)
			{
				status = -939519989;
				throw new LicenseEnforcementException(-939519989, GetErrorMsgString(-939519989));
			}

			lshandle_tmp = new int[numHandles];
			for (int i = 0; i < numHandles; i++)
				lshandle_tmp[i] = lshandle[i].handle.get();
			int[] buffer = new int[numHandles];
			IntBuffer handles = IntBuffer.wrap(lshandle_tmp);
			IntBuffer retbuf = IntBuffer.wrap(buffer);
			status = lsapiInstance.VLSbatchUpdate(numHandles, handles, Pointer.NULL, Pointer.NULL, Pointer.NULL, Pointer.NULL, retbuf);
			if (status == 0 && numHandles <= handle_status.length && handle_status != null) {
				for (int i = 0; i < numHandles; i++) {
					int temp = retbuf.get(i);
					handle_status[i].set(temp);
				}
			}
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSbatchUpdate");
		}
	}



	public int VLSgetAndInstallCommuterCode(String feature_name, String feature_version, Int32Buffer units_reqd, Int32Buffer duration,
	                                        Int32Buffer lock_mask, String log_comment, Challenge challenge)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetAndInstallCommuterCode");

		if (duration == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter duration" + System.getProperty("line.separator") + ":VLSgetAndInstallCommuterCode");

		if (lock_mask == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lock_mask" + System.getProperty("line.separator") + ":VLSgetAndInstallCommuterCode");

		int status = 0;
		try {
			NativeLongByReference reqd = new NativeLongByReference();
			IntByReference days = new IntByReference();
			NativeLongByReference mask = new NativeLongByReference();
			if (units_reqd != null)
				reqd.setValue(new NativeLong((long) units_reqd.get()));
			else
				reqd.setValue(new NativeLong((long) 1));
			days.setValue(duration.get());
			mask.setValue(new NativeLong(lock_mask.get()));
			if (challenge != null)
				status = lsapiInstance.VLSgetAndInstallCommuterCode(feature_name, feature_version, reqd, days, mask, log_comment, challenge.toPointer());
			else
				status = lsapiInstance.VLSgetAndInstallCommuterCode(feature_name, feature_version, reqd, days, mask, log_comment, Pointer.NULL);
			if (status == 0 && units_reqd != null) {
				units_reqd.set(reqd.getValue().intValue());
				duration.set(days.getValue());
				lock_mask.set(mask.getValue().intValue());
			}
			else {
				duration.set(days.getValue());
				lock_mask.set(mask.getValue().intValue());
			}
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetAndInstallCommuterCode");
		}
	}



	public int VLSuninstallAndReturnCommuterCode(String feature_name, String feature_version, String log_comment) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSuninstallAndReturnCommuterCode");

		int status = 0;
		try {
			status = lsapiInstance.VLSuninstallAndReturnCommuterCode(feature_name, feature_version, log_comment);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSuninstallAndReturnCommuterCode");
		}
	}



	public int VLScleanExpiredCommuterCode(String feature_name, String feature_version, String log_comment,
	                                       Object unused) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLScleanExpiredCommuterCode");

		int status = 0;
		try {
			status = lsapiInstance.VLScleanExpiredCommuterCode(feature_name, feature_version, log_comment, Pointer.NULL);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLScleanExpiredCommuterCode");
		}
	}



	public int VLSgetCommuterInfo(String feature_name, String version, int index, CommuterInfo commuter_info)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetCommuterInfo");

		if (commuter_info == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter commuter_info" + System.getProperty("line.separator") + ":VLSgetCommuterInfo");

		int status = 0;
		try {
			status = lsapiInstance.VLSgetCommuterInfo(feature_name, version, index, commuter_info.toPointer());
			if (status != 0 && status != 83)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetCommuterInfo");
		}
	}



	public int VLSchangeUsageLogFileName(String hostName, String newFileName) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSchangeUsageLogFileName");

		int status = 0;
		try {
			status = lsapiInstance.VLSchangeUsageLogFileName(hostName, newFileName);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSchangeUsageLogFileName");
		}
	}



	public int VLSgetUsageLogFileName(String hostName, NativeStringBuffer fileName) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetUsageLogFileName");

		if (fileName == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter fileName" + System.getProperty("line.separator") + ":VLSgetUsageLogFileName");

		int status = 0;
		try {
			status = lsapiInstance.VLSgetUsageLogFileName(hostName, (Pointer) fileName.toPointer());
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetUsageLogFileName");
		}
	}



	public int VLSshutDown(String hostName)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSshutDown");

		int status = 0;
		try {
			status = lsapiInstance.VLSshutDown(hostName);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSshutDown");
		}
	}



	public int VLSlicense(String feature_name, String version, Handle32 handle)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSlicense");

		if (handle == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":VLSlicense");

		int status = 0;
		try {
			IntByReference unit_reqd = new IntByReference();
			unit_reqd.setValue(1);
			status = lsapiInstance.VLSlicense(feature_name, version, handle.toPointer());
			if (status == 0 && isWINDOWS)
				status = AddToUpdateList(feature_name, version, unit_reqd, null, handle);		
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (LicenseEnforcementException lee) {
			throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLSlicense");
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSlicense");
		}
	}



	public int VLSdisableLicense(Handle32 lshandle)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSdisableLicense");

		if (lshandle == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":VLSdisableLicense");

		int status = 0;
		try {
			if (isWINDOWS)
				RemoveFromAutoUpdateList(lshandle.handle.get());
			status = lsapiInstance.VLSdisableLicense(lshandle.toPointer());
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (LicenseEnforcementException lee) {
			throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLSdisableLicense");
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSdisableLicense");
		}		
	}



	public int VLSdisableAutoTimer(Handle32 lshandle, int state)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSdisableAutoTimer");

		int status = 0;
		try {
			if (lshandle == null) {
				if (isWINDOWS) {
					status = lsapiInstance.VLSdisableAutoTimer(0, 0);
					if (state == 0) {
						flagAutoUpdate = false;
						for (Iterator it = autoUpdateList.keySet().iterator(); it.hasNext();) {
							int key = ((Integer) it.next()).intValue();
							UpdateLicense ul = (UpdateLicense) autoUpdateList.get(key);
							if (ul != null)
								ul.stopRun();
						}
					}
					else {
						flagAutoUpdate = true;
						for (Iterator it = autoUpdateList.keySet().iterator(); it.hasNext();) {
							int key = ((Integer) it.next()).intValue();
							UpdateLicense ul = (UpdateLicense) autoUpdateList.get(key);
							if (ul != null) {
								ul.startRun();
								ul.Update();
							}
						}
					}
				}
				else
					status = lsapiInstance.VLSdisableAutoTimer(0, state);
			}
			else {
				if (isWINDOWS) {
				status = lsapiInstance.VLSdisableAutoTimer(0, 0);
					if (state == 0) {
						UpdateLicense ul = (UpdateLicense) autoUpdateList.get(lshandle.handle.get());
						if (ul != null)
							ul.stopRun();
					}
					else {
						UpdateLicense ul = (UpdateLicense) autoUpdateList.get(lshandle.handle.get());
						if (ul != null) {
							ul.startRun();
							ul.Update();
						}
					}
				}
				else
					status = lsapiInstance.VLSdisableAutoTimer(lshandle.handle.get(), state);
			}
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSdisableAutoTimer");
		}
	}



	public int VLSsetTraceLevel(int trace_level)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSsetTraceLevel");

		int status = 0;
		try {
			status = lsapiInstance.VLSsetTraceLevel(trace_level);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSsetTraceLevel");
		}
	}



	public int VLSsetContactServer(String server_name)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSsetContactServer");

		int status = 0;			
		try {
			status = lsapiInstance.VLSsetContactServer(server_name);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSsetContactServer");
		}
	}



	public int VLSgetServerList(NativeStringBuffer outBuf, int outBufSz) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetServerList");

		if (outBuf == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter outBuf" + System.getProperty("line.separator") + ":VLSgetServerList");

		int status = 0;
		try {
			status = lsapiInstance.VLSgetServerList(outBuf.toPointer(), outBufSz);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetServerList");
		}
	}



	public int VLSinitServerList(String serverList, int option_flag) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSinitServerList");

		int status = 0;
		try {
			status = lsapiInstance.VLSinitServerList(serverList, option_flag);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSinitServerList");
		}
	}

}
