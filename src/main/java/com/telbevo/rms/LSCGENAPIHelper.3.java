package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseGenerationException;
import com.telbevo.rms.structs.CodeT;
import com.telbevo.rms.structs.Handle32;

/*
 * Wrappers that forward license-setting calls to the native API instance,
 * checking arguments and turning failures into LicenseGenerationException.
 */
public final class LSCGENAPIHelper 
{
    /**
     * Native API instance to which every method in this class forwards its call.
     */
    private InterfaceLSCGENAPI lscgenapiInstance;
    
    //============================ License Setting Functions ========================
    public int VLScgSetNumServers(Handle32 iHandle,
              CodeT codeP, String flag) throws LicenseGenerationException
    {
        // Forwards flag to the native VLScgSetNumServers for codeP. The null checks run outside
        // the try, so their -1 exceptions reach the caller unwrapped, and their messages already
        // end with a line separator and the method name.
        if(iHandle == null)
        {
        	throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
        	            + System.getProperty("line.separator") + ":VLScgSetNumServers");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetNumServers");
        }
		// Declared outside the try so the catch can report it. It stays 0 when the failure happens
		// before the native call returns, for example when iHandle.handle is null, so such
		// exceptions carry status 0.
		int status = 0;
            try 
            {
		    	// The handle value is read at call time and codeP is passed as a pointer. flag is
		    	// not checked, so null or empty text goes to the native call as is.
		    	if (0 != (status = lscgenapiInstance.VLScgSetNumServers(iHandle.handle.get(), codeP.toPointer(), flag)))
                {
            	   // The error text is looked up on the same handle the native call just used.
            	   throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	// The exception thrown for a non-zero status just above is also caught here. Every
            	// native failure therefore leaves with the native status and the error text
            	// followed by ":VLScgSetNumServers".
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetNumServers");
            }
        // Always 0 here, since any non-zero status has already been thrown.
        return status;
    }

   
    /**
     * Forwards flag to the native VLScgSetLogEncryptLevel for codeP. Returns 0 on success and
     * otherwise throws LicenseGenerationException, with -1 for a null iHandle or codeP.
     */
    public int VLScgSetLogEncryptLevel(Handle32 iHandle, CodeT codeP,
              String flag) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetLogEncryptLevel");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetLogEncryptLevel");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetLogEncryptLevel(iHandle.handle.get(), codeP.toPointer(), flag)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetLogEncryptLevel");
            }
	    return status;
    }

    /**
     * Forwards flag to the native VLScgSetCommuterLicense for codeP. Returns 0 on success and
     * otherwise throws, with -1 for a null iHandle or codeP.
     */
    public int VLScgSetCommuterLicense(Handle32 iHandle, CodeT codeP,
              String flag) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetCommuterLicense");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetCommuterLicense");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetCommuterLicense(iHandle.handle.get(), codeP.toPointer(), flag)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetCommuterLicense");
            }
		return status;
    }
    
    /**
     * Forwards daysStr to the native VLScgSetCommuterMaxCheckoutDays as text. No parsing or range
     * check happens here, so any number format or bound is left to the native side.
     */
    public int VLScgSetCommuterMaxCheckoutDays(Handle32 iHandle, CodeT codeP,
              String daysStr) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetCommuterMaxCheckoutDays");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetCommuterMaxCheckoutDays");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetCommuterMaxCheckoutDays(iHandle.handle.get(), codeP.toPointer(), daysStr)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetCommuterMaxCheckoutDays");
            }
	    return status;
    }
    
    /**
     * Forwards lockCrit to the native VLScgSetLocalRequestLockCritFlag. It takes the same argument
     * type as VLScgSetLocalRequestLockCrit below but calls a different native entry point.
     */
    public int VLScgSetLocalRequestLockCritFlag(Handle32 iHandle, CodeT codeP,
            String lockCrit) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetLocalRequestLockCritFlag");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetLocalRequestLockCritFlag");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetLocalRequestLockCritFlag(iHandle.handle.get(), codeP.toPointer(), lockCrit)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetLocalRequestLockCritFlag");
            }
	    return status;
    }
    
    /**
     * Forwards lockCrit to the native VLScgSetLocalRequestLockCrit for codeP. The text is passed
     * unchecked, and a failure is reported with the native status.
     */
    public int VLScgSetLocalRequestLockCrit(Handle32 iHandle, CodeT codeP,
              String lockCrit) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetLocalRequestLockCrit");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetLocalRequestLockCrit");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetLocalRequestLockCrit(iHandle.handle.get(), codeP.toPointer(), lockCrit)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetLocalRequestLockCrit");
            }
	    return status;
    }

    /**
     * Forwards flag to the native VLScgSetCodeLength for codeP. Returns 0 on success and otherwise
     * throws, with -1 for a null iHandle or codeP.
     */
    public int VLScgSetCodeLength(Handle32 iHandle, CodeT codeP,
              String flag) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetCodeLength");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetCodeLength");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetCodeLength(iHandle.handle.get(), codeP.toPointer(), flag)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetCodeLength");
            }
	    return status;
    }

    /**
     * Forwards flag to the native VLScgSetCapacityFlag. The capacity value itself is set
     * separately through VLScgSetCapacity.
     */
    public int VLScgSetCapacityFlag(Handle32 iHandle, CodeT codeP,
              String flag) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetCapacityFlag");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetCapacityFlag");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetCapacityFlag(iHandle.handle.get(), codeP.toPointer(), flag)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetCapacityFlag");
            }
	    return status;
    }
    
    /**
     * Forwards decimalNum to the native VLScgSetCapacity as text. The number is neither parsed nor
     * range-checked here, so overflow or bad digits surface only as a native status.
     */
    public int VLScgSetCapacity(Handle32 iHandle, CodeT codeP,
              String decimalNum) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetCapacity");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetCapacity");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetCapacity(iHandle.handle.get(), codeP.toPointer(), decimalNum)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetCapacity");
            }
        return status;
    }

    /**
     * Forwards flag to the native VLScgSetStandAloneFlag for codeP. Returns 0 on success and
     * otherwise throws, with -1 for a null iHandle or codeP.
     */
    public int VLScgSetStandAloneFlag(Handle32 iHandle, CodeT codeP,
              String flag) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetStandAloneFlag");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetStandAloneFlag");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetStandAloneFlag(iHandle.handle.get(), codeP.toPointer(), flag)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetStandAloneFlag");
            }
	    return status;
    }

  /**
   * Forwards flag to the native VLScgSetLicenseType for codeP. Returns 0 on success and otherwise
   * throws, with -1 for a null iHandle or codeP.
   */
  public int VLScgSetLicenseType(Handle32 iHandle, CodeT codeP,
               String flag) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetLicenseType");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetLicenseType");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetLicenseType(iHandle.handle.get(), codeP.toPointer(), flag)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetLicenseType");
            }
	    return status;
    }
            
    /**
     * Forwards flag to the native VLScgSetHoldingCrit for codeP. Returns 0 on success and
     * otherwise throws, with -1 for a null iHandle or codeP.
     */
    public int VLScgSetHoldingCrit(Handle32 iHandle, CodeT codeP,
              String flag) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetHoldingCrit");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetHoldingCrit");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetHoldingCrit(iHandle.handle.get(), codeP.toPointer(), flag)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetHoldingCrit");
            }
	    return status;
    }

    /**
     * Forwards flag to the native VLScgSetClientServerLockMode for codeP. Returns 0 on success and
     * otherwise throws, with -1 for a null iHandle or codeP.
     */
    public int VLScgSetClientServerLockMode(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetClientServerLockMode");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetClientServerLockMode");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetClientServerLockMode(iHandle.handle.get(), codeP.toPointer(), flag)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetClientServerLockMode");
            }
	    return status;
    }

    /**
     * Forwards flag to the native VLScgSetSharedLicType for codeP. Returns 0 on success and
     * otherwise throws, with -1 for a null iHandle or codeP.
     */
    public int VLScgSetSharedLicType(Handle32 iHandle, CodeT codeP,
              String flag) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetSharedLicType");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetSharedLicType");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetSharedLicType(iHandle.handle.get(), codeP.toPointer(), flag)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetSharedLicType");
            }
	    return status;
    }

   /**
    * Forwards flag to the native VLScgSetClockTamperFlag for codeP. Returns 0 on success and
    * otherwise throws, with -1 for a null iHandle or codeP.
    */
   public int VLScgSetClockTamperFlag(Handle32 iHandle, CodeT codeP,
             String flag) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetClockTamperFlag");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetClockTamperFlag");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetClockTamperFlag(iHandle.handle.get(), codeP.toPointer(), flag)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetClockTamperFlag");
            }
	    return status;
    }
    
    /**
     * Forwards flag to the native VLScgSetOutLicType for codeP. Returns 0 on success and otherwise
     * throws, with -1 for a null iHandle or codeP.
     */
    public int VLScgSetOutLicType(Handle32 iHandle, CodeT codeP,
              String flag) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetOutLicType");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetOutLicType");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetOutLicType(iHandle.handle.get(), codeP.toPointer(), flag)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
               	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetOutLicType");
            }
	    return status;
    }

    /**
     * Forwards criterion and server unchanged to the native VLScgSetServerLockMechanism1. server
     * is not range-checked here, so a bad index is reported only through the native status.
     */
    public int VLScgSetServerLockMechanism1(Handle32 iHandle, CodeT codeP,
              String criterion, int server) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetServerLockMechanism1");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetServerLockMechanism1");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetServerLockMechanism1(iHandle.handle.get(), codeP.toPointer(), criterion, server)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetServerLockMechanism1");
            }
    	return status;
   }
    
    /**
     * Same contract as VLScgSetServerLockMechanism1, but it calls the native
     * VLScgSetServerLockMechanism2. A failure message ends with ":VLScgSetServerLockMechanism2".
     */
    public int VLScgSetServerLockMechanism2(Handle32 iHandle, CodeT codeP,
              String criterion, int server) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetServerLockMechanism2");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetServerLockMechanism2");
        }
        int status = 0;
        try 
        {
        	if (0 != (status = lscgenapiInstance.VLScgSetServerLockMechanism2(iHandle.handle.get(), codeP.toPointer(), criterion, server)))
                {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
		}
        }
        catch (Exception e)
        {
                throw new LicenseGenerationException(status,
                    e.getMessage() + ":VLScgSetServerLockMechanism2");
        }
     return status;
    }
            
    /**
     * Forwards criterion and client_num unchanged to the native VLScgSetClientLockMechanism.
     * client_num is not range-checked here.
     */
    public int VLScgSetClientLockMechanism(Handle32 iHandle, CodeT codeP,
              String criterion, int client_num) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetClientLockMechanism");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetClientLockMechanism");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetClientLockMechanism(iHandle.handle.get(), codeP.toPointer(), criterion, client_num)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetClientLockMechanism");
            }
	    return status;
    }
    
     /**
      * Forwards decimalNum to the native VLScgSetShareLimit as text. There is no parsing or bound
      * check here, and a failure is reported with the native status.
      */
     public int VLScgSetShareLimit(Handle32 iHandle, CodeT codeP,
              String decimalNum) throws LicenseGenerationException
    {
        if(iHandle == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter iHandle"
                        + System.getProperty("line.separator") + ":VLScgSetShareLimit");
        }
        if(codeP == null)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: " + "API called with null value for parameter codeP"
                        + System.getProperty("line.separator") + ":VLScgSetShareLimit");
        }
		int status = 0;
            try 
            {
		    	if (0 != (status = lscgenapiInstance.VLScgSetShareLimit(iHandle.handle.get(), codeP.toPointer(), decimalNum)))
                    {
            	    throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetShareLimit");
            }
	    return status;
    }
    
}
