package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.LibVersionInfo;
import com.telbevo.rms.structs.LibVersionInfo32;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import java.nio.IntBuffer;

/**
 * Wrappers that call the native license API for handle queries, capacity and time values,
 * local renewal, library information, server port, timeouts and broadcast intervals, and
 * convert native failures into LicenseEnforcementException.
 */
public final class LSAPIHelper
{
    // Instance of the License Core Library that is loaded
    private InterfaceLSAPI lsapiInstance;
    private static boolean isWINDOWS = Platform.isWindows();
    private static boolean is64bit = System.getProperty("sun.arch.data.model").indexOf("64") >= 0;

    public int VLSgetVersionFromHandle(Handle32 lshandle, NativeStringBuffer Buffer, int BufferSize)
            throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetVersionFromHandle");
        }
        if (lshandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" +
                    System.getProperty("line.separator") + ":VLSgetVersionFromHandle");
        }
        if (Buffer == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter Buffer" +
                    System.getProperty("line.separator") + ":VLSgetVersionFromHandle");
        }


        int status=0;
        try {
            status = lsapiInstance.VLSgetVersionFromHandle(lshandle.handle.get(),
                    Buffer.toPointer(), BufferSize);
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
        }catch(Exception e)
          {
            throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetVersionFromHandle");
          }
        return status;
    }

    public int VLSgetCapacityFromHandle(Handle32 lshandle, Int32Buffer user_capacity, Int32Buffer team_capacity, Int32Buffer license_capacity)
            throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetCapacityFromHandle");
        }
        if (lshandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" +
                    System.getProperty("line.separator") + ":VLSgetCapacityFromHandle");
        }
        if (user_capacity == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter user_capacity" +
                    System.getProperty("line.separator") + ":VLSgetCapacityFromHandle");
        }
        if (team_capacity == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter team_capacity" +
                    System.getProperty("line.separator") + ":VLSgetCapacityFromHandle");
        }
        if (license_capacity == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter license_capacity" +
                    System.getProperty("line.separator") + ":VLSgetCapacityFromHandle");
        }
        int status =0;
        try {
            NativeLongByReference user =new  NativeLongByReference();
            NativeLongByReference team = new NativeLongByReference();
            NativeLongByReference license = new NativeLongByReference();
            status = lsapiInstance.VLSgetCapacityFromHandle(lshandle.handle.get(), user , team , license);
            if (status == 0) {
                if (user_capacity != null && user != null)
                    user_capacity.set(user.getValue().intValue());
                if (team_capacity != null && team != null)
                    team_capacity.set(team.getValue().intValue());
                if (license_capacity != null && license != null)
                    license_capacity.set(license.getValue().intValue());
            }
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
        }catch(Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSgetCapacityFromHandle");
        }
        return status;
    }
    public int VLSgetTimeDriftFromHandle(Handle32 lshandle, Int32Buffer secondsServerAheadOfClient) throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetTimeDriftFromHandle");
        }
        if (lshandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" +
                    System.getProperty("line.separator") + ":VLSgetTimeDriftFromHandle");
        }
        if (secondsServerAheadOfClient == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter secondsServerAheadOfClient" +
                    System.getProperty("line.separator") + ":VLSgetTimeDriftFromHandle");
        }
        int status =0;
        try {
            NativeLongByReference seconds = new NativeLongByReference();
            status = lsapiInstance.VLSgetTimeDriftFromHandle(lshandle.handle.get(), seconds);
            if(status == 0 && secondsServerAheadOfClient != null)
                secondsServerAheadOfClient.set(seconds.getValue().intValue());
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
        }catch (Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetTimeDriftFromHandle");
        }
        return status;
    }
    public int VLSgetFeatureTimeLeftFromHandle(Handle32 lshandle, Int32Buffer secondsUntilTheFeatureExpires) throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetFeatureTimeLeftFromHandle");
        }
        if (lshandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" +
                    System.getProperty("line.separator") + ":VLSgetFeatureTimeLeftFromHandle");
        }
        if (secondsUntilTheFeatureExpires == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter secondsUntilTheFeatureExpires" +
                    System.getProperty("line.separator") + ":VLSgetFeatureTimeLeftFromHandle");
        }
        int status =0;
        try {
            NativeLongByReference seconds = new NativeLongByReference();
            status = lsapiInstance.VLSgetFeatureTimeLeftFromHandle(lshandle.handle.get(), seconds);
            if (status == 0)
                secondsUntilTheFeatureExpires.set(seconds.getValue().intValue());
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
        }catch (Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetFeatureTimeLeftFromHandle");
        }
        return status;
    }
    public int VLSgetKeyTimeLeftFromHandle(Handle32 lshandle, Int32Buffer secondsUntilTheKeyExpires) throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetKeyTimeLeftFromHandle");
        }
        if (lshandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" +
                    System.getProperty("line.separator") + ":VLSgetKeyTimeLeftFromHandle");
        }
        if (secondsUntilTheKeyExpires == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter secondsUntilTheKeyExpires" +
                    System.getProperty("line.separator") + ":VLSgetKeyTimeLeftFromHandle");
        }
        int status =0;
        try {
            NativeLongByReference seconds = new NativeLongByReference();
            status = lsapiInstance.VLSgetKeyTimeLeftFromHandle(lshandle.handle.get(), seconds);
            if (status == 0)
                secondsUntilTheKeyExpires.set(seconds.getValue().intValue());
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
        }catch (Exception e)
          {
            throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetKeyTimeLeftFromHandle");
        }
        return status;
    }
    public int VLSgetLicInUseFromHandle(Handle32 lshandle, Int32Buffer totalKeysIssued) throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetLicInUseFromHandle");
        }
        if (lshandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" +
                    System.getProperty("line.separator") + ":VLSgetLicInUseFromHandle");
        }
        if (totalKeysIssued == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter totalKeysIssued" +
                    System.getProperty("line.separator") + ":VLSgetLicInUseFromHandle");
        }
        int status=0;
        try {
            IntByReference total =new IntByReference();
            status = lsapiInstance.VLSgetLicInUseFromHandle(lshandle.handle.get(), total);
            if (status == 0)
                totalKeysIssued.set(total.getValue());
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
        }catch (Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSgetLicInUseFromHandle");
        }
        return status;
    }
    public int VLSgetActiveHandleList(Handle32[] outHandleBuf, Int32Buffer numHandle) throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetActiveHandleList");
        }
        if (numHandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter numHandle" +
                    System.getProperty("line.separator") + ":VLSgetActiveHandleList");
        }
        int status=0;
        try {
            IntBuffer handles = null;
            if (outHandleBuf != null) {
                int[] tmp_outHandleBuf = new int[outHandleBuf.length];
                for (int i = 0; i < outHandleBuf.length; i++) {
                    if (outHandleBuf[i] != null)
                        tmp_outHandleBuf[i] = outHandleBuf[i].handle.get();
                }
                handles = IntBuffer.wrap(tmp_outHandleBuf);
            }

            NativeLongByReference count = new NativeLongByReference();
            if (numHandle != null)
                count.setValue(new NativeLong(numHandle.get()));
            status = lsapiInstance.VLSgetActiveHandleList(handles, count);
            if (status == 0 && outHandleBuf == null)
                numHandle.set(count.getValue().intValue());
            if (status == 0 && outHandleBuf != null) {
                numHandle.set(count.getValue().intValue());
                for (int i = 0; i < outHandleBuf.length; i++) {
                    int temp = handles.get(i);
                    outHandleBuf[i].handle.set(temp);
                }
            }
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
            }
        }catch (Exception e)
          {
            throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSgetActiveHandleList");
        }
        return status;
    }

    public int VLSgetRenewalStatus() throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetRenewalStatus");
        }
        int status=0;
        try {
            status = lsapiInstance.VLSgetRenewalStatus();
            // status codes 21, 22 and 38 are returned to the caller, not treated as failures
            if (status != 0 && status != 22 && status != 21 && status != 38) {
                    throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
            return status;
           }catch (Exception e)
            {
                throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetRenewalStatus");
            }
        }

    public int VLSdisableLocalRenewal() throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSdisableLocalRenewal");
        }
        int status=0;
        try {
            status = lsapiInstance.VLSdisableLocalRenewal();
            if (status != 0) {
                    throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
            return status;
            }catch (Exception e)
            {
                throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSdisableLocalRenewal");
            }
    }

    public int VLSenableLocalRenewal() throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSenableLocalRenewal");
        }
        int status =0;
        try {
            status = lsapiInstance.VLSenableLocalRenewal();
            if (status != 0) {
                    throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
            return status;
        }catch (Exception e)
         {
             throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSenableLocalRenewal");
         }
    }
    public int VLSisLocalRenewalDisabled() throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSisLocalRenewalDisabled");
        }
        int status =0;
        try {
            status = lsapiInstance.VLSisLocalRenewalDisabled();
            if (status != 0 && status != 1) {

                    throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
            return status;
        }catch (Exception e)
                {
                    throw new LicenseEnforcementException(status,e.getMessage()+":VLSisLocalRenewalDisabled");
                }
    }

    public int VLSgetLibInfo(LibVersionInfo pInfo) throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetLibInfo");
        }
        if (pInfo == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter pInfo" +
                    System.getProperty("line.separator") + ":VLSgetLibInfo");
        }
        int status=0;
        try {
            // the native struct layout differs between 64-bit non-Windows and other platforms
            if (!isWINDOWS && is64bit) {
                LibVersionInfo libinfo = new LibVersionInfo();
                status = lsapiInstance.VLSgetLibInfo(libinfo.toPointer());
                CopyLibInfo(pInfo, libinfo);
            } else {
                LibVersionInfo32 libinfo = new LibVersionInfo32();
                status = lsapiInstance.VLSgetLibInfo(libinfo.toPointer());
                CopyLibInfo(pInfo, libinfo);
            }
            if (status != 0) {
                    throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
            return status;
        }catch (Exception e)
            {
                throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetLibInfo");
            }
    }

    private void CopyLibInfo(LibVersionInfo LIBINFO, LibVersionInfo32 libInfo) {
        LIBINFO.ulInfoCode.set(libInfo.ulInfoCode.get());
        LIBINFO.szVersion.set(libInfo.szVersion.get());
        LIBINFO.szProtocol.set(libInfo.szProtocol.get());
        LIBINFO.szPlatform.set(libInfo.szPlatform.get());
        LIBINFO.szLocale.set(libInfo.szLocale.get());
        LIBINFO.szUnused2.set(libInfo.szUnused2.get());
    }

    private void CopyLibInfo(LibVersionInfo LIBINFO, LibVersionInfo libInfo) {
        LIBINFO.ulInfoCode.set(libInfo.ulInfoCode.get());
        LIBINFO.szVersion.set(libInfo.szVersion.get());
        LIBINFO.szProtocol.set(libInfo.szProtocol.get());
        LIBINFO.szPlatform.set(libInfo.szPlatform.get());
        LIBINFO.szLocale.set(libInfo.szLocale.get());
        LIBINFO.szUnused2.set(libInfo.szUnused2.get());
    }

    public void VLSsetServerPort(int port_number) throws LicenseEnforcementException
        {
            if (lsapiInstance == null)
            {
                throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSsetServerPort");
            }
            int status= 0;
           try {
                status = lsapiInstance.VLSsetServerPort(port_number);
          }catch(Exception e)
          {
                throw new LicenseEnforcementException(status,e.getMessage()+":VLSsetServerPort");
          }
        }

        public int VLSgetServerPort() throws LicenseEnforcementException
        {
            if (lsapiInstance == null)
            {
                throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSgetServerPort");
            }
            int status=0;
            try {
                status = lsapiInstance.VLSgetServerPort();
            }catch (Exception e)
                  {
                throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSgetServerPort");
            }
            return status;
       }

    public int VLSinitialize() throws LicenseEnforcementException
        {
            if (lsapiInstance == null)
            {
                throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSinitialize");
            }
            int status=0;
            try {
                 status = lsapiInstance.VLSinitialize();
                if (status != 0) {
                        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                    }
                if(!isWINDOWS) {return status;}
                status = lsapiInstance.VLSdisableAutoTimer(0, 0);
                if (status != 0) {
                    throw new LicenseEnforcementException(status, GetErrorMsgString(status) + ":VLSdisableAutoTimer");
            }
        }catch(Exception e)
                {
                    throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSinitialize");
                }
            return status;
        }

        public int VLScleanup() throws LicenseEnforcementException
        {
            if (lsapiInstance == null)
            {
                throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLScleanup");
            }
            int status=0;
        try {
            if(isWINDOWS)
            {
                StopTimer();}
                status = lsapiInstance.VLScleanup();
            if (status != 0) {
                    throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }

        }catch(Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage()+":VLScleanup");
        }
        return status;
        }

    public int VLSsetTimeoutInterval(int interval) throws LicenseEnforcementException
    {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSsetTimeoutInterval");
        }
        int status =0;
        try{
            status = lsapiInstance.VLSsetTimeoutInterval(interval);
            if(status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
            }
            return status;
        }catch(Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage() + ":VLSsetTimeoutInterval");
        }
    }

    public long VLSgetTimeoutInterval() throws LicenseEnforcementException
    {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetTimeoutInterval");
        }
        int status=0;
        try {
            status = lsapiInstance.VLSgetTimeoutInterval();
        }catch (Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetTimeoutInterval");
        }
        return status;
    }

    public int VLSsetBroadcastInterval(int interval) throws LicenseEnforcementException
    {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSsetBroadcastInterval");
        }
        int status=0;
        try {
            status = lsapiInstance.VLSsetBroadcastInterval(interval);
            if(status != 0)
            {
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            }
        }catch (Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage() + ":VLSsetBroadcastInterval");
        }
            return status;
    }

    public long VLSgetBroadcastInterval() throws LicenseEnforcementException
    {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetBroadcastInterval");
        }
        int status=0;
        try {
            status = lsapiInstance.VLSgetBroadcastInterval();
        }catch(Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetBroadcastInterval");
        }
            return status;
    }
}
