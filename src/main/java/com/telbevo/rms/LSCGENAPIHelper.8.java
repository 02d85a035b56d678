package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseGenerationException;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.structs.VLScg_LIBVERSION;
import com.telbevo.rms.structs.VLScg_LIBVERSION32;
import com.telbevo.rms.structs.VptRequestExt;
import com.telbevo.rms.structs.VrtVerifyErrors;
import com.telbevo.rms.structs.VrtverifyLineArr;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import java.nio.ByteBuffer;

/**
 * Each method checks its arguments and calls the native library through lscgenapiInstance or
 * verifyapiInstance. Any status outside the accepted set is turned into a
 * LicenseGenerationException. Null-argument errors use code -1 and are thrown before the native
 * call.
 */
final public class LSCGENAPIHelper {
	private InterfaceLSCGENAPI     lscgenapiInstance;
	private InterfaceLSCGENAPI     verifyapiInstance;
	private boolean				isWINDOWS		= Platform.isWindows();
	/**
	 * This is true when the sun.arch.data.model property contains "64". Together with isWINDOWS it
	 * selects the lib-info struct layout.
	 */
	private static boolean		is64bit			= (System.getProperty("sun.arch.data.model").indexOf("64") >= 0)? true: false;
	/**
	 * This is the divisor used to turn the error-info total length into a count of
	 * VrtverifyLineArr entries.
	 */
	private int					VrtVerifyErrorsSize = 2080;

	public int VLScgAllowTrialLicFeature(Handle32 iHandle, com.telbevo.rms.structs.CodeT codeP) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgAllowTrialLicFeature"
				);
		}
		if ( codeP == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter codeP" + System.getProperty( "line.separator" )
					+ ":VLScgAllowTrialLicFeature"
				);
		}
		int  c = 0;
        try 
        {
        	c = lscgenapiInstance.VLScgAllowTrialLicFeature( iHandle.handle.get(), codeP.toPointer());
            // Both 0 and 1 count as success and are returned unchanged, so the caller reads the
            // result as a yes/no answer. Any other value raises an exception.
            if (c != 1 && c != 0 )
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	// This catch also catches the LicenseGenerationException thrown just above. The caller
        	// therefore gets the native status with ":VLScgAllowTrialLicFeature" appended to the
        	// message. If the native call itself throws, c is still 0.
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgAllowTrialLicFeature" );
        }
		return c;
    }
	
	public int VLScgSetLicType(Handle32 iHandle, com.telbevo.rms.structs.CodeT codeP, String  lictype) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgSetLicType"
				);
		}
		if ( codeP == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter codeP" + System.getProperty( "line.separator" )
					+ ":VLScgSetLicType"
				);
		}
		int  c = 0;
        try 
        {
        	c = lscgenapiInstance.VLScgSetLicType( iHandle.handle.get(),codeP.toPointer(),lictype);
            // Unlike the Allow methods, setters accept only 0 as success, and every other value
            // raises an exception.
            if (c != 0)
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgSetLicType" );
        }
		return c;
    }
	
	public int VLScgSetTrialDaysCount(Handle32 iHandle, com.telbevo.rms.structs.CodeT codeP, String daysStr) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgSetTrialDaysCount"
				);
		}
		if ( codeP == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter codeP" + System.getProperty( "line.separator" )
					+ ":VLScgSetTrialDaysCount"
				);
		}
		int  c = 0;
        try 
        {
        	c = lscgenapiInstance.VLScgSetTrialDaysCount( iHandle.handle.get(),codeP.toPointer(),daysStr);
            if (c != 0 )
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgSetTrialDaysCount" );
        }
		return c;
    }
	public int VLScgSetTrialHours(Handle32 iHandle, com.telbevo.rms.structs.CodeT codeP, String trialHoursStr) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgSetTrialHours"
				);
		}
		if ( codeP == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter codeP" + System.getProperty( "line.separator" )
					+ ":VLScgSetTrialHours"
				);
		}
		int  c = 0;
        try 
        {
        	c = lscgenapiInstance.VLScgSetTrialHours( iHandle.handle.get(),codeP.toPointer(),trialHoursStr);
            if (c != 0)
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgSetTrialHours" );
        }
		return c;
    }
	
	public int VLScgGetTrialLicenseMeterUnits(Handle32 iHandle, Int32Buffer units, int codegen_version) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgGetTrialLicenseMeterUnits"
				);
		}
		if ( units == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter codeP" + System.getProperty( "line.separator" )
					+ ":VLScgGetTrialLicenseMeterUnits"
				);
		}
		int  c = 0;
        try 
        {
        	IntByReference  temp_units = new IntByReference();
        	c = lscgenapiInstance.VLScgGetTrialLicenseMeterUnits( iHandle.handle.get(),temp_units,codegen_version);
            if (c != 0)
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
            // units is written only after a zero status. On failure it keeps its previous value.
            units.set(temp_units.getValue());
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgGetTrialLicenseMeterUnits" );
        }
		return c;
    }
	
	public int VLScgSetNumericType(Handle32 iHandle, com.telbevo.rms.structs.CodeT codeP, int num) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgSetNumericType"
				);
		}
		if ( codeP == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter codeP" + System.getProperty( "line.separator" )
					+ ":VLScgSetNumericType"
				);
		}
		int  c = 0;
        try 
        {
        	c = lscgenapiInstance.VLScgSetNumericType( iHandle.handle.get(),codeP.toPointer(),num);
            if (c != 0)
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgSetNumericType" );
        }
		return c;
    }
	
	public int VLScgSetLoadSWLicFile(Handle32 iHandle, String filename) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgSetLoadSWLicFile"
				);
		}
		int  c = 0;
        try 
        {
        	// filename is passed through unchecked, and only iHandle is tested for null.
        	c = lscgenapiInstance.VLScgSetLoadSWLicFile( iHandle.handle.get(),filename);
            if (c != 0 )
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgSetLoadSWLicFile" );
        }
		return c;
    }
	
	public int VLScgCalculateLicenseHash(String pcLicenseString, NativeStringBuffer pucLicenseHash, Int32Buffer piLicenseHashLength) throws LicenseGenerationException 
    {
		if ( pcLicenseString == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter pcLicenseString" + System.getProperty( "line.separator" )
					+ ":VLScgCalculateLicenseHash"
				);
		}
		if ( pucLicenseHash == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter pucLicenseHash" + System.getProperty( "line.separator" )
					+ ":VLScgCalculateLicenseHash"
				);
		}
		int  c = 0;
        try 
        {
        	IntByReference temp_piLicenseHashLength = new IntByReference();
        	// The length is in/out. The caller's value goes in as the buffer size, and the value
        	// the library writes back replaces it only on success.
        	temp_piLicenseHashLength.setValue(piLicenseHashLength.get());
        	c = lscgenapiInstance.VLScgCalculateLicenseHash( pcLicenseString,pucLicenseHash.toPointer(),temp_piLicenseHashLength);
            if (c != 0)
            {
            	// No handle is available here, so the exception carries an empty message plus the
            	// method suffix instead of GetErrorMsgString text.
            	throw new LicenseGenerationException( c, "" );
            }
            // piLicenseHashLength is left unchanged when the native call fails.
            piLicenseHashLength.set(temp_piLicenseHashLength.getValue());
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgCalculateLicenseHash" );
        }
		return c;
    }
	
	public int VLScgGetNumErrors(Handle32 iHandle, Int32Buffer numMsgsP) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgGetNumErrors"
				);
		}
		if ( numMsgsP == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter numMsgsP" + System.getProperty( "line.separator" )
					+ ":VLScgGetNumErrors"
				);
		}
		int  c = 0;
        try 
        {
        	IntByReference temp_numMsgsP = new IntByReference();
        	c = lscgenapiInstance.VLScgGetNumErrors( iHandle.handle.get(),temp_numMsgsP);
            if (c != 0 )
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
            // numMsgsP is written only after a zero status.
            numMsgsP.set(temp_numMsgsP.getValue());
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgGetNumErrors" );
        }
		return c;
    }
	
	public int VLScgAllowTeamCriteria(Handle32 iHandle, com.telbevo.rms.structs.CodeT codeP) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgAllowTeamCriteria"
				);
		}
		if ( codeP == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter codeP" + System.getProperty( "line.separator" )
					+ ":VLScgAllowTeamCriteria"
				);
		}
		int  c = 0;
        try 
        {
        	c = lscgenapiInstance.VLScgAllowTeamCriteria( iHandle.handle.get(), codeP.toPointer());
            // As in VLScgAllowTrialLicFeature, 0 and 1 are both valid answers and are returned to
            // the caller.
            if (c != 1 && c != 0)
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgAllowTeamCriteria" );
        }
		return c;
    }
	public int VLScgSetTeamCriteria(Handle32 iHandle, com.telbevo.rms.structs.CodeT codeP, String flag) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgSetTeamCriteria"
				);
		}
		if ( codeP == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter codeP" + System.getProperty( "line.separator" )
					+ ":VLScgSetTeamCriteria"
				);
		}
		int  c = 0;
        try 
        {
        	c = lscgenapiInstance.VLScgSetTeamCriteria( iHandle.handle.get(),codeP.toPointer(),flag);
            if (c != 0)
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgSetTeamCriteria" );
        }
		return c;
    }
	
	public int VLScgAllowTeamLimit(Handle32 iHandle, com.telbevo.rms.structs.CodeT codeP) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgAllowTeamLimit"
				);
		}
		if ( codeP == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter codeP" + System.getProperty( "line.separator" )
					+ ":VLScgAllowTeamLimit"
				);
		}
		int  c = 0;
        try 
        {
        	c = lscgenapiInstance.VLScgAllowTeamLimit( iHandle.handle.get(), codeP.toPointer());
            // As in VLScgAllowTrialLicFeature, 0 and 1 are both valid answers and are returned to
            // the caller.
            if (c != 1 && c != 0)
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgAllowTeamLimit" );
        }
		return c;
    }
	
	public int VLScgSetTeamLimit(Handle32 iHandle, com.telbevo.rms.structs.CodeT codeP, String decimalNum) throws LicenseGenerationException
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgSetTeamLimit"
				);
		}
		if ( codeP == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter codeP" + System.getProperty( "line.separator" )
					+ ":VLScgSetTeamLimit"
				);
		}
		int  c = 0;
        try 
        {
        	c = lscgenapiInstance.VLScgSetTeamLimit( iHandle.handle.get(),codeP.toPointer(),decimalNum);
            if (c != 0 )
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgSetTeamLimit" );
        }
		return c;
	}
	
	public int VLScgAllowVmDetection(Handle32 iHandle, com.telbevo.rms.structs.CodeT codeP) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgAllowVmDetection"
				);
		}
		if ( codeP == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter codeP" + System.getProperty( "line.separator" )
					+ ":VLScgAllowVmDetection"
				);
		}
		int  c = 0;
        try 
        {
        	c = lscgenapiInstance.VLScgAllowVmDetection( iHandle.handle.get(), codeP.toPointer());
            // As in VLScgAllowTrialLicFeature, 0 and 1 are both valid answers and are returned to
            // the caller.
            if (c != 1 && c != 0)
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgAllowVmDetection" );
        }
		return c;
    }
	public int VLScgSetVmDetection(Handle32 iHandle, com.telbevo.rms.structs.CodeT codeP, String vmDetectionStr) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgSetVmDetection"
				);
		}
		if ( codeP == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter codeP" + System.getProperty( "line.separator" )
					+ ":VLScgSetVmDetection"
				);
		}
		int  c = 0;
        try 
        {
        	c = lscgenapiInstance.VLScgSetVmDetection( iHandle.handle.get(),codeP.toPointer(),vmDetectionStr);
            if (c != 0 )
            {
            	throw new LicenseGenerationException( c, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( c, e.getMessage() + ":VLScgSetVmDetection" );
        }
		return c;
    }
	
	public int 	VLScgGetLibInfo(VLScg_LIBVERSION  pStruct) throws LicenseGenerationException
	{
		// A null library instance is reported with code 0 and a fixed message, before any argument
		// check.
		if ( lscgenapiInstance == null )
		{
			throw new LicenseGenerationException( 0,
					  "License Core Library is not initialized" + ":VLScgGetLibInfo" );
		}

		if ( pStruct == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter pStruct" + System.getProperty( "line.separator" )
					+ ":VLScgGetLibInfo"
				);
		}
		
		int  c = 0;
		try
		{
			// The 32-bit struct layout is used on Windows at any bitness and on any 32-bit JVM.
			// Only non-Windows 64-bit JVMs use VLScg_LIBVERSION directly.
			if(isWINDOWS || !is64bit)
			{
				VLScg_LIBVERSION32  libinfo = new VLScg_LIBVERSION32();
				// structSz is set to this struct's own size before the call, so the native side is
				// given the layout size being passed.
				libinfo.structSz.set(libinfo.size());
				c = lscgenapiInstance.VLScgGetLibInfo( libinfo.toPointer());
				// The copy runs before c is checked, so pStruct is filled even when the native
				// call returns a nonzero status.
				CopyLibInfo(pStruct, libinfo);
			}
			else
			{
				VLScg_LIBVERSION  libinfo = new VLScg_LIBVERSION();
				libinfo.structSz.set(libinfo.size());
				c = lscgenapiInstance.VLScgGetLibInfo( libinfo.toPointer());
				CopyLibInfo( pStruct, libinfo);
			}
			if ( c != 0 )
			{
                // The message is left empty, and the catch below appends ":VLScgGetLibInfo".
                throw new LicenseGenerationException( c, "" );
			}
		} 
		catch ( Exception e)
		{ 
			throw new LicenseGenerationException( c, e.getMessage() + ":VLScgGetLibInfo" );
		}
		return c;
	}
	
	/**
	 * This copies only the size and the version string from the native-layout struct into the
	 * caller's struct. The overload below does the same for the 32-bit layout.
	 */
	void CopyLibInfo(VLScg_LIBVERSION  PSTRUCT, VLScg_LIBVERSION libinfo)
	{
		PSTRUCT.structSz.set(libinfo.structSz.get());
		PSTRUCT.szVersion.set(libinfo.szVersion.get());
	}
	void CopyLibInfo(VLScg_LIBVERSION  PSTRUCT, VLScg_LIBVERSION32 libinfo)
	{
		PSTRUCT.structSz.set(libinfo.structSz.get());
		PSTRUCT.szVersion.set(libinfo.szVersion.get());
	}
	
	public int VLSverifyRevocationTicketExt( VptRequestExt pvOriginalRequest,
			ByteBuffer pucPermissionTicket, 
			long ulPermissionTicketLength,
			ByteBuffer pucRevocationTicket,
			long ulRevocationTicketLength,
			VrtVerifyErrors pvErrorInfo,
			Int32Buffer pulErrorInfoTotalLength )
		throws LicenseGenerationException  
	{
	
		IntByReference 	  pulErrorInfoTotalLength_temp = new IntByReference();
		// Exactly one of pvOriginalRequest and pucPermissionTicket may be non-null. Both null is
		// rejected here and both non-null below, each with code 103.
		if ( ( pvOriginalRequest == null ) && ( pucPermissionTicket == null ) ) {
		throw new LicenseGenerationException( 103,
		"Error[103]: API called with Invalid value for parameter pvOriginalRequest and pucPermissionTicket are null" + System.getProperty( "line.separator" )
		+ ":VLSverifyRevocationTicket"
		);
		}
		if ( pulErrorInfoTotalLength == null ) {
		throw new LicenseGenerationException( -1,
		"Error[-1]: API called with null value for parameter pulErrorInfoTotalLength" + System.getProperty( "line.separator" )
		+ ":VLSverifyRevocationTicket"
		);
		}
		if ( pvErrorInfo == null ) {
		throw new LicenseGenerationException( -1,
		"Error[-1]: API called with null value for parameter pvErrorInfo" + System.getProperty( "line.separator" )
		+ ":VLSverifyRevocationTicket"
		);
		}
		if ( ( pvOriginalRequest != null ) && ( pucPermissionTicket != null ) ) {
		throw new LicenseGenerationException( 103,
		"Error[103]: API called with Invalid value for parameter pvOriginalRequest and pucPermissionTicket are non null" + System.getProperty( "line.separator" )
		+ ":VLSverifyRevocationTicket"
		);
		}
		
		int status = 0;
		// ExtractCaffeUtilJar is called whenever verifyapiInstance is null, before any verify call
		// is made.
		if(verifyapiInstance == null)
			ExtractCaffeUtilJar();
		try
		{
			if(pvOriginalRequest == null)
			{
				// Both lengths are narrowed from long to int. Values above Integer.MAX_VALUE wrap
				// when cast.
				status = verifyapiInstance.VLSverifyRevocationTicketAndGetLengthExt( Pointer.NULL, 
					pucPermissionTicket, (int) ulPermissionTicketLength,
					pucRevocationTicket, (int)ulRevocationTicketLength, pulErrorInfoTotalLength_temp );
			}
			else
			{
				// With an original request, no permission ticket is sent, and it is passed as null
				// with length 0.
				status = verifyapiInstance.VLSverifyRevocationTicketAndGetLengthExt( pvOriginalRequest.toPointer(), 
						null, 0,
						pucRevocationTicket, (int)ulRevocationTicketLength,
						pulErrorInfoTotalLength_temp );
			}
			// Statuses 100 and 101 come with detailed error lines; fetch them into pvErrorInfo
			if ( ( status == 100 ) ||( status == 101 ) )	{
				  // Integer division rounds down, so one slot is added. For example, a total
				  // length of 4160 with a record size of 2080 gives 4160/2080 + 1 = 3 entries, and
				  // a total of 0 still gives 1 entry.
				  int length = pulErrorInfoTotalLength_temp.getValue()/VrtVerifyErrorsSize + 1;
				  // This array is attached to pvErrorInfo before the fetch, so the library writes
				  // the error lines into it.
				  VrtverifyLineArr lm = new VrtverifyLineArr(length);
				  pvErrorInfo.VerifyErrorLineArray.set(lm);
				  // From here, status holds the result of the error-line fetch, not the result of
				  // the verify call.
				  status = verifyapiInstance.VLSGetPVRTVERIFYERRORSValExt(pvErrorInfo.toPointer());
			  }
			// Statuses 100 and 101 are returned to the caller without an exception, so callers
			// must check the returned value as well as catching.
			if ( status != 0 && 	status != 100 && status != 101) {
				throw new LicenseGenerationException( status, "" );
			}
		}
		catch ( Exception e ) { 
		// Exceptions thrown inside the try are rethrown with status and
		// ":VLSverifyRevocationTicket" appended. status is 0 if the native call itself threw.
		throw new LicenseGenerationException( status,e.getMessage()+":VLSverifyRevocationTicket");
		}
		return status;
	}
}
