package com.telbevo.rms.win32;

import com.telbevo.rms.InterfaceLSAPI;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

/**
 * This interface extends InterfaceLSAPI and adds the callback
 * functions needed by the implementing classes.
 */
public interface LSAPI32W extends InterfaceLSAPI, Library
{		
	
	
	/*************************************************************************
	*						CALLBACK INTERFACES
	*************************************************************************/
	
	public interface CUSTOMEX_LOCK_CALLBACK extends Callback
	{
		/**
		 * Receives a native buffer and its size by reference, so the callee can report the length
		 * it wrote.
		 */
		int callback(Pointer buffer, IntByReference bufSize);
	}
	
	public interface CUSTOM_LOCK_CALLBACK extends Callback
	{
		int callback();
	}
	
	public interface myErrorHandler_CALLBACK extends Callback
	{
		/**
		 * The struct argument is mapped by JNA from the native pointer the library passes.
		 */
		int callback(int Error, NativeStringBuffer buffer);	
	}
	
	public interface myTraceHandler_CALLBACK extends Callback
	{
		/**
		 * BufSize gives the length of the native buffer the trace text was written to.
		 */
		int callback(int Category, NativeStringBuffer buffer, int BufSize);	
	}
	
	/**
	 * This function when called causes the callback function to be installed.
	 * @param myCustomExFunc
	 */
	int VLSsetCustomExFunc(CUSTOMEX_LOCK_CALLBACK myCustomExFunc);
	
	/**
	 * Installs the custom host id callback.
	 * @param myCustomIdFunc
	 */
	int VLSsetHostIdFunc(CUSTOM_LOCK_CALLBACK myCustomIdFunc);
	
	/**
	 * The handler object must stay reachable from Java while installed, or JNA may release the
	 * native stub.
	 */
	int VLSsetErrorHandler(myErrorHandler_CALLBACK myHandler, int DefaultHandler);
									
	/**
	 * Keep a reference to the handler for as long as tracing is active.
	 */
	int VLSsetTraceHandler(myTraceHandler_CALLBACK myHandler);				
}
