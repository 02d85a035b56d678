package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseGenerationException;
import com.telbevo.rms.structs.CodeT;
import com.telbevo.rms.structs.Handle32;

/**
 * Thin wrappers around the native VLScgAllow* calls. Every method follows one contract: a null
 * argument fails with code -1, a status of 0 or 1 is returned as is, and any other status or
 * exception becomes a LicenseGenerationException.
 */
public final class LSCGENAPIHelper {

    /**
     * Every wrapper dereferences this field inside its try block, so while it is null each call
     * fails there and is rewrapped by the catch with code 0.
     */
    private InterfaceLSCGENAPI lscgenapiInstance;

    /**
     * Returns only 0 or 1. Callers never see another status as a return value; any other status
     * arrives as the exception's code.
     */
    public int
    VLScgAllowMultipleFeature(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        // Starts at 0 so the catch has a code to report when the failure comes before the native
        // call returns.
        int stat=0;
        // iHandle is checked before codeP, so when both are null the error names iHandle. Both
        // checks run outside the try and are never rewrapped by the catch.
        if (null==iHandle) {
            // The message is "Error[-1]: API called with null value for parameter iHandle", then
            // the platform line separator, then ":VLScgAllowMultipleFeature". Every wrapper builds
            // its null messages this way, ending with its own name.
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowMultipleFeature").toString());
        }        
        if (null==codeP) {
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowMultipleFeature").toString());
        }
        // Everything from unwrapping the handle to choosing the result runs inside this try, so a
        // failure at any step ends up in the catch below.
        try {
            // If iHandle.handle is null, the get() call throws a NullPointerException before the
            // native call. The catch then reports it with stat still 0.
            stat = lscgenapiInstance.VLScgAllowMultipleFeature(iHandle.handle.get(), codeP.toPointer());
            // Only 0 and 1 pass through. For example, a native status of 1 returns 1, and a status
            // of 5 becomes an exception with code 5.
            if (1==stat || 0==stat){
                return stat;
            } else {
                // The message is taken from GetErrorMsgString with the same handle that produced
                // the failing status.
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            // stat holds whatever the native call last returned, so a failure after the call keeps
            // its status code. e.getMessage() may be null, and StringBuilder then appends the text
            // "null" before the method-name suffix.
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowMultipleFeature").toString());
        }
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature: null checks give -1, a status of 0 or 1 is
     * returned, and anything else is thrown.
     */
    public int
    VLScgAllowRedundantFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
    
        // Reset per call; the catch reports this value, which stays 0 when the failure comes
        // before the native call returns.
        int stat=0;
        // The iHandle check runs first, so the -1 error names iHandle even when codeP is also
        // null.
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowRedundantFlag").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowRedundantFlag").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowRedundantFlag(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowRedundantFlag").toString());
        }
    
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. The native status is returned only when it is 0
     * or 1.
     */
    public int
    VLScgAllowMajorityRuleFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
    
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowMajorityRuleFlag").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowMajorityRuleFlag").toString());
        }
        try {
            // A null inner handle throws here before the native call, and the catch reports it
            // with code 0.
            stat = lscgenapiInstance.VLScgAllowMajorityRuleFlag(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowMajorityRuleFlag").toString());
        }
    
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. Null arguments fail with code -1 before any
     * native work.
     */
    public int
    VLScgAllowCommuterLicense(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
    
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowCommuterLicense").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowCommuterLicense").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowCommuterLicense(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowCommuterLicense").toString());
        }
    
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. The return value is only ever 0 or 1.
     */
    public int
    VLScgAllowCommuterMaxCheckoutDays(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowCommuterMaxCheckoutDays").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowCommuterMaxCheckoutDays").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowCommuterMaxCheckoutDays(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowCommuterMaxCheckoutDays").toString());
        }
    
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. A status other than 0 or 1 is thrown, with its
     * message looked up through GetErrorMsgString.
     */
    public int
    VLScgAllowLocalRequestLockCritFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowLocalRequestLockCritFlag").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowLocalRequestLockCritFlag").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowLocalRequestLockCritFlag(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowLocalRequestLockCritFlag").toString());
        }
        
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. This wrapper takes no flag argument beyond
     * iHandle and codeP; any further input rides in codeP.
     */
    public int
    VLScgAllowLocalRequestLockCrit(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowLocalRequestLockCrit").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowLocalRequestLockCrit").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowLocalRequestLockCrit(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowLocalRequestLockCrit").toString());
        }
        
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. Null checks give -1, and the result is 0 or 1.
     */
    public int
    VLScgAllowLogEncryptLevel(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
    
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowLogEncryptLevel").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowLogEncryptLevel").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowLogEncryptLevel(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowLogEncryptLevel").toString());
        }
    
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. An exception's message ends in
     * ":VLScgAllowFeatureName".
     */
    public int
    VLScgAllowFeatureName(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowFeatureName").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowFeatureName").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowFeatureName(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowFeatureName").toString());
        }
        
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. An exception's message ends in
     * ":VLScgAllowFeatureVersion".
     */
    public int
    VLScgAllowFeatureVersion(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowFeatureVersion").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowFeatureVersion").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowFeatureVersion(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowFeatureVersion").toString());
        }
        
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. Only statuses 0 and 1 are returned.
     */
    public int
    VLScgAllowLockMechanism(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowLockMechanism").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowLockMechanism").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowLockMechanism(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowLockMechanism").toString());
        }
        
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. Only statuses 0 and 1 are returned.
     */
    public int
    VLScgAllowLockModeQuery(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowLockModeQuery").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowLockModeQuery").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowLockModeQuery(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowLockModeQuery").toString());
        }
        
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. Only statuses 0 and 1 are returned.
     */
    public int
    VLScgAllowMultipleServerInfo(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowMultipleServerInfo").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowMultipleServerInfo").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowMultipleServerInfo(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowMultipleServerInfo").toString());
        }
        
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. Only statuses 0 and 1 are returned.
     */
    public int
    VLScgAllowServerLockInfo(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowServerLockInfo").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowServerLockInfo").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowServerLockInfo(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowServerLockInfo").toString());
        }
        
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. Only statuses 0 and 1 are returned.
     */
    public int
    VLScgAllowClientLockInfo(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowClientLockInfo").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowClientLockInfo").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowClientLockInfo(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowClientLockInfo").toString());
        }
                
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. Only statuses 0 and 1 are returned.
     */
    public int
    VLScgAllowKeysPerNode(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowKeysPerNode").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowKeysPerNode").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowKeysPerNode(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowKeysPerNode").toString());
        }
        
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. Only statuses 0 and 1 are returned.
     */
    public int
    VLScgAllowSecrets(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowSecrets").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowSecrets").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowSecrets(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowSecrets").toString());
        }
        
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. Only statuses 0 and 1 are returned.
     */
    public int
    VLScgAllowNumKeys(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowNumKeys").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowNumKeys").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowNumKeys(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowNumKeys").toString());
        }
        
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. Only statuses 0 and 1 are returned.
     */
    public int
    VLScgAllowSoftLimit(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowSoftLimit").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowSoftLimit").toString());
        }
        try {
            stat = lscgenapiInstance.VLScgAllowSoftLimit(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowSoftLimit").toString());
        }
        
    }
    
    /**
     * Same contract as VLScgAllowMultipleFeature. Only statuses 0 and 1 are returned.
     */
    public int
    VLScgAllowSiteLic(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowSiteLic").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowSiteLic").toString());
        }
        try {
            // As in every wrapper, the call and its status check sit inside the try, so the status
            // check's exception also reaches the catch below.
            stat = lscgenapiInstance.VLScgAllowSiteLic(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowSiteLic").toString());
        }
        
    }

}
