package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseGenerationException;
import com.telbevo.rms.structs.CodeT;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.sun.jna.ptr.LongByReference;

/**
 * This class provide interface method implementations
 *
 */
public final class LSCGENAPIHelper {

    /**
     * Every wrapper below forwards to this native binding. The methods only check arguments,
     * convert types and turn status codes into LicenseGenerationException.
     */
    private InterfaceLSCGENAPI lscgenapiInstance;

    /**
     * Calls the native VLScgAllowKeyLifeUnits for the given handle and code structure. Returns the
     * native status, which is 1 or 0 on a normal return. Any other status, or any exception on the
     * way, ends in LicenseGenerationException.
     */
    public int VLScgAllowKeyLifeUnits(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        // Null arguments are rejected with code -1 before any native call. These throws sit
        // outside the try, so the message is not wrapped again. It reads "Error[-1]: ..." followed
        // by the line separator and ":VLScgAllowKeyLifeUnits".
        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowKeyLifeUnits");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowKeyLifeUnits");
        }

        // Stays 0 if the native call throws before returning, so such failures are reported with
        // code 0, not -1.
        int status = 0;
        try {
            // The raw handle value is passed, not the Handle32 object, and codeP goes across by
            // pointer. The native status is kept in status before the check below, so that code
            // reaches the exception.
            status = lscgenapiInstance.VLScgAllowKeyLifeUnits(iHandle.handle.get(), codeP.toPointer());
            // Both 1 and 0 count as success here and are returned unchanged to the caller. Only
            // VLScgGetLicenseMeterUnits treats 1 as an error.
            if (!((status == 1) || (status == 0))) {
                // This exception is caught by the catch below and thrown again. The caller sees
                // the same status code, with the text from GetErrorMsgString followed by
                // ":VLScgAllowKeyLifeUnits".
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            // Catches everything thrown in the try, including the exception above. The suffix is
            // therefore appended once for native errors and once for runtime failures such as a
            // null iHandle.handle.
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowKeyLifeUnits");
        }
        return status;
    }

    /**
     * Same null checks, 1-or-0 success rule and exception wrapping as VLScgAllowKeyLifeUnits.
     * Errors end with ":VLScgAllowKeyLifetime".
     */
    public int VLScgAllowKeyLifetime(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowKeyLifetime");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowKeyLifetime");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowKeyLifetime(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowKeyLifetime");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowLicBirth".
     */
    public int VLScgAllowLicBirth(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowLicBirth");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowLicBirth");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowLicBirth(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowLicBirth");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowLicExpiration".
     */
    public int VLScgAllowLicExpiration(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowLicExpiration");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowLicExpiration");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowLicExpiration(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowLicExpiration");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowSharedLic".
     */
    public int VLScgAllowSharedLic(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowSharedLic");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowSharedLic");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowSharedLic(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowSharedLic");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowShareLimit".
     */
    public int VLScgAllowShareLimit(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowShareLimit");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowShareLimit");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowShareLimit(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowShareLimit");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowHeldLic".
     */
    public int VLScgAllowHeldLic(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowHeldLic");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowHeldLic");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowHeldLic(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowHeldLic");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowKeyHoldtime".
     */
    public int VLScgAllowKeyHoldtime(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowKeyHoldtime");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowKeyHoldtime");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowKeyHoldtime(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowKeyHoldtime");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowKeyHoldUnits".
     */
    public int VLScgAllowKeyHoldUnits(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator")
                    + ":VLScgAllowKeyHoldUnits");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowKeyHoldUnits");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowKeyHoldUnits(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowKeyHoldUnits");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowClockTamperFlag".
     */
    public int VLScgAllowClockTamperFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator")
                    + ":VLScgAllowClockTamperFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowClockTamperFlag");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowClockTamperFlag(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowClockTamperFlag");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowCapacityLic".
     */
    public int VLScgAllowCapacityLic(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowCapacityLic");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowCapacityLic");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowCapacityLic(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowCapacityLic");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowCapacity".
     */
    public int VLScgAllowCapacity(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowCapacity");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowCapacity");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowCapacity(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowCapacity");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowStandAloneFlag".
     */
    public int VLScgAllowStandAloneFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator")
                    + ":VLScgAllowStandAloneFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator")
                    + ":VLScgAllowStandAloneFlag");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowStandAloneFlag(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowStandAloneFlag");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowNetworkFlag".
     */
    public int VLScgAllowNetworkFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowNetworkFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowNetworkFlag");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowNetworkFlag(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowNetworkFlag");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowPerpetualFlag".
     */
    public int VLScgAllowPerpetualFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowPerpetualFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowPerpetualFlag");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowPerpetualFlag(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowPerpetualFlag");
        }
        return status;
    }

    /**
     * Same checks, 1-or-0 success rule and wrapping as VLScgAllowKeyLifeUnits. Errors end with
     * ":VLScgAllowRepositoryFlag".
     */
    public int VLScgAllowRepositoryFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator")
                    + ":VLScgAllowRepositoryFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator")
                    + ":VLScgAllowRepositoryFlag");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowPerpetualFlag(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowRepositoryFlag");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowGracePeriodFlag".
     */
    public int VLScgAllowGracePeriodFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator")
                    + ":VLScgAllowGracePeriodFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator")
                    + ":VLScgAllowGracePeriodFlag");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowGracePeriodFlag(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowGracePeriodFlag");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowGracePeriod".
     */
    public int VLScgAllowGracePeriod(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator")
                    + ":VLScgAllowGracePeriod");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator")
                    + ":VLScgAllowGracePeriod");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowGracePeriod(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowGracePeriod");
        }
        return status;
    }

    /**
     * Same pattern as VLScgAllowKeyLifeUnits. Errors end with ":VLScgAllowTrialHours".
     */
    public int VLScgAllowTrialHours(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowTrialHours");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowTrialHours");
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowTrialHours(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowTrialHours");
        }
        return status;
    }

    /**
     * Reads meter units through the native call and writes them back into the two Int32Buffer
     * arguments. codegen_version is passed through unchanged. Unlike the Allow methods, only
     * status 0 is success, so a normal return always yields 0.
     */
    public int VLScgGetLicenseMeterUnits(Handle32 iHandle, Int32Buffer initialUnitsP, Int32Buffer unitsLeftP, int codegen_version) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgGetLicenseMeterUnits");
        }
        // Only initialUnitsP is checked up front. A null unitsLeftP fails at its get() inside the
        // try and surfaces as LicenseGenerationException with code 0.
        if (initialUnitsP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter initialUnitsP" + System.getProperty("line.separator") + ":VLScgGetLicenseMeterUnits");
        }

        int status = 0;
        try {

            // The native side takes long-sized by-reference values while the buffers hold ints, so
            // each value is copied into a LongByReference. The current buffer contents go in as
            // the starting values.
            LongByReference temp_initialUnitsP = new LongByReference();
            temp_initialUnitsP.setValue(initialUnitsP.get());

            LongByReference temp_unitsLeftP = new LongByReference();
            temp_unitsLeftP.setValue(unitsLeftP.get());

            // The handle, both references and the version are passed in the order the native
            // signature expects.
            status = lscgenapiInstance.VLScgGetLicenseMeterUnits(iHandle.handle.get(), temp_initialUnitsP, temp_unitsLeftP, codegen_version);
            // Any non-zero status is an error here, including 1. It is thrown before the
            // copy-back, so on failure both buffers keep the values they had on entry.
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
            // The copy-back narrows each long to int and keeps only the low 32 bits. For example,
            // 4294967297 becomes 1 and 2147483648 becomes -2147483648. The buffers are written
            // only after a 0 status.
            initialUnitsP.set(((Long) temp_initialUnitsP.getValue()).intValue());
            unitsLeftP.set(((Long) temp_unitsLeftP.getValue()).intValue());
        } catch (Exception e) {
            // As in the Allow methods, this also wraps the exception thrown above, so its message
            // ends with ":VLScgGetLicenseMeterUnits". The status is the native code, or 0 if the
            // failure came before the call returned.
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgGetLicenseMeterUnits");
        }
        return status;
    }

}
