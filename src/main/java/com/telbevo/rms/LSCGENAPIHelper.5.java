package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseGenerationException;
import com.telbevo.rms.structs.CodeT;
import com.telbevo.rms.structs.Handle32;

/**
 * LSCGENAPIHelper wrapper class for LSCGENAPI
 *
 */
public final class LSCGENAPIHelper {

    // An InterfaceLSCGENAPI instance
    private InterfaceLSCGENAPI lscgenapiInstance;

    //------------------------------------------------------------------------
    // 1. Configuration options.

    public int VLScgSetLicBirthYear( Handle32 iHandle, CodeT codeP, String info ) throws LicenseGenerationException {
        // These checks sit outside the try, so their -1 exceptions reach the caller as built and
        // are not wrapped a second time. info is not checked here and goes to the native call as
        // given, null included.
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetLicBirthYear" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetLicBirthYear" );
        }

        // Starts at 0 so that an exception thrown before the native call returns still has a code
        // to report.
        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetLicBirthYear(iHandle.handle.get(), codeP.toPointer(), info);
            if (status != 0) {
                // Any nonzero status is a failure. The message comes from the handle's error text,
                // and status keeps its value so the catch below reports the same code.
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            // The nonzero-status exception thrown inside the try also lands here. It is rethrown
            // with the same status, and ":VLScgSetLicBirthYear" is appended to the handle's error
            // text. If the native call itself, handle.get() or toPointer() throws, status is still
            // 0, so the exception carries code 0.
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetLicBirthYear" );
        }

        // Only reached when status is 0, so a successful setter always returns 0.
        return status;
    }

    /**
     * Same contract as VLScgSetLicBirthYear. A null handle or code raises -1, any nonzero native
     * status raises with that status, and success returns 0.
     */
    public int VLScgSetLicBirthMonth( Handle32 iHandle, CodeT codeP, String info ) throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetLicBirthMonth" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetLicBirthMonth" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetLicBirthMonth(iHandle.handle.get(), codeP.toPointer(), info );
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException( status, e.getMessage() + ":VLScgSetLicBirthMonth" );
        }

        return status;
    }

    /**
     * Same contract as the other date setters. The day text is not checked in Java, so an
     * out-of-range day fails only through the native status.
     */
    public int VLScgSetLicBirthDay( Handle32 iHandle, CodeT codeP, String info ) throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetLicBirthDay" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetLicBirthDay" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetLicBirthDay(iHandle.handle.get(), codeP.toPointer(), info );
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetLicBirthDay" );
        }

        return status;
    }

    /**
     * Same contract as VLScgSetLicBirthYear, applied to the expiration year. info goes to the
     * native call unchecked.
     */
    public int VLScgSetLicExpirationYear( Handle32 iHandle, CodeT codeP, String info ) throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetLicExpirationYear" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetLicExpirationYear" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetLicExpirationYear(iHandle.handle.get(), codeP.toPointer(), info);
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetLicExpirationYear" );
        }

        return status;
    }

    /**
     * Same contract as the other setters. A nonzero status raises with the handle's error text
     * plus ":VLScgSetLicExpirationMonth".
     */
    public int VLScgSetLicExpirationMonth( Handle32 iHandle, CodeT codeP, String info ) throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetLicExpirationMonth" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetLicExpirationMonth" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetLicExpirationMonth(iHandle.handle.get(), codeP.toPointer(), info );
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetLicExpirationMonth" );
        }

        return status;
    }

    /**
     * Same contract as the other setters. Success always returns 0.
     */
    public int VLScgSetLicExpirationDay( Handle32 iHandle, CodeT codeP, String info ) throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetLicExpirationDay" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetLicExpirationDay" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetLicExpirationDay(iHandle.handle.get(), codeP.toPointer(), info );
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetLicExpirationDay" );
        }

        return status;
    }

    /**
     * calendar_daysStr is passed as text. No parsing or range check happens here, so any
     * validation and its error text come from the native generator.
     */
    public int VLScgSetGracePeriodDays( Handle32 iHandle, CodeT codeP, String calendar_daysStr ) throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetGracePeriodDays" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetGracePeriodDays" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetGracePeriodDays(iHandle.handle.get(), codeP.toPointer(), calendar_daysStr );
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetGracePeriodDays" );
        }

        return status;
    }

    /**
     * elapsed_hoursStr is passed as text without parsing. A bad value surfaces only as a nonzero
     * native status.
     */
    public int VLScgSetGracePeriodHours( Handle32 iHandle, CodeT codeP, String elapsed_hoursStr )  throws LicenseGenerationException  {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetGracePeriodHours" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetGracePeriodHours" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetGracePeriodHours(iHandle.handle.get(), codeP.toPointer(), elapsed_hoursStr );
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetGracePeriodHours" );
        }

        return status;
    }

    /**
     * flag is passed as text without checking. Success returns 0, and any other status raises with
     * that status.
     */
    public int VLScgSetGracePeriodFlag( Handle32 iHandle, CodeT codeP, String flag )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetGracePeriodFlag" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetGracePeriodFlag" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetGracePeriodFlag(iHandle.handle.get(), codeP.toPointer(), flag );
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetGracePeriodFlag" );
        }

        return status;
    }

    /**
     * Same null checks and status handling as the other setters. num_features is passed through
     * with no range check in Java.
     */
    public int VLScgSetSNNumKeys( Handle32 iHandle, CodeT codeP, String info, int num_features )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetSNNumKeys" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetSNNumKeys" );
        }

        int status = 0;
        try {
            // A negative or zero num_features reaches the native call as is; only a nonzero status
            // from it raises an exception.
            status = lscgenapiInstance.VLScgSetSNNumKeys(iHandle.handle.get(), codeP.toPointer(), info, num_features);
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetSNNumKeys" );
        }

        return status;
    }

    /**
     * Same contract as the other setters. flag is forwarded unchanged to the native call.
     */
    public int VLScgSetSNCodeType( Handle32 iHandle, CodeT codeP, String flag )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetSNCodeType" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetSNCodeType" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetSNCodeType(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetSNCodeType" );
        }

        return status;
    }

    /**
     * in_str is forwarded as given. A malformed value fails only through the native status.
     */
    public int VLScgSetSNQtr_Year( Handle32 iHandle, CodeT codeP, String in_str )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetSNQtr_Year" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetSNQtr_Year" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetSNQtr_Year(iHandle.handle.get(), codeP.toPointer(), in_str);
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetSNQtr_Year" );
        }

        return status;
    }

    /**
     * Same contract as the other setters. str is forwarded unchanged and success returns 0.
     */
    public int VLScgSetSN_Month( Handle32 iHandle, CodeT codeP, String str )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgSetSN_Month" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgSetSN_Month" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgSetSN_Month(iHandle.handle.get(), codeP.toPointer(), str);
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetSN_Month" );
        }

        return status;
    }

    /**
     * Unlike the setters, success here can return either 1 or 0. Callers must read the returned
     * value rather than treat a nonzero result as an error.
     */
    public int VLScgAllowOutLicType( Handle32 iHandle, CodeT codeP )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgAllowOutLicType" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgAllowOutLicType" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowOutLicType(iHandle.handle.get(), codeP.toPointer() );
            // Both 1 and 0 are accepted results here.
            if ( status != 1 ) {
                // Any value other than 1 or 0 is a failure, reported through the handle's error
                // text.
                if ( status != 0 ) {
                    throw new LicenseGenerationException( status, this.GetErrorMsgString(iHandle) );
                }
            }
        } catch ( Exception e ) {
            // Both the inner throw and any exception from the native call are rewrapped here with
            // ":VLScgAllowOutLicType" appended. Status is 0 if the call itself threw.
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowOutLicType" );
        }

        // This is the native result unchanged, either 1 or 0.
        return status;
    }

    /**
     * Same contract as VLScgAllowOutLicType. Success returns 1 or 0, and any other status raises
     * with that status.
     */
    public int VLScgAllowVendorInfo( Handle32 iHandle, CodeT codeP )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgAllowVendorInfo" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgAllowVendorInfo" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowVendorInfo(iHandle.handle.get(), codeP.toPointer() );
            // Both 1 and 0 are accepted results here.
            if ( status != 1 ) {
                // Values other than 1 or 0 are failures.
                if ( status != 0 ) {
                    throw new LicenseGenerationException( status, this.GetErrorMsgString(iHandle) );
                }
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowVendorInfo" );
        }

        return status;
    }

    /**
     * Same contract as VLScgAllowOutLicType. Success returns 1 or 0, and the caller decides what
     * each means.
     */
    public int VLScgAllowVendorInfoExt( Handle32 iHandle, CodeT codeP )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgAllowVendorInfoExt" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgAllowVendorInfoExt" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowVendorInfoExt(iHandle.handle.get(), codeP.toPointer() );
            // Both 1 and 0 are accepted results here.
            if ( status != 1 ) {
                if ( status != 0 ) {
                    throw new LicenseGenerationException( status, this.GetErrorMsgString(iHandle) );
                }
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException( status, e.getMessage() + ":VLScgAllowVendorInfoExt" );
        }

        return status;
    }

    /**
     * Same contract as VLScgAllowOutLicType. Returns 1 or 0 on success.
     */
    public int VLScgAllowLicenseType( Handle32 iHandle, CodeT codeP )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgAllowLicenseType" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgAllowLicenseType" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowLicenseType(iHandle.handle.get(), codeP.toPointer() );
            // Both 1 and 0 are accepted results here.
            if ( status != 1 ) {
                if ( status != 0 ) {
                    throw new LicenseGenerationException( status, this.GetErrorMsgString(iHandle) );
                }
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowLicenseType" );
        }

        return status;
    }

    /**
     * Same contract as VLScgAllowOutLicType. Returns 1 or 0 on success, and other values raise.
     */
    public int VLScgAllowAdditive( Handle32 iHandle, CodeT codeP )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgAllowAdditive" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgAllowAdditive" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowAdditive(iHandle.handle.get(), codeP.toPointer() );
            // Both 1 and 0 are accepted results here.
            if ( status != 1 ) {
                if ( status != 0 ) {
                    throw new LicenseGenerationException( status, this.GetErrorMsgString(iHandle) );
                }
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowAdditive" );
        }

        return status;
    }

    /**
     * Same contract as VLScgAllowOutLicType. The returned 1 or 0 is the native result unchanged.
     */
    public int VLScgAllowAggregateLicense( Handle32 iHandle, CodeT codeP )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgAllowAggregateLicense" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgAllowAggregateLicense" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowAggregateLicense(iHandle.handle.get(), codeP.toPointer() );
            // Both 1 and 0 are accepted results here.
            if ( status != 1 ) {
                if ( status != 0 ) {
                    throw new LicenseGenerationException( status, this.GetErrorMsgString(iHandle) );
                }
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException( status, e.getMessage() + ":VLScgAllowAggregateLicense" );
        }

        return status;
    }

    /**
     * Same contract as VLScgAllowOutLicType. Returns 1 or 0 on success.
     */
    public int VLScgAllowCodegenVersion( Handle32 iHandle, CodeT codeP )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgAllowCodegenVersion" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgAllowCodegenVersion" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowCodegenVersion(iHandle.handle.get(), codeP.toPointer() );
            // Both 1 and 0 are accepted results here.
            if ( status != 1 ) {
                if ( status != 0 ) {
                    throw new LicenseGenerationException( status, this.GetErrorMsgString(iHandle) );
                }
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException( status, e.getMessage() + ":VLScgAllowCodegenVersion" );
        }

        return status;
    }

    /**
     * Same contract as VLScgAllowOutLicType. Returns 1 or 0 on success, and other values raise
     * with the handle's error text.
     */
    public int VLScgAllowMultiKey( Handle32 iHandle, CodeT codeP )  throws LicenseGenerationException {
        if ( iHandle == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter iHandle" +
                System.getProperty( "line.separator" ) + ":VLScgAllowMultiKey" );
        }
        if ( codeP == null ) {
            throw new LicenseGenerationException( -1, "Error[" + -1 +
                "]: API called with null value for parameter codeP" +
                System.getProperty( "line.separator" ) + ":VLScgAllowMultiKey" );
        }

        int status = 0;
        try {
            status = lscgenapiInstance.VLScgAllowMultiKey(iHandle.handle.get(), codeP.toPointer() );
            // Both 1 and 0 are accepted results here.
            if ( status != 1 ) {
                if ( status != 0 ) {
                    throw new LicenseGenerationException( status, this.GetErrorMsgString(iHandle) );
                }
            }
        } catch ( Exception e ) {
            // Status is 0 here when the native call itself threw, and it holds the native code
            // when the inner throw was taken.
            throw new LicenseGenerationException( status, e.getMessage() + ":VLScgAllowMultiKey" );
        }

        return status;
    }

}
