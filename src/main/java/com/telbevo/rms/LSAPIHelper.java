package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.CustomEx;
import com.telbevo.rms.structs.FeatureInfo;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.unix.LSAPI32U;
import com.telbevo.rms.win32.LSAPI32W;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class LSAPIHelper
{
	public interface ICallback
	{
		int callback();
	}
	public interface ICallbackEx
	{
		int callback(CustomEx pcust, Int32Buffer count_used);
	}

	/************************* Interface CallBack
	 * Custom Lock Function ****************/
	private class CustomLockWin implements LSAPI32W.CUSTOM_LOCK_CALLBACK
	{
		public ICallback cb;

		public int callback()
		{
			if (cb == null)
			{
				return 1;
			}

			return cb.callback();
		}
	}

	private class CustomLockUnix implements LSAPI32U.CUSTOM_LOCK_CALLBACK
	{
		public ICallback cb;

		public int callback()
		{
			if (cb == null)
			{
				return 1;
			}

			return cb.callback();
		}

	}

	private class CustomLockExWin implements LSAPI32W.CUSTOMEX_LOCK_CALLBACK
	{
		public ICallbackEx cb;

		public int callback(Pointer pcust, IntByReference count_used)
		{

			if (cb == null)
			{
				return 1;
			}

			if (pcust == Pointer.NULL)
			{
				count_used.setValue(1);

				return 0;
			}

			CustomEx c = new CustomEx(false);

			ByteBuffer buffer = pcust.getByteBuffer(0, c.size());

			c.setByteBuffer(buffer, 0);

			Int32Buffer cnt = new Int32Buffer();

			cnt.set(count_used.getValue());

			if (cb.callback(c, cnt) != 0)
				return 1;

			count_used.setValue(cnt.get());

			return 0;
		}

	}

	private class CustomLockExUnix implements LSAPI32U.CUSTOMEX_LOCK_CALLBACK
	{
		public ICallbackEx cb;

		public int callback(Pointer pcust, IntByReference count_used)
		{

			if (cb == null)
			{
				return 1;
			}

			if (pcust == Pointer.NULL)
			{
				count_used.setValue(1);

				return 0;
			}

			CustomEx c = new CustomEx(false);

			ByteBuffer buffer = pcust.getByteBuffer(0, c.size());

			c.setByteBuffer(buffer, 0);

			Int32Buffer cnt = new Int32Buffer();

			cnt.set(count_used.getValue());

			if (cb.callback(c, cnt) != 0)
				return 1;

			count_used.setValue(cnt.get());

			return 0;
		}
	}

	/************************* Interface CallBack Custom Lock Function End
	 * ****************/

	/************************* Interface CallBack myErrorHandler ****************/
	public interface ICallback_MyErrorHandler
	{
		int callback(int ls_status_code, NativeStringBuffer message);
	}

	private class MyErrorHandlerWin implements LSAPI32W.myErrorHandler_CALLBACK
	{
		ICallback_MyErrorHandler cb;

		public int callback(int ls_status_code, NativeStringBuffer message)
		{

			if (cb == null)
			{
				return 1;
			}

			if (cb.callback(ls_status_code, message) != 0)
				return 1;

			return 0;
		}
	}

	private class MyErrorHandlerUnix implements LSAPI32U.myErrorHandler_CALLBACK
	{
		ICallback_MyErrorHandler cb;

		public int callback(int ls_status_code, NativeStringBuffer message)
		{

			if (cb == null)
			{
				return 1;
			}

			if (cb.callback(ls_status_code, message) != 0)
				return 1;

			return 0;
		}
	}

	/************************* Interface CallBack myErrorHandler End ****************/

	/************************* Interface CallBack myTraceHandler ****************/
	public interface ICallback_MyTraceHandler
	{
		int callback(int trace_level, NativeStringBuffer message, int commlayer_err_number);
	}

	private class MyTraceHandlerWin implements LSAPI32W.myTraceHandler_CALLBACK
	{
		ICallback_MyTraceHandler cb;

		public int callback(int trace_level, NativeStringBuffer message, int commlayer_err_number)
		{

			if (cb == null)
			{
				return 1;
			}

			if (cb.callback(trace_level, message, commlayer_err_number) != 0)
				return 1;

			return 0;
		}
	}

	private class MyTraceHandlerUnix implements LSAPI32U.myTraceHandler_CALLBACK
	{
		ICallback_MyTraceHandler cb;

		public int callback(int trace_level, NativeStringBuffer message, int commlayer_err_number)
		{

			if (cb == null)
			{
				return 1;
			}

			if (cb.callback(trace_level, message, commlayer_err_number) != 0)
				return 1;

			return 0;
		}
	}

	/************************* Interface CallBack myTraceHandler End ****************/
	private InterfaceLSAPI lsapiInstance;

	private CustomLockWin customLockWin;
	private CustomLockUnix customLockUnix;
	private CustomLockExWin customLockExWin;
	private CustomLockExUnix customLockExUnix;
	private MyErrorHandlerWin myErrorHandlerWin;
	private MyErrorHandlerUnix myErrorHandlerUnix;
	private MyTraceHandlerWin myTraceHandlerWin;
	private MyTraceHandlerUnix myTraceHandlerUnix;
	private final String PropertyName = "rms.client.library.name";
	private HashMap autoUpdateList = new HashMap<>(65535);

	private static String PlatformJar = "Platform.jar"; // jar file containing the platform
														// folder & its contents
	private static boolean isWINDOWS = Platform.isWindows();
	private boolean isMAC = Platform.isMac();
	private static boolean isHPUX = System.getProperty("os.name").toUpperCase().equals("HP-UX") ? true : false;
	private static boolean isAIX = System.getProperty("os.name").toUpperCase().equals("AIX") ? true : false;
	private static boolean is64bit = (System.getProperty("sun.arch.data.model").indexOf("64") >= 0) ? true : false;

	private String WorkingDirectory = ".";

	private final String WinExt = ".dll";
	private final String NixExt = ".so";
	private final String MacExt = ".dylib";
	private final String HPUXExt = ".sl";

	private String LibraryFullPath = "";
	private boolean flagAutoUpdate = false;

	static
	{
		try
		{
			if ((isHPUX) || (isAIX))
			{
				// on HP-UX and AIX the JNA dispatch library is taken from a platform folder
				String nativeLibName = "jnidispatch";
				String platform = System.getProperty("os.name") + "-" + System.getProperty("os.arch");
				File nativeLib = new File(platform + "/" + System.mapLibraryName(nativeLibName));

				// extract library jar
				if (!nativeLib.exists())
					ExtractJar(platform);

				Runtime.getRuntime().exec("chmod 755 " + nativeLib);
				System.setProperty("jna.boot.library.path", platform);

			}

		}
		catch (LicenseEnforcementException lee)
		{
			try
			{
				throw lee;
			}
			catch (LicenseEnforcementException e)
			{
				e.printStackTrace();
			}
		}
		catch (Exception e)
		{
			try
			{
				throw new LicenseEnforcementException(0,e.getMessage());
			}
			catch (LicenseEnforcementException e1)
			{
				e1.printStackTrace();
			}
		}

	}

	private static void ExtractJar(String targetPlatform) throws LicenseEnforcementException
	{
		try
		{
			boolean blUnload = false;

			JarFile jar = new JarFile(PlatformJar);
			Enumeration entries = jar.entries(); // all entries in jar

			while (entries.hasMoreElements())
			{
				JarEntry innerFile = (JarEntry) entries.nextElement(); // next
																		// entry
																		// in jar

				// replace Platform with .
				String destDir = ".";

				int index = innerFile.toString().indexOf("/");
				File outputFile = new File(destDir + File.separator + innerFile.toString().substring(index)); // destination
																												// file
																												// in
																												// file
																												// system

				if (innerFile.isDirectory() && (innerFile.toString().equals("Platform/" + targetPlatform + "/")))
				{ // if its a directory, create it and mark unloading is
					// possible
					outputFile.mkdirs();
					blUnload = true;
					continue;
				}

				if (blUnload)
				{ // if its a file, unload based on previous setting
					InputStream inputStream = jar.getInputStream(innerFile);
					FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
					while (inputStream.available() > 0)
					{ // write contents of inputStream to fileoutputStream
						fileOutputStream.write(inputStream.read());
					}

					fileOutputStream.flush();
					fileOutputStream.close();
					inputStream.close();

					break;
				}
			}// end while

		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new LicenseEnforcementException(0,e.getMessage());
		}
	}


	private String GetErrorMsgString(int Status) throws LicenseEnforcementException
	{
		NativeStringBuffer buffer = new NativeStringBuffer();
		try
		{
			LSGetMessage(null, Status, buffer, 1024);
		}
		catch (LicenseEnforcementException e)
		{
			throw e;
		}
		return buffer.buffer.get();
	}

	public void UnloadLibrary() throws LicenseEnforcementException
	{

		if (lsapiInstance == null)
		{
			throw new LicenseEnforcementException(0,"License Core Library is not loaded.");
		}
		try
		{

			if (lsapiInstance != null)
			{

				NativeLibrary library = NativeLibrary.getInstance(LibraryFullPath);
				library.dispose();
				lsapiInstance = null;
			}

		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(0,e.getMessage());
		}
	}

	// init LIBRARY LOADING PATH INFORMATION FROM CONFIG FILE
	public void init(String configurationFileFullPath) throws LicenseEnforcementException
	{
		try
		{
			if (lsapiInstance != null)
			{
				throw new LicenseEnforcementException(0,"License Core Library is already loaded.");
			}

			File configuration = new File(configurationFileFullPath);
			if (!configuration.exists())
			{
				throw new LicenseEnforcementException(0,"Configuration file " + configurationFileFullPath + " not found.");
			}

			init(configuration);
		}
		catch (LicenseEnforcementException licEnEx)
		{
			throw licEnEx;
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(0,e.getMessage());
		}
	}

	// init LIBRARY LOADING PATH INFORMATION FROM CONFIG FILE
	public void init(File configurationFile) throws LicenseEnforcementException
	{
		if (lsapiInstance != null)
		{
			throw new LicenseEnforcementException(0,"License Core Library is already loaded.");
		}

		FileInputStream inputStream = null;

		try
		{
			inputStream = new FileInputStream(configurationFile);
			init(inputStream);
		}
		catch (FileNotFoundException e)
		{
			throw new LicenseEnforcementException(0,"Configuration file " + configurationFile + " not found.");

		}
		catch (Exception e1)
		{
			throw new LicenseEnforcementException(0,e1.getMessage());
		}
		
	}

	// init LIBRARY LOADING PATH INFORMATION FROM CONFIG FILE
	public void init(FileInputStream configurationFileStream) throws LicenseEnforcementException
	{
		if (lsapiInstance != null)
		{
			throw new LicenseEnforcementException(0,"License Core Library is already loaded.");
		}
		try
		{
			try
			{
				Properties configProperties = new Properties();
				configProperties.load(configurationFileStream);
				init(configProperties);
			}
			catch (IOException ioE)
			{
				throw new LicenseEnforcementException(0,"Error in opening Configuration file ");
				
			}
			catch (Exception e)
			{
				throw new LicenseEnforcementException(0,e.getMessage());
				
			}
		}
		finally
		{
			try
			{
				configurationFileStream.close();
			}
			catch (IOException e)
			{
				throw new LicenseEnforcementException(0,"Error in closing Configuration file.");
				
			}
			catch (Exception e)
			{
				throw new LicenseEnforcementException(0,e.getMessage());
				
			}
		}
	}

	// init LIBRARY LOADING PATH INFORMATION FROM CONFIG FILE
	public void init(InputStream configurationInputStream) throws LicenseEnforcementException
	{
		if (lsapiInstance != null)
		{
			throw new LicenseEnforcementException(0,"License Core Library is already loaded.");
		}

		try
		{
			try
			{
				Properties configProperties = new Properties();
				configProperties.load(configurationInputStream);
				init(configProperties);
			}
			catch (IOException ioE)
			{
				throw new LicenseEnforcementException(0,"Error in opening Configuration file ");
			}
			catch (Exception e)
			{
				throw new LicenseEnforcementException(0,e.getMessage());
			}
		}
		finally
		{
			try
			{
				configurationInputStream.close();
			}
			catch (IOException e)
			{
				throw new LicenseEnforcementException(0,"Error in closing Configuration file.");
			}
			catch (Exception e)
			{
				throw new LicenseEnforcementException(0,e.getMessage());
			}
		}
	}

	// init LIBRARY LOADING PATH INFORMATION FROM CONFIG FILE
	public void init(Properties configuration) throws LicenseEnforcementException
	{
		if (lsapiInstance != null)
		{
			throw new LicenseEnforcementException(0,"License Core Library is already loaded.");
		}
		try
		{
			String LibraryName = CheckPropertyAndGetLibraryName(configuration);

			LibraryName = CheckAndFixLibraryName(LibraryName);

			// start from an empty path so an earlier init does not leave a prefix behind
			LibraryFullPath = "";

			if (isWINDOWS)
			{
				if ((LibraryName.indexOf(':') == -1) && !LibraryName.startsWith("\\\\"))
				{
					// full path not found, use WorkingDirectory
					LibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + '\\';
				}
			}
			else
			{
				if (!LibraryName.startsWith("/"))
				{
					// full path not found, use WorkingDirectory
					LibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + '/';
				}
			}

			LibraryFullPath += LibraryName;

			int Status = CheckLibraryExists(LibraryFullPath);

			if (Status != 0)
			{
				throw new LicenseEnforcementException(0,"rms.client.library.name is null.");
			}
			
			if (isWINDOWS)
			{
				lsapiInstance = (LSAPI32W) Native.loadLibrary(LibraryFullPath, LSAPI32W.class);
			}
			else
			{
				lsapiInstance = (LSAPI32U) Native.loadLibrary(LibraryFullPath, LSAPI32U.class);
			}
		}
		catch (LicenseEnforcementException LicEnEx)
		{
			throw LicEnEx;
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(0,e.getMessage());
		}
	}

	// Check for rms.client.library.name property
	private String CheckPropertyAndGetLibraryName(Properties configuration) throws LicenseEnforcementException
	{
		try
		{
			String LibraryName = configuration.getProperty(PropertyName);
			if (LibraryName == null)
			{
				throw new LicenseEnforcementException(0,"Property key missing in configuration file.");
			}
			else
			{
				if (LibraryName.equals(""))
				{
					throw new LicenseEnforcementException(0,"Property value missing for " + PropertyName + " in configuration file.");
				}
			}
			return LibraryName;
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(0,e.getMessage());
		}
	}

	// Check and fixlibrary name extension
	private String CheckAndFixLibraryName(String LibraryName) throws LicenseEnforcementException
	{
		try
		{
			String LibraryNameWithExt = LibraryName.trim(); // to remove any
															// preceding & trailing
															// spaces

			// check if extension matches , else append extension to the path
			if (isMAC)
			{
				if (!LibraryNameWithExt.toString().toUpperCase().endsWith(MacExt.toUpperCase()))
				{
					LibraryNameWithExt += MacExt;
				}
			}
			if (isHPUX)
			{
				if (!LibraryNameWithExt.toString().toUpperCase().endsWith(HPUXExt.toUpperCase()))
				{
					LibraryNameWithExt += HPUXExt;
				}
			}
			if (!isWINDOWS && !isMAC && !isHPUX)
			{
				if (!LibraryNameWithExt.toString().toUpperCase().endsWith(NixExt.toUpperCase()))
				{
					LibraryNameWithExt += NixExt;
				}
			}
			if (isWINDOWS)
			{
				if (!LibraryNameWithExt.toString().toUpperCase().endsWith(WinExt.toUpperCase()))
				{
					LibraryNameWithExt += WinExt;
				}
			}

			return LibraryNameWithExt;
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(0,e.getMessage());
		}
	}

	private int CheckLibraryExists(String LibraryName) throws LicenseEnforcementException
	{
		try
		{
			File Libfile = new File(LibraryName);
			if (!Libfile.exists())
			{
				throw new LicenseEnforcementException(0,"License Libary is not present at the path set in configuration file.");
			}
			return 0;
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(0,e.getMessage());
		}
	}

	public int VLSsetHostId(ICallback cb) throws LicenseEnforcementException
	{
		if (lsapiInstance == null)
		{
			throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSsetHostId");
		}

		int status = 0;
		if (cb == null)
		{
			throw new LicenseEnforcementException(-1,"ICallback parameter is null from VLSsetHostId");
		}
		try
		{
			if (isWINDOWS)
			{
				customLockWin = new CustomLockWin();
				customLockWin.cb = cb;
				status = ((LSAPI32W) lsapiInstance).VLSsetHostIdFunc(customLockWin);
			}
			else
			{
				customLockUnix = new CustomLockUnix();
				customLockUnix.cb = cb;
				status = ((LSAPI32U) lsapiInstance).VLSsetHostIdFunc(customLockUnix);
			}

			if (status != 0)
			{
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));

			}
			return status;
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(status,e.getMessage() + ":VLSsetHostId");
		}
	}

	public int VLSsetHostIdFunc(ICallback cb) throws LicenseEnforcementException
	{
		if (lsapiInstance == null)
		{
			throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSsetHostIdFunc");
		}

		int status = 0;
		if (cb == null)
		{
			throw new LicenseEnforcementException(-1, "ICallback parameter is null from VLSsetHostIdFunc");
		}
		try
		{
			status = this.VLSsetHostId(cb);
			if (status != 0)
			{
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}

			return status;
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(status,e.getMessage() + ":VLSsetHostIdFunc");
		}
	}

	public int VLSsetCustomExFunc(ICallbackEx cb) throws LicenseEnforcementException
	{
		if (lsapiInstance == null)
		{
			throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSsetCustomExFunc");
		}

		int status = -1;
		if (cb == null)
		{
			throw new LicenseEnforcementException(-1, "ICallbackEx parameter is null from VLSsetCustomExFunc");
		}

		try
		{
			if (isWINDOWS)
			{
				customLockExWin = new CustomLockExWin();
				customLockExWin.cb = cb;
				status = ((LSAPI32W) lsapiInstance).VLSsetCustomExFunc(customLockExWin);

			}
			else
			{
				customLockExUnix = new CustomLockExUnix();
				customLockExUnix.cb = cb;
				status = ((LSAPI32U) lsapiInstance).VLSsetCustomExFunc(customLockExUnix);
			}

			if (status != 0)
			{
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}
			return status;
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(status,e.getMessage() + ":VLSsetCustomExFunc");
		}
	}

	public int VLSsetFileName(int filetype, String fileName, Object unused1, Object unused2) throws LicenseEnforcementException
	{

		if (lsapiInstance == null)
		{
			throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSsetFileName");
		}

		int status = 0;
		try
		{
			// the two unused arguments are passed to the library as null
			status = lsapiInstance.VLSsetFileName(filetype, fileName, Pointer.NULL, Pointer.NULL);

			if (status != 0)
			{
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));
			}
			return status;
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(status,e.getMessage() + ":VLSsetFileName");
		}
	}

	private int AddToUpdateList(String product_name, String version, IntByReference units_reqd, String log_comment, Handle32 lshandle)
			throws LicenseEnforcementException
	{
		if (lsapiInstance == null)
		{
			throw new LicenseEnforcementException(0,"License Core Library is not initialized:AddToUpdateList");
		}

		int status = 0;
		try
		{
			FeatureInfo feature_info = new FeatureInfo();
			status = this.VLSgetFeatureInfo(product_name, version, 0, Pointer.NULL, feature_info);
			if (status == 0)
			{
				int LifeTime = (int)feature_info.key_life_time.get();
				int interval = (int) ((0.8) * LifeTime);
				UpdateLicense ul = new UpdateLicense(lshandle, interval, this, flagAutoUpdate);
				autoUpdateList.put(lshandle.handle.get(),ul);
				ul.Update();
			}
			return status;
		}
		catch (LicenseEnforcementException lee)
		{
			if  (lee.getErrorCode() == 18)
			    try
				{
					this.LSRelease(lshandle, units_reqd.getValue(), log_comment);
					
				}
				catch (LicenseEnforcementException lee1)
				{
					throw new LicenseEnforcementException(lee1.getErrorCode(),lee1.getErrorMessage() + ":AddToUpdateList");
				}
			
			throw new LicenseEnforcementException(lee.getErrorCode(),lee.getErrorMessage() + ":AddToUpdateList");
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(status,e.getMessage() + ":AddToUpdateList");
		}
	}

	private void RemoveFromAutoUpdateList(int ihandle) throws LicenseEnforcementException
	{

		if (lsapiInstance == null)
		{
			throw new LicenseEnforcementException(0,"License Core Library is not initialized:RemoveFromAutoUpdateList");
		}

		try
		{
			UpdateLicense ul = (UpdateLicense) autoUpdateList.get(ihandle);
			if (ul != null)
			{
				ul.Release();
				autoUpdateList.remove(ihandle);
			}
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(0,e.getMessage() + ":RemoveFromAutoUpdateList");
		}

	}

	private void StopTimer() throws LicenseEnforcementException
	{
		try
		{
			for (Iterator it = autoUpdateList.keySet().iterator(); it.hasNext();)
			{
				int key = (Integer) it.next();
				UpdateLicense ul = (UpdateLicense) autoUpdateList.get(key);
				if (ul != null)
				{
					ul.Release();
				}
			}
			CleanFromList();
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(0,e.getMessage() + ":StopTimer");
		}
	}

	private void CleanFromList() throws LicenseEnforcementException
	{
		try
		{
			autoUpdateList.clear();
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(0,e.getMessage() + ":CleanFromList");
		}
	}
}
