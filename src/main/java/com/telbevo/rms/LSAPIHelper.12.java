package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.Challenge;
import com.telbevo.rms.structs.CustomEx;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.structs.VLSVMInfo;
import com.telbevo.rms.structs.VLSVMInfo32;
import com.telbevo.rms.structs.VLSVMInfo64;
import com.telbevo.rms.structs.VLScustomData;
import com.telbevo.rms.structs.VLScustomData32;
import com.telbevo.rms.structs.VLScustomData64;
import com.telbevo.rms.unix.LSAPI32U;
import com.telbevo.rms.win32.LSAPI32W;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.NativeLongByReference;
import com.sun.jna.ptr.PointerByReference;
import java.nio.ByteBuffer;

/**
 * The LSAPIHelper class includes the encapsulations of native calls.
 * All the public methods within class map to RMS Core native library calls.
 * The public interface provides an object-oriented interface to delegate list and helper methods for setting callbacks.
 * All methods within the class call thorough to the native License Manager method in the RMS Core library.
 * <p>Every LSAPIHelper Class method throws an LicenseEnforcementException.
 * If the native method returns an error code. LicenseEnforcementException is thrown along with the error code and an error message.</p>
*/
public final class LSAPIHelper {

	// Callback interface for building ICallback callback object
	public interface ICallback {
	    int callback();
	}
    // Callback interface for building ICallbackEx callback object
	public interface ICallbackEx {
		int callback(CustomEx pCustomEx, Int32Buffer pCustomExLength);
	}

	// Callback interface for building ICallback_MyErrorHandler callback object
	public interface ICallback_MyErrorHandler {
	    int callback(int ls_status_code, NativeStringBuffer pval);
	}

	// Callback interface for building ICallback_MyTraceHandler callback object
	public interface ICallback_MyTraceHandler {
	    int callback(int Val1, NativeStringBuffer text, int val2);
	}

	// Inner class MyErrorHandlerWin. This class is used to implement a Custom call back error handler.
	private class MyErrorHandlerWin implements LSAPI32W.myErrorHandler_CALLBACK {

		ICallback_MyErrorHandler cb;


		@Override
		public int callback(int ls_status_code, NativeStringBuffer val) {

			if (cb == null)
				return 1;

			if (cb.callback(ls_status_code, val) != 0)
				return 1;

			return 0;
		}
	}

	// Inner class MyErrorHandlerUnix. This class is used to implement a Custom call back error handler.
	private class MyErrorHandlerUnix implements LSAPI32U.myErrorHandler_CALLBACK {

		ICallback_MyErrorHandler cb;


		@Override
		public int callback(int ls_status_code, NativeStringBuffer val) {

			if (cb == null)
				return 1;

			if (cb.callback(ls_status_code, val) != 0)
				return 1;

			return 0;
		}
	}

	// Inner class MyTraceHandlerWin. This class is used to implement a Custom call back trace handler.
	private class MyTraceHandlerWin implements LSAPI32W.myTraceHandler_CALLBACK {

		ICallback_MyTraceHandler cb;

		@Override
		public int callback(int Val1, NativeStringBuffer text, int val2) {

			if (cb == null)
				return 1;

			if (cb.callback(Val1, text, val2) != 0)
				return 1;

			return 0;
		}
	}

	// Inner class MyTraceHandlerUnix. This class is used to implement a Custom call back trace handler.
	private class MyTraceHandlerUnix implements LSAPI32U.myTraceHandler_CALLBACK {

		ICallback_MyTraceHandler cb;

		@Override
		public int callback(int Val1, NativeStringBuffer text, int val2) {

			if (cb == null)
				return 1;

			if (cb.callback(Val1, text, val2) != 0)
				return 1;

			return 0;
		}
	}

	/** Object instance of InterfaceLSAPI interface */
	private InterfaceLSAPI lsapiInstance;

	/** Object instance of MyErrorHandlerWin */
	private MyErrorHandlerWin myErrorHandlerWin;
	/** Object instance of MyErrorHandlerUnix */
	private MyErrorHandlerUnix myErrorHandlerUnix;
	/** Object instance of MyTraceHandlerWin */
	private MyTraceHandlerWin myTraceHandlerWin;

	/** Object instance of MyTraceHandlerUnix */
	private MyTraceHandlerUnix myTraceHandlerUnix;

	/**Instance of var which tells if platform is windows */
	private static boolean isWINDOWS = Platform.isWindows();

	/** Instance of var which tells whether machine is 64 bit or 32 bit */
	private static boolean is64bit = (System.getProperty("sun.arch.data.model").indexOf("64") >= 0) ? true : false;

	/**
	 * Revokes a license by a permission ticket.
	 * @param pucServerName				Not passed to the native call.
	 * @param pucPassword				Not passed to the native call.
	 * @param pucPermissionTicket		Buffer containing the permission ticket
	 * @param ui16PermissionTicketLength Length of pucPermissionTicket
	 * @param pucRevocationTicket		Buffer receiving the revocation ticket, may be null
	 * @param pui16RevocationTicketLength Length of pucRevocationTicket upon input, actual length upon return
	 * @return							Error code if any error occurred in calling process
	 * @throws LicenseEnforcementException Thrown if an any error occurs in calling the functions.
	 */

	 public int VLSrevokeByPermissionTicket(String pucServerName,
            String pucPassword, ByteBuffer pucPermissionTicket,
            int ui16PermissionTicketLength,
            ByteBuffer pucRevocationTicket,
            Int32Buffer pui16RevocationTicketLength) throws LicenseEnforcementException
    {
        if(lsapiInstance == null)
        {
        	throw new LicenseEnforcementException(0,"License Core Library is not initialized"
        			+":VLSrevokeByPermissionTicket");
        }

        if(pui16RevocationTicketLength == null)
        {
         	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter pui16RevocationTicketLength"
        			+ System.getProperty("line.separator")+":VLSrevokeByPermissionTicket");
        }

        int status = 0;
        try{
        	//Native call for VLSrevokeByPermissionTicket
            IntByReference pui16RevocationTicketLength_temp = new IntByReference(pui16RevocationTicketLength.get());
            if(pucRevocationTicket == null)
            {
            	status = lsapiInstance.VLSrevokeByPermissionTicket(Pointer.NULL,Pointer.NULL,
                                                                    pucPermissionTicket,
                                                                    ui16PermissionTicketLength,
                                                                    null,
                                                                    pui16RevocationTicketLength_temp);
            }
            else
            {
            	status = lsapiInstance.VLSrevokeByPermissionTicket(Pointer.NULL,Pointer.NULL,
                                                                    pucPermissionTicket,
                                                                    ui16PermissionTicketLength,
                                                                    pucRevocationTicket,
                                                                    pui16RevocationTicketLength_temp);
            }

            if(status == 0)
            	pui16RevocationTicketLength.set(pui16RevocationTicketLength_temp.getValue());
            else
            {
               pucRevocationTicket = null;
               pui16RevocationTicketLength = null;
            }

	        if(status != 0)
	        {
	            throw new LicenseEnforcementException(status,GetErrorMsgString(status));
	        }

	        return status;
        }
        catch (Exception e) {
			throw new LicenseEnforcementException(status,e.getMessage()+":VLSrevokeByPermissionTicket");
		}
    }

    /**
     * Associates a function with callback or called during error occurrence.
     * @param cb  			ICallback_MyErrorHandler object. Must not be null.
     * @param LSErrorType   Indicates the type of error messages for which callback should be called.
     * @return				Error code if any error occurred in calling process
	 * @throws LicenseEnforcementException Thrown if an any error occurs in calling the functions.
     */
    public int VLSsetErrorHandler(ICallback_MyErrorHandler cb,int LSErrorType)throws LicenseEnforcementException {

    	if(lsapiInstance == null)
        {
        	throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSsetErrorHandler");
        }

    	int status = 0;
    	try{
    		 if (cb == null) {
    			 throw new LicenseEnforcementException(-1,"ICallback_MyErrorHandler parameter is null from VLSsetErrorHandler");
	         }

	        if(isWINDOWS){
	        	myErrorHandlerWin = new MyErrorHandlerWin();
        		myErrorHandlerWin.cb = cb;

        		status = ((LSAPI32W)lsapiInstance).VLSsetErrorHandler(myErrorHandlerWin, LSErrorType);
	        }
	        else
	        {
	        	myErrorHandlerUnix = new MyErrorHandlerUnix();
		        myErrorHandlerUnix.cb = cb;

		        status = ((LSAPI32U)lsapiInstance).VLSsetErrorHandler(myErrorHandlerUnix, LSErrorType);
	        }

			if(status != 0)
			{
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}

			return status;
    	}
    	catch (Exception e) {
    		throw new LicenseEnforcementException(status,e.getMessage()+":VLSsetErrorHandler");
		}
    }

    /**
     * Associates a function with callback or called during a trace occurrence.
     * @param cb  			ICallback_MyTraceHandler object. Must not be null.
     * @return				Error code if any error occurred in calling process
	 * @throws LicenseEnforcementException Thrown if an any error occurs in calling the functions.
     */
    public int VLSsetTraceHandler(ICallback_MyTraceHandler cb) throws LicenseEnforcementException {

    	if(lsapiInstance == null)
        {
        	throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSsetTraceHandler");
        }

    	int status = 0;
    	try{
    		 if (cb == null) {
    			 throw new LicenseEnforcementException(-1,"ICallback_MyTraceHandler parameter is null from VLSsetTraceHandler");
	         }

	        if(isWINDOWS){

	        	myTraceHandlerWin = new MyTraceHandlerWin();
	            myTraceHandlerWin.cb = cb;

	            status = ((LSAPI32W)lsapiInstance).VLSsetTraceHandler(myTraceHandlerWin);
	        }
	        else
	        {
	        	myTraceHandlerUnix = new MyTraceHandlerUnix();
	            myTraceHandlerUnix.cb = cb;

	            status = ((LSAPI32U)lsapiInstance).VLSsetTraceHandler(myTraceHandlerUnix);
	        }

			if(status != 0)
			{
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}

			return status;
    	}
    	catch (Exception e) {
    		throw new LicenseEnforcementException(status,e.getMessage()+":VLSsetTraceHandler");
		}
    }


   /**
    * Allows you to query the consume limits of product features.
    * @param lshandle 		License handle
    * @param consume_type 	Consume limit to be queried.
	* @param consume_value  Receives the consume limit value.
	* @param challenge      Not passed to the native call.
	* @return  Error code if any error occurred in calling process
 	* @throws LicenseEnforcementException Thrown if an any error occurs in calling the functions.
    */
    public int VLSgetConsumeLimit(Handle32 lshandle, int consume_type,LongByReference consume_value,Challenge challenge) throws LicenseEnforcementException
	{
		if(lsapiInstance == null)
        {
        	throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSgetConsumeLimit");
        }

        if(lshandle == null)
        {
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter lshandle"
        			+ System.getProperty("line.separator")+":VLSgetConsumeLimit");
        }

        if(consume_value == null)
        {
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter consume_value"
        			+ System.getProperty("line.separator")+":VLSgetConsumeLimit");
        }

        int status = 0;
		try
		{
			NativeLongByReference tmp_consume_value1 = new NativeLongByReference();


			status = lsapiInstance.VLSgetConsumeLimit(lshandle.handle.get(), consume_type, tmp_consume_value1, Pointer.NULL);

			if(status != 0)
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));

			consume_value.setValue(tmp_consume_value1.getValue().longValue());

			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetConsumeLimit");
		}
	}

    /**
     * Allows you to change a consume limit. You can query a consume limit of a product feature by calling VLSgetConsumeLimit.
     * @param lshandle 			License handle
     * @param consume_type 		Consume limit to set.
     * @param consume_op_type   Consume operation type
     * @param consume_value     User value for set consume limit
     * @param challenge         Not passed to the native call.
     * @return					Error code if any error occurred in calling process
     * @throws LicenseEnforcementException Thrown if an any error occurs in calling the functions.
     */
    public int VLSsetConsumeLimit(Handle32 lshandle,int consume_type,int consume_op_type,LongByReference consume_value,  Challenge challenge) throws LicenseEnforcementException
	{

    	if(lsapiInstance == null)
        {
        	throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSsetConsumeLimit");
        }

        if(lshandle == null)
        {
         	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter lshandle"
        			+ System.getProperty("line.separator")+":VLSsetConsumeLimit");
        }

        if(consume_value == null)
        {
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter consume_value"
        			+ System.getProperty("line.separator")+":VLSsetConsumeLimit");
        }

        int status=0;
		try
		{
			NativeLongByReference tmp_consume_value1 = new NativeLongByReference();
			tmp_consume_value1.setValue(new NativeLong(consume_value.getValue()));

			status = lsapiInstance.VLSsetConsumeLimit(lshandle.handle.get(), consume_type, consume_op_type, tmp_consume_value1, Pointer.NULL);

			// status 217 is returned to the caller instead of being thrown
			if (status != 0 && status != 217)
			{
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status,e.getMessage()+":VLSsetConsumeLimit");
		}
	}

    /**
     * Retrieves product-specific data that is stored within the server.
     * @param lshandle 		License handle
     * @param context_buff 	Buffer receiving the stored data.
     * @param buff_len 		Length of the context buffer.
     * @param challenge		Not passed to the native call.
	* @return 				Error code if any error occurred in calling process
	* @throws LicenseEnforcementException Thrown if an any error occurs in calling the functions.
     */
    public int VLSgetContextData(Handle32 lshandle,NativeStringBuffer context_buff,long buff_len,Challenge challenge) throws LicenseEnforcementException
	{

 	    if(lsapiInstance == null)
        {
        	throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSgetContextData");
        }

        if(lshandle == null)
        {
         	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter lshandle"
        			+ System.getProperty("line.separator")+":VLSgetContextData");
        }

        if(context_buff == null)
         {
         	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter context_buff"
         			+ System.getProperty("line.separator")+":VLSgetContextData");
         }

        int status = 0;

		try
		{
			status = lsapiInstance.VLSgetContextData(lshandle.handle.get(), context_buff.toPointer(), buff_len, Pointer.NULL);

			if(status != 0)
			{
				if(status != 0)
					throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetContextData");
		}

		context_buff = null;
		return status;
	}

    /**
     * Stores product-specific data within the server.
     * @param lshandle		License handle
     * @param context_buff	Buffer holding the data to be stored.
     * @param buff_len		Length of the context data.
     * @param challenge		Not passed to the native call.
	* @return 				Error code if any error occurred in calling process
	* @throws LicenseEnforcementException Thrown if an any error occurs in calling the functions.
    */
    public int VLSsetContextData(Handle32 lshandle,NativeStringBuffer context_buff,long buff_len,Challenge challenge) throws LicenseEnforcementException
	{

    	if(lsapiInstance == null)
        {
        	throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSsetContextData");
        }

        if(lshandle == null)
        {
            throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter lshandle"
                    + System.getProperty("line.separator")+":VLSsetContextData");
        }

        if(context_buff == null)
        {
            throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter context_buff"
                    + System.getProperty("line.separator")+":VLSsetContextData");
        }


        int status = 0;

		try
		{
			status = lsapiInstance.VLSsetContextData(lshandle.handle.get(), context_buff.toPointer(), buff_len, Pointer.NULL);

			if(status != 0)
			{
				// status 217 is returned to the caller instead of being thrown
				if(status != 0 && status != 217)
					throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}
		}
		catch(Exception e) {
			throw new LicenseEnforcementException(status,e.getMessage()+":VLSsetContextData");
		}

		context_buff = null;
		return status;
	}

    /**
     * Checks if the application is running under Virtual Machine
     * @param vm_info 	It contains information about the virtual machine.
     * @return 			Error code if any error occurred in calling process
     * @throws LicenseEnforcementException Thrown if an any error occurs in calling the functions.
     */
    public int VLSisVirtualMachine(VLSVMInfo vm_info) throws LicenseEnforcementException
	{

    	if(lsapiInstance == null)
        {
        	throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSisVirtualMachine");
        }
    	int status = 0;
		try
		{
			if(is64bit){

				if(isWINDOWS){
					VLSVMInfo32 info = new VLSVMInfo32();
					info.structSz.set(info.size());

					status = lsapiInstance.VLSisVirtualMachine(info.toPointer());

					CopyVMInfo(vm_info, info);
				}
				else
				{
					VLSVMInfo64 info = new VLSVMInfo64();
					info.structSz.set(info.size());

					status = lsapiInstance.VLSisVirtualMachine(info.toPointer());

					CopyVMInfo(vm_info, info);
				}
			}
			else
			{
				VLSVMInfo32 info = new VLSVMInfo32();
				info.structSz.set(info.size());

				status = lsapiInstance.VLSisVirtualMachine(info.toPointer());
				CopyVMInfo(vm_info, info);
			}


			if(status != 0)
			{
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}

			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status,e.getMessage()+":VLSisVirtualMachine");
		}
	}

	/**
	 * Function to copy VLSVMInfo64 structure info to VLSVMInfo structure
	 * @param vm_info
	 * @param info
	 */
	private void CopyVMInfo(VLSVMInfo vm_info,VLSVMInfo64 info)
	{
		vm_info.structSz.set(info.structSz.get());
		vm_info.isVirtualMachine.set(info.isVirtualMachine.get());

	}
	/**
	 * Function to copy VLSVMInfo32 structure info to VLSVMInfo structure
	 * @param vm_info
	 * @param info
	 */
	private void CopyVMInfo(VLSVMInfo vm_info,VLSVMInfo32 info)
	{
		vm_info.structSz.set(info.structSz.get());
		vm_info.isVirtualMachine.set(info.isVirtualMachine.get());
	}

	/**
	 * VLSsetCustomData -- Passes the hostname and username values
	 * (in VLScustomData object) to the native library.
	 * @param pCustomData
	 * @return Returns 0 if the call succeeded
	 * @throws LicenseEnforcementException Thrown if an any error occurs in calling the functions.
	 */
	public int VLSsetCustomData(VLScustomData pCustomData) throws LicenseEnforcementException
	{
		if(lsapiInstance == null)
        {
        	throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSsetCustomData");
        }

		int status = 0;
		try
		{
			if(is64bit){

				if(isWINDOWS){
					VLScustomData32 cust_data = new VLScustomData32();
					pCustomData.structSz.set(cust_data.size());

					CopyCustomData(cust_data,pCustomData);

					status = lsapiInstance.VLSsetCustomData(cust_data.toPointer());

				}
				else
				{
					VLScustomData64 cust_data = new VLScustomData64();
					pCustomData.structSz.set(cust_data.size());
					CopyCustomData(cust_data,pCustomData);
					status = lsapiInstance.VLSsetCustomData(cust_data.toPointer());

				}
			}
			else
			{
				VLScustomData32 cust_data = new VLScustomData32();
				pCustomData.structSz.set(cust_data.size());

				CopyCustomData(cust_data,pCustomData);

				status = lsapiInstance.VLSsetCustomData(cust_data.toPointer());

			}

			if(status != 0)
			{
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}

			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status,e.getMessage()+":VLSsetCustomData");
		}
	}

	/**
	 * Function to copy VLScustomData structure info to VLScustomData64 structure
	 * @param cust_data
	 * @param pCustomData
	 */
	private void CopyCustomData(VLScustomData64 cust_data,VLScustomData pCustomData)
	{
		cust_data.structSz.set(pCustomData.structSz.get());
	    cust_data.hostname.set(pCustomData.hostname.get());
	    cust_data.username.set(pCustomData.username.get());
	}
	/**
	 * Function to copy VLScustomData structure info to VLScustomData32 structure
	 * @param cust_data
	 * @param pCustomData
	 */
	private void CopyCustomData(VLScustomData32 cust_data,VLScustomData pCustomData)
	{
		cust_data.structSz.set((int)pCustomData.structSz.get());
	    cust_data.hostname.set(pCustomData.hostname.get());
	    cust_data.username.set(pCustomData.username.get());
	}


	/**
	 * VLSsetGraceRequestFlag -- Sets (state=1) or unsets (state=0) the grace request flag.
	 * @param state
	 * @return Returns 0 if the call succeeded
	 * @throws LicenseEnforcementException Thrown if an any error occurs in calling the functions.
	 * @see #VLSgetGraceRequestFlag()
	 */
	public int VLSsetGraceRequestFlag(int state) throws LicenseEnforcementException
	{
		if(lsapiInstance == null)
        {
        	throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSsetGraceRequestFlag");
        }
		int status = 0;
		try {
			status = lsapiInstance.VLSsetGraceRequestFlag(state);

			if (status != 0) {
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}

			return status;

		} catch (Exception e) {
			throw new LicenseEnforcementException(status,e.getMessage()+":VLSsetGraceRequestFlag");
		}
	}

	/**
	 * Tells whether the grace request flag is set.
	 * @return Returns 1 if the flag is set, 0 if it isn't set.
	 * @throws LicenseEnforcementException Thrown if the native call returns any other value or an error occurs.
	 */
	public int VLSgetGraceRequestFlag() throws LicenseEnforcementException
	{
		if(lsapiInstance == null)
        {
        	throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSgetGraceRequestFlag");
        }
		int status = 0;
		try {
			status = lsapiInstance.VLSgetGraceRequestFlag();

			if (status != 0 && status != 1) {
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}

			return status;

		} catch (Exception e) {
			throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetGraceRequestFlag");
		}
	}

	/**
	 * Calculates a hash value for a license
	 * @param pcLicenseString The license string.
	 * @param pucLicenseHash A pointer to the calculated hash
	 * @param piLicenseHashLength The length of pucLicenseHash upon input. It's the actual length of the Hash upon return.
	 * @return  Returns 0 if successful.
	 * @throws LicenseEnforcementException Thrown if an any error occurs in calling the functions.
	 */
	public int VLScalculateLicenseHash(String pcLicenseString,NativeStringBuffer pucLicenseHash,Int32Buffer piLicenseHashLength) throws LicenseEnforcementException
	{
		if(lsapiInstance == null)
        {
        	throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLScalculateLicenseHash");
        }
		int status = 0;
		try {

			PointerByReference pucLicenseHashPtr = new PointerByReference();
			IntByReference tempPiLicenseHashLength = new IntByReference(piLicenseHashLength.get());

			status = lsapiInstance.VLScalculateLicenseHash(pcLicenseString,pucLicenseHash.toPointer(), tempPiLicenseHashLength);

			if(status == 0)
			{
				piLicenseHashLength.set(tempPiLicenseHashLength.getValue());
			}
			if (status != 0) {
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}

			return status;

		} catch (Exception e) {
			throw new LicenseEnforcementException(status,e.getMessage()+":VLScalculateLicenseHash");
		}
	}



}
