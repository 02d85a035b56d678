package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseGenerationException;
import com.telbevo.rms.structs.CodeT;
import com.telbevo.rms.structs.Handle32;

/**
 * Wrapper over InterfaceLSCGENAPI. Every public method follows the same rules. It rejects a null
 * Handle32 or CodeT with status -1. It forwards the handle's current value and codeP.toPointer()
 * together with the other arguments unchanged. It turns any nonzero native status into a
 * LicenseGenerationException. No method here checks its String arguments or range-checks its int
 * arguments, so that validation is left to the native side.
 */
public final class LSCGENAPIHelper {

	/**
	 * Every method forwards to this instance, so all statuses and error text come from it.
	 */
	private InterfaceLSCGENAPI lscgenapiInstance;

	
	/**
	 * Parameter api called to set the number of secrets
	 */
	public int VLScgSetNumSecrets (Handle32 iHandle,  CodeT codeP,  String value)  throws LicenseGenerationException
    {
        // The null checks run before the try so that they report status -1 and name the parameter.
        // A null iHandle or codeP reaching the try would instead fail inside it and be wrapped
        // with status 0 and whatever message the runtime exception carried. The message for a null
        // iHandle is "Error[-1]: API called with null value for parameter iHandle", then the
        // platform line separator, then ":VLScgSetNumSecrets". The value argument is not checked
        // and is forwarded as given, null included.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetNumSecrets");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetNumSecrets");
        }
        // Starts at 0 so that a failure before the native call returns, for instance from
        // iHandle.handle.get() or codeP.toPointer(), is wrapped with status 0 rather than a
        // nonzero native code.
        int status = 0;
        // This try also encloses the status check below. If LicenseGenerationException is an
        // Exception subclass, the one thrown for a nonzero status passes through the catch and is
        // rethrown as a new exception. That new exception keeps the same status, because status
        // was assigned before the throw. Its message is the first exception's message with
        // ":VLScgSetNumSecrets" appended.
        try
        {
            status = lscgenapiInstance.VLScgSetNumSecrets ( iHandle.handle.get(),  codeP.toPointer(),  value);
            // Any nonzero status counts as failure, so this method only returns normally with 0
            // and callers need not test the returned value. The error text is fetched through the
            // same handle right after the failing call.
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetNumSecrets");
        }
        
    }
	
	
	/**
	 * Parameter api called to add optional secret encryption keys
	 */
    public int VLScgSetSecrets (Handle32 iHandle, CodeT codeP, String value, int num)  throws LicenseGenerationException
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. num is passed
        // through unchanged, and value may be null.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetSecrets");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetSecrets");
        }
    	int status = 0;
        try
        {
            // A nonzero status here raises an exception whose message gets ":VLScgSetSecrets"
            // appended by the catch when the exception is an Exception subclass.
            status = lscgenapiInstance.VLScgSetSecrets ( iHandle.handle.get(), codeP.toPointer(), value, num);	
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetSecrets");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update the vendor string
	 */
    public int VLScgSetVendorInfo (Handle32 iHandle, CodeT codeP, String pcPrivateVendorInfo) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets.
        // pcPrivateVendorInfo is forwarded without a null check.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetVendorInfo");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetVendorInfo");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetVendorInfo (iHandle.handle.get(),  codeP.toPointer(),  pcPrivateVendorInfo);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetVendorInfo");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update the private and public vendor strings
	 */
    public int VLScgSetVendorInfoExt (Handle32 iHandle, CodeT codeP, String pcPrivateVendorInfo, String pcPublicVendorInfo) throws LicenseGenerationException 
    {
    	
        // Same pattern as VLScgSetVendorInfo, with a second, public vendor string. Neither string
        // is checked for null.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetVendorInfoExt");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetVendorInfoExt");
        }
    	int status = 0;
        try
        {
            // Both vendor strings go in one native call, so a nonzero status reports the outcome
            // of the call as a whole, not of either string.
            status = lscgenapiInstance.VLScgSetVendorInfoExt (iHandle.handle.get(),  codeP.toPointer(),  pcPrivateVendorInfo,  pcPublicVendorInfo);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetVendorInfoExt");
        }

    	
    }
    
    
    /**
	 * Parameter api called to add or update the feature name
	 */
    public int VLScgSetFeatureName (Handle32 iHandle, CodeT codeP, String info) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. info is forwarded
        // without a null check.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetFeatureName");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetFeatureName");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetFeatureName (iHandle.handle.get(),  codeP.toPointer(),  info);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetFeatureName");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update the feature version
	 */
    public int VLScgSetFeatureVersion (Handle32 iHandle, CodeT codeP, String info) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. info is forwarded
        // without a null check.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetFeatureVersion");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetFeatureVersion");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetFeatureVersion (iHandle.handle.get(),  codeP.toPointer(),  info);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetFeatureVersion");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update the first server lock code
	 */
    public int VLScgSetServerLockInfo1 (Handle32 iHandle, CodeT codeP, String lockCode, int num) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. lockCode and num
        // are forwarded unchanged, and lockCode may be null.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetServerLockInfo1");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetServerLockInfo1");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetServerLockInfo1 (iHandle.handle.get(),  codeP.toPointer(),  lockCode, num);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetServerLockInfo1");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update the second server lock code
	 */
    public int VLScgSetServerLockInfo2 (Handle32 iHandle, CodeT codeP, String lockCode, int num) throws LicenseGenerationException 
    {
    	
        // Same pattern as VLScgSetServerLockInfo1. Only the native entry point and the method name
        // in error messages differ.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetServerLockInfo2");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetServerLockInfo2");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetServerLockInfo2 (iHandle.handle.get(),  codeP.toPointer(), lockCode, num);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetServerLockInfo2");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update the Client side lockcode
	 */
    public int VLScgSetClientLockInfo (Handle32 iHandle, CodeT codeP, String lockCode, int num) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. lockCode and num
        // are forwarded unchanged.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetClientLockInfo");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetClientLockInfo");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetClientLockInfo (iHandle.handle.get(),  codeP.toPointer(), lockCode, num);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetClientLockInfo");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update Keys per node
	 */
    public int VLScgSetKeysPerNode (Handle32 iHandle, CodeT codeP, String keys, int num) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. keys stays a
        // String here, so any numeric parsing happens on the native side. num is forwarded
        // unchanged.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetKeysPerNode");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetKeysPerNode");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetKeysPerNode (iHandle.handle.get(),  codeP.toPointer(), keys, num);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetKeysPerNode");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update number of subnets
	 */
    public int VLScgSetNumSubnets (Handle32 iHandle, CodeT codeP, String info) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. The count arrives
        // as a String and is not parsed or range-checked here.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetNumSubnets");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetNumSubnets");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetNumSubnets (iHandle.handle.get(),  codeP.toPointer(),  info);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetNumSubnets");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update site license
	 */
    public int VLScgSetSiteLicInfo (Handle32 iHandle, CodeT codeP, String info, int num) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. info and num are
        // forwarded unchanged.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetSiteLicInfo");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetSiteLicInfo");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetSiteLicInfo (iHandle.handle.get(),  codeP.toPointer(),  info, 	num);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetSiteLicInfo");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update number of clients
	 */
    public int VLScgSetNumClients (Handle32 iHandle, CodeT codeP, String info) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. The count arrives
        // as a String and is not parsed or range-checked here.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetNumClients");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetNumClients");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetNumClients (iHandle.handle.get(),  codeP.toPointer(), info);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetNumClients");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update number of keys
	 */
    public int VLScgSetNumKeys (Handle32 iHandle, CodeT codeP, String info, int num) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. info and num are
        // forwarded unchanged.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetNumKeys");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetNumKeys");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetNumKeys (iHandle.handle.get(),  codeP.toPointer(), info, 	num);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetNumKeys");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update soft limit
	 */
    public int VLScgSetSoftLimit (Handle32 iHandle, CodeT codeP, String info) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. info is forwarded
        // without a null check.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetSoftLimit");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetSoftLimit");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetSoftLimit (iHandle.handle.get(),  codeP.toPointer(), info);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetSoftLimit");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update key lifetime units
	 */
    public int VLScgSetKeyLifetimeUnits (Handle32 iHandle, CodeT codeP, String info) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. info is forwarded
        // without a null check.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetKeyLifetimeUnits");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetKeyLifetimeUnits");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetKeyLifetimeUnits (iHandle.handle.get(),  codeP.toPointer(), info);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetKeyLifetimeUnits");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update capacity units
	 */
    public int VLScgSetCapacityUnits (Handle32 iHandle, CodeT codeP, String info) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. info is forwarded
        // without a null check.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetCapacityUnits");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetCapacityUnits");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetCapacityUnits (iHandle.handle.get(),  codeP.toPointer(), info);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetCapacityUnits");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update key holdtime units
	 */
    public int VLScgSetKeyHoldtimeUnits (Handle32 iHandle, CodeT codeP, String info) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. info is forwarded
        // without a null check.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetKeyHoldtimeUnits");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetKeyHoldtimeUnits");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetKeyHoldtimeUnits (iHandle.handle.get(),  codeP.toPointer(), info);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetKeyHoldtimeUnits");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update key lifetime
	 */
    public int VLScgSetKeyLifetime (Handle32 iHandle, CodeT codeP, String info) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. info is forwarded
        // without a null check.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetKeyLifetime");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetKeyLifetime");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetKeyLifetime (iHandle.handle.get(),  codeP.toPointer(), info);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetKeyLifetime");
        }

    	
    }
    
    /**
	 * Parameter api called to add or update key holdtime
	 */
    public int VLScgSetKeyHoldtime (Handle32 iHandle, CodeT codeP, String info) throws LicenseGenerationException 
    {
    	
        // Same null checks, status handling and wrapping as VLScgSetNumSecrets. info is forwarded
        // without a null check.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetKeyHoldtime");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetKeyHoldtime");
        }
    	int status = 0;
        try
        {
            status = lscgenapiInstance.VLScgSetKeyHoldtime (iHandle.handle.get(),  codeP.toPointer(), info);
            
            if (0 != status)
            {
                //API execution failed, throw exception
                throw new LicenseGenerationException(status, GetErrorMsgString (iHandle));
            }
            //API execution succeeded 	
            return status;
        }
        catch (Exception e)
        {
            //Exception occured, throw wrapped exception
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetKeyHoldtime");
        }

    	
    }
}
