package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.Challenge;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.structs.QueuePreference;
import com.telbevo.rms.structs.ServerHookInfo;
import com.telbevo.rms.structs.ServerInfo;
import com.telbevo.rms.structs.ServerInfo32;
import com.telbevo.rms.structs.ServerInfo64;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;

public final class LSAPIHelper {

    private InterfaceLSAPI lsapiInstance;
    private static boolean isWINDOWS = Platform.isWindows();

    private void CopyServerInfo(ServerInfo SERVINFO, ServerInfo32 servInfo)
    {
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
        if(servInfo.machine_id.hard_disk_serial!=null)
        {
            SERVINFO.machine_id.hard_disk_serial.set(servInfo.machine_id.hard_disk_serial.get());
        }
        SERVINFO.machine_id.cpu_info.set(servInfo.machine_id.cpu_info.get());
        SERVINFO.machine_id.uuid.set(servInfo.machine_id.uuid.get());
        SERVINFO.machine_id.unused2.set(servInfo.machine_id.unused2.get());
    }

    private void CopyServerInfo(ServerInfo SERVINFO, ServerInfo64 servInfo)
    {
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
        if(servInfo.machine_id.hard_disk_serial!=null)
        {
            SERVINFO.machine_id.hard_disk_serial.set(servInfo.machine_id.hard_disk_serial.get());
        }
        SERVINFO.machine_id.cpu_info.set(servInfo.machine_id.cpu_info.get());
        SERVINFO.machine_id.uuid.set(servInfo.machine_id.uuid.get());
        SERVINFO.machine_id.unused2.set(servInfo.machine_id.unused2.get());
    }

    /**
     * Passes the server hook info structure to the native library.
     * @param serverHookInfo the server hook info to register
     * @return Status code
     * @throws LicenseEnforcementException
     */
    public int VLSinitServerInfo(ServerHookInfo serverHookInfo) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSinitServerInfo");

        if(serverHookInfo==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter serverHookInfo"+System.getProperty("line.separator") + ":VLSinitServerInfo");

        int status=0;
        try
        {
            status = lsapiInstance.VLSinitServerInfo(serverHookInfo.toPointer());
            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSinitServerInfo");
        }
    }

    public int VLSrequestExt(String license_system, String publisher_name, String product_name, String version,
            Int32Buffer units_reqd, String log_comment, Challenge challenge, Handle32 lshandle, ServerHookInfo serverInfo) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSrequestExt");

        if(lshandle==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle"+System.getProperty("line.separator") + ":VLSrequestExt");
        int status=0;
        try
        {
            NativeLongByReference reqd=new NativeLongByReference();

            if(units_reqd!=null)
                reqd.setValue(new NativeLong(units_reqd.get()));
            else
                reqd.setValue(new NativeLong(1));

            Pointer ptrChallenge;   //NULL when no challenge is given.
            if(challenge==null)
                ptrChallenge=Pointer.NULL;
            else
                ptrChallenge=challenge.toPointer();

            Pointer ptrServerInfo;  //NULL when no server info is given.
            if(serverInfo==null)
                ptrServerInfo=Pointer.NULL;
            else
                ptrServerInfo=serverInfo.toPointer();

            status = lsapiInstance.VLSrequestExt(license_system,
                    publisher_name,
                    product_name,
                    version,
                    reqd,
                    log_comment,
                    ptrChallenge,
                    lshandle.toPointer(),
                    ptrServerInfo);

            if(status==0) //Success!
            {
                if(isWINDOWS)
                {
                    status=AddToUpdateList(product_name, version, new IntByReference(reqd.getValue().intValue()), log_comment, lshandle);
                }
            }

            if(status==0)
            {
                if(units_reqd!=null)
                units_reqd.set(reqd.getValue().intValue());
            }

            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(LicenseEnforcementException lee)
        {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage()+":VLSrequestExt");
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSrequestExt");
        }
    }

    public int VLSrequestExt2(String license_system,
            String publisher_name,
            String product_name,
            String version,
            Int32Buffer units_reqd,
            String log_comment,
            Challenge challenge,
            Handle32 lshandle,
            ServerHookInfo serverInfo,
            Int32Buffer team_capacity_reqd,
            Int32Buffer user_capacity_reqd,
            Object unused1,
            Int32Buffer special_flag) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSrequestExt2");

        if(lshandle==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle"+System.getProperty("line.separator") + ":VLSrequestExt2");

        int status=0;
        try
        {
            NativeLongByReference reqd=new NativeLongByReference();
            if(units_reqd!=null)
                reqd.setValue(new NativeLong(units_reqd.get()));
            else
                reqd.setValue(new NativeLong(1));

            NativeLongByReference team=new NativeLongByReference();
            if(team_capacity_reqd!=null)
                team.setValue(new NativeLong(team_capacity_reqd.get()));
            else
                team=null;

            NativeLongByReference user=new NativeLongByReference();
            if(user_capacity_reqd!=null)
                user.setValue(new NativeLong(user_capacity_reqd.get()));
            else
                user=null;

            NativeLongByReference flag=new NativeLongByReference();
            if(special_flag!=null)
                flag.setValue(new NativeLong(special_flag.get()));
            else
                flag.setValue(new NativeLong(0));

            Pointer ptrChallenge;   //NULL when no challenge is given.
            if(challenge==null)
                ptrChallenge=Pointer.NULL;
            else
                ptrChallenge=challenge.toPointer();

            Pointer ptrServerInfo;  //NULL when no server info is given.
            if(serverInfo==null)
                ptrServerInfo=Pointer.NULL;
            else
                ptrServerInfo=serverInfo.toPointer();

            status = lsapiInstance.VLSrequestExt2(license_system,
                    publisher_name,
                    product_name,
                    version,
                    reqd,
                    log_comment,
                    ptrChallenge,
                    lshandle.toPointer(),
                    ptrServerInfo,
                    team,
                    user,
                    Pointer.NULL,
                    flag);

            if(status==0) //Success!
            {
                if(isWINDOWS)
                    status=AddToUpdateList(product_name, version, new IntByReference(reqd.getValue().intValue()), log_comment, lshandle);
            }

            if(status==0)
            {
                if(units_reqd!=null)
                    units_reqd.set(reqd.getValue().intValue());
            }

            if(team_capacity_reqd!=null)  team_capacity_reqd.set(team.getValue().intValue());
            if(user_capacity_reqd!=null)  user_capacity_reqd.set(user.getValue().intValue());
            if(special_flag!=null)  special_flag.set(flag.getValue().intValue());

            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(LicenseEnforcementException lee)
        {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage()+":VLSrequestExt2");
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSrequestExt2");
        }
    }

    public int VLSqueuedRequestExt(String license_system, String publisher_name, String product_name, String version,
            Int32Buffer units_reqd, String log_comment, Challenge challenge, Handle32 lshandle, QueuePreference qPreference,
            Int32Buffer requestFlag, ServerHookInfo serverInfo) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSqueuedRequestExt");

        if(lshandle==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle"+System.getProperty("line.separator") + ":VLSqueuedRequestExt");

        if(qPreference==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter qPreference"+System.getProperty("line.separator") + ":VLSqueuedRequestExt");

        if(requestFlag==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter requestFlag"+System.getProperty("line.separator") + ":VLSqueuedRequestExt");

        int status=0;
        try
        {
            NativeLongByReference reqd=new NativeLongByReference();
            if(units_reqd!=null)
                reqd.setValue(new NativeLong(units_reqd.get()));
            else
                reqd.setValue(new NativeLong(1));

            IntByReference flag=new IntByReference();
            flag.setValue(requestFlag.get());

            Pointer ptrChallenge;   //NULL when no challenge is given.
            if(challenge==null)
                ptrChallenge=Pointer.NULL;
            else
                ptrChallenge=challenge.toPointer();

            Pointer ptrServerInfo;  //NULL when no server info is given.
            if(serverInfo==null)
                ptrServerInfo=Pointer.NULL;
            else
                ptrServerInfo=serverInfo.toPointer();

            Pointer ptrPreference;
            if(qPreference==null)
                ptrPreference=Pointer.NULL;
            else
                ptrPreference=qPreference.toPointer();

            status = lsapiInstance.VLSqueuedRequestExt(license_system,
                    publisher_name,
                    product_name,
                    version,
                    reqd,
                    log_comment,
                    ptrChallenge,
                    lshandle.toPointer(),
                    ptrPreference,
                    flag,
                    ptrServerInfo);

            if(status==0) //Success!
            {
                if(isWINDOWS)
                    status=AddToUpdateList(product_name, version, new IntByReference(reqd.getValue().intValue()), log_comment, lshandle);
            }

            if(status==0)
            {
                if(units_reqd!=null)
                    units_reqd.set(reqd.getValue().intValue());
                requestFlag.set(flag.getValue());
            }

            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(LicenseEnforcementException lee)
        {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage()+":VLSqueuedRequestExt");
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSqueuedRequestExt");
        }
    }

    public int VLSreleaseExt(Handle32 lshandle, int units_consumed, String log_comment, ServerHookInfo serverInfo) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSreleaseExt");

        if(lshandle==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle"+System.getProperty("line.separator") + ":VLSreleaseExt");

        int status=0;
        try
        {
            if(isWINDOWS)
                RemoveFromAutoUpdateList(lshandle.handle.get());

            if(serverInfo==null)
                status = lsapiInstance.VLSreleaseExt(lshandle.handle.get(), units_consumed, log_comment, Pointer.NULL);
            else
                status = lsapiInstance.VLSreleaseExt(lshandle.handle.get(), units_consumed, log_comment, serverInfo.toPointer());

            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(LicenseEnforcementException lee)
        {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage()+":VLSreleaseExt");
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSreleaseExt");
        }
    }

    public int VLSgetPoolServerList(NativeStringBuffer outBuf, int outBufSz) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetPoolServerList");

        if(outBuf==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter outBuf"+System.getProperty("line.separator") + ":VLSgetPoolServerList");

        int status=0;
        try
        {
            status = lsapiInstance.VLSgetPoolServerList(outBuf.toPointer(), outBufSz);
            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSgetPoolServerList");
        }
    }

    public int VLSsetServerLogState(int event, int state) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSsetServerLogState");

        int status=0;
        try
        {
            status = lsapiInstance.VLSsetServerLogState(event, state);
            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSsetServerLogState");
        }
    }

    public int VLSsetOutputCP(int cp) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSsetOutputCP");

        int status=0;
        try
        {
            status = lsapiInstance.VLSsetOutputCP(cp);
            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSsetOutputCP");
        }
    }

    public int VLSgetOutputCP(Int32Buffer cp) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetOutputCP");

        if(cp==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter cp"+System.getProperty("line.separator") + ":VLSgetOutputCP");

        int status=0;
        try
        {
            IntByReference c = new IntByReference();
            status = lsapiInstance.VLSgetOutputCP(c);
            if(status==0)
                cp.set(c.getValue());

            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSgetOutputCP");
        }
    }

}
