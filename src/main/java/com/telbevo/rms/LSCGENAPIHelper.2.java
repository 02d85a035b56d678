package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseGenerationException;
import com.telbevo.rms.structs.CodeT;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.structs.VptRequest;
import com.telbevo.rms.structs.VptRequestExt;
import com.telbevo.rms.structs.VrtVerifyErrors;
import com.telbevo.rms.structs.VrtverifyLineArr;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;
import java.nio.ByteBuffer;

/*
 * Wrappers that call the license generation native API and its verification and
 * permission ticket functions, each checking its arguments and turning failures
 * into exceptions.
 */
public final class LSCGENAPIHelper {

    private InterfaceLSCGENAPI lscgenapiInstance;
    private InterfaceLSCGENAPI verifyapiInstance;
    /**
     * This is the divisor that turns the total error info length reported by the verify call into
     * a count of VrtverifyLineArr entries.
     */
    private int VrtVerifyErrorsSize =2080;//520*4

    public int VLScgGenerateLicense(Handle32 handle, CodeT codeT,
            NativeStringBuffer result) throws LicenseGenerationException {

        // Checks run in a fixed order: the library first (code 0), then each required argument
        // (code -1).
        if (this.lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized" + ":VLScgGenerateLicense");
        }
        if (handle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":VLScgGenerateLicense");
        }
        if (codeT == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeT" + System.getProperty("line.separator") + ":VLScgGenerateLicense");
        }
        if (result == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter result" + System.getProperty("line.separator") + ":VLScgGenerateLicense");
        }
        int status = 0;
        try {
            PointerByReference ptr = new PointerByReference();
            status = lscgenapiInstance.VLScgGenerateLicense(handle.handle.get(), codeT.toPointer(), ptr);
            // result is written only on success, from the string behind the pointer the native
            // call returns through ptr.
            if (status == 0) {
                result.buffer.set(ptr.getValue().getString(0));
            }
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(handle));
            }
        } catch (Exception e) {
            // Every exception raised in the try is rewrapped here, including the
            // LicenseGenerationException thrown for a nonzero status. The status code is kept and
            // the method name is appended to the message. If the native call itself throws, status
            // is still 0.
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgGenerateLicense");
        }
        return status;
    }

    public int VLScgGetErrorMessage(Handle32 handle,
            NativeStringBuffer buffer, int size) throws LicenseGenerationException {

        if (this.lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized" + ":VLScgGetErrorMessage");
        }
        if (buffer == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter buffer" + System.getProperty("line.separator") + ":VLScgGetErrorMessage");
        }
        if (null == handle) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":VLScgGetErrorMessage");
        }
        int status = 0;
        try {
            String szErrorMsg = null;
            status = lscgenapiInstance.VLScgGetErrorMessage(handle.handle.get(), buffer.toPointer(), buffer.size());
            if (buffer != null) {
                // The message is read back from buffer whatever the status, so a failure carries
                // the native text.
                szErrorMsg = new String(buffer.buffer.get());
            }
            if (status != 0) {
                throw new LicenseGenerationException(status, szErrorMsg);
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgGetErrorMessage");
        }
        return status;
    }

    public int VLScgDecodeLicenseExt(Handle32 handle, String any_license_string,
            NativeStringBuffer license_string, Int32Buffer license_string_buflen,
            CodeT codeT) throws LicenseGenerationException {

        if (this.lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized" + ":VLScgDecodeLicenseExt");
        }
        if (handle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":VLScgDecodeLicenseExt");
        }
        if (codeT == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeT" + System.getProperty("line.separator") + ":VLScgDecodeLicenseExt");
        }
        if (license_string == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter license_string" + System.getProperty("line.separator") + ":VLScgDecodeLicenseExt");
        }
        if (license_string_buflen == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter license_string_buflen" + System.getProperty("line.separator") + ":VLScgDecodeLicenseExt");
        }
        int status = 0;
        try {
            IntByReference size = new IntByReference();
            // license_string_buflen is in/out. Its value goes to the native call, and the value
            // left in size is written back only when status is 0.
            size.setValue(license_string_buflen.get());

            status = lscgenapiInstance.VLScgDecodeLicenseExt(handle.handle.get(), any_license_string, license_string.toPointer(), size, codeT.toPointer());
            if (status == 0) {
                license_string_buflen.set(size.getValue());
            }
            if (status != 0) {
                throw new LicenseGenerationException(status, "");
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgDecodeLicenseExt");
        }
        return status;
    }
    
    public int VLScgDecodeLicense(Handle32 handle, String any_license_string,
            NativeStringBuffer license_string, int license_string_len,
            CodeT codeT) throws LicenseGenerationException {
        
            if (this.lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized" + ":VLScgDecodeLicense");
        }
        if (handle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":VLScgDecodeLicense");
        }
        if (codeT == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeT" + System.getProperty("line.separator") + ":VLScgDecodeLicense");
        }
        if(any_license_string == null){
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter any_license_string" + System.getProperty("line.separator") + ":VLScgDecodeLicense");
        }
        if (license_string == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter license_string" + System.getProperty("line.separator") + ":VLScgDecodeLicense");
        }
        int status = 0;
        try {
            int size = 0;
            PointerByReference ptr = new PointerByReference();
            status = lscgenapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
            // The decoded CodeT is copied back before status is checked. codeT.size() bytes are
            // read from the returned pointer and handed to codeT.setByteBuffer at offset 0.
            size = codeT.size();
            codeT.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
            if (status != 0) {
                throw new LicenseGenerationException(status, "");
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgDecodeLicense");
        }
        return status;
    }

    public int VLSgeneratePermissionTicket(VptRequest pvRequest,
            ByteBuffer pucPermissionTicket, Int32Buffer pui16PermissionTicketLength)
            throws LicenseGenerationException {
 
        if (this.lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized" + ":VLSgeneratePermissionTicket");
        }
        if (pvRequest == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter pvRequest" + System.getProperty("line.separator") + ":VLSgeneratePermissionTicket");
        }
        if (pui16PermissionTicketLength == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter pui16PermissionTicketLength" + System.getProperty("line.separator") + ":VLSgeneratePermissionTicket");
        }
        int status = 0;
        try {
            IntByReference pui16PermissionTicketLength_temp = new IntByReference();
            pui16PermissionTicketLength_temp.setValue(pui16PermissionTicketLength.get());
            // A null ticket buffer is passed on as null. The length is still sent in and copied
            // back on success.
            if(pucPermissionTicket==null){
                status = lscgenapiInstance.VLSgeneratePermissionTicket(pvRequest.toPointer(),null, pui16PermissionTicketLength_temp);
            }
            else {
            status = lscgenapiInstance.VLSgeneratePermissionTicket(pvRequest.toPointer(), pucPermissionTicket, pui16PermissionTicketLength_temp);
            }
            if (status == 0) {
                pui16PermissionTicketLength.set(pui16PermissionTicketLength_temp.getValue());
            }
            if (status != 0) {
                throw new LicenseGenerationException(status, "");
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLSgeneratePermissionTicket");
        }
        return status;
    }
    
    public int VLSgeneratePermissionTicketExt(VptRequest pvRequest,
            ByteBuffer pucPermissionTicket, Int32Buffer pui16PermissionTicketLength,VptRequestExt pvRequestext)
            throws LicenseGenerationException {
 
        if (this.lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized" + ":VLSgeneratePermissionTicketExt");
        }
        // Exactly one of pvRequest and pvRequestext must be given; passing neither or both is
        // rejected with 103.
        if (pvRequest == null && pvRequestext == null) {
            throw new LicenseGenerationException(103, "Error[103]: API called parameter is incorrect" + "pvRequest and pvRequestext both are null" + System.getProperty("line.separator") + ":VLSgeneratePermissionTicketExt");
        }
   
        if (pvRequest != null && pvRequestext != null) {
            throw new LicenseGenerationException(103, "Error[103]: API called parameter is incorrect" + "pvRequest and pvRequestext both are non null" + System.getProperty("line.separator") + ":VLSgeneratePermissionTicketExt");
        }
         if (pui16PermissionTicketLength == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter pui16PermissionTicketLength" + System.getProperty("line.separator") + ":VLSgeneratePermissionTicketExt");
        }
        
        int status = 0;
        try {
            IntByReference pui16PermissionTicketLength_temp = new IntByReference();
            pui16PermissionTicketLength_temp.setValue(pui16PermissionTicketLength.get());
            // The four branches cover each pairing of a present or null ticket buffer with
            // whichever request was given, and the other request is passed as null. The checks
            // above ensure one branch always runs.
            if(pucPermissionTicket==null && pvRequestext != null){
                status = lscgenapiInstance.VLSgeneratePermissionTicketExt(null,null, pui16PermissionTicketLength_temp,pvRequestext.toPointer());
            }else if(pucPermissionTicket==null && pvRequest != null){
                status = lscgenapiInstance.VLSgeneratePermissionTicketExt(pvRequest.toPointer(),null, pui16PermissionTicketLength_temp,null);
            }else if(pucPermissionTicket!=null && pvRequestext != null){
                status = lscgenapiInstance.VLSgeneratePermissionTicketExt(null,pucPermissionTicket, pui16PermissionTicketLength_temp,pvRequestext.toPointer());
            }else if(pucPermissionTicket!=null && pvRequest != null){
                status = lscgenapiInstance.VLSgeneratePermissionTicketExt(pvRequest.toPointer(),pucPermissionTicket, pui16PermissionTicketLength_temp,null);
            }
            
            if (status == 0) {
                pui16PermissionTicketLength.set(pui16PermissionTicketLength_temp.getValue());
            }
            if (status != 0) {
                throw new LicenseGenerationException(status, "");
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLSgeneratePermissionTicketExt");
        }
        return status;
    }
    
    public int VLSverifyRevocationTicket(VptRequest pvOriginalRequest,
            ByteBuffer pucRevocationTicket, long ulRevocationTicketLength,
            VrtVerifyErrors pvErrorInfo, Int32Buffer pulErrorInfoTotalLength)
            throws LicenseGenerationException {

        IntByReference pulErrorInfoTotalLength_temp= new IntByReference();

        if (pvOriginalRequest == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter pvOriginalRequest" + System.getProperty("line.separator") + ":VLSverifyRevocationTicket");
        }
        if (pulErrorInfoTotalLength == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter pulErrorInfoTotalLength" + System.getProperty("line.separator") + ":VLSverifyRevocationTicket");
        }
        if (pvErrorInfo == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter pvErrorInfo" + System.getProperty("line.separator") + ":VLSverifyRevocationTicket");
            
        }

        int status = 0;
        // Revocation checks go through verifyapiInstance, not lscgenapiInstance.
        // ExtractCaffeUtilJar is called only while no verify instance is held.
        if (this.verifyapiInstance == null) {
            ExtractCaffeUtilJar();
        }

            try {

                //first call verifies the ticket and reports the total length of the error info
                status = verifyapiInstance.VLSverifyRevocationTicketAndGetLength(pvOriginalRequest.toPointer(), pucRevocationTicket, (int) ulRevocationTicketLength,pulErrorInfoTotalLength_temp);

                //on errors, size the error line array from the reported length and fetch the details
                if (status == 100 || status == 101) {

                    // Integer division then plus one, so there is always at least one entry and a
                    // remainder gets its own slot. A reported length of 4160 gives 4160/2080+1 =
                    // 3, and a length of 0 gives 1.
                    int length= pulErrorInfoTotalLength_temp.getValue()/this.VrtVerifyErrorsSize+1;//to get the total no of arrays.

                    VrtverifyLineArr lm = new VrtverifyLineArr(length);

                    // The array has to be attached to pvErrorInfo before VLSGetPVRTVERIFYERRORSVal
                    // runs, because that call receives only pvErrorInfo's pointer.
                    pvErrorInfo.VerifyErrorLineArray.set(lm);

                    status = verifyapiInstance.VLSGetPVRTVERIFYERRORSVal(pvErrorInfo.toPointer());
                }

                // Statuses 100 and 101 are returned rather than thrown, so callers must read the
                // return value to tell a clean verification from one with error details. After the
                // second native call, status holds that call's result, and that result is what is
                // tested here.
                if (status != 0 && status!=100 && status !=101) {
                    throw new LicenseGenerationException(status, "");
                }
            } catch (Exception e) {
                throw new LicenseGenerationException(status, e.getMessage() + ":VLSverifyRevocationTicket");
            }

        return status;
    }

    public int VLScgGetErrorLength(Handle32 handle, int msg_Num, Int32Buffer errLenP) throws LicenseGenerationException {

        if (handle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":VLScgGetErrorLength");
        }
        if (errLenP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter errLenP" + System.getProperty("line.separator") + ":VLScgGetErrorLength");
        }
        int status = 0;
        try {
            IntByReference TemperrLenP = new IntByReference();
            status = lscgenapiInstance.VLScgGetErrorLength(handle.handle.get(), msg_Num, TemperrLenP);

            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(handle));
            }
            // errLenP is written only after a zero status.
            errLenP.set(TemperrLenP.getValue());
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgGetErrorLength");
        }
        return status;
    }

    /**
     * The setters below all follow this pattern. flag is passed through without a null check, and
     * a nonzero status is thrown with the message from GetErrorMsgString for the same handle.
     */
    public int VLScgSetCodegenVersion(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetCodegenVersion");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetCodegenVersion");
        }
        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetCodegenVersion(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetCodegenVersion");
        }
        return status;
    }

    public int VLScgSetAdditive(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetAdditive");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetAdditive");
        }
        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetAdditive(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetAdditive");
        }
        return status;
    }

    public int VLScgSetRedundantFlag(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetRedundantFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetRedundantFlag");
        }
        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetRedundantFlag(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetRedundantFlag");
        }
        return status;
    }

    public int VLScgSetMajorityRuleFlag(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetMajorityRuleFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetMajorityRuleFlag");
        }
        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetMajorityRuleFlag(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetMajorityRuleFlag");
        }
        return status;
    }

    public int VLScgSetKeyType(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetKeyType");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetKeyType");
        }
        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetKeyType(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetKeyType");
        }
        return status;
    }

    public int VLScgSetNumFeatures(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetNumFeatures");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetNumFeatures");
        }
        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetNumFeatures(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetNumFeatures");
        }
        return status;
    }
}
