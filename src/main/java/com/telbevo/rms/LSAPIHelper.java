package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.CustomEx;
import com.telbevo.rms.structs.FeatureInfo;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.unix.LSAPI32U;
import com.telbevo.rms.win32.LSAPI32W;
import com.sun.jna.DefaultTypeMapper;
import com.sun.jna.FromNativeContext;
import com.sun.jna.FromNativeConverter;
import com.sun.jna.Library;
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
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import com.telbevo.rms.structs.Challenge;
import com.telbevo.rms.structs.CommuterInfo;
import com.sun.jna.NativeLong;
import com.sun.jna.ptr.NativeLongByReference;
import java.nio.IntBuffer;
import com.telbevo.rms.structs.ClientInfo;
import com.telbevo.rms.structs.ClientInfo32;
import com.telbevo.rms.structs.ClientInfo64;
import com.telbevo.rms.structs.ClientInfo64W;
import com.telbevo.rms.structs.DiscoverInfo;
import com.telbevo.rms.structs.FeatureInfo32;
import com.telbevo.rms.structs.FeatureInfo32830;
import com.telbevo.rms.structs.FeatureInfo64;
import com.telbevo.rms.structs.FeatureInfo64830;
import com.telbevo.rms.structs.LibVersionInfo;
import com.telbevo.rms.structs.QueueClientInfo;
import java.util.StringTokenizer;
import com.telbevo.rms.structs.FeatureInfo80x;
import com.telbevo.rms.structs.LibVersionInfo32;
import com.telbevo.rms.structs.MachineId;
import com.telbevo.rms.structs.MachineId32;
import com.telbevo.rms.structs.QueuePreference;
import com.telbevo.rms.structs.ServerInfo;
import com.telbevo.rms.structs.ServerInfo32;
import com.telbevo.rms.structs.ServerInfo64;
import com.telbevo.rms.structs.ServerInfo64W;
import com.telbevo.rms.structs.ServerHookInfo;
import com.telbevo.rms.structs.VLSLicenseInfo;
import com.telbevo.rms.structs.VLSLicenseInfo32;
import com.telbevo.rms.structs.VLSLicenseInfo64;
import com.telbevo.rms.structs.VLSLicenseInfo64W;
import com.telbevo.rms.structs.VLSLicenseInfo830_32;
import com.telbevo.rms.structs.VLSLicenseInfo830_64;
import com.telbevo.rms.structs.VLSLicenseInfo830_64W;
import com.telbevo.rms.structs.TrialUsageInfo;
import com.telbevo.rms.structs.TrialUsageInfo32;
import com.telbevo.rms.structs.TrialUsageInfo64;
import com.telbevo.rms.structs.VLSVMInfo;
import com.telbevo.rms.structs.VLSVMInfo32;
import com.telbevo.rms.structs.VLSVMInfo64;
import com.telbevo.rms.structs.VLScustomData;
import com.telbevo.rms.structs.VLScustomData32;
import com.telbevo.rms.structs.VLScustomData64;
import com.sun.jna.ptr.LongByReference;

/**
 * The LSAPIHelper class includes the encapsulations of native calls.
 * All the public methods within class map to RMS Core native library calls.
 * The public interface provides an object-oriented interface to delegate list and helper methods for setting callbacks.
 * All methods within the class call thorough to the native License Manager method in the RMS Core library.
 * <p>Every LSAPIHelper Class method throws an LicenseEnforcementException.
 * If the native method returns an error code. LicenseEnforcementException is thrown along with the error code and an error message.</p>
 *
 * Wrappers that call the native license API for handle queries, capacity and time values,
 * local renewal, library information, server port, timeouts and broadcast intervals, and
 * convert native failures into LicenseEnforcementException.
 *
 * Wrappers that call the native license API, convert arguments, check status codes
 * and rethrow failures, together with helpers that copy server and machine
 * information between structure layouts.
 */
public final class LSAPIHelper
{
	// Callback interface for building ICallback callback object
	public interface ICallback
	{
		/**
		 * The returned value is passed to the library unchanged as the custom lock result.
		 */
		int callback();
	}
	// Callback interface for building ICallbackEx callback object
	public interface ICallbackEx
	{
		/**
		 * count_used arrives holding the library's current count and is written back only when
		 * this returns 0. Any non-zero return is reported to the library as 1.
		 */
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

	/**
	 * Same bridge as CustomLockWin, for the LSAPI32U callback interface.
	 */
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

	/**
	 * Bridges the extended custom lock callback on Windows. A NULL pcust sets count_used to 1 and
	 * returns 0 without calling the ICallbackEx. Otherwise c.size() bytes at pcust are wrapped
	 * into a CustomEx, and the current count is handed over in an Int32Buffer. A non-zero return
	 * becomes 1 and leaves count_used untouched; a 0 return writes the buffer's value back.
	 */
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

	/**
	 * Same bridge as CustomLockExWin, for the LSAPI32U callback interface.
	 */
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

	// Callback interface for building ICallback_MyErrorHandler callback object
	/************************* Interface CallBack Custom Lock Function End
	 * ****************/

	/************************* Interface CallBack myErrorHandler ****************/
	public interface ICallback_MyErrorHandler
	{
		/**
		 * message arrives through CallbackTypeMapper. A return of 0 reaches the library as 0; any
		 * other value reaches it as 1.
		 */
		int callback(int ls_status_code, NativeStringBuffer message);
	}

	// Inner class MyErrorHandlerWin. This class is used to implement a Custom call back error handler.
	private class MyErrorHandlerWin implements LSAPI32W.myErrorHandler_CALLBACK
	{
		ICallback_MyErrorHandler cb;

		/**
		 * With no handler set, 1 is returned without calling anything.
		 */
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

	// Inner class MyErrorHandlerUnix. This class is used to implement a Custom call back error handler.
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

	// Callback interface for building ICallback_MyTraceHandler callback object
	/************************* Interface CallBack myErrorHandler End ****************/

	/************************* Interface CallBack myTraceHandler ****************/
	public interface ICallback_MyTraceHandler
	{
		/**
		 * message arrives through CallbackTypeMapper. A return of 0 reaches the library as 0; any
		 * other value reaches it as 1.
		 */
		int callback(int trace_level, NativeStringBuffer message, int commlayer_err_number);
	}

	// Inner class MyTraceHandlerWin. This class is used to implement a Custom call back trace handler.
	private class MyTraceHandlerWin implements LSAPI32W.myTraceHandler_CALLBACK
	{
		ICallback_MyTraceHandler cb;

		/**
		 * With no handler set, 1 is returned without calling anything.
		 */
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

	// Inner class MyTraceHandlerUnix. This class is used to implement a Custom call back trace handler.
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

	/** Object instance of InterfaceLSAPI interface */
	// Instance of the License Core Library that is loaded
	/************************* Interface CallBack myTraceHandler End ****************/
	private InterfaceLSAPI lsapiInstance;

	/**
	 * These callback wrappers live in fields so they stay strongly reachable while the library
	 * holds them. JNA frees a callback's native stub once its Java object is garbage collected,
	 * and a later call from native code would then jump into freed memory. Each setter call
	 * replaces the wrapper stored in its field with a new one.
	 */
	private CustomLockWin customLockWin;
	private CustomLockUnix customLockUnix;
	private CustomLockExWin customLockExWin;
	private CustomLockExUnix customLockExUnix;
	/** Object instance of MyErrorHandlerWin */
	private MyErrorHandlerWin myErrorHandlerWin;
	/** Object instance of MyErrorHandlerUnix */
	private MyErrorHandlerUnix myErrorHandlerUnix;
	/** Object instance of MyTraceHandlerWin */
	private MyTraceHandlerWin myTraceHandlerWin;
	/** Object instance of MyTraceHandlerUnix */
	private MyTraceHandlerUnix myTraceHandlerUnix;
	/**
	 * Configuration key whose value names the core library file.
	 */
	private final String PropertyName = "rms.client.library.name";
	/**
	 * Maps an int handle value to its UpdateLicense timer. It is filled only on Windows, by the
	 * request methods; release, disable and cleanup remove entries. 65535 is only the initial
	 * capacity, not a limit. HashMap is not thread-safe, and this class adds no locking around it.
	 */
	private HashMap autoUpdateList = new HashMap<>(65535);
	// the error and trace handlers take the library's message as a NativeStringBuffer, which JNA
	// cannot make from the native pointer by itself
	private static final DefaultTypeMapper CallbackTypeMapper = new DefaultTypeMapper();
	/**
	 * Installs a converter so that a native char* given to the error and trace callbacks arrives
	 * as a NativeStringBuffer. The text is read from the pointer up to its terminating NUL with
	 * JNA's default string encoding. A null pointer yields a new NativeStringBuffer whose text is
	 * never set. The mapper is passed to both Native.loadLibrary calls in init, so it applies to
	 * libraries loaded through init.
	 */
	static
	{
		CallbackTypeMapper.addFromNativeConverter(NativeStringBuffer.class, new FromNativeConverter()
		{
			public Object fromNative(Object text, FromNativeContext context)
			{
				NativeStringBuffer buffer = new NativeStringBuffer();
				if (text != null)
					buffer.buffer.set(((Pointer) text).getString(0));
				return buffer;
			}

			// On the native side the converted value is a plain pointer, matching the char* that
			// the callback receives.
			public Class<?> nativeType()
			{
				return Pointer.class;
			}
		});
	}

	/**
	 * Opened relative to the working directory when the dispatch library has to be extracted.
	 */
	private static String PlatformJar = "Platform.jar"; // jar file containing the platform
														/**Instance of var which tells if platform is windows */
														// folder & its contents
	private static boolean isWINDOWS = Platform.isWindows();
	private boolean isMAC = Platform.isMac();
	/**
	 * os.name is upper-cased before comparing, so any casing of "HP-UX" matches. AIX is tested the
	 * same way on the next line.
	 */
	private static boolean isHPUX = System.getProperty("os.name").toUpperCase().equals("HP-UX") ? true : false;
	private static boolean isAIX = System.getProperty("os.name").toUpperCase().equals("AIX") ? true : false;
	/** Instance of var which tells whether machine is 64 bit or 32 bit */
	private static boolean is64bit = (System.getProperty("sun.arch.data.model").indexOf("64") >= 0) ? true : false;

	/**
	 * Relative library names are resolved against this directory, turned into a canonical path at
	 * init time. "." is the process working directory.
	 */
	private String WorkingDirectory = ".";

	/**
	 * Extensions are appended when the configured name lacks them; the check ignores case.
	 */
	private final String WinExt = ".dll";
	private final String NixExt = ".so";
	private final String MacExt = ".dylib";
	private final String HPUXExt = ".sl";

	private String LibraryFullPath = "";
	/**
	 * Start state for each new UpdateLicense. Only VLSdisableAutoTimer with a null handle on
	 * Windows changes it.
	 */
	private boolean flagAutoUpdate = false;

	/**
	 * On HP-UX and AIX the JNA dispatch library comes from a folder named after os.name and
	 * os.arch, for example "AIX-ppc64", relative to the working directory. When the library file
	 * is missing, the folder is extracted from Platform.jar. The file is then made executable, and
	 * the folder is published through jna.boot.library.path. JNA reads that property when it first
	 * loads its own native part, so this must run before any native load. Failures here are only
	 * printed, so class initialisation still completes.
	 */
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

				// chmod runs on every class load, even when the file was already present. waitFor
				// blocks until chmod exits, and the exit code is not looked at.
				Runtime.getRuntime().exec("chmod 755 " + nativeLib).waitFor();
				System.setProperty("jna.boot.library.path", platform);

			}

		}
		catch (LicenseEnforcementException lee)
		{
			// The exception is rethrown only into the inner catch, which prints its stack trace.
			// Nothing leaves the static initialiser.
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
			catch (LicenseEnforcementException lee)
			{
				lee.printStackTrace();
			}
		}

	}

	/**
	 * Extracts part of Platform.jar, which is opened relative to the working directory. It takes
	 * the directory entry "Platform/<targetPlatform>/" and the single entry that follows it in jar
	 * order. Entry names lose their first path segment, so "Platform/AIX-ppc64/libjnidispatch.a"
	 * is written to "./AIX-ppc64/libjnidispatch.a". When no entry matches, nothing is written and
	 * no error is raised. Any failure is printed and rethrown as LicenseEnforcementException with
	 * code 0.
	 */
	private static void ExtractJar(String targetPlatform) throws LicenseEnforcementException
	{
		try (JarFile jar = new JarFile(PlatformJar))
		{
			boolean blExtract = false;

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
					blExtract = true;
					continue;
				}

				// blExtract becomes true only at the matching directory entry, and the loop breaks
				// after the first file copied. The library file must therefore directly follow its
				// directory entry in the jar.
				if (blExtract)
				{ // if its a file, unload based on previous setting
					try (InputStream inputStream = jar.getInputStream(innerFile);
							FileOutputStream fileOutputStream = new FileOutputStream(outputFile))
					{
						int b;
						// Copies one byte per read() call into an unbuffered FileOutputStream, so
						// each byte is a separate write.
						while ((b = inputStream.read()) != -1)
						{ // write contents of inputStream to fileoutputStream
							fileOutputStream.write(b);
						}

						fileOutputStream.flush();
					}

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


	/**
	 * Looks up the message text for a status with no handle and a 1024-byte limit. LSGetMessage
	 * throws when the lookup itself returns non-zero. Callers that wrap this in their own catch
	 * then report the lookup's message with their own status.
	 */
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

	/**
	 * Disposes the JNA NativeLibrary behind the proxy and clears lsapiInstance. After this, every
	 * wrapper throws "not initialized" until init runs again. Refresh timers and callback wrappers
	 * stay in their fields.
	 */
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

				// Native.loadLibrary returns a dynamic proxy whose invocation handler is a
				// Library.Handler. The handler exposes the NativeLibrary that gets disposed.
				NativeLibrary library = ((Library.Handler) Proxy.getInvocationHandler(lsapiInstance)).getNativeLibrary();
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
		// A missing file is reported by its path before any stream is opened. Any other failure
		// keeps its message under code 0.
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
			// inputStream is declared as FileInputStream, so overload resolution picks
			// init(FileInputStream), which closes the stream in its finally block.
			init(inputStream);
		}
		catch (FileNotFoundException e)
		{
			throw new LicenseEnforcementException(0,"Configuration file " + configurationFile + " not found.");

		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(0,e.getMessage());
		}
		
	}

	// init LIBRARY LOADING PATH INFORMATION FROM CONFIG FILE
	public void init(FileInputStream configurationFileStream) throws LicenseEnforcementException
	{
		// Loads the properties and always closes the stream. An exception thrown while closing
		// replaces any exception from loading, because a throw from a finally block discards the
		// pending one.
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
		// The stream is closed here even though the caller opened it. As in the FileInputStream
		// overload, a failure while closing replaces any earlier failure.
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
		// Loads the core library named by rms.client.library.name. The name is trimmed and gets
		// the platform extension when it lacks one. A relative name is resolved against the
		// canonical working directory, so "lib/core" on Linux becomes "<cwd>/lib/core.so". On
		// Windows a name counts as absolute when it contains ':' or starts with two backslashes.
		// The file must exist before JNA is asked to load it. A second init while loaded throws,
		// so UnloadLibrary has to come first.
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
				// Windows loads the library through LSAPI32W and every other platform through
				// LSAPI32U. Most wrappers call lsapiInstance through the shared InterfaceLSAPI;
				// only the callback setters cast to the platform interface, because the callback
				// types differ.
				lsapiInstance = Native.loadLibrary(LibraryFullPath, LSAPI32W.class, Collections.singletonMap(Library.OPTION_TYPE_MAPPER, CallbackTypeMapper));
			}
			else
			{
				lsapiInstance = Native.loadLibrary(LibraryFullPath, LSAPI32U.class, Collections.singletonMap(Library.OPTION_TYPE_MAPPER, CallbackTypeMapper));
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

	/**
	 * Returns 0 when the file exists and throws otherwise.
	 */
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

	/**
	 * Registers cb as the custom lock function. A null cb is refused with code -1 before anything
	 * reaches the library. The wrapper object is kept in a field so it outlives this call.
	 */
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

	/**
	 * Registers through VLSsetHostId. A failure there reaches the caller with both suffixes, for
	 * example "...:VLSsetHostId:VLSsetHostIdFunc".
	 */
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

	/**
	 * Registers cb as the extended custom lock function, using the platform's callback interface.
	 * A null cb is refused with code -1. On Windows the wrapper is kept in customLockExWin,
	 * elsewhere in customLockExUnix.
	 */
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

	/**
	 * Registers a Java-side refresh timer for a handle that was just granted; this runs on Windows
	 * only. Feature information is read for the product and version with context 0. The timer
	 * interval is 80 percent of key_life_time, truncated toward zero: a key_life_time of 301 gives
	 * (int)(0.8 * 301) = 240. The timer starts with the current flagAutoUpdate state, and Update()
	 * runs once straight away.
	 */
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
				// key_life_time is narrowed to int before scaling. The product is computed in
				// double and cast back, so fractions are dropped.
				int LifeTime = (int)feature_info.key_life_time.get();
				int interval = (int) ((0.8) * LifeTime);
				UpdateLicense ul = new UpdateLicense(lshandle, interval, this, flagAutoUpdate);
				// The key is the int handle value, autoboxed to Integer. RemoveFromAutoUpdateList
				// and VLSdisableAutoTimer look entries up with the same int. A second registration
				// under the same handle value replaces the first entry without releasing the older
				// timer.
				autoUpdateList.put(lshandle.handle.get(),ul);
				ul.Update();
			}
			return status;
		}
		catch (LicenseEnforcementException lee)
		{
			// When the failure carries code 18, the handle that was just granted is released
			// first, using the caller's units and comment. The original failure is then rethrown.
			// If that release fails, its own code and message are thrown instead of the original
			// ones.
			if  (lee.getErrorCode() == 18)
			    try
				{
					this.LSRelease(lshandle, units_reqd.getValue(), log_comment);
					
				}
				catch (LicenseEnforcementException releaseError)
				{
					throw new LicenseEnforcementException(releaseError.getErrorCode(),releaseError.getErrorMessage() + ":AddToUpdateList");
				}
			
			throw new LicenseEnforcementException(lee.getErrorCode(),lee.getErrorMessage() + ":AddToUpdateList");
		}
		catch (Exception e)
		{
			throw new LicenseEnforcementException(status,e.getMessage() + ":AddToUpdateList");
		}
	}

	/**
	 * Releases and removes the timer for one handle. A handle value with no timer is ignored.
	 */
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

	/**
	 * Releases every refresh timer, then empties the map. The loop only reads the map, and the map
	 * is cleared afterwards by CleanFromList. Removing entries inside the loop would make the
	 * HashMap key iterator throw ConcurrentModificationException on its next step.
	 */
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

	/**
	 * Empties the map without releasing anything. StopTimer releases the timers before calling
	 * this.
	 */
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



	/**
	 * Like the other wrappers, this throws code 0 when no library is loaded and code -1 for a
	 * missing required argument. A non-zero library status is thrown with the looked-up message
	 * text and ":LSRequest" appended. A null units_reqd requests 1 unit. The granted count is
	 * written back only on success. On Windows a successful grant is also registered for Java-side
	 * refresh. If that registration fails, the exception carries the registration's code, not 0.
	 */
	public int LSRequest(String license_system, String publisher_name, String product_name, String version, IntByReference units_reqd, String log_comment, Challenge challenge, Handle32 lshandle) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:LSRequest");

		if (lshandle == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":LSRequest");

		int status = 0;
		try {
			// The unit count travels as a C long. On Windows, including 64-bit Windows, a C long
			// is 32 bits; on other 64-bit platforms it is 64 bits. intValue() keeps only the low
			// 32 bits, so 4294967301 (2^32 + 5) would come back as 5.
			NativeLongByReference units_reqd_tmp;
			if (units_reqd != null)
				units_reqd_tmp = new NativeLongByReference(new NativeLong(units_reqd.getValue()));
			else
				units_reqd_tmp = new NativeLongByReference(new NativeLong(1));
			// A null challenge is sent to the library as a NULL pointer.
			if (challenge == null)
				status = lsapiInstance.LSRequest(license_system, publisher_name, product_name, version, units_reqd_tmp, log_comment, Pointer.NULL, lshandle.toPointer());
			else
				status = lsapiInstance.LSRequest(license_system, publisher_name, product_name, version, units_reqd_tmp, log_comment, challenge.toPointer(), lshandle.toPointer());
			if (status == 0 && units_reqd != null)
				units_reqd.setValue(units_reqd_tmp.getValue().intValue());
			if (status == 0 && isWINDOWS)
				status = AddToUpdateList(product_name, version, units_reqd, log_comment, lshandle);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (LicenseEnforcementException lee) {
			// Keeps the inner code and appends the method name. A failure raised by
			// AddToUpdateList therefore reads "...:AddToUpdateList:LSRequest".
			throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":LSRequest");
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":LSRequest");
		}
	}



	public int LSRelease(Handle32 lshandle, int units_consumed, String log_comment) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:LSRelease");

		if (lshandle == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":LSRelease");

		int status = 0;
		try {
			// The Windows refresh timer for this handle is released and dropped before the native
			// release. It stays dropped even when the native release then fails.
			if (isWINDOWS)
				RemoveFromAutoUpdateList(lshandle.handle.get());
			status = lsapiInstance.LSRelease(lshandle.handle.get(), units_consumed, log_comment);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (LicenseEnforcementException lee) {
			throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":LSRelease");
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":LSRelease");
		}
	}



	/**
	 * The two unused arguments, and a missing challenge, go to the library as NULL.
	 */
	public int LSUpdate(Handle32 lshandle, int ulGraceSwitchToNetworkTm, Object unused2 , Object unused3, Challenge challenge) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:LSUpdate");

		if (lshandle == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter :lshandle" + System.getProperty("line.separator") + ":LSUpdate");

		int status = 0;
		try {
			if (challenge == null) 
				status = lsapiInstance.LSUpdate(lshandle.handle.get(), ulGraceSwitchToNetworkTm, Pointer.NULL, Pointer.NULL, Pointer.NULL);
			else
				status = lsapiInstance.LSUpdate(lshandle.handle.get(), ulGraceSwitchToNetworkTm, Pointer.NULL, Pointer.NULL, challenge.toPointer());
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":LSUpdate");
		}
	}



	/**
	 * A null lshandle is sent as handle 0. The message text is written into buffer even when the
	 * call fails, and the same text is used for the thrown exception.
	 */
	public int LSGetMessage(Handle32 lshandle, int value, NativeStringBuffer buffer, int bufferSize) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:LSGetMessage");

		if (buffer == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter buffer" + System.getProperty("line.separator") + ":LSGetMessage");

		int status = 0;
		try {
			String szErrorMsg = null;
			if (lshandle == null) {
				status = lsapiInstance.LSGetMessage(0, value, buffer.toPointer(), bufferSize);
			}
			else
				status = lsapiInstance.LSGetMessage(lshandle.handle.get(), value, buffer.toPointer(), bufferSize);
			// When the library returns -939519991, the buffer is not read and a fixed message is
			// used instead. For any other non-zero status, the buffer's text becomes the exception
			// message.
			if (buffer != null && (status != -939519991))
				szErrorMsg = new String(buffer.buffer.get());
			else if (buffer != null)
				szErrorMsg = new String("bufferSize is 0. Cannot print the error message.");
			if (status != 0)
				throw new LicenseEnforcementException(status, szErrorMsg);
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":LSGetMessage");
		}
	}



	/**
	 * Updates numHandles handles in one native call. lshandle must hold at least numHandles
	 * non-null entries. Zero handles are refused before the library is called, with status
	 * -939519989 and its looked-up text. Per-handle results are copied only on success, and only
	 * when handle_status has room for numHandles entries. A shorter array gets no results even
	 * though the call succeeds. Entries of handle_status must be non-null.
	 */
	public int VLSbatchUpdate( int numHandles, Handle32[] lshandle, Object unused1, Object unused2, Object unused3, Object unused4, Int32Buffer[] handle_status) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSbatchUpdate");

		if (lshandle == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":VLSbatchUpdate");

		if (handle_status == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter handle_status" + System.getProperty("line.separator") + ":VLSbatchUpdate");

		int[] lshandle_tmp = null;
		int status = 0;
		try {
			if (numHandles == 0)
			{
				status = -939519989;
				throw new LicenseEnforcementException(-939519989, GetErrorMsgString(-939519989));
			}

			// Only the first numHandles entries of lshandle are read. A longer array is allowed,
			// while a shorter one throws ArrayIndexOutOfBoundsException inside the try.
			lshandle_tmp = new int[numHandles];
			for (int i = 0; i < numHandles; i++)
				lshandle_tmp[i] = lshandle[i].handle.get();
			int[] buffer = new int[numHandles];
			IntBuffer handles = IntBuffer.wrap(lshandle_tmp);
			IntBuffer retbuf = IntBuffer.wrap(buffer);
			status = lsapiInstance.VLSbatchUpdate(numHandles, handles, Pointer.NULL, Pointer.NULL, Pointer.NULL, Pointer.NULL, retbuf);
			// Results are copied only when the call succeeds and the array is long enough.
			if (status == 0 && numHandles <= handle_status.length && handle_status != null) {
				for (int i = 0; i < numHandles; i++) {
					handle_status[i].set(retbuf.get(i));
				}
			}
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSbatchUpdate");
		}
	}



	/**
	 * A null units_reqd requests 1 unit. duration and lock_mask are read as inputs and must be
	 * non-null. The duration travels as a plain int reference, while units and lock mask travel as
	 * C longs.
	 */
	public int VLSgetAndInstallCommuterCode(String feature_name, String feature_version, Int32Buffer units_reqd, Int32Buffer duration,
	                                        Int32Buffer lock_mask, String log_comment, Challenge challenge)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetAndInstallCommuterCode");

		if (duration == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter duration" + System.getProperty("line.separator") + ":VLSgetAndInstallCommuterCode");

		if (lock_mask == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lock_mask" + System.getProperty("line.separator") + ":VLSgetAndInstallCommuterCode");

		int status = 0;
		try {
			NativeLongByReference reqd = new NativeLongByReference();
			IntByReference days = new IntByReference();
			NativeLongByReference mask = new NativeLongByReference();
			if (units_reqd != null)
				reqd.setValue(new NativeLong(units_reqd.get()));
			else
				reqd.setValue(new NativeLong(1));
			days.setValue(duration.get());
			mask.setValue(new NativeLong(lock_mask.get()));
			// A null challenge is sent as a NULL pointer.
			if (challenge != null)
				status = lsapiInstance.VLSgetAndInstallCommuterCode(feature_name, feature_version, reqd, days, mask, log_comment, challenge.toPointer());
			else
				status = lsapiInstance.VLSgetAndInstallCommuterCode(feature_name, feature_version, reqd, days, mask, log_comment, Pointer.NULL);
			// After the call, duration and lock_mask are written back whether or not the call
			// succeeded. units_reqd is written only on success, and only when it was given.
			if (status == 0 && units_reqd != null) {
				units_reqd.set(reqd.getValue().intValue());
				duration.set(days.getValue());
				lock_mask.set(mask.getValue().intValue());
			}
			else {
				duration.set(days.getValue());
				lock_mask.set(mask.getValue().intValue());
			}
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetAndInstallCommuterCode");
		}
	}



	public int VLSuninstallAndReturnCommuterCode(String feature_name, String feature_version, String log_comment) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSuninstallAndReturnCommuterCode");

		int status = 0;
		try {
			status = lsapiInstance.VLSuninstallAndReturnCommuterCode(feature_name, feature_version, log_comment);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSuninstallAndReturnCommuterCode");
		}
	}



	public int VLScleanExpiredCommuterCode(String feature_name, String feature_version, String log_comment,
	                                       Object unused) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLScleanExpiredCommuterCode");

		int status = 0;
		try {
			status = lsapiInstance.VLScleanExpiredCommuterCode(feature_name, feature_version, log_comment, Pointer.NULL);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLScleanExpiredCommuterCode");
		}
	}



	/**
	 * Status 83 is returned to the caller as a result rather than thrown. Any other non-zero
	 * status throws.
	 */
	public int VLSgetCommuterInfo(String feature_name, String version, int index, CommuterInfo commuter_info)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetCommuterInfo");

		if (commuter_info == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter commuter_info" + System.getProperty("line.separator") + ":VLSgetCommuterInfo");

		int status = 0;
		try {
			// The caller's CommuterInfo is passed directly, with no layout choice.
			status = lsapiInstance.VLSgetCommuterInfo(feature_name, version, index, commuter_info.toPointer());
			if (status != 0 && status != 83)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetCommuterInfo");
		}
	}



	public int VLSchangeUsageLogFileName(String hostName, String newFileName) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSchangeUsageLogFileName");

		int status = 0;
		try {
			status = lsapiInstance.VLSchangeUsageLogFileName(hostName, newFileName);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSchangeUsageLogFileName");
		}
	}



	public int VLSgetUsageLogFileName(String hostName, NativeStringBuffer fileName) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetUsageLogFileName");

		if (fileName == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter fileName" + System.getProperty("line.separator") + ":VLSgetUsageLogFileName");

		int status = 0;
		try {
			status = lsapiInstance.VLSgetUsageLogFileName(hostName, fileName.toPointer());
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetUsageLogFileName");
		}
	}



	public int VLSshutDown(String hostName)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSshutDown");

		int status = 0;
		try {
			status = lsapiInstance.VLSshutDown(hostName);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSshutDown");
		}
	}



	/**
	 * Takes a single unit. On Windows the handle is then registered for Java-side refresh, the
	 * same way as in LSRequest.
	 */
	public int VLSlicense(String feature_name, String version, Handle32 handle)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSlicense");

		if (handle == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":VLSlicense");

		int status = 0;
		try {
			// unit_reqd is used only by AddToUpdateList, which hands it to LSRelease if
			// registration fails with code 18.
			IntByReference unit_reqd = new IntByReference();
			unit_reqd.setValue(1);
			status = lsapiInstance.VLSlicense(feature_name, version, handle.toPointer());
			if (status == 0 && isWINDOWS)
				status = AddToUpdateList(feature_name, version, unit_reqd, null, handle);		
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (LicenseEnforcementException lee) {
			throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLSlicense");
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSlicense");
		}
	}



	public int VLSdisableLicense(Handle32 lshandle)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSdisableLicense");

		if (lshandle == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":VLSdisableLicense");

		int status = 0;
		try {
			// As in LSRelease, the Windows refresh timer is dropped before the native call and is
			// not restored if that call fails.
			if (isWINDOWS)
				RemoveFromAutoUpdateList(lshandle.handle.get());
			status = lsapiInstance.VLSdisableLicense(lshandle.toPointer());
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (LicenseEnforcementException lee) {
			throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLSdisableLicense");
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSdisableLicense");
		}		
	}



	public int VLSdisableAutoTimer(Handle32 lshandle, int state)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSdisableAutoTimer");

		int status = 0;
		try {
			// A null handle means all handles. On platforms other than Windows the requested state
			// goes straight to the library with handle 0.
			if (lshandle == null) {
				if (isWINDOWS) {
					// On Windows the native call always gets state 0, so the library's own timer
					// stays off, and the requested state is applied to the Java timers instead.
					// State 0 stops every registered timer and makes timers created later start
					// with flagAutoUpdate false. Any other state restarts every timer and runs an
					// Update() on each one at once.
					status = lsapiInstance.VLSdisableAutoTimer(0, 0);
					if (state == 0) {
						flagAutoUpdate = false;
						for (Iterator it = autoUpdateList.keySet().iterator(); it.hasNext();) {
							int key = ((Integer) it.next()).intValue();
							UpdateLicense ul = (UpdateLicense) autoUpdateList.get(key);
							if (ul != null)
								ul.stopRun();
						}
					}
					else {
						flagAutoUpdate = true;
						for (Iterator it = autoUpdateList.keySet().iterator(); it.hasNext();) {
							int key = ((Integer) it.next()).intValue();
							UpdateLicense ul = (UpdateLicense) autoUpdateList.get(key);
							if (ul != null) {
								ul.startRun();
								ul.Update();
							}
						}
					}
				}
				else
					status = lsapiInstance.VLSdisableAutoTimer(0, state);
			}
			else {
				// For a single handle on Windows, only that handle's timer is stopped or
				// restarted. flagAutoUpdate, which sets the start state of timers created later,
				// is left unchanged. A handle with no registered timer is skipped silently, while
				// the native call with state 0 still goes out.
				if (isWINDOWS) {
				status = lsapiInstance.VLSdisableAutoTimer(0, 0);
					if (state == 0) {
						UpdateLicense ul = (UpdateLicense) autoUpdateList.get(lshandle.handle.get());
						if (ul != null)
							ul.stopRun();
					}
					else {
						UpdateLicense ul = (UpdateLicense) autoUpdateList.get(lshandle.handle.get());
						if (ul != null) {
							ul.startRun();
							ul.Update();
						}
					}
				}
				else
					status = lsapiInstance.VLSdisableAutoTimer(lshandle.handle.get(), state);
			}
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSdisableAutoTimer");
		}
	}



	public int VLSsetTraceLevel(int trace_level)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSsetTraceLevel");

		int status = 0;
		try {
			status = lsapiInstance.VLSsetTraceLevel(trace_level);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSsetTraceLevel");
		}
	}



	public int VLSsetContactServer(String server_name)
	throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSsetContactServer");

		int status = 0;			
		try {
			status = lsapiInstance.VLSsetContactServer(server_name);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSsetContactServer");
		}
	}



	public int VLSgetServerList(NativeStringBuffer outBuf, int outBufSz) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetServerList");

		if (outBuf == null)
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter outBuf" + System.getProperty("line.separator") + ":VLSgetServerList");

		int status = 0;
		try {
			// outBufSz is passed unchanged; nothing here checks it against the buffer's real size.
			status = lsapiInstance.VLSgetServerList(outBuf.toPointer(), outBufSz);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetServerList");
		}
	}



	public int VLSinitServerList(String serverList, int option_flag) throws LicenseEnforcementException {
		if (lsapiInstance == null)
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSinitServerList");

		int status = 0;
		try {
			status = lsapiInstance.VLSinitServerList(serverList, option_flag);
			if (status != 0)
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			return status;
		}
		catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSinitServerList");
		}
	}

	public int VLSgetContactServer(NativeStringBuffer outBuf, int outBufSz) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSgetContactServer");
		}
        if(outBuf == null) {
                throw new LicenseEnforcementException(-1 ,"Error[-1]: API called with null value for parameter outBuf" + System.getProperty("line.separator") +":" + "VLSgetContactServer");
        }

		int status = 0;
		try {
			status = lsapiInstance.VLSgetContactServer(outBuf.toPointer(), outBufSz);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSgetContactServer");
		}
		return status;
	}
	
	public int VLSgetServerNameFromHandle(Handle32 lshandle, NativeStringBuffer outBuf,int outBufSz) throws LicenseEnforcementException{
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSgetServerNameFromHandle");
		}
        if(outBuf == null) {
                throw new LicenseEnforcementException(-1 ,"Error[-1]: API called with null value for parameter outBuf" + System.getProperty("line.separator") +":" + "VLSgetServerNameFromHandle");
        }
        if(lshandle == null) {
                throw new LicenseEnforcementException(-1 ,"Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") +":" + "VLSgetServerNameFromHandle");
        }

		int status = 0;
		try {
			// outBufSz is passed unchanged alongside the buffer.
			status = lsapiInstance.VLSgetServerNameFromHandle(lshandle.handle.get(), outBuf.toPointer(), outBufSz);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSgetServerNameFromHandle");
		}
		return status;
	}
	
	public int VLSerrorHandle(int errorHandle) throws LicenseEnforcementException{
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSerrorHandle");
		}

		int status = 0;
		try {
			status = lsapiInstance.VLSerrorHandle(errorHandle);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSerrorHandle");
		}
		return status;
	}
	
	public int VLSsetUserErrorFile(int msgFile, String filePath) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSsetUserErrorFile");
		}

		int status = 0;
		try {
			status = lsapiInstance.VLSsetUserErrorFile(msgFile, filePath);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSsetUserErrorFile");
		}
		return status;
	}
	
	public int VLSsetUserTraceFile(int msgFile, String filePath) throws LicenseEnforcementException{
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSsetUserTraceFile");
		}

		int status = 0;
		try {
			status = lsapiInstance.VLSsetUserTraceFile(msgFile, filePath);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSsetUserTraceFile");
		}
		return status;
	}
	
	public int VLSsetRemoteRenewalTime(String feature_name, String version , int renewal_time) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSsetRemoteRenewalTime");
		}

		int status = 0;
		try {
			status = lsapiInstance.VLSsetRemoteRenewalTime(feature_name, version, renewal_time);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSsetRemoteRenewalTime");
		}
		return status;
	}
	
	/**
	 * num_servers is in and out, and written back only on success.
	 */
	public int VLSdiscoverExt(String feature_name,String version,Object unused1, Int32Buffer num_servers,DiscoverInfo discoverInfo,
			int optionFlag,int sharing_crit,NativeStringBuffer vendor_list) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSdiscoverExt");
		}
		if(num_servers == null) {
			throw new LicenseEnforcementException(-1,
								"Error[-1]: API called with null value for parameter num_servers" + System.getProperty("line.separator") +":" + "VLSdiscoverExt");
		}
		if(discoverInfo == null) {
			throw new LicenseEnforcementException(-1, 
								"Error[-1]: API called with null value for parameter discoverInfo" + System.getProperty("line.separator") +":" + "VLSdiscoverExt");
		}
		if(vendor_list == null) {
			throw new LicenseEnforcementException(-1,
								"Error[-1]: API called with null value for parameter vendor_list" + System.getProperty("line.separator") +":" + "VLSdiscoverExt");
		}

		int status = 0;
		try {
			IntByReference servers = new IntByReference();
			servers.setValue(num_servers.get());
			// The third argument goes as NULL. discoverInfo and vendor_list are passed as buffers
			// the library fills.
			status = lsapiInstance.VLSdiscoverExt(feature_name, version, Pointer.NULL, servers,discoverInfo.toPointer()
												,optionFlag, sharing_crit, vendor_list.toPointer());
			if(status == 0)
			{
				num_servers.set(servers.getValue());
			}
			
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSdiscoverExt");
		}
		return status;
	}
	
	public int VLSdiscover(String feature_name,String version,Object unused1, int bufferSize,NativeStringBuffer server_names,
			int broadcastFlag,String vendor_list) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSdiscover");
		}
		if(server_names == null) {
			throw new LicenseEnforcementException(-1,
								"Error[-1]: API called with null value for parameter server_names" + System.getProperty("line.separator") +":" + "VLSdiscover");
		}
		int status = 0;
		try {
			// The third argument goes as NULL. vendor_list is passed as a plain string and may be
			// null.
			status = lsapiInstance.VLSdiscover(feature_name, version, Pointer.NULL, bufferSize, server_names.toPointer(),broadcastFlag, vendor_list );
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSdiscover");
		}
		return status;
	}
	
	public int VLSaddFeature(String license_string, Object unused1, Challenge unused2) throws LicenseEnforcementException{
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSaddFeature");
		}

		int status = 0;
		try {
			// Both extra arguments go to the library as NULL whatever the caller passes.
			status = lsapiInstance.VLSaddFeature(license_string, Pointer.NULL , Pointer.NULL);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSaddFeature");
		}
		return status;
	}
	
	public int VLSaddFeatureToFile(String license_string, Object unused1, Object unused2, Challenge unused3) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSaddFeatureToFile");
		}

		int status = 0;
		try {
			// All three extra arguments go to the library as NULL whatever the caller passes.
			status = lsapiInstance.VLSaddFeatureToFile(license_string, Pointer.NULL , Pointer.NULL, Pointer.NULL);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSaddFeatureToFile");
		}
		return status;
	}
	
	public int VLSdeleteFeature(String feature_name, String version, Object unused1, Challenge unused2) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSdeleteFeature");
		}

		int status = 0;
		try {
			// Both extra arguments go to the library as NULL whatever the caller passes.
			status = lsapiInstance.VLSdeleteFeature(feature_name, version, Pointer.NULL, Pointer.NULL);
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSdeleteFeature");
		}
		return status;
	}
	
	public int VLSdeleteFeatureExt(String feature_name, String version, Int32Buffer capacity, String log_comment, Challenge challenge, Object unused1,
			Object unused2) throws LicenseEnforcementException {
		int status = 0;

		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSdeleteFeatureExt");
		}

		// A null capacity is sent as a NULL pointer. Otherwise it is in and out, and written back
		// only on success.
		NativeLongByReference cap = new NativeLongByReference();
		try 
		{
			if(capacity != null)
			{
				cap.setValue(new NativeLong(capacity.get()));
			}
			else
			{
				cap = null;
			}
			// A null challenge is sent as a NULL pointer.
			if(challenge != null) 
			{
				status = lsapiInstance.VLSdeleteFeatureExt(feature_name, version, cap , log_comment, challenge.toPointer(), Pointer.NULL, Pointer.NULL);
			}
			else
			{
				status = lsapiInstance.VLSdeleteFeatureExt(feature_name, version, cap , log_comment, Pointer.NULL, Pointer.NULL, Pointer.NULL);
			}
			
			if(status == 0 && cap != null)
			{
				capacity.set(cap.getValue().intValue());
			}
			
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSdeleteFeatureExt");
		}
		
		return status;
	}
	
	public int VLSgetVersions(String feature_name, int bufferSize, NativeStringBuffer versionList, Object unused1) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSgetVersions");
		}
		if(versionList == null) {
			throw new LicenseEnforcementException(-1,
					"Error[-1]: API called with null value for parameter versionList" + System.getProperty("line.separator") +":" + "VLSgetVersions");
		}

		int status = 0;
		try {
			// bufferSize is passed unchanged; nothing here checks it against the buffer's real
			// size.
			status = lsapiInstance.VLSgetVersions(feature_name, bufferSize, versionList.toPointer(), Pointer.NULL );
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSgetVersions");
		}
		return status;
	}
	
	public int VLSgetCapacityList(String feature_name, String feature_version, Int32Buffer index, Int32Buffer bufferSize, NativeStringBuffer capacityList,
							String log_comment, Object unused2) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSgetCapacityList");
		}
		if(index == null) {
			throw new LicenseEnforcementException(-1,
					"Error[-1]: API called with null value for parameter index" + System.getProperty("line.separator") +":" + "VLSgetCapacityList");
		}
		if(bufferSize == null) {
			throw new LicenseEnforcementException(-1,
								"Error[-1]: API called with null value for parameter bufferSize" + System.getProperty("line.separator") +":" + "VLSgetCapacityList");
		}
		if(capacityList == null) {
			throw new LicenseEnforcementException(-1,
								"Error[-1]: API called with null value for parameter capacityList" + System.getProperty("line.separator") +":" + "VLSgetCapacityList");
		}
		int status = 0;
		try {
			// index and bufferSize are read as inputs to the call.
			IntByReference i = new IntByReference();
			i.setValue(index.get());
			NativeLongByReference size = new NativeLongByReference();
			size.setValue(new NativeLong(bufferSize.get()));
			if(capacityList == null)
			{
				status = lsapiInstance.VLSgetCapacityList(feature_name, feature_version, i, size, Pointer.NULL, log_comment, Pointer.NULL);
			}
			else
			{
				status = lsapiInstance.VLSgetCapacityList(feature_name, feature_version, i, size, capacityList.toPointer(), log_comment, Pointer.NULL);
			}
			
			if(status == 0 && capacityList == null)
			{
				index.set(i.getValue());
				bufferSize.set(size.getValue().intValue());
			}
			
			
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSgetCapacityList");
		}
		return status;
	}
	
	public int VLSgetHandleInfo(Handle32 lshandle, ClientInfo client_info) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSgetHandleInfo");
		}
		if(lshandle == null) {
			throw new LicenseEnforcementException(-1,
					"Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") +":" + "VLSgetHandleInfo");
		}
		if(client_info == null) {
			throw new LicenseEnforcementException(-1,
					"Error[-1]: API called with null value for parameter client_info" + System.getProperty("line.separator") +":" + "VLSgetHandleInfo");
		}
		int status = 0;
		try {
			// The caller's ClientInfo is passed directly here, while VLSgetClientInfo picks a
			// platform layout and copies.
			status = lsapiInstance.VLSgetHandleInfo(lshandle.handle.get(), client_info.toPointer());
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSgetHandleInfo");
		}
		return status;
	}
	
	public int VLSgetClientInfo(String feature_name, String version, int index, Object unused1, ClientInfo client_info) throws LicenseEnforcementException {
		if (lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:" + "VLSgetClientInfo");
		}
		if(client_info == null) {
			throw new LicenseEnforcementException(-1,
					"Error[-1]: API called with null value for parameter client_info" + System.getProperty("line.separator") +":" + "VLSgetClientInfo");
		}
		int status = 0;
		try 
		{
			// is64bit comes from the JVM's sun.arch.data.model, not from the OS. A 32-bit JVM on a
			// 64-bit OS uses the 32-bit layouts, which matches the 32-bit library it loads. Here
			// 64-bit Windows uses ClientInfo64W, other 64-bit platforms ClientInfo64, and all
			// 32-bit JVMs ClientInfo32.
			if(is64bit) 
			{
				if(isWINDOWS)
				{
					ClientInfo64W info = new ClientInfo64W();
					// structSz is set to the size of the layout being passed, before the call.
					info.structSz.set(info.size());
					status = lsapiInstance.VLSgetClientInfo(feature_name, version, index, Pointer.NULL, info.toPointer());
					// The copy runs before the status is checked, so client_info is overwritten
					// even when the call fails.
					CopyClientInfo(client_info, info);
				}
				else
				{
					ClientInfo64 info = new ClientInfo64();
					info.structSz.set(info.size());
					status = lsapiInstance.VLSgetClientInfo(feature_name, version, index, Pointer.NULL, info.toPointer());
					CopyClientInfo(client_info, info);
				}
			} 
			else
			{
				ClientInfo32 info = new ClientInfo32();
				info.structSz.set(info.size());
				status = lsapiInstance.VLSgetClientInfo(feature_name, version, index, Pointer.NULL, info.toPointer());
				CopyClientInfo(client_info, info);
			}
			
			if (0 != status) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":" + "VLSgetClientInfo");
		}
		return status;
	}

    private void CopyClientInfo(ClientInfo client_info, ClientInfo32 info){
		client_info.user_name.set(info.user_name.get());
		client_info.host_id.set(info.host_id.get());
		client_info.group.set(info.group.get());
		client_info.start_time.set(info.start_time.get());
		client_info.hold_time.set(info.hold_time.get());
		client_info.end_time.set(info.end_time.get());
		client_info.key_id.set(info.key_id.get());
		client_info.host_name.set(info.host_name.get());
		client_info.x_display_name.set(info.x_display_name.get());
		client_info.shared_id_name.set(info.shared_id_name.get());
		client_info.num_units.set(info.num_units.get());
		client_info.q_wait_time.set(info.q_wait_time.get());
		client_info.is_holding.set(info.is_holding.get());
		client_info.is_sharing.set(info.is_sharing.get());
		client_info.is_commuted.set(info.is_commuted.get());
		client_info.structSz.set(info.structSz.get());
		client_info.team_capacity.set(info.team_capacity.get());
		client_info.total_resv_team_capacity.set(info.total_resv_team_capacity.get());
		client_info.reserved_team_capacity_in_use.set(info.reserved_team_capacity_in_use.get());
		client_info.unreserved_team_capacity_in_use.set(info.unreserved_team_capacity_in_use.get());
		client_info.user_capacity_from_reserved.set(info.user_capacity_from_reserved.get());
		client_info.user_capacity_from_unreserved.set(info.user_capacity_from_unreserved.get());
		client_info.total_team_tokens_resv.set(info.total_team_tokens_resv.get());
		client_info.reserved_team_tokens_in_use.set(info.reserved_team_tokens_in_use.get());
		client_info.unreserved_team_tokens_in_use.set(info.unreserved_team_tokens_in_use.get());
	}

	private void CopyClientInfo(ClientInfo client_info, ClientInfo64 info){
		client_info.user_name.set(info.user_name.get());
		client_info.host_id.set(info.host_id.get());
		client_info.group.set(info.group.get());
		client_info.start_time.set(info.start_time.get());
		client_info.hold_time.set(info.hold_time.get());
		client_info.end_time.set(info.end_time.get());
		client_info.key_id.set(info.key_id.get());
		client_info.host_name.set(info.host_name.get());
		client_info.x_display_name.set(info.x_display_name.get());
		client_info.shared_id_name.set(info.shared_id_name.get());
		client_info.num_units.set(info.num_units.get());
		client_info.q_wait_time.set(info.q_wait_time.get());
		client_info.is_holding.set(info.is_holding.get());
		client_info.is_sharing.set(info.is_sharing.get());
		client_info.is_commuted.set(info.is_commuted.get());
		client_info.structSz.set(info.structSz.get());
		client_info.team_capacity.set(info.team_capacity.get());
		client_info.total_resv_team_capacity.set(info.total_resv_team_capacity.get());
		client_info.reserved_team_capacity_in_use.set(info.reserved_team_capacity_in_use.get());
		client_info.unreserved_team_capacity_in_use.set(info.unreserved_team_capacity_in_use.get());
		client_info.user_capacity_from_reserved.set(info.user_capacity_from_reserved.get());
		client_info.user_capacity_from_unreserved.set(info.user_capacity_from_unreserved.get());
		client_info.total_team_tokens_resv.set(info.total_team_tokens_resv.get());
		client_info.reserved_team_tokens_in_use.set(info.reserved_team_tokens_in_use.get());
		client_info.unreserved_team_tokens_in_use.set(info.unreserved_team_tokens_in_use.get());
	}

	private void CopyClientInfo(ClientInfo client_info, ClientInfo64W info){
		client_info.user_name.set(info.user_name.get());
		client_info.host_id.set(info.host_id.get());
		client_info.group.set(info.group.get());
		client_info.start_time.set(info.start_time.get());
		client_info.hold_time.set(info.hold_time.get());
		client_info.end_time.set(info.end_time.get());
		client_info.key_id.set(info.key_id.get());
		client_info.host_name.set(info.host_name.get());
		client_info.x_display_name.set(info.x_display_name.get());
		client_info.shared_id_name.set(info.shared_id_name.get());
		client_info.num_units.set(info.num_units.get());
		client_info.q_wait_time.set(info.q_wait_time.get());
		client_info.is_holding.set(info.is_holding.get());
		client_info.is_sharing.set(info.is_sharing.get());
		client_info.is_commuted.set(info.is_commuted.get());
		client_info.structSz.set(info.structSz.get());
		client_info.team_capacity.set(info.team_capacity.get());
		client_info.total_resv_team_capacity.set(info.total_resv_team_capacity.get());
		client_info.reserved_team_capacity_in_use.set(info.reserved_team_capacity_in_use.get());
		client_info.unreserved_team_capacity_in_use.set(info.unreserved_team_capacity_in_use.get());
		client_info.user_capacity_from_reserved.set(info.user_capacity_from_reserved.get());
		client_info.user_capacity_from_unreserved.set(info.user_capacity_from_unreserved.get());
		client_info.total_team_tokens_resv.set(info.total_team_tokens_resv.get());
		client_info.reserved_team_tokens_in_use.set(info.reserved_team_tokens_in_use.get());
		client_info.unreserved_team_tokens_in_use.set(info.unreserved_team_tokens_in_use.get());
	}

    /**
     * Fetches client information into the given ClientInfo structure, using the
     * native structure layout that matches the current platform.
     *
     * @param feature_name   Feature name
     * @param version        Feature version
     * @param capacity       Capacity passed to and returned from the library (can be null)
     * @param context        Index of the client
     * @param log_comment    Log comment
     * @param extref         Not used; NULL is passed to the library
     * @param client_info    Receives the client information
     * @return Returns 0
     * @throws LicenseEnforcementException if the library is not initialized or the call fails
     */
    public int VLSgetClientInfoExt(String feature_name, String version, Int32Buffer capacity, int context, String log_comment, Object extref, ClientInfo client_info) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetClientInfoExt");
        }
        if (client_info == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter client_info" + System.getProperty("line.separator") + ":VLSgetClientInfoExt");
        }
        int status = 0;
        try {
            NativeLongByReference cap = new NativeLongByReference();
            if (capacity != null) {
                cap.setValue(new NativeLong(capacity.get()));
            } else {
                cap = null;
            }
            // Same layout choice as VLSgetClientInfo, but structSz is not filled in. capacity is
            // in and out: a null capacity goes as a NULL pointer, and the value is written back
            // only on success.
            if (is64bit) {
                if (isWINDOWS) {
                    ClientInfo64W info = new ClientInfo64W();
                    status = lsapiInstance.VLSgetClientInfoExt(feature_name, version, cap, context, log_comment, Pointer.NULL, info.toPointer());
                    CopyClientInfo(client_info, info);
                } else {
                    ClientInfo64 info = new ClientInfo64();
                    status = lsapiInstance.VLSgetClientInfoExt(feature_name, version, cap, context, log_comment, Pointer.NULL, info.toPointer());
                    CopyClientInfo(client_info, info);
                }
            } else {
                ClientInfo32 info = new ClientInfo32();
                status = lsapiInstance.VLSgetClientInfoExt(feature_name, version, cap, context, log_comment, Pointer.NULL, info.toPointer());
                CopyClientInfo(client_info, info);
            }
            if (status == 0 && capacity != null) {
                capacity.set(cap.getValue().intValue());
            }
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
            }
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetClientInfoExt");
        }
        return status;
    }

    /**
     * Fetches queued client information into the given QueueClientInfo structure.
     *
     * @param feature_name Feature name
     * @param version      Feature version
     * @param context      Index of the queued client
     * @param extref       Not used; NULL is passed to the library
     * @param client_info  Receives the queued client information
     * @return Returns 0
     * @throws LicenseEnforcementException if the library is not initialized or the call fails
     */
    public int VLSgetQueuedClientInfo(String feature_name, String version, int context, Object extref, QueueClientInfo client_info) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetQueuedClientInfo");
        }
        if (client_info == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter client_info" + System.getProperty("line.separator") + ":VLSgetQueuedClientInfo");
        }
        int status = 0;
        try {
            // The caller's QueueClientInfo is passed directly, with no layout choice.
            status = lsapiInstance.VLSgetQueuedClientInfo(feature_name, version, context, Pointer.NULL, client_info.toPointer());
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
            }
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetQueuedClientInfo");
        }
        return status;
    }

    /**
     * Get specified feature information. The native structure layout is chosen
     * from the library version (a major version above 8 or a minor version above 3
     * uses the newer layout) and the platform.
     *
     * @param feature_name Feature name
     * @param version      Feature version
     * @param context      Index of the feature
     * @param extref       Not used; NULL is passed to the library
     * @param feature_info Receives the feature information
     * @return Completion status
     * @throws LicenseEnforcementException if the library is not initialized or the call fails
     */
    public int VLSgetFeatureInfo(String feature_name, String version, int context, Object extref, FeatureInfo feature_info) throws LicenseEnforcementException {
        boolean RMS840Lib = false;
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetFeatureInfo");
        }
        if (feature_info == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter feature_info" + System.getProperty("line.separator") + ":VLSgetFeatureInfo");
        }
        int status = 0;
        try {
            // The library version string is split on '.', and the first two parts are parsed as
            // ints. The newer layout is used when the major part is above 8 or the minor part is
            // above 3. So "8.4.0" and "9.0" take the newer layout, "8.3.1" the older one, and any
            // minor part above 3 qualifies whatever the major part is. A version with fewer than
            // two parts, or a non-numeric part, throws from StringTokenizer or parseInt, and that
            // surfaces as this method's exception.
            try {
                LibVersionInfo libInfo = new LibVersionInfo();
                status = VLSgetLibInfo(libInfo);
                if (status == 0) {
                    String libVersion = new String(libInfo.szVersion.get());
                    StringTokenizer st = new StringTokenizer(libVersion, ".");
                    int major = Integer.parseInt(st.nextToken());
                    int minor = Integer.parseInt(st.nextToken());
                    if (major > 8 || minor > 3) {
                        RMS840Lib = true;
                    }
                }
            } catch (LicenseEnforcementException e) {
                // VLSgetLibInfo throws before assigning status, so a version lookup failure is
                // reported here with status 0.
                throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetFeatureInfo");
            }
            // 64-bit non-Windows JVMs use the 64 layouts. Windows at either width, and every
            // 32-bit JVM, use the 32 layouts. The 830 copies carry no vm_detection, so with an
            // older library that field of feature_info keeps its previous value.
            if (!RMS840Lib) {
                if (!isWINDOWS && is64bit) {
                    FeatureInfo64830 finfo = new FeatureInfo64830();
                    finfo.structSz.set(finfo.size());
                    status = lsapiInstance.VLSgetFeatureInfo(feature_name, version, context, Pointer.NULL, finfo.toPointer());
                    // The copy happens before the status check, so feature_info is filled even
                    // when the call fails.
                    CopyFeatureInfo(feature_info, finfo);
                } else {
                    FeatureInfo32830 finfo = new FeatureInfo32830();
                    finfo.structSz.set(finfo.size());
                    status = lsapiInstance.VLSgetFeatureInfo(feature_name, version, context, Pointer.NULL, finfo.toPointer());
                    CopyFeatureInfo(feature_info, finfo);
                }
            } else {
                if (!isWINDOWS && is64bit) {
                    FeatureInfo64 finfo = new FeatureInfo64();
                    finfo.structSz.set(finfo.size());
                    status = lsapiInstance.VLSgetFeatureInfo(feature_name, version, context, Pointer.NULL, finfo.toPointer());
                    CopyFeatureInfo(feature_info, finfo);
                } else {
                    FeatureInfo32 finfo = new FeatureInfo32();
                    finfo.structSz.set(finfo.size());
                    status = lsapiInstance.VLSgetFeatureInfo(feature_name, version, context, Pointer.NULL, finfo.toPointer());
                    CopyFeatureInfo(feature_info, finfo);
                }
            }
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
            }
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetFeatureInfo");
        }
        return status;
    }

    /**
     * Copies the older 32-bit layout field by field. It has no vm_detection, so the caller's value
     * for that field is left unchanged.
     */
    private void CopyFeatureInfo(FeatureInfo FEATUREINFO, FeatureInfo32830 featureInfo) {
        FEATUREINFO.structSz.set(featureInfo.structSz.get());
        FEATUREINFO.feature_name.set(featureInfo.feature_name.get());
        FEATUREINFO.version.set(featureInfo.version.get());
        FEATUREINFO.lic_type.set(featureInfo.lic_type.get());
        FEATUREINFO.trial_days_count.set(featureInfo.trial_days_count.get());
        FEATUREINFO.birth_day.set(featureInfo.birth_day.get());
        FEATUREINFO.death_day.set(featureInfo.death_day.get());
        FEATUREINFO.num_licenses.set(featureInfo.num_licenses.get());
        FEATUREINFO.total_resv.set(featureInfo.total_resv.get());
        FEATUREINFO.lic_from_resv.set(featureInfo.lic_from_resv.get());
        FEATUREINFO.qlic_from_resv.set(featureInfo.qlic_from_resv.get());
        FEATUREINFO.lic_from_free_pool.set(featureInfo.lic_from_free_pool.get());
        FEATUREINFO.qlic_from_free_pool.set(featureInfo.qlic_from_free_pool.get());
        FEATUREINFO.is_node_locked.set(featureInfo.is_node_locked.get());
        FEATUREINFO.concurrency.set(featureInfo.concurrency.get());
        FEATUREINFO.sharing_crit.set(featureInfo.sharing_crit.get());
        FEATUREINFO.locking_crit.set(featureInfo.locking_crit.get());
        FEATUREINFO.holding_crit.set(featureInfo.holding_crit.get());
        FEATUREINFO.num_subnets.set(featureInfo.num_subnets.get());
        FEATUREINFO.site_license_info.set(featureInfo.site_license_info.get());
        FEATUREINFO.hold_time.set(featureInfo.hold_time.get());
        FEATUREINFO.meter_value.set(featureInfo.meter_value.get());
        FEATUREINFO.vendor_info.set(featureInfo.vendor_info.get());
        FEATUREINFO.cl_lock_info.set(featureInfo.cl_lock_info.get());
        FEATUREINFO.key_life_time.set(featureInfo.key_life_time.get());
        FEATUREINFO.sharing_limit.set(featureInfo.sharing_limit.get());
        FEATUREINFO.soft_num_licenses.set(featureInfo.soft_num_licenses.get());
        FEATUREINFO.is_standalone.set(featureInfo.is_standalone.get());
        FEATUREINFO.check_time_tamper.set(featureInfo.check_time_tamper.get());
        FEATUREINFO.is_additive.set(featureInfo.is_additive.get());
        FEATUREINFO.isRedundant.set(featureInfo.isRedundant.get());
        FEATUREINFO.majority_rule.set(featureInfo.majority_rule.get());
        FEATUREINFO.num_servers.set(featureInfo.num_servers.get());
        FEATUREINFO.isCommuter.set(featureInfo.isCommuter.get());
        FEATUREINFO.log_encrypt_level.set(featureInfo.log_encrypt_level.get());
        FEATUREINFO.elan_key_flag.set(featureInfo.elan_key_flag.get());
        FEATUREINFO.conversion_time.set(featureInfo.conversion_time.get());
        FEATUREINFO.avg_queue_time.set(featureInfo.avg_queue_time.get());
        FEATUREINFO.queue_length.set(featureInfo.queue_length.get());
        FEATUREINFO.tot_lic_reqd.set(featureInfo.tot_lic_reqd.get());
        FEATUREINFO.isELMEnabled.set(featureInfo.isELMEnabled.get());
        FEATUREINFO.commuted_keys.set(featureInfo.commuted_keys.get());
        FEATUREINFO.commuter_keys_left.set(featureInfo.commuter_keys_left.get());
        FEATUREINFO.server_locking_info.set(featureInfo.server_locking_info.get());
        FEATUREINFO.capacity_flag.set(featureInfo.capacity_flag.get());
        FEATUREINFO.capacity.set(featureInfo.capacity.get());
        FEATUREINFO.total_resv_capacity.set(featureInfo.total_resv_capacity.get());
        FEATUREINFO.in_use_capacity_from_reserved.set(featureInfo.in_use_capacity_from_reserved.get());
        FEATUREINFO.in_use_capacity_from_unreserved.set(featureInfo.in_use_capacity_from_unreserved.get());
        FEATUREINFO.commuter_max_checkout_days.set(featureInfo.commuter_max_checkout_days.get());
        FEATUREINFO.grace_period_flag.set(featureInfo.grace_period_flag.get());
        FEATUREINFO.grace_period_calendar_days.set(featureInfo.grace_period_calendar_days.get());
        FEATUREINFO.grace_period_elapsed_hours.set(featureInfo.grace_period_elapsed_hours.get());
        FEATUREINFO.overdraft_flag.set(featureInfo.overdraft_flag.get());
        FEATUREINFO.overdraft_hours.set(featureInfo.overdraft_hours.get());
        FEATUREINFO.overdraft_users.set(featureInfo.overdraft_users.get());
        FEATUREINFO.overdraft_users_in_use.set(featureInfo.overdraft_users_in_use.get());
        FEATUREINFO.local_request_lockcrit_flag.set(featureInfo.local_request_lockcrit_flag.get());
        FEATUREINFO.local_request_lockcrit_required.set(featureInfo.local_request_lockcrit_required.get());
        FEATUREINFO.local_request_lockcrit_float.set(featureInfo.local_request_lockcrit_float.get());
        FEATUREINFO.local_request_lockcrit_min_num.set(featureInfo.local_request_lockcrit_min_num.get());
        FEATUREINFO.isGraceLicense.set(featureInfo.isGraceLicense.get());
        FEATUREINFO.license_version.set(featureInfo.license_version.get());
        FEATUREINFO.plain_vendor_info.set(featureInfo.plain_vendor_info.get());
        FEATUREINFO.trial_elapsed_hours.set(featureInfo.trial_elapsed_hours.get());
        FEATUREINFO.trial_execution_count.set(featureInfo.trial_execution_count.get());
        FEATUREINFO.trial_calendar_period_left.set(featureInfo.trial_calendar_period_left.get());
        FEATUREINFO.trial_elapsed_period_left.set(featureInfo.trial_elapsed_period_left.get());
        FEATUREINFO.trial_executions_left.set(featureInfo.trial_executions_left.get());
        FEATUREINFO.trial_current_status.set(featureInfo.trial_current_status.get());
    }

    /**
     * Copies the older 64-bit layout; as with the 32-bit one, vm_detection is not touched.
     */
    private void CopyFeatureInfo(FeatureInfo FEATUREINFO, FeatureInfo64830 featureInfo) {
        FEATUREINFO.structSz.set(featureInfo.structSz.get());
        FEATUREINFO.feature_name.set(featureInfo.feature_name.get());
        FEATUREINFO.version.set(featureInfo.version.get());
        FEATUREINFO.lic_type.set(featureInfo.lic_type.get());
        FEATUREINFO.trial_days_count.set(featureInfo.trial_days_count.get());
        FEATUREINFO.birth_day.set(featureInfo.birth_day.get());
        FEATUREINFO.death_day.set(featureInfo.death_day.get());
        FEATUREINFO.num_licenses.set(featureInfo.num_licenses.get());
        FEATUREINFO.total_resv.set(featureInfo.total_resv.get());
        FEATUREINFO.lic_from_resv.set(featureInfo.lic_from_resv.get());
        FEATUREINFO.qlic_from_resv.set(featureInfo.qlic_from_resv.get());
        FEATUREINFO.lic_from_free_pool.set(featureInfo.lic_from_free_pool.get());
        FEATUREINFO.qlic_from_free_pool.set(featureInfo.qlic_from_free_pool.get());
        FEATUREINFO.is_node_locked.set(featureInfo.is_node_locked.get());
        FEATUREINFO.concurrency.set(featureInfo.concurrency.get());
        FEATUREINFO.sharing_crit.set(featureInfo.sharing_crit.get());
        FEATUREINFO.locking_crit.set(featureInfo.locking_crit.get());
        FEATUREINFO.holding_crit.set(featureInfo.holding_crit.get());
        FEATUREINFO.num_subnets.set(featureInfo.num_subnets.get());
        FEATUREINFO.site_license_info.set(featureInfo.site_license_info.get());
        FEATUREINFO.hold_time.set(featureInfo.hold_time.get());
        FEATUREINFO.meter_value.set(featureInfo.meter_value.get());
        FEATUREINFO.vendor_info.set(featureInfo.vendor_info.get());
        FEATUREINFO.cl_lock_info.set(featureInfo.cl_lock_info.get());
        FEATUREINFO.key_life_time.set(featureInfo.key_life_time.get());
        FEATUREINFO.sharing_limit.set(featureInfo.sharing_limit.get());
        FEATUREINFO.soft_num_licenses.set(featureInfo.soft_num_licenses.get());
        FEATUREINFO.is_standalone.set(featureInfo.is_standalone.get());
        FEATUREINFO.check_time_tamper.set(featureInfo.check_time_tamper.get());
        FEATUREINFO.is_additive.set(featureInfo.is_additive.get());
        FEATUREINFO.isRedundant.set(featureInfo.isRedundant.get());
        FEATUREINFO.majority_rule.set(featureInfo.majority_rule.get());
        FEATUREINFO.num_servers.set(featureInfo.num_servers.get());
        FEATUREINFO.isCommuter.set(featureInfo.isCommuter.get());
        FEATUREINFO.log_encrypt_level.set(featureInfo.log_encrypt_level.get());
        FEATUREINFO.elan_key_flag.set(featureInfo.elan_key_flag.get());
        FEATUREINFO.conversion_time.set(featureInfo.conversion_time.get());
        FEATUREINFO.avg_queue_time.set(featureInfo.avg_queue_time.get());
        FEATUREINFO.queue_length.set(featureInfo.queue_length.get());
        FEATUREINFO.tot_lic_reqd.set(featureInfo.tot_lic_reqd.get());
        FEATUREINFO.isELMEnabled.set(featureInfo.isELMEnabled.get());
        FEATUREINFO.commuted_keys.set(featureInfo.commuted_keys.get());
        FEATUREINFO.commuter_keys_left.set(featureInfo.commuter_keys_left.get());
        FEATUREINFO.server_locking_info.set(featureInfo.server_locking_info.get());
        FEATUREINFO.capacity_flag.set(featureInfo.capacity_flag.get());
        FEATUREINFO.capacity.set(featureInfo.capacity.get());
        FEATUREINFO.total_resv_capacity.set(featureInfo.total_resv_capacity.get());
        FEATUREINFO.in_use_capacity_from_reserved.set(featureInfo.in_use_capacity_from_reserved.get());
        FEATUREINFO.in_use_capacity_from_unreserved.set(featureInfo.in_use_capacity_from_unreserved.get());
        FEATUREINFO.commuter_max_checkout_days.set(featureInfo.commuter_max_checkout_days.get());
        FEATUREINFO.grace_period_flag.set(featureInfo.grace_period_flag.get());
        FEATUREINFO.grace_period_calendar_days.set(featureInfo.grace_period_calendar_days.get());
        FEATUREINFO.grace_period_elapsed_hours.set(featureInfo.grace_period_elapsed_hours.get());
        FEATUREINFO.overdraft_flag.set(featureInfo.overdraft_flag.get());
        FEATUREINFO.overdraft_hours.set(featureInfo.overdraft_hours.get());
        FEATUREINFO.overdraft_users.set(featureInfo.overdraft_users.get());
        FEATUREINFO.overdraft_users_in_use.set(featureInfo.overdraft_users_in_use.get());
        FEATUREINFO.local_request_lockcrit_flag.set(featureInfo.local_request_lockcrit_flag.get());
        FEATUREINFO.local_request_lockcrit_required.set(featureInfo.local_request_lockcrit_required.get());
        FEATUREINFO.local_request_lockcrit_float.set(featureInfo.local_request_lockcrit_float.get());
        FEATUREINFO.local_request_lockcrit_min_num.set(featureInfo.local_request_lockcrit_min_num.get());
        FEATUREINFO.isGraceLicense.set(featureInfo.isGraceLicense.get());
        FEATUREINFO.license_version.set(featureInfo.license_version.get());
        FEATUREINFO.plain_vendor_info.set(featureInfo.plain_vendor_info.get());
        FEATUREINFO.trial_elapsed_hours.set(featureInfo.trial_elapsed_hours.get());
        FEATUREINFO.trial_execution_count.set(featureInfo.trial_execution_count.get());
        FEATUREINFO.trial_calendar_period_left.set(featureInfo.trial_calendar_period_left.get());
        FEATUREINFO.trial_elapsed_period_left.set(featureInfo.trial_elapsed_period_left.get());
        FEATUREINFO.trial_executions_left.set(featureInfo.trial_executions_left.get());
        FEATUREINFO.trial_current_status.set(featureInfo.trial_current_status.get());
    }
	
	/**
	 * Copies the newer 32-bit layout, including vm_detection.
	 */
	private void CopyFeatureInfo(FeatureInfo FEATUREINFO, FeatureInfo32 featureInfo)
	{
		FEATUREINFO.structSz.set(featureInfo.structSz.get());
		FEATUREINFO.feature_name.set(featureInfo.feature_name.get());
		FEATUREINFO.version.set(featureInfo.version.get());
		FEATUREINFO.lic_type.set(featureInfo.lic_type.get());
		FEATUREINFO.trial_days_count.set(featureInfo.trial_days_count.get());
		FEATUREINFO.birth_day.set(featureInfo.birth_day.get());
		FEATUREINFO.death_day.set(featureInfo.death_day.get());
		FEATUREINFO.num_licenses.set(featureInfo.num_licenses.get());
		FEATUREINFO.total_resv.set(featureInfo.total_resv.get());
		FEATUREINFO.lic_from_resv.set(featureInfo.lic_from_resv.get());
		FEATUREINFO.qlic_from_resv.set(featureInfo.qlic_from_resv.get());
		FEATUREINFO.lic_from_free_pool.set(featureInfo.lic_from_free_pool.get());
		FEATUREINFO.qlic_from_free_pool.set(featureInfo.qlic_from_free_pool.get());
		FEATUREINFO.is_node_locked.set(featureInfo.is_node_locked.get());
		FEATUREINFO.concurrency.set(featureInfo.concurrency.get());
		FEATUREINFO.sharing_crit.set(featureInfo.sharing_crit.get());
		FEATUREINFO.locking_crit.set(featureInfo.locking_crit.get());
		FEATUREINFO.holding_crit.set(featureInfo.holding_crit.get());
		FEATUREINFO.num_subnets.set(featureInfo.num_subnets.get());
		FEATUREINFO.site_license_info.set(featureInfo.site_license_info.get());
		FEATUREINFO.hold_time.set(featureInfo.hold_time.get());
		FEATUREINFO.meter_value.set(featureInfo.meter_value.get());
		FEATUREINFO.vendor_info.set(featureInfo.vendor_info.get());
		FEATUREINFO.cl_lock_info.set(featureInfo.cl_lock_info.get());
		FEATUREINFO.key_life_time.set(featureInfo.key_life_time.get());
		FEATUREINFO.sharing_limit.set(featureInfo.sharing_limit.get());
		FEATUREINFO.soft_num_licenses.set(featureInfo.soft_num_licenses.get());
		FEATUREINFO.is_standalone.set(featureInfo.is_standalone.get());
		FEATUREINFO.check_time_tamper.set(featureInfo.check_time_tamper.get());
		FEATUREINFO.is_additive.set(featureInfo.is_additive.get());
		FEATUREINFO.isRedundant.set(featureInfo.isRedundant.get());
		FEATUREINFO.majority_rule.set(featureInfo.majority_rule.get());
		FEATUREINFO.num_servers.set(featureInfo.num_servers.get());
		FEATUREINFO.isCommuter.set(featureInfo.isCommuter.get());
		FEATUREINFO.log_encrypt_level.set(featureInfo.log_encrypt_level.get());
		FEATUREINFO.elan_key_flag.set(featureInfo.elan_key_flag.get());
		FEATUREINFO.conversion_time.set(featureInfo.conversion_time.get());
		FEATUREINFO.avg_queue_time.set(featureInfo.avg_queue_time.get());
		FEATUREINFO.queue_length.set(featureInfo.queue_length.get());
		FEATUREINFO.tot_lic_reqd.set(featureInfo.tot_lic_reqd.get());
		FEATUREINFO.isELMEnabled.set(featureInfo.isELMEnabled.get());

		FEATUREINFO.commuted_keys.set(featureInfo.commuted_keys.get());
		FEATUREINFO.commuter_keys_left.set(featureInfo.commuter_keys_left.get());

		FEATUREINFO.server_locking_info.set(featureInfo.server_locking_info.get());
		FEATUREINFO.capacity_flag.set(featureInfo.capacity_flag.get());
		FEATUREINFO.capacity.set(featureInfo.capacity.get());
		FEATUREINFO.total_resv_capacity.set(featureInfo.total_resv_capacity.get());
		FEATUREINFO.in_use_capacity_from_reserved.set(featureInfo.in_use_capacity_from_reserved.get());
		FEATUREINFO.in_use_capacity_from_unreserved.set(featureInfo.in_use_capacity_from_unreserved.get());
		FEATUREINFO.commuter_max_checkout_days.set(featureInfo.commuter_max_checkout_days.get());
		FEATUREINFO.grace_period_flag.set(featureInfo.grace_period_flag.get());
		FEATUREINFO.grace_period_calendar_days.set(featureInfo.grace_period_calendar_days.get());
		FEATUREINFO.grace_period_elapsed_hours.set(featureInfo.grace_period_elapsed_hours.get());
		FEATUREINFO.overdraft_flag.set(featureInfo.overdraft_flag.get());
		FEATUREINFO.overdraft_hours.set(featureInfo.overdraft_hours.get());
		FEATUREINFO.overdraft_users.set(featureInfo.overdraft_users.get());
		FEATUREINFO.overdraft_users_in_use.set(featureInfo.overdraft_users_in_use.get());
		FEATUREINFO.local_request_lockcrit_flag.set(featureInfo.local_request_lockcrit_flag.get());
		FEATUREINFO.local_request_lockcrit_required.set(featureInfo.local_request_lockcrit_required.get());
		FEATUREINFO.local_request_lockcrit_float.set(featureInfo.local_request_lockcrit_float.get());
		FEATUREINFO.local_request_lockcrit_min_num.set(featureInfo.local_request_lockcrit_min_num.get());
		FEATUREINFO.isGraceLicense.set(featureInfo.isGraceLicense.get());
		FEATUREINFO.license_version.set(featureInfo.license_version.get());

		FEATUREINFO.plain_vendor_info.set(featureInfo.plain_vendor_info.get());
		FEATUREINFO.trial_elapsed_hours.set(featureInfo.trial_elapsed_hours.get());
		FEATUREINFO.trial_execution_count.set(featureInfo.trial_execution_count.get());
		FEATUREINFO.trial_calendar_period_left.set(featureInfo.trial_calendar_period_left.get());
		FEATUREINFO.trial_elapsed_period_left.set(featureInfo.trial_elapsed_period_left.get());
		FEATUREINFO.trial_executions_left.set(featureInfo.trial_executions_left.get());
		FEATUREINFO.trial_current_status.set(featureInfo.trial_current_status.get());

		FEATUREINFO.vm_detection.set(featureInfo.vm_detection.get());
		

	}

	/**
	 * Copies the newer 64-bit layout, including vm_detection.
	 */
	private void CopyFeatureInfo(FeatureInfo FEATUREINFO, FeatureInfo64 featureInfo)
	{
		FEATUREINFO.structSz.set(featureInfo.structSz.get());
		FEATUREINFO.feature_name.set(featureInfo.feature_name.get());
		FEATUREINFO.version.set(featureInfo.version.get());
		FEATUREINFO.lic_type.set(featureInfo.lic_type.get());
		FEATUREINFO.trial_days_count.set(featureInfo.trial_days_count.get());
		FEATUREINFO.birth_day.set(featureInfo.birth_day.get());
		FEATUREINFO.death_day.set(featureInfo.death_day.get());
		FEATUREINFO.num_licenses.set(featureInfo.num_licenses.get());
		FEATUREINFO.total_resv.set(featureInfo.total_resv.get());
		FEATUREINFO.lic_from_resv.set(featureInfo.lic_from_resv.get());
		FEATUREINFO.qlic_from_resv.set(featureInfo.qlic_from_resv.get());
		FEATUREINFO.lic_from_free_pool.set(featureInfo.lic_from_free_pool.get());
		FEATUREINFO.qlic_from_free_pool.set(featureInfo.qlic_from_free_pool.get());
		FEATUREINFO.is_node_locked.set(featureInfo.is_node_locked.get());
		FEATUREINFO.concurrency.set(featureInfo.concurrency.get());
		FEATUREINFO.sharing_crit.set(featureInfo.sharing_crit.get());
		FEATUREINFO.locking_crit.set(featureInfo.locking_crit.get());
		FEATUREINFO.holding_crit.set(featureInfo.holding_crit.get());
		FEATUREINFO.num_subnets.set(featureInfo.num_subnets.get());
		FEATUREINFO.site_license_info.set(featureInfo.site_license_info.get());
		FEATUREINFO.hold_time.set(featureInfo.hold_time.get());
		FEATUREINFO.meter_value.set(featureInfo.meter_value.get());
		FEATUREINFO.vendor_info.set(featureInfo.vendor_info.get());
		FEATUREINFO.cl_lock_info.set(featureInfo.cl_lock_info.get());
		FEATUREINFO.key_life_time.set(featureInfo.key_life_time.get());
		FEATUREINFO.sharing_limit.set(featureInfo.sharing_limit.get());
		FEATUREINFO.soft_num_licenses.set(featureInfo.soft_num_licenses.get());
		FEATUREINFO.is_standalone.set(featureInfo.is_standalone.get());
		FEATUREINFO.check_time_tamper.set(featureInfo.check_time_tamper.get());
		FEATUREINFO.is_additive.set(featureInfo.is_additive.get());
		FEATUREINFO.isRedundant.set(featureInfo.isRedundant.get());
		FEATUREINFO.majority_rule.set(featureInfo.majority_rule.get());
		FEATUREINFO.num_servers.set(featureInfo.num_servers.get());
		FEATUREINFO.isCommuter.set(featureInfo.isCommuter.get());
		FEATUREINFO.log_encrypt_level.set(featureInfo.log_encrypt_level.get());
		FEATUREINFO.elan_key_flag.set(featureInfo.elan_key_flag.get());
		FEATUREINFO.conversion_time.set(featureInfo.conversion_time.get());
		FEATUREINFO.avg_queue_time.set(featureInfo.avg_queue_time.get());
		FEATUREINFO.queue_length.set(featureInfo.queue_length.get());
		FEATUREINFO.tot_lic_reqd.set(featureInfo.tot_lic_reqd.get());
		FEATUREINFO.isELMEnabled.set(featureInfo.isELMEnabled.get());

		FEATUREINFO.commuted_keys.set(featureInfo.commuted_keys.get());
		FEATUREINFO.commuter_keys_left.set(featureInfo.commuter_keys_left.get());

		FEATUREINFO.server_locking_info.set(featureInfo.server_locking_info.get());
		FEATUREINFO.capacity_flag.set(featureInfo.capacity_flag.get());
		FEATUREINFO.capacity.set(featureInfo.capacity.get());
		FEATUREINFO.total_resv_capacity.set(featureInfo.total_resv_capacity.get());
		FEATUREINFO.in_use_capacity_from_reserved.set(featureInfo.in_use_capacity_from_reserved.get());
		FEATUREINFO.in_use_capacity_from_unreserved.set(featureInfo.in_use_capacity_from_unreserved.get());
		FEATUREINFO.commuter_max_checkout_days.set(featureInfo.commuter_max_checkout_days.get());
		FEATUREINFO.grace_period_flag.set(featureInfo.grace_period_flag.get());
		FEATUREINFO.grace_period_calendar_days.set(featureInfo.grace_period_calendar_days.get());
		FEATUREINFO.grace_period_elapsed_hours.set(featureInfo.grace_period_elapsed_hours.get());
		FEATUREINFO.overdraft_flag.set(featureInfo.overdraft_flag.get());
		FEATUREINFO.overdraft_hours.set(featureInfo.overdraft_hours.get());
		FEATUREINFO.overdraft_users.set(featureInfo.overdraft_users.get());
		FEATUREINFO.overdraft_users_in_use.set(featureInfo.overdraft_users_in_use.get());
		FEATUREINFO.local_request_lockcrit_flag.set(featureInfo.local_request_lockcrit_flag.get());
		FEATUREINFO.local_request_lockcrit_required.set(featureInfo.local_request_lockcrit_required.get());
		FEATUREINFO.local_request_lockcrit_float.set(featureInfo.local_request_lockcrit_float.get());
		FEATUREINFO.local_request_lockcrit_min_num.set(featureInfo.local_request_lockcrit_min_num.get());
		FEATUREINFO.isGraceLicense.set(featureInfo.isGraceLicense.get());
		FEATUREINFO.license_version.set(featureInfo.license_version.get());

		FEATUREINFO.plain_vendor_info.set(featureInfo.plain_vendor_info.get());
		FEATUREINFO.trial_elapsed_hours.set(featureInfo.trial_elapsed_hours.get());
		FEATUREINFO.trial_execution_count.set(featureInfo.trial_execution_count.get());
		FEATUREINFO.trial_calendar_period_left.set(featureInfo.trial_calendar_period_left.get());
		FEATUREINFO.trial_elapsed_period_left.set(featureInfo.trial_elapsed_period_left.get());
		FEATUREINFO.trial_executions_left.set(featureInfo.trial_executions_left.get());
		FEATUREINFO.trial_current_status.set(featureInfo.trial_current_status.get());

		FEATUREINFO.vm_detection.set(featureInfo.vm_detection.get());
		
	}
	/**
	 * Queries information about a feature, including capacity.
	 * 
	 * @param feature_name 		name of the feature requested.
	 * @param version			Specified version of the feature requested.
	 * @param capacity			in and out parameter. On calling the API the capacity should contain the capacity requested and on
	 * 							successful return it holds the value reported by the library. May be null.
	 * @param index				Instance of the feature.
	 * @param acl_object		not used; NULL is passed to the library.
	 * @param lic_config		not used; NULL is passed to the library.
	 * @param feature_info		Receives the feature information as a <code>FeatureInfo</code> structure.
	 * 
	 * @return 					returns 0 if successful and throws <code>LicenseEnforcementException</code> in case of errors. Error code and
	 * 							Error message can be obtained from the Exception.
	 * @throws LicenseEnforcementException
	 */
	public int VLSgetFeatureInfoExt(String feature_name, String version, Int32Buffer capacity, int index, Object acl_object, Object lic_config, FeatureInfo feature_info)
		throws LicenseEnforcementException {
		
		if ( lsapiInstance == null ) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetFeatureInfoExt");	
		}
		
		if ( feature_info == null ) {
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter " +
					"feature_info" + System.getProperty("line.separator")+":VLSgetFeatureInfoExt");
		}
		
		int _retval = 0;
		
		try {
			/*  If the first number of the core library version is 8 or lower and the second
			 *  is 3 or lower, the older (830) feature-info structures are used.
			 */
			boolean RMS840Lib = false;
			
			try {
				
				LibVersionInfo libInfo = new LibVersionInfo();
				_retval = VLSgetLibInfo(libInfo);
				if (_retval == 0) {
					String libVersion =new String(libInfo.szVersion.get());
					StringTokenizer st = new StringTokenizer(libVersion, ".");
					int major = Integer.parseInt(st.nextToken());
					int minor = Integer.parseInt(st.nextToken());
					if (major > 8 || minor > 3) {
						RMS840Lib = true;
					}
				}
			}catch (LicenseEnforcementException e) {
				// A version lookup failure carries the suffix ":VLSgetFeatureInfo" first, then
				// ":VLSgetFeatureInfoExt" from the outer catch.
				throw new LicenseEnforcementException(_retval, e.getMessage() + ":VLSgetFeatureInfo");
			}
			// A null capacity goes to the library as a NULL pointer. Otherwise it is in and out,
			// and written back only on success.
			NativeLongByReference cap = new NativeLongByReference();
			if ( capacity != null ) cap.setValue(new NativeLong(capacity.get()));
			else cap = null;
			
			if (! RMS840Lib) {
				if ((!isWINDOWS) && is64bit) {
					FeatureInfo64830 finfo = new FeatureInfo64830();
					finfo.structSz.set(finfo.size());
					
					_retval = lsapiInstance.VLSgetFeatureInfoExt(feature_name, version, cap, index, Pointer.NULL, Pointer.NULL, finfo.toPointer());
					CopyFeatureInfo(feature_info, finfo);
				} else {
					FeatureInfo32830 finfo = new FeatureInfo32830();
					finfo.structSz.set(finfo.size());
					
					_retval = lsapiInstance.VLSgetFeatureInfoExt(feature_name, version, cap, index, Pointer.NULL, Pointer.NULL, finfo.toPointer());
					CopyFeatureInfo(feature_info, finfo);
				}
			} else {
				if ((!isWINDOWS) && is64bit) {
					FeatureInfo64 finfo = new FeatureInfo64();
					finfo.structSz.set(finfo.size());
					
					_retval = lsapiInstance.VLSgetFeatureInfoExt(feature_name, version, cap, index, Pointer.NULL, Pointer.NULL, finfo.toPointer());
					CopyFeatureInfo(feature_info, finfo);
				} else {
					FeatureInfo32 finfo = new FeatureInfo32();
					finfo.structSz.set(finfo.size());
					
					_retval = lsapiInstance.VLSgetFeatureInfoExt(feature_name, version, cap, index, Pointer.NULL, Pointer.NULL, finfo.toPointer());
					CopyFeatureInfo(feature_info, finfo);
				}
			}

			if ( _retval == 0 && capacity != null )
				capacity.set(cap.getValue().intValue());
			
			if ( _retval != 0 ) 
				throw new LicenseEnforcementException(_retval, GetErrorMsgString(_retval));

			return _retval;

		}catch(Exception ae) {
			throw new LicenseEnforcementException(_retval, ae.getMessage() + ":VLSgetFeatureInfoExt");
		} 
	}

	/**
	 * Queries information about a feature into a <code>FeatureInfo80x</code> structure.
	 * 
	 * @param feature_name 		name of the feature requested
	 * @param version			Specified version of the feature requested.
	 * @param index				Instance of the feature.
	 * @param lic_config		not used; NULL is passed to the library.
	 * @param feature_info		Receives the feature information as a <code>FeatureInfo80x</code> structure.
	 *										
	 * @return 					returns 0 if successful and throws <code>LicenseEnforcementException</code> in case of errors. Error code and
	 * 							Error message can be obtained from the Exception.
	 * @throws LicenseEnforcementException
	 */
	public int VLSgetFeatureInfo80x(String feature_name, String version, int index, Object lic_config, FeatureInfo80x feature_info) throws LicenseEnforcementException {

		if ( lsapiInstance == null ) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetFeatureInfo80x");	
		}
        
        if ( feature_info == null ) {
        	throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter " +
        			"feature_info" + System.getProperty("line.separator")+":VLSgetFeatureInfo80x");
        }
        
		int _retval = 0;
		try { 
			// The caller's FeatureInfo80x is passed straight to the library, with no version check
			// or layout choice. Its layout must already match the loaded library.
			_retval = lsapiInstance.VLSgetFeatureInfo(feature_name, version, index, Pointer.NULL, feature_info.toPointer());
			if ( _retval != 0 )
				throw new LicenseEnforcementException(_retval, GetErrorMsgString(_retval));

		    return _retval;
		}catch(Exception ae) {
			throw new LicenseEnforcementException(_retval, ae.getMessage()+":VLSgetFeatureInfo80x");
		}
	
	}
	
	/**
	 * Queries information about a feature, including capacity, into a <code>FeatureInfo80x</code> structure.
	 * 
	 * @param feature_name 		name of the feature requested
	 * @param version			Specified version of the feature requested.
	 * @param capacity			in and out parameter. On calling the API the capacity should contain the capacity requested and on
	 * 							successful return it holds the value reported by the library. May be null.
	 * @param index				Instance of the feature.
	 * @param acl_object		not used; NULL is passed to the library.
	 * @param lic_config		not used; NULL is passed to the library.
	 * @param feature_info		Receives the feature information as a <code>FeatureInfo80x</code> structure.
	 *										
	 * @return 					returns 0 if successful and throws <code>LicenseEnforcementException</code> in case of errors. Error code and
	 * 							Error message can be obtained from the Exception.
	 * @throws LicenseEnforcementException
	 */
	
	public int VLSgetFeatureInfoExt80x(String feature_name, String version, Int32Buffer capacity, int index, Object acl_object, Object lic_config, FeatureInfo80x feature_info)
		throws LicenseEnforcementException {
		
		if ( lsapiInstance == null ) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetFeatureInfoExt80x");	
		}
		
		if ( feature_info == null ) {
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter " +
					"feature_info" + System.getProperty("line.separator")+":VLSgetFeatureInfoExt80x");
		}
		
		int _retval = 0;
		
		try {
			NativeLongByReference cap = new NativeLongByReference();
			if ( capacity != null ) cap.setValue(new NativeLong(capacity.get()));
			else cap = null;
			
			// As in VLSgetFeatureInfo80x, the caller's structure goes to the library as it is.
			// capacity is in and out, and written back only on success.
			_retval = lsapiInstance.VLSgetFeatureInfoExt(feature_name, version, cap, index, Pointer.NULL, Pointer.NULL, feature_info.toPointer());

			if ( _retval == 0 && capacity != null )
				capacity.set(cap.getValue().intValue());
			
			if ( _retval != 0 ) 
				throw new LicenseEnforcementException(_retval, GetErrorMsgString(_retval));

			return _retval;

		}catch(Exception ae) {
			throw new LicenseEnforcementException(_retval, ae.getMessage() + ":VLSgetFeatureInfoExt80x");
		} 
	}
	
	/**
	 * Destroys the given handle in the client library.
	 * 
	 * @param lshandle			handle to be released.
	 *
	 * @return if successful 	returns 0 else <code>LicenseEnforcementException</code>. Error code and
	 * 							Error message can be obtained from the Exception.
	 * @throws LicenseEnforcementException
	 */
	public int VLSdestroyHandleInClient(Handle32 lshandle) throws LicenseEnforcementException {

		if ( lsapiInstance == null ) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSdestroyHandleInClient");	
		}

		if ( lshandle == null ) {
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter " +
					"lshandle" + System.getProperty("line.separator")+":VLSdestroyHandleInClient");
		}
		
		int _retval = 0;
		
		try {			
			_retval = lsapiInstance.VLSdestroyHandleInClient(lshandle.handle.get());

			if ( _retval != 0 ) 
				throw new LicenseEnforcementException(_retval, GetErrorMsgString(_retval));

			return _retval;
		}catch(Exception ae){
			throw new LicenseEnforcementException(_retval, ae.getMessage()+ ":VLSdestroyHandleInClient");
		}	
	}
		
	/**
	 * Get the feature_name associated with given handle.
	 * 
	 * @param lshandle			Handle
	 * @param Buffer			String buffer
	 * @param BufferSize		size of the given buffer
	 *
	 * @return 					returns 0 if successful and throws <code>LicenseEnforcementException</code> in case of errors. Error code and
	 * 							Error message can be obtained from the Exception.
	 * @throws LicenseEnforcementException
	 */
	public int VLSgetFeatureFromHandle(Handle32 lshandle, NativeStringBuffer Buffer, int BufferSize)
		throws LicenseEnforcementException {

		if ( lsapiInstance == null ) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetFeatureFromHandle");	
		}

		if ( lshandle == null ) {
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter " +
					"lshandle" + System.getProperty("line.separator")+":VLSgetFeatureFromHandle");
		}
		
		if ( Buffer == null ) {
			throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter " +
					"Buffer" + System.getProperty("line.separator")+":VLSgetFeatureFromHandle");
		}

		int _retval = 0;
		
		try {			
			// BufferSize is passed unchanged; nothing here checks it against the buffer's real
			// size.
			_retval = lsapiInstance.VLSgetFeatureFromHandle(lshandle.handle.get(), Buffer.toPointer(), BufferSize);

			if ( _retval != 0 ) 
				throw new LicenseEnforcementException(_retval, GetErrorMsgString(_retval));

			return _retval;
		}catch(Exception ae) {
			throw new LicenseEnforcementException(_retval, ae.getMessage() + ":VLSgetFeatureFromHandle");
		}	
	
	}

    public int VLSgetVersionFromHandle(Handle32 lshandle, NativeStringBuffer Buffer, int BufferSize)
            throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetVersionFromHandle");
        }
        if (lshandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" +
                    System.getProperty("line.separator") + ":VLSgetVersionFromHandle");
        }
        if (Buffer == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter Buffer" +
                    System.getProperty("line.separator") + ":VLSgetVersionFromHandle");
        }


        int status=0;
        try {
            status = lsapiInstance.VLSgetVersionFromHandle(lshandle.handle.get(),
                    Buffer.toPointer(), BufferSize);
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
        }catch(Exception e)
          {
            throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetVersionFromHandle");
          }
        return status;
    }

    public int VLSgetCapacityFromHandle(Handle32 lshandle, Int32Buffer user_capacity, Int32Buffer team_capacity, Int32Buffer license_capacity)
            throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetCapacityFromHandle");
        }
        if (lshandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" +
                    System.getProperty("line.separator") + ":VLSgetCapacityFromHandle");
        }
        if (user_capacity == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter user_capacity" +
                    System.getProperty("line.separator") + ":VLSgetCapacityFromHandle");
        }
        if (team_capacity == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter team_capacity" +
                    System.getProperty("line.separator") + ":VLSgetCapacityFromHandle");
        }
        if (license_capacity == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter license_capacity" +
                    System.getProperty("line.separator") + ":VLSgetCapacityFromHandle");
        }
        int status =0;
        try {
            // All three capacities come back as C longs, keep their low 32 bits, and are written
            // only on success.
            NativeLongByReference user =new  NativeLongByReference();
            NativeLongByReference team = new NativeLongByReference();
            NativeLongByReference license = new NativeLongByReference();
            status = lsapiInstance.VLSgetCapacityFromHandle(lshandle.handle.get(), user , team , license);
            if (status == 0) {
                if (user_capacity != null && user != null)
                    user_capacity.set(user.getValue().intValue());
                if (team_capacity != null && team != null)
                    team_capacity.set(team.getValue().intValue());
                if (license_capacity != null && license != null)
                    license_capacity.set(license.getValue().intValue());
            }
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
        }catch(Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSgetCapacityFromHandle");
        }
        return status;
    }
    public int VLSgetTimeDriftFromHandle(Handle32 lshandle, Int32Buffer secondsServerAheadOfClient) throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetTimeDriftFromHandle");
        }
        if (lshandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" +
                    System.getProperty("line.separator") + ":VLSgetTimeDriftFromHandle");
        }
        if (secondsServerAheadOfClient == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter secondsServerAheadOfClient" +
                    System.getProperty("line.separator") + ":VLSgetTimeDriftFromHandle");
        }
        int status =0;
        try {
            // The drift comes back as a C long and keeps its low 32 bits. The caller's buffer is
            // written only on success.
            NativeLongByReference seconds = new NativeLongByReference();
            status = lsapiInstance.VLSgetTimeDriftFromHandle(lshandle.handle.get(), seconds);
            if(status == 0 && secondsServerAheadOfClient != null)
                secondsServerAheadOfClient.set(seconds.getValue().intValue());
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
        }catch (Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetTimeDriftFromHandle");
        }
        return status;
    }
    public int VLSgetFeatureTimeLeftFromHandle(Handle32 lshandle, Int32Buffer secondsUntilTheFeatureExpires) throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetFeatureTimeLeftFromHandle");
        }
        if (lshandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" +
                    System.getProperty("line.separator") + ":VLSgetFeatureTimeLeftFromHandle");
        }
        if (secondsUntilTheFeatureExpires == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter secondsUntilTheFeatureExpires" +
                    System.getProperty("line.separator") + ":VLSgetFeatureTimeLeftFromHandle");
        }
        int status =0;
        try {
            // Written only on success; the C long keeps its low 32 bits.
            NativeLongByReference seconds = new NativeLongByReference();
            status = lsapiInstance.VLSgetFeatureTimeLeftFromHandle(lshandle.handle.get(), seconds);
            if (status == 0)
                secondsUntilTheFeatureExpires.set(seconds.getValue().intValue());
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
        }catch (Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetFeatureTimeLeftFromHandle");
        }
        return status;
    }
    public int VLSgetKeyTimeLeftFromHandle(Handle32 lshandle, Int32Buffer secondsUntilTheKeyExpires) throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetKeyTimeLeftFromHandle");
        }
        if (lshandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" +
                    System.getProperty("line.separator") + ":VLSgetKeyTimeLeftFromHandle");
        }
        if (secondsUntilTheKeyExpires == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter secondsUntilTheKeyExpires" +
                    System.getProperty("line.separator") + ":VLSgetKeyTimeLeftFromHandle");
        }
        int status =0;
        try {
            // Written only on success; the C long keeps its low 32 bits.
            NativeLongByReference seconds = new NativeLongByReference();
            status = lsapiInstance.VLSgetKeyTimeLeftFromHandle(lshandle.handle.get(), seconds);
            if (status == 0)
                secondsUntilTheKeyExpires.set(seconds.getValue().intValue());
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
        }catch (Exception e)
          {
            throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetKeyTimeLeftFromHandle");
        }
        return status;
    }
    public int VLSgetLicInUseFromHandle(Handle32 lshandle, Int32Buffer totalKeysIssued) throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetLicInUseFromHandle");
        }
        if (lshandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle" +
                    System.getProperty("line.separator") + ":VLSgetLicInUseFromHandle");
        }
        if (totalKeysIssued == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter totalKeysIssued" +
                    System.getProperty("line.separator") + ":VLSgetLicInUseFromHandle");
        }
        int status=0;
        try {
            // Written only on success.
            IntByReference total =new IntByReference();
            status = lsapiInstance.VLSgetLicInUseFromHandle(lshandle.handle.get(), total);
            if (status == 0)
                totalKeysIssued.set(total.getValue());
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
        }catch (Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSgetLicInUseFromHandle");
        }
        return status;
    }
    /**
     * With outHandleBuf null, only the count is queried and a NULL buffer is sent. numHandle
     * carries the count in and receives the library's count back. When a buffer is given, its null
     * entries go in as 0. On success every element is written from the buffer, so all elements
     * must be non-null by then, and the array length decides how many are copied, not the returned
     * count.
     */
    public int VLSgetActiveHandleList(Handle32[] outHandleBuf, Int32Buffer numHandle) throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetActiveHandleList");
        }
        if (numHandle == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter numHandle" +
                    System.getProperty("line.separator") + ":VLSgetActiveHandleList");
        }
        int status=0;
        try {
            IntBuffer handles = null;
            if (outHandleBuf != null) {
                int[] tmp_outHandleBuf = new int[outHandleBuf.length];
                for (int i = 0; i < outHandleBuf.length; i++) {
                    if (outHandleBuf[i] != null)
                        tmp_outHandleBuf[i] = outHandleBuf[i].handle.get();
                }
                handles = IntBuffer.wrap(tmp_outHandleBuf);
            }

            NativeLongByReference count = new NativeLongByReference();
            if (numHandle != null)
                count.setValue(new NativeLong(numHandle.get()));
            status = lsapiInstance.VLSgetActiveHandleList(handles, count);
            if (status == 0 && outHandleBuf == null)
                numHandle.set(count.getValue().intValue());
            if (status == 0 && outHandleBuf != null) {
                numHandle.set(count.getValue().intValue());
                for (int i = 0; i < outHandleBuf.length; i++) {
                    outHandleBuf[i].handle.set(handles.get(i));
                }
            }
            if (status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
            }
        }catch (Exception e)
          {
            throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSgetActiveHandleList");
        }
        return status;
    }

    public int VLSgetRenewalStatus() throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetRenewalStatus");
        }
        int status=0;
        try {
            status = lsapiInstance.VLSgetRenewalStatus();
            // status codes 21, 22 and 38 are returned to the caller, not treated as failures
            if (status != 0 && status != 22 && status != 21 && status != 38) {
                    throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
            return status;
           }catch (Exception e)
            {
                throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetRenewalStatus");
            }
        }

    public int VLSdisableLocalRenewal() throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSdisableLocalRenewal");
        }
        int status=0;
        try {
            status = lsapiInstance.VLSdisableLocalRenewal();
            if (status != 0) {
                    throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
            return status;
            }catch (Exception e)
            {
                throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSdisableLocalRenewal");
            }
    }

    public int VLSenableLocalRenewal() throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSenableLocalRenewal");
        }
        int status =0;
        try {
            status = lsapiInstance.VLSenableLocalRenewal();
            if (status != 0) {
                    throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
            return status;
        }catch (Exception e)
         {
             throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSenableLocalRenewal");
         }
    }
    /**
     * Both 0 and 1 are returned as results; only other values throw.
     */
    public int VLSisLocalRenewalDisabled() throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSisLocalRenewalDisabled");
        }
        int status =0;
        try {
            status = lsapiInstance.VLSisLocalRenewalDisabled();
            if (status != 0 && status != 1) {

                    throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
            return status;
        }catch (Exception e)
                {
                    throw new LicenseEnforcementException(status,e.getMessage()+":VLSisLocalRenewalDisabled");
                }
    }

    public int VLSgetLibInfo(LibVersionInfo pInfo) throws LicenseEnforcementException {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetLibInfo");
        }
        if (pInfo == null) {
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter pInfo" +
                    System.getProperty("line.separator") + ":VLSgetLibInfo");
        }
        int status=0;
        // pInfo is filled from the native structure before the status check, so it changes even
        // when the call fails.
        try {
            // the native struct layout differs between 64-bit non-Windows and other platforms
            if (!isWINDOWS && is64bit) {
                LibVersionInfo libinfo = new LibVersionInfo();
                status = lsapiInstance.VLSgetLibInfo(libinfo.toPointer());
                CopyLibInfo(pInfo, libinfo);
            } else {
                LibVersionInfo32 libinfo = new LibVersionInfo32();
                status = lsapiInstance.VLSgetLibInfo(libinfo.toPointer());
                CopyLibInfo(pInfo, libinfo);
            }
            if (status != 0) {
                    throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }
            return status;
        }catch (Exception e)
            {
                throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetLibInfo");
            }
    }

    private void CopyLibInfo(LibVersionInfo LIBINFO, LibVersionInfo32 libInfo) {
        LIBINFO.ulInfoCode.set(libInfo.ulInfoCode.get());
        LIBINFO.szVersion.set(libInfo.szVersion.get());
        LIBINFO.szProtocol.set(libInfo.szProtocol.get());
        LIBINFO.szPlatform.set(libInfo.szPlatform.get());
        // Copies every field of the 32-bit library information layout into the caller's structure.
        LIBINFO.szLocale.set(libInfo.szLocale.get());
        LIBINFO.szUnused2.set(libInfo.szUnused2.get());
    }

    private void CopyLibInfo(LibVersionInfo LIBINFO, LibVersionInfo libInfo) {
        // Same copy for the native-width library information layout.
        LIBINFO.ulInfoCode.set(libInfo.ulInfoCode.get());
        LIBINFO.szVersion.set(libInfo.szVersion.get());
        LIBINFO.szProtocol.set(libInfo.szProtocol.get());
        LIBINFO.szPlatform.set(libInfo.szPlatform.get());
        LIBINFO.szLocale.set(libInfo.szLocale.get());
        LIBINFO.szUnused2.set(libInfo.szUnused2.get());
    }

    /**
     * The native return value is not checked. Only a Java exception during the call is reported,
     * and then with status 0, because the assignment never completed.
     */
    public void VLSsetServerPort(int port_number) throws LicenseEnforcementException
        {
            if (lsapiInstance == null)
            {
                throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSsetServerPort");
            }
            int status= 0;
           try {
                status = lsapiInstance.VLSsetServerPort(port_number);
          }catch(Exception e)
          {
                throw new LicenseEnforcementException(status,e.getMessage()+":VLSsetServerPort");
          }
        }

        /**
         * Returns the library's value directly as the port number. There is no status check, so
         * whatever the library returns reaches the caller.
         */
        public int VLSgetServerPort() throws LicenseEnforcementException
        {
            if (lsapiInstance == null)
            {
                throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSgetServerPort");
            }
            int status=0;
            try {
                status = lsapiInstance.VLSgetServerPort();
            }catch (Exception e)
                  {
                throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSgetServerPort");
            }
            return status;
       }

    public int VLSinitialize() throws LicenseEnforcementException
        {
            if (lsapiInstance == null)
            {
                throw new LicenseEnforcementException(0,"License Core Library is not initialized:VLSinitialize");
            }
            int status=0;
            try {
                 status = lsapiInstance.VLSinitialize();
                if (status != 0) {
                        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                    }
                // On Windows the library's own auto timer is switched off right after
                // initialisation. On Windows, refreshes are driven instead by the UpdateLicense
                // timers that the request methods register through AddToUpdateList. Other
                // platforms return here and keep the library's timer.
                if(!isWINDOWS) {return status;}
                status = lsapiInstance.VLSdisableAutoTimer(0, 0);
                if (status != 0) {
                    throw new LicenseEnforcementException(status, GetErrorMsgString(status) + ":VLSdisableAutoTimer");
            }
        }catch(Exception e)
                {
                    throw new LicenseEnforcementException(status,e.getMessage()+ ":VLSinitialize");
                }
            return status;
        }

        public int VLScleanup() throws LicenseEnforcementException
        {
            if (lsapiInstance == null)
            {
                throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLScleanup");
            }
            int status=0;
        try {
            if(isWINDOWS)
            {
                // On Windows every Java refresh timer is released and the map is emptied before
                // the native cleanup. The timers are gone even if the native cleanup then fails.
                StopTimer();}
                status = lsapiInstance.VLScleanup();
            if (status != 0) {
                    throw new LicenseEnforcementException(status, GetErrorMsgString(status));
                }

        }catch(Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage()+":VLScleanup");
        }
        return status;
        }

    public int VLSsetTimeoutInterval(int interval) throws LicenseEnforcementException
    {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSsetTimeoutInterval");
        }
        int status =0;
        try{
            status = lsapiInstance.VLSsetTimeoutInterval(interval);
            if(status != 0) {
                throw new LicenseEnforcementException(status, GetErrorMsgString(status));
            }
            return status;
        }catch(Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage() + ":VLSsetTimeoutInterval");
        }
    }

    /**
     * Returns the library's int widened to long, without a status check.
     */
    public long VLSgetTimeoutInterval() throws LicenseEnforcementException
    {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetTimeoutInterval");
        }
        int status=0;
        try {
            status = lsapiInstance.VLSgetTimeoutInterval();
        }catch (Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetTimeoutInterval");
        }
        return status;
    }

    public int VLSsetBroadcastInterval(int interval) throws LicenseEnforcementException
    {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSsetBroadcastInterval");
        }
        int status=0;
        try {
            status = lsapiInstance.VLSsetBroadcastInterval(interval);
            if(status != 0)
            {
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            }
        }catch (Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage() + ":VLSsetBroadcastInterval");
        }
            return status;
    }

    /**
     * Returns the library's int widened to long, without a status check.
     */
    public long VLSgetBroadcastInterval() throws LicenseEnforcementException
    {
        if (lsapiInstance == null)
        {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetBroadcastInterval");
        }
        int status=0;
        try {
            status = lsapiInstance.VLSgetBroadcastInterval();
        }catch(Exception e)
        {
            throw new LicenseEnforcementException(status,e.getMessage()+":VLSgetBroadcastInterval");
        }
            return status;
    }

    /**
     * A null units_reqd requests 1 unit. requestFlag is in and out. On Windows the handle is
     * registered for Java-side refresh before anything is copied back. units_reqd and requestFlag
     * are written only when both the request and the registration succeed.
     */
    public int VLSqueuedRequest(String license_system, String publisher_name, 
								String product_name, String version, Int32Buffer units_reqd, 
								String log_comment, Challenge challenge, Handle32 lshandle, 
								QueuePreference qPreference, Int32Buffer requestFlag) throws LicenseEnforcementException {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSqueuedRequest");
        } else if(null == lshandle) {
            throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":VLSqueuedRequest");
        } else if(null == qPreference) {
            throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter qPreference" + System.getProperty("line.separator") + ":VLSqueuedRequest");
        } else if(null == requestFlag) {
            throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter requestFlag" + System.getProperty("line.separator") + ":VLSqueuedRequest");
        }
		
		int status = 0;
		try {
            // A null units_reqd requests 1 unit.
            NativeLongByReference reqd = new NativeLongByReference(); 
						
			IntByReference flag = new IntByReference();
			
			if (null == units_reqd)
			{
				reqd.setValue(new NativeLong(1));
			}
			else
			{
				reqd.setValue(new NativeLong(units_reqd.get()));
			}
			// requestFlag is read as input and overwritten on success.
			flag.setValue(requestFlag.get());
			
			if (null == challenge) 
			{
				status = lsapiInstance.VLSqueuedRequest(license_system, publisher_name, product_name, version, reqd, log_comment, Pointer.NULL, lshandle.toPointer(), qPreference.toPointer(), flag);
			}
			else
			{
				status = lsapiInstance.VLSqueuedRequest(license_system, publisher_name, product_name, version, reqd, log_comment, challenge.toPointer(), lshandle.toPointer(), qPreference.toPointer(), flag);
			}
			
			if(status == 0  && isWINDOWS)
            {
                // AddToUpdateList takes an IntByReference, so the granted count is narrowed from
                // the native long into one.
                IntByReference temp_reqd = new IntByReference(reqd.getValue().intValue());
			    status = AddToUpdateList (product_name ,version , temp_reqd, log_comment ,lshandle );
            }
			if(status == 0)
			{
				if (null != units_reqd)
				{
					units_reqd.set(reqd.getValue().intValue());
				}
				requestFlag.set(flag.getValue());
			}
			
			if(status != 0) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (LicenseEnforcementException lee) {
			throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLSqueuedRequest");
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSqueuedRequest");
		}
		
		return status;		
	}
	
	/**
	 * absExpiryTime is in and out, and written back only on success. The two trailing arguments go
	 * to the library as NULL.
	 */
	public int VLSupdateQueuedClient(Handle32 lshandle, Int32Buffer absExpiryTime, Object customExParams, Object unused) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSupdateQueuedClient");
        } else if(null == lshandle) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":VLSupdateQueuedClient");
        } else if(null == absExpiryTime) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter absExpiryTime" + System.getProperty("line.separator") + ":VLSupdateQueuedClient");
        }
		
		int status = 0;
		try {
            // The expiry time travels as a plain int reference, not a C long.
            IntByReference timeObj = new IntByReference();
			timeObj.setValue(absExpiryTime.get());
			
			status = lsapiInstance.VLSupdateQueuedClient(lshandle.handle.get(), timeObj, Pointer.NULL, Pointer.NULL);
			if (status == 0)
			{
				absExpiryTime.set(timeObj.getValue());
			}
			
			if(status != 0) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSupdateQueuedClient");
		}
		
		return status;		
	}
	
	public int VLSgetQueuedLicense (Handle32 lshandle, String log_comment, Challenge challenge) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSgetQueuedLicense");
        } else if(null == lshandle) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":VLSgetQueuedLicense");
        }
		
		int status = 0;
		try {
            
			// A null challenge is sent as a NULL pointer.
			if (null == challenge) 
			{
				status = lsapiInstance.VLSgetQueuedLicense(lshandle.handle.get(), log_comment, Pointer.NULL);
			}
			else
			{
				status = lsapiInstance.VLSgetQueuedLicense(lshandle.handle.get(), log_comment, challenge.toPointer());
			}			
			
            if(status != 0) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetQueuedLicense");
		}
		
		return status;		
	}
	
	public int VLSgetHandleStatus(Handle32 lshandle) throws LicenseEnforcementException {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSgetHandleStatus");
        } else if(null == lshandle) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lshandle" + System.getProperty("line.separator") + ":VLSgetHandleStatus");
        }
		
		int status = 0;
		try {
            
			status = lsapiInstance.VLSgetHandleStatus(lshandle.handle.get());
			
            // Statuses 40 and 41 are returned to the caller as results rather than thrown.
            if ((status != 0) && (status != 40) && (status != 41))
			{
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetHandleStatus");
		}
		
		return status;		
	}

	public int VLSinitQueuePreference (QueuePreference qPreference) throws LicenseEnforcementException {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSinitQueuePreference");
        } else if(null == qPreference) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter qPreference" + System.getProperty("line.separator") + ":VLSinitQueuePreference");
        }
		
		int status = 0;
		try {
            
			// The caller's structure is passed as it is; the library fills it in place.
			status = lsapiInstance.VLSinitQueuePreference(qPreference.toPointer());
			
            if (status != 0)
			{
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSinitQueuePreference");
		}
		
		return status;		
	}
	
	public int VLSremoveQueuedClient(String feature_name, String version, int qkey_id, String log_comment) throws LicenseEnforcementException {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSremoveQueuedClient");
        } 
		
		int status = 0;
		try {
            
			status = lsapiInstance.VLSremoveQueuedClient(feature_name, version, qkey_id, log_comment);
			
            if (status != 0)
			{
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSremoveQueuedClient");
		}
		
		return status;		
	}
	
	public int VLSremoveQueue(String feature_name, String version, String log_comment) throws LicenseEnforcementException {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSremoveQueue");
        } 
		
		int status = 0;
		try {
            
			status = lsapiInstance.VLSremoveQueue(feature_name, version, log_comment);
			
            if (status != 0)
			{
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSremoveQueue");
		}
		
		return status;		
	}

	/**
	 * Copies the 32-bit machine id layout into the caller's MachineId. hard_disk_serial is copied
	 * only when the source field is non-null; otherwise the target keeps its value.
	 */
	private void CopyMachineIDInfo (MachineId MACHINEID, MachineId32 machineId)
	{
		MACHINEID.id_prom.set(machineId.id_prom.get());
		MACHINEID.ip_addr.set(machineId.ip_addr.get());
		MACHINEID.disk_id.set(machineId.disk_id.get());
		MACHINEID.host_name.set(machineId.host_name.get());
		MACHINEID.ethernet.set(machineId.ethernet.get());
		MACHINEID.ethernet.set(machineId.ethernet.get());
		MACHINEID.nw_ipx.set(machineId.nw_ipx.get());
		MACHINEID.nw_serial.set(machineId.nw_serial.get());
		MACHINEID.portserv_addr.set(machineId.portserv_addr.get());
		MACHINEID.custom.set(machineId.custom.get());
		MACHINEID.reserved.set(machineId.reserved.get());
		MACHINEID.cpu_id.set(machineId.cpu_id.get());
		MACHINEID.customEx.customEx.set(machineId.customEx.customEx.get()); 
		MACHINEID.customEx.len.set(machineId.customEx.len.get());
		
		if (null != machineId.hard_disk_serial)
		{
			MACHINEID.hard_disk_serial.set(machineId.hard_disk_serial.get()); 
		}
		MACHINEID.cpu_info.set(machineId.cpu_info.get());
		MACHINEID.uuid.set(machineId.uuid.get()); 
		MACHINEID.unused2.set(machineId.unused2.get());
		
	}

	/**
	 * Same field copy between two MachineId objects, used for the 64-bit non-Windows layout.
	 */
	private void CopyMachineIDInfo (MachineId MACHINEID, MachineId machineId)
	{
		MACHINEID.id_prom.set(machineId.id_prom.get());
		MACHINEID.ip_addr.set(machineId.ip_addr.get());
		MACHINEID.disk_id.set(machineId.disk_id.get());
		MACHINEID.host_name.set(machineId.host_name.get());
		MACHINEID.ethernet.set(machineId.ethernet.get());
		MACHINEID.ethernet.set(machineId.ethernet.get());
		MACHINEID.nw_ipx.set(machineId.nw_ipx.get());
		MACHINEID.nw_serial.set(machineId.nw_serial.get());
		MACHINEID.portserv_addr.set(machineId.portserv_addr.get());
		MACHINEID.custom.set(machineId.custom.get());
		MACHINEID.reserved.set(machineId.reserved.get());
		MACHINEID.cpu_id.set(machineId.cpu_id.get());
		MACHINEID.customEx.customEx.set(machineId.customEx.customEx.get()); 
		MACHINEID.customEx.len.set(machineId.customEx.len.get());
		
		if (null != machineId.hard_disk_serial)
		{
			MACHINEID.hard_disk_serial.set(machineId.hard_disk_serial.get()); 
		}
		MACHINEID.cpu_info.set(machineId.cpu_info.get());
		MACHINEID.uuid.set(machineId.uuid.get()); 
		MACHINEID.unused2.set(machineId.unused2.get());
		
	}

	// Copies a caller's machine ID into the 32-bit struct layout expected by the native library.
	private void CopyMachineIDInfoReverse (MachineId32 MACHINEID, MachineId machineId)
	{
		// hard_disk_serial is copied only when the caller's field is non-null; otherwise the
		// native structure keeps its own value.
		MACHINEID.id_prom.set(machineId.id_prom.get());
		MACHINEID.ip_addr.set(machineId.ip_addr.get());
		MACHINEID.disk_id.set(machineId.disk_id.get());
		MACHINEID.host_name.set(machineId.host_name.get());
		MACHINEID.ethernet.set(machineId.ethernet.get());
		MACHINEID.ethernet.set(machineId.ethernet.get());
		MACHINEID.nw_ipx.set(machineId.nw_ipx.get());
		MACHINEID.nw_serial.set(machineId.nw_serial.get());
		MACHINEID.portserv_addr.set(machineId.portserv_addr.get());
		MACHINEID.custom.set(machineId.custom.get());
		MACHINEID.reserved.set(machineId.reserved.get());
		MACHINEID.cpu_id.set(machineId.cpu_id.get());
		MACHINEID.customEx.customEx.set(machineId.customEx.customEx.get()); 
		MACHINEID.customEx.len.set(machineId.customEx.len.get());
		
		if (null != machineId.hard_disk_serial)
		{
			MACHINEID.hard_disk_serial.set(machineId.hard_disk_serial.get()); 
		}
		MACHINEID.cpu_info.set(machineId.cpu_info.get());
		MACHINEID.uuid.set(machineId.uuid.get()); 
		MACHINEID.unused2.set(machineId.unused2.get());
		
	}
	
	public int VLSinitMachineID(MachineId machineId)  throws NullPointerException, LicenseEnforcementException {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSinitMachineID");
        } else if(null == machineId) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter machineId" + System.getProperty("line.separator") + ":VLSinitMachineID");
        }
		
		try
        {
			int status = 0;
			
			// The caller's MachineId is passed as it is, with no choice between the 32-bit and
			// native layouts.
			status = lsapiInstance.VLSinitMachineID (machineId.toPointer());
			if (status != 0){
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
			return status;
		}catch (Exception e) {
			// Unlike the other wrappers, every failure here is rethrown with code 0, and the
			// method name goes in front of the message, not after it. The library status is then
			// visible only in the message text.
			throw new LicenseEnforcementException(0, "VLSinitMachineID" + ":" + e.getMessage());
		} 
	}
	
	public int VLSgetMachineID(int lock_selector_in, MachineId machineId, Int32Buffer lock_selector_out) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSgetMachineID");
        } else if(null == machineId) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter machineId" + System.getProperty("line.separator") + ":VLSgetMachineID");
        } else if(null == lock_selector_out) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lock_selector_out" + System.getProperty("line.separator") + ":VLSgetMachineID");
        }
		
		int status = 0;
		try {
            // The selector reference starts at 0 here, whereas the numbered variants seed it from
            // lock_selector_out.
            NativeLongByReference selector = new NativeLongByReference();
			
			// Only 64-bit non-Windows platforms use the native-width struct; all others use the 32-bit layout.
			if (isWINDOWS || !is64bit)
			{
				MachineId32 machineinfo = new com.telbevo.rms.structs.MachineId32(true);
				status = lsapiInstance.VLSgetMachineID(lock_selector_in, machineinfo.toPointer(), selector );
				// machineId is filled before the status check, so it changes even when the call
				// fails. lock_selector_out is set only on success.
				CopyMachineIDInfo (machineId, machineinfo);
			}
			else
			{
				MachineId machineinfo = new com.telbevo.rms.structs.MachineId(true);
				status = lsapiInstance.VLSgetMachineID(lock_selector_in, machineinfo.toPointer(), selector );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			if(status == 0) {
				lock_selector_out.set(selector.getValue().intValue());
			}
			
			if(status != 0) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetMachineID");
		}
		
		return status;		
	}

	public int VLSgetMachineIDOld(int lock_selector_in, MachineId machineId, Int32Buffer lock_selector_out) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSgetMachineIDOld");
        } else if(null == machineId) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter machineId" + System.getProperty("line.separator") + ":VLSgetMachineIDOld");
        } else if(null == lock_selector_out) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lock_selector_out" + System.getProperty("line.separator") + ":VLSgetMachineIDOld");
        }
		
		int status = 0;
		try {
            NativeLongByReference selector = new NativeLongByReference();
			
			if (isWINDOWS || !is64bit)
			{
				MachineId32 machineinfo = new com.telbevo.rms.structs.MachineId32(true);
				status = lsapiInstance.VLSgetMachineIDOld(lock_selector_in, machineinfo.toPointer(), selector );
				// machineId is filled before the status check; lock_selector_out is set only on
				// success.
				CopyMachineIDInfo (machineId, machineinfo);
			}
			else
			{
				MachineId machineinfo = new com.telbevo.rms.structs.MachineId(true);
				status = lsapiInstance.VLSgetMachineIDOld(lock_selector_in, machineinfo.toPointer(), selector );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			if(status == 0) {
				lock_selector_out.set(selector.getValue().intValue());
			}
			
			if(status != 0) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetMachineIDOld");
		}
		
		return status;		
	}

	public int VLSgetNumberedMachineID(int lock_selector_in, MachineId machineId, Int32Buffer lock_selector_out, int flag, int index, int reserved) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSgetNumberedMachineID");
        } else if(null == machineId) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter machineId" + System.getProperty("line.separator") + ":VLSgetNumberedMachineID");
        } else if(null == lock_selector_out) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lock_selector_out" + System.getProperty("line.separator") + ":VLSgetNumberedMachineID");
        }
		
		int status = 0;
		try {
            NativeLongByReference selector = new NativeLongByReference();
			// lock_selector_out is read as input, so it must hold the caller's starting value
			// before the call.
			selector.setValue(new NativeLong(lock_selector_out.get()));
			
			if (isWINDOWS || !is64bit)
			{
				MachineId32 machineinfo = new com.telbevo.rms.structs.MachineId32(true);
				status = lsapiInstance.VLSgetNumberedMachineID(lock_selector_in, machineinfo.toPointer(), selector, flag, index, reserved );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			else
			{
				MachineId machineinfo = new com.telbevo.rms.structs.MachineId(true);
				status = lsapiInstance.VLSgetNumberedMachineID(lock_selector_in, machineinfo.toPointer(), selector, flag, index, reserved );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			if(status == 0) {
				lock_selector_out.set(selector.getValue().intValue());
			}
			
			// Status 211 is returned rather than thrown. lock_selector_out then still holds its
			// input value, because it is written only on status 0.
			if((status != 0) && (status != 211)){
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetNumberedMachineID");
		}
		
		return status;		
	}

	public int VLSgetNumberedMachineIDExt(String server_name, int lock_selector_in, MachineId machineId, Int32Buffer lock_selector_out, int flag, int index, int reserved) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSgetNumberedMachineIDExt");
        } else if(null == machineId) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter machineId" + System.getProperty("line.separator") + ":VLSgetNumberedMachineIDExt");
        } else if(null == lock_selector_out) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lock_selector_out" + System.getProperty("line.separator") + ":VLSgetNumberedMachineIDExt");
        }
		
		int status = 0;
		try {
            NativeLongByReference selector = new NativeLongByReference();
			selector.setValue(new NativeLong(lock_selector_out.get()));
			
			if (isWINDOWS || !is64bit)
			{
				MachineId32 machineinfo = new com.telbevo.rms.structs.MachineId32(true);
				status = lsapiInstance.VLSgetNumberedMachineIDExt(server_name, lock_selector_in, machineinfo.toPointer(), selector, flag, index, reserved );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			else
			{
				MachineId machineinfo = new com.telbevo.rms.structs.MachineId(true);
				status = lsapiInstance.VLSgetNumberedMachineIDExt(server_name, lock_selector_in, machineinfo.toPointer(), selector, flag, index, reserved );
				CopyMachineIDInfo (machineId, machineinfo);
			}
			if(status == 0) {
				lock_selector_out.set(selector.getValue().intValue());
			}
			
			// Status 211 is returned rather than thrown, and lock_selector_out then keeps its
			// input value.
			if((status != 0) && (status != 211)){
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetNumberedMachineIDExt");
		}
		
		return status;		
	}
	
	public int VLSmachineIDtoLockCode(MachineId machineId, int lock_selector, Int32Buffer lockCode) throws LicenseEnforcementException  {
		if(lsapiInstance == null) {
			throw new LicenseEnforcementException(0, "License Core Library is not initialized" + ":VLSmachineIDtoLockCode");
        } else if(null == machineId) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter machineId" + System.getProperty("line.separator") + ":VLSmachineIDtoLockCode");
        } else if(null == lockCode) {
			throw new LicenseEnforcementException(-1, "Error[-1]: " + "API called with null value for parameter lockCode" + System.getProperty("line.separator") + ":VLSmachineIDtoLockCode");
        }
		
		int status = 0;
		try {
			NativeLongByReference code = new NativeLongByReference();

			// For the 32-bit layout, the caller's MachineId is first copied into a MachineId32. On
			// 64-bit non-Windows JVMs the caller's structure is passed directly. The lock code
			// comes back as a native long and keeps only its low 32 bits.
			if (isWINDOWS || !is64bit)
			{
				MachineId32 machineinfo = new com.telbevo.rms.structs.MachineId32(true);
				CopyMachineIDInfoReverse(machineinfo, machineId);
				status = lsapiInstance.VLSmachineIDtoLockCode(machineinfo.toPointer(), lock_selector, code);
			}
			else
			{
				status = lsapiInstance.VLSmachineIDtoLockCode(machineId.toPointer(), lock_selector, code);
			}
			if(status == 0) {
				lockCode.set(code.getValue().intValue());
			}
			
			if(status != 0) {
				throw new LicenseEnforcementException(status, GetErrorMsgString(status));
			}
		} catch (Exception e) {
			throw new LicenseEnforcementException(status, e.getMessage() + ":VLSmachineIDtoLockCode");
		}
		
		return status;		
	}

    /**
     * Converts a machine id into a lock code for the given lock selector.
     * On 32-bit platforms and on Windows the machine id is first copied into the
     * 32-bit structure layout.
     *
     * @param machineId Machine id to convert.
     * @param lock_selector Lock selector to apply.
     * @param lockCode Receives the lock code.
     * @param lockCodeLen Length of the lockcode buffer
     * @param unused Unused parameter.
     * @return Success error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are the error conditions:
     *
     * <li>License Core Library is not initialized. Call VLS_INITIALIZE </li>
     * <li>API called with null values for machineId/lockCode</li>
     */
    public int VLSmachineIDToLockCodeEx(MachineId machineId, int lock_selector,
            NativeStringBuffer lockCode, int lockCodeLen, int unused)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSmachineIDToLockCodeEx");
        } else if (machineId == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter machineId"
                    + System.getProperty("line.separator")+":VLSmachineIDToLockCodeEx");
        } else if (lockCode == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter lockCode"
                    + System.getProperty("line.separator")+":VLSmachineIDToLockCodeEx");
        }
        int status=0;
        try {
            // The lock selector is wrapped in a NativeLong because the library takes it as a C
            // long, 32 bits on Windows and 64 bits on other 64-bit platforms.
            NativeLong temp_lock_selector = new NativeLong();
            temp_lock_selector.setValue(lock_selector);
            if(isWINDOWS || !is64bit){
                MachineId32 machineinfo=new MachineId32(true);
                CopyMachineIDInfoReverse(machineinfo,machineId);
                status = lsapiInstance.VLSmachineIDToLockCodeEx(machineinfo.toPointer(), temp_lock_selector, lockCode.toPointer(), lockCodeLen, unused);
            }
            else
            {
                status = lsapiInstance.VLSmachineIDToLockCodeEx(machineId.toPointer(), temp_lock_selector, lockCode.toPointer(), lockCodeLen, unused);
            }
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSmachineIDToLockCodeEx");
        }
    }

    /**
     *
     * Retrieves the distribution criteria string for the feature specified by
     * the feature_name and version parameters.
     *
     * @param feature_name Feature name.
     * @param feature_version Feature version.
     * @param dist_crit Distribution criteria buffer.
     * @param distcrit_buflen Length of the distribution criteria buffer.
     * @return Success error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are some of the error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     * <li>API called with null value for dist_crit
     *
     */
    public int VLSgetDistbCrit(String feature_name, String feature_version,
            NativeStringBuffer dist_crit, int distcrit_buflen) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSgetDistbCrit");
        } else if (dist_crit == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter dist_crit"
                    + System.getProperty("line.separator")+":VLSgetDistbCrit");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSgetDistbCrit(feature_name, feature_version,
                    dist_crit.toPointer(), distcrit_buflen);
             if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetDistbCrit");
        }
    }

	/**
     *
     * Retrieves the distribution criteria string for the feature specified by
     * the feature_name and version parameters, and stores it in the specified file.
     *
     * @param feature_name Name of the feature.
     * @param feature_version Version string.
     * @param file_name The path and filename of the distribution criteria file.
     * @return Success error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are the error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     *
     */
    public int VLSgetDistbCritToFile(String feature_name, String feature_version,
            String file_name) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSgetDistbCritToFile");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSgetDistbCritToFile(feature_name, feature_version, file_name);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetDistbCritToFile");
        }
    }

	/**
     *
     * Re-assigns the distribution criteria string for the feature specified by
     * the feature_name and version.
     *
     * @param feature_name Name of the feature.
     * @param version Version of the feature.
     * @param dist_crit New distribution criteria.
     * @return Returns success/error code.
     * @throws LicenseEnforcementException if any error condition
     * occurs.
     *
     * The following are the error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     *
     */
    public int VLSchangeDistbCrit(String feature_name, String version,
            String dist_crit) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSchangeDistbCrit");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSchangeDistbCrit(feature_name, version, dist_crit);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSchangeDistbCrit");
        }
    }

	/**
     *
     * Retrieves the name of the leader server for license sharing in the
     * pooled license configuration.
     *
     * @param leader_name Contains the name of the leader server on return.
     * @param leader_name_len Length of the leader_name buffer.
     * @return 0, 1 or 2; any other status is raised as an exception.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are the general error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     * <li>API called with null value for leader_name
     *
     */
    public int VLSgetLeaderServerName(NativeStringBuffer leader_name,
            int leader_name_len) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSgetLeaderServerName");
        } else if (leader_name == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter leader_name"
                    + System.getProperty("line.separator")+":VLSgetLeaderServerName");
        }
        int status = 0;
        try {
            // Statuses 1 and 2 are returned alongside 0 rather than thrown.
            status = lsapiInstance.VLSgetLeaderServerName(leader_name.toPointer(), leader_name_len);
            if (status != 0 && status != 1
                    && status != 2) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetLeaderServerName");
        }
    }

    /**
     *
     * Adds a server to the static pool server list.
     *
     * @param server_name Name of the server to which the
     * server_addr is to be added.
     * @param server_addr Server name or address of the server to be added.
     * @return Returns success or error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are the error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     *
     */
    public int VLSaddServerToPool(String server_name, String server_addr)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSaddServerToPool");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSaddServerToPool(server_name, server_addr);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSaddServerToPool");
        }
    }

    /**
     *
     * Deletes a server from the static pool server list.
     *
     * @param server_name Name of the server from which the server_addr
     * is to be deleted.
     * @param server_addr Server name or address of the server to be deleted.
     * @return Returns success or relevant error code
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are the error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     *
     */
    public int VLSdelServerFromPool(String server_name, String server_addr)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSdelServerFromPool");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSdelServerFromPool(server_name, server_addr);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSdelServerFromPool");
        }
    }

    /**
     *
     * Adds the specified license string.
     *
     * @param licenseString License string which contains the feature to be added.
     * @param DistCritString Distribution Criteria string.
     * @param log_comment Comment string for logging.
     * @param challenge Challenge structure; when null, no challenge is passed.
     * @return Error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are some of the general error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     *
     */
    public int VLSaddFeatureExt(String licenseString, String DistCritString, String log_comment, Challenge challenge)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSaddFeatureExt");
        }
        int status = 0;
        try {
            // A null challenge is sent as a NULL pointer.
            if(null == challenge){
                status = lsapiInstance.VLSaddFeatureExt(licenseString, DistCritString, log_comment, Pointer.NULL);
            }else{
                status = lsapiInstance.VLSaddFeatureExt(licenseString, DistCritString, log_comment, challenge.toPointer());
            }
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSaddFeatureExt");
        }
    }

    /**
     *
     * Adds the specified license string to the license file given in the
     * 'license_file_name' parameter.
     *
     * @param licenseString License string which contains the feature to be added.
     *
     * @param DistCritString Distribution Criteria string.
     *
     * @param license_file_name License file to which the feature is added.
     *
     * @param log_comment Comment string for logging.
     *
     * @param challenge Challenge structure; when null, no challenge is passed.
     *
     * @return Error Code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are some of the general error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     *
     */
    public int VLSaddFeatureToFileExt(String licenseString, String DistCritString,
            String license_file_name, String log_comment, Challenge challenge)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSaddFeatureToFileExt");
        }
        int status = 0;
        try {
            // A null challenge is sent as a NULL pointer.
            if(null == challenge){
                status = lsapiInstance.VLSaddFeatureToFileExt(licenseString, DistCritString, license_file_name, log_comment, Pointer.NULL);
            } else {
                status = lsapiInstance.VLSaddFeatureToFileExt(licenseString, DistCritString, license_file_name, log_comment, challenge.toPointer());
            }
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSaddFeatureToFileExt");
        }
    }

    /**
     *
     * Retrieves the list of servers used in license sharing for a feature.
     *
     * @param feature_name Feature name.
     * @param feature_version Feature Version
     * @param server_list_len Length of the server_list buffer.
     * @param server_list Receives the server names.
     * @param num_servers Number of servers; updated on success.
     * @return Returns success/error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     * The following are some of the general error conditions:
     *
     * <li> License Core Library is not initialized. Call VLS_INITIALIZE
     * <li>API called with null values for server_list/num_servers
     *
     */
    public int VLSgetLicSharingServerList(String feature_name,
            String feature_version, int server_list_len,
            NativeStringBuffer server_list, Int32Buffer num_servers)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSgetLicSharingServerList");
        } else if (server_list == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter server_list"
                    + System.getProperty("line.separator")+":VLSgetLicSharingServerList ");
        } else if (num_servers == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter num_servers"
                    + System.getProperty("line.separator")+":VLSgetLicSharingServerList ");
        }
        int status = 0;
        try {
            // num_servers is in and out, and written back only on success.
            IntByReference servers = new IntByReference();
            servers.setValue(num_servers.get());
            status = lsapiInstance.VLSgetLicSharingServerList(feature_name,
                    feature_version, server_list_len, server_list.toPointer(), servers);
            if (status == 0) {
                num_servers.set(servers.getValue());
            }
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetLicSharingServerList");
        }
    }

    /**
     *
     * Requests one unit of a feature through LSRequest with a fixed licensing
     * system, publisher and comment, and no challenge.
     *
     * @param feature_name feature name
     * @param version feature version
     * @param handle Handle to the License.
     * @return Error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     */
    public int VLS_REQUEST(String feature_name, String version,
            Handle32 handle) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLS_REQUEST");
        } else if (handle == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter handle"
                    + System.getProperty("line.separator")+":VLS_REQUEST");
        }
        // Requests one unit through LSRequest with fixed licensing-system, publisher and comment
        // strings and no challenge. On Windows that also registers a refresh timer for the handle.
        IntByReference reqd = new IntByReference();
        int status = 0;
        try {
            reqd.setValue(1);
            String licensing_system = "Sentinel RMS";
            String publisher = "Example Vendor Co.";
            String comments = "VLS_REQUEST comment";

            status = LSRequest(licensing_system, publisher, feature_name,
                    version, reqd, comments, null, handle);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (LicenseEnforcementException lee) {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLS_REQUEST");
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLS_REQUEST");
        }
    }

    /**
     * Releases the license held by the handle through LSRelease.
     *
     *@param handle Handle to the License.
     *@return Error code.
     *@throws LicenseEnforcementException if any error condition occurs.
     */
    public int VLS_RELEASE(Handle32 handle) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLS_RELEASE");
        } else if (handle == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter handle"
                    + System.getProperty("line.separator")+":VLS_RELEASE");
        }
        int status = 0;
        try {
            // Releases through LSRelease with units_consumed -1 and a fixed comment, so on Windows
            // the refresh timer is dropped as well.
            status = LSRelease(handle, -1, "RMS Log Comment");
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (LicenseEnforcementException lee) {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLS_RELEASE");
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLS_RELEASE");
        }

    }

    /**
     * Updates the license held by the handle through LSUpdate.
     *
     * @param handle Handle to the License.
     * @return Error Code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     */
   public int VLS_UPDATE(Handle32 handle) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLS_UPDATE");
        } else if (handle == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter handle"
                    + System.getProperty("line.separator")+":VLS_UPDATE");
        }
        int status = 0;
        try {
            // Updates through LSUpdate with -1 as the grace switch time and no challenge.
            status = LSUpdate(handle, -1, null, null, null);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (LicenseEnforcementException lee) {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLS_UPDATE");
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLS_UPDATE");
        }
    }

    /**
     *
     * Initializes the License Core library through VLSinitialize.
     *
     * @return Success Code.
     * @throws LicenseEnforcementException if any error condition occurs.
     */
    public int VLS_INITIALIZE() throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLS_INITIALIZE");
        }
        int status = 0;
        try {
            // Goes through VLSinitialize, so on Windows the library's auto timer is switched off
            // as well.
            status = VLSinitialize();
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (LicenseEnforcementException lee) {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLS_INITIALIZE");
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLS_INITIALIZE");
        }
    }

    /**
     * Performs clean up of the License Core Library through VLScleanup.
     *
     * @return Success Code.
     * @throws LicenseEnforcementException if any error condition occurs.
     */
    public int VLS_CLEANUP() throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLS_CLEANUP");
        }
        int status = 0;
        try {
            // Goes through VLScleanup, so on Windows every refresh timer is released first.
            status = VLScleanup();
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (LicenseEnforcementException lee) {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage() + ":VLS_CLEANUP");
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLS_CLEANUP");
        }
    }

    /**
     * Sets the hold time for the indicated feature.
     *
     * @param feature_name Feature name.
     * @param version feature version
     * @param hold_time Hold time to set.
     * @return Error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     */
    public int VLSsetHoldTime(String feature_name, String version,
            int hold_time) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSsetHoldTime");
        }
        int status = 0;
        try {
            status = lsapiInstance.VLSsetHoldTime(feature_name, version, hold_time);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSsetHoldTime");
        }
    }

    /**
     * Sets the value of a shared identifier. A null value is passed as an empty string.
     *
     * @param shared_id  Shared id whose value is being set.
     * @param sharedIdValue Value for the shared id.
     * @return Error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     */
    public int VLSsetSharedIdValue(int shared_id, String sharedIdValue)
            throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSsetSharedIdValue");
        }
        int status = 0;
        try {

            if (sharedIdValue == null) {
                sharedIdValue = "";
            }
            status = lsapiInstance.VLSsetSharedIdValue(shared_id, sharedIdValue);
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSsetSharedIdValue");
        }
    }

    /**
     *
     * Gets the server info for the specified server. The native structure layout
     * is chosen by platform and copied into srv_info.
     *
     * @param server_name Name of the server; null is passed as an empty string.
     * @param srv_info Filled in with the server information.
     * @param unused1 Unused.
     * @param unused2 Unused.
     * @return Error code.
     * @throws LicenseEnforcementException if any error condition occurs.
     *
     */
    public int VLSgetServInfo(String server_name, ServerInfo srv_info,
            Object unused1, Object unused2) throws LicenseEnforcementException {
        if (lsapiInstance == null) {
            throw new LicenseEnforcementException(0, "License Core Library is not initialized"+":VLSgetServInfo");
        } else if (srv_info == null) {
            throw new LicenseEnforcementException(-1, "Error["+-1+"]: API called with null value for parameter srv_info"
                    + System.getProperty("line.separator")+":VLSgetServInfo");
        }
        int status = 0;
        try {
            if (server_name == null) {
                server_name = "";
            }
            // 64-bit Windows uses ServerInfo64W, other 64-bit platforms ServerInfo64, and 32-bit
            // JVMs ServerInfo32. Both the outer structSz and the nested tmtmpr_info structSz are
            // set before the call. srv_info is filled before the status check, so it changes even
            // when the call fails.
            if(is64bit){
                if(isWINDOWS){
                    ServerInfo64W srvinfo=new ServerInfo64W();
                    srvinfo.structSz.set(srvinfo.size());
                    srvinfo.tmtmpr_info.structSz.set(srvinfo.tmtmpr_info.size());
                    status = lsapiInstance.VLSgetServInfo(server_name, srvinfo.toPointer(), Pointer.NULL, Pointer.NULL);
                    CopyServerInfo(srv_info, srvinfo);
                }
                else
                {
                    ServerInfo64 srvinfo=new ServerInfo64();
                    srvinfo.structSz.set(srvinfo.size());
                    srvinfo.tmtmpr_info.structSz.set(srvinfo.tmtmpr_info.size());
                    status = lsapiInstance.VLSgetServInfo(server_name, srvinfo.toPointer(), Pointer.NULL, Pointer.NULL);
                    CopyServerInfo(srv_info, srvinfo);
                }
            }
            else
            {
                ServerInfo32 srvinfo=new ServerInfo32();
                srvinfo.structSz.set(srvinfo.size());
                srvinfo.tmtmpr_info.structSz.set(srvinfo.tmtmpr_info.size());
                status = lsapiInstance.VLSgetServInfo(server_name, srvinfo.toPointer(), Pointer.NULL, Pointer.NULL);
                CopyServerInfo(srv_info, srvinfo);
            }
            if (status != 0) {
                throw (new LicenseEnforcementException(status, this.GetErrorMsgString(status)));
            }
            return status;
        } catch (Exception e) {
            throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetServInfo");
        }
    }

    /**
     * Copies the server information field by field, including the nested time-tamper data and
     * machine id. hard_disk_serial is copied only when the source field is non-null.
     */
    private void CopyServerInfo(ServerInfo SERVINFO, ServerInfo64W servInfo){
        SERVINFO.structSz.set(servInfo.structSz.get());
        SERVINFO.major_no.set(servInfo.major_no.get());
        SERVINFO.minor_no.set(servInfo.minor_no.get());
        SERVINFO.revision_no.set(servInfo.revision_no.get());
        SERVINFO.build_no.set(servInfo.build_no.get());
        SERVINFO.locale.set(servInfo.locale.get());
        SERVINFO.vendor_info.set(servInfo.vendor_info.get());
        SERVINFO.platform.set(servInfo.platform.get());
        SERVINFO.lock_mask.set(servInfo.lock_mask.get());
        SERVINFO.unused1.set(servInfo.unused1.get());
        SERVINFO.unused2.set(servInfo.unused2.get());

        SERVINFO.tmtmpr_info.structSz.set(servInfo.tmtmpr_info.structSz.get());
        SERVINFO.tmtmpr_info.lastTime.set(servInfo.tmtmpr_info.lastTime.get());
        SERVINFO.tmtmpr_info.currTime.set(servInfo.tmtmpr_info.currTime.get());
        SERVINFO.tmtmpr_info.grace_period.set(servInfo.tmtmpr_info.grace_period.get());
        SERVINFO.tmtmpr_info.percentViolationAllowed.set(servInfo.tmtmpr_info.percentViolationAllowed.get());
        SERVINFO.tmtmpr_info.numViolationForError.set(servInfo.tmtmpr_info.numViolationForError.get());
        SERVINFO.tmtmpr_info.numViolationFound.set(servInfo.tmtmpr_info.numViolationFound.get());
        SERVINFO.tmtmpr_info.percentViolationFound.set(servInfo.tmtmpr_info.percentViolationFound.get());
        SERVINFO.tmtmpr_info.clkSetBackTime.set(servInfo.tmtmpr_info.clkSetBackTime.get());

        SERVINFO.machine_id.id_prom.set(servInfo.machine_id.id_prom.get());
        SERVINFO.machine_id.ip_addr.set(servInfo.machine_id.ip_addr.get());
        SERVINFO.machine_id.disk_id.set(servInfo.machine_id.disk_id.get());
        SERVINFO.machine_id.host_name.set(servInfo.machine_id.host_name.get());
        SERVINFO.machine_id.ethernet.set(servInfo.machine_id.ethernet.get());
        SERVINFO.machine_id.nw_ipx.set(servInfo.machine_id.nw_ipx.get());
        SERVINFO.machine_id.nw_serial.set(servInfo.machine_id.nw_serial.get());
        SERVINFO.machine_id.portserv_addr.set(servInfo.machine_id.portserv_addr.get());
        SERVINFO.machine_id.custom.set(servInfo.machine_id.custom.get());
        SERVINFO.machine_id.reserved.set(servInfo.machine_id.reserved.get());
        SERVINFO.machine_id.cpu_id.set(servInfo.machine_id.cpu_id.get());
        SERVINFO.machine_id.customEx.customEx.set(servInfo.machine_id.customEx.customEx.get());
        SERVINFO.machine_id.customEx.len.set(servInfo.machine_id.customEx.len.get());
        if(servInfo.machine_id.hard_disk_serial != null) {
            SERVINFO.machine_id.hard_disk_serial.set(servInfo.machine_id.hard_disk_serial.get());
        }
        SERVINFO.machine_id.cpu_info.set(servInfo.machine_id.cpu_info.get());
        SERVINFO.machine_id.uuid.set(servInfo.machine_id.uuid.get());
        SERVINFO.machine_id.unused2.set(servInfo.machine_id.unused2.get());

    }

    /**
     * Same field copy for the 32-bit server layout.
     */
    private void CopyServerInfo(ServerInfo SERVINFO, ServerInfo32 servInfo)
    {
        SERVINFO.structSz.set(servInfo.structSz.get());
        SERVINFO.major_no.set(servInfo.major_no.get());
        SERVINFO.minor_no.set(servInfo.minor_no.get());
        SERVINFO.revision_no.set(servInfo.revision_no.get());
        SERVINFO.build_no.set(servInfo.build_no.get());
        SERVINFO.locale.set(servInfo.locale.get());
        SERVINFO.vendor_info.set(servInfo.vendor_info.get());
        SERVINFO.platform.set(servInfo.platform.get());
        SERVINFO.lock_mask.set(servInfo.lock_mask.get());
        SERVINFO.unused1.set(servInfo.unused1.get());
        SERVINFO.unused2.set(servInfo.unused2.get());

        SERVINFO.tmtmpr_info.structSz.set(servInfo.tmtmpr_info.structSz.get());
        SERVINFO.tmtmpr_info.lastTime.set(servInfo.tmtmpr_info.lastTime.get());
        SERVINFO.tmtmpr_info.currTime.set(servInfo.tmtmpr_info.currTime.get());
        SERVINFO.tmtmpr_info.grace_period.set(servInfo.tmtmpr_info.grace_period.get());
        SERVINFO.tmtmpr_info.percentViolationAllowed.set(servInfo.tmtmpr_info.percentViolationAllowed.get());
        SERVINFO.tmtmpr_info.numViolationForError.set(servInfo.tmtmpr_info.numViolationForError.get());
        SERVINFO.tmtmpr_info.numViolationFound.set(servInfo.tmtmpr_info.numViolationFound.get());
        SERVINFO.tmtmpr_info.percentViolationFound.set(servInfo.tmtmpr_info.percentViolationFound.get());
        SERVINFO.tmtmpr_info.clkSetBackTime.set(servInfo.tmtmpr_info.clkSetBackTime.get());

        SERVINFO.machine_id.id_prom.set(servInfo.machine_id.id_prom.get());
        SERVINFO.machine_id.ip_addr.set(servInfo.machine_id.ip_addr.get());
        SERVINFO.machine_id.disk_id.set(servInfo.machine_id.disk_id.get());
        SERVINFO.machine_id.host_name.set(servInfo.machine_id.host_name.get());
        SERVINFO.machine_id.ethernet.set(servInfo.machine_id.ethernet.get());
        SERVINFO.machine_id.nw_ipx.set(servInfo.machine_id.nw_ipx.get());
        SERVINFO.machine_id.nw_serial.set(servInfo.machine_id.nw_serial.get());
        SERVINFO.machine_id.portserv_addr.set(servInfo.machine_id.portserv_addr.get());
        SERVINFO.machine_id.custom.set(servInfo.machine_id.custom.get());
        SERVINFO.machine_id.reserved.set(servInfo.machine_id.reserved.get());
        SERVINFO.machine_id.cpu_id.set(servInfo.machine_id.cpu_id.get());

        SERVINFO.machine_id.customEx.customEx.set(servInfo.machine_id.customEx.customEx.get());
        SERVINFO.machine_id.customEx.len.set(servInfo.machine_id.customEx.len.get());
        if(servInfo.machine_id.hard_disk_serial!=null)
        {
            SERVINFO.machine_id.hard_disk_serial.set(servInfo.machine_id.hard_disk_serial.get());
        }
        SERVINFO.machine_id.cpu_info.set(servInfo.machine_id.cpu_info.get());
        SERVINFO.machine_id.uuid.set(servInfo.machine_id.uuid.get());
        SERVINFO.machine_id.unused2.set(servInfo.machine_id.unused2.get());
    }

    /**
     * Same field copy for the 64-bit non-Windows server layout.
     */
    private void CopyServerInfo(ServerInfo SERVINFO, ServerInfo64 servInfo)
    {
        SERVINFO.structSz.set(servInfo.structSz.get());
        SERVINFO.major_no.set(servInfo.major_no.get());
        SERVINFO.minor_no.set(servInfo.minor_no.get());
        SERVINFO.revision_no.set(servInfo.revision_no.get());
        SERVINFO.build_no.set(servInfo.build_no.get());
        SERVINFO.locale.set(servInfo.locale.get());
        SERVINFO.vendor_info.set(servInfo.vendor_info.get());
        SERVINFO.platform.set(servInfo.platform.get());
        SERVINFO.lock_mask.set(servInfo.lock_mask.get());
        SERVINFO.unused1.set(servInfo.unused1.get());
        SERVINFO.unused2.set(servInfo.unused2.get());

        SERVINFO.tmtmpr_info.structSz.set(servInfo.tmtmpr_info.structSz.get());
        SERVINFO.tmtmpr_info.lastTime.set(servInfo.tmtmpr_info.lastTime.get());
        SERVINFO.tmtmpr_info.currTime.set(servInfo.tmtmpr_info.currTime.get());
        SERVINFO.tmtmpr_info.grace_period.set(servInfo.tmtmpr_info.grace_period.get());
        SERVINFO.tmtmpr_info.percentViolationAllowed.set(servInfo.tmtmpr_info.percentViolationAllowed.get());
        SERVINFO.tmtmpr_info.numViolationForError.set(servInfo.tmtmpr_info.numViolationForError.get());
        SERVINFO.tmtmpr_info.numViolationFound.set(servInfo.tmtmpr_info.numViolationFound.get());
        SERVINFO.tmtmpr_info.percentViolationFound.set(servInfo.tmtmpr_info.percentViolationFound.get());
        SERVINFO.tmtmpr_info.clkSetBackTime.set(servInfo.tmtmpr_info.clkSetBackTime.get());

        SERVINFO.machine_id.id_prom.set(servInfo.machine_id.id_prom.get());
        SERVINFO.machine_id.ip_addr.set(servInfo.machine_id.ip_addr.get());
        SERVINFO.machine_id.disk_id.set(servInfo.machine_id.disk_id.get());
        SERVINFO.machine_id.host_name.set(servInfo.machine_id.host_name.get());
        SERVINFO.machine_id.ethernet.set(servInfo.machine_id.ethernet.get());
        SERVINFO.machine_id.nw_ipx.set(servInfo.machine_id.nw_ipx.get());
        SERVINFO.machine_id.nw_serial.set(servInfo.machine_id.nw_serial.get());
        SERVINFO.machine_id.portserv_addr.set(servInfo.machine_id.portserv_addr.get());
        SERVINFO.machine_id.custom.set(servInfo.machine_id.custom.get());
        SERVINFO.machine_id.reserved.set(servInfo.machine_id.reserved.get());
        SERVINFO.machine_id.cpu_id.set(servInfo.machine_id.cpu_id.get());

        SERVINFO.machine_id.customEx.customEx.set(servInfo.machine_id.customEx.customEx.get());
        SERVINFO.machine_id.customEx.len.set(servInfo.machine_id.customEx.len.get());
        if(servInfo.machine_id.hard_disk_serial!=null)
        {
            SERVINFO.machine_id.hard_disk_serial.set(servInfo.machine_id.hard_disk_serial.get());
        }
        SERVINFO.machine_id.cpu_info.set(servInfo.machine_id.cpu_info.get());
        SERVINFO.machine_id.uuid.set(servInfo.machine_id.uuid.get());
        SERVINFO.machine_id.unused2.set(servInfo.machine_id.unused2.get());
    }

    /**
     * Passes the server hook info structure to the native library.
     * @param serverHookInfo the server hook info to register
     * @return Status code
     * @throws LicenseEnforcementException
     */
    public int VLSinitServerInfo(ServerHookInfo serverHookInfo) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSinitServerInfo");

        if(serverHookInfo==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter serverHookInfo"+System.getProperty("line.separator") + ":VLSinitServerInfo");

        int status=0;
        try
        {
            // The caller's structure is passed as it is, with no layout choice.
            status = lsapiInstance.VLSinitServerInfo(serverHookInfo.toPointer());
            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSinitServerInfo");
        }
    }

    public int VLSrequestExt(String license_system, String publisher_name, String product_name, String version,
            Int32Buffer units_reqd, String log_comment, Challenge challenge, Handle32 lshandle, ServerHookInfo serverInfo) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSrequestExt");

        if(lshandle==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle"+System.getProperty("line.separator") + ":VLSrequestExt");
        int status=0;
        try
        {
            // A null units_reqd requests 1 unit. A missing challenge or serverInfo goes as NULL.
            // On Windows the grant is registered for refresh before units_reqd is written back,
            // and a registration failure leaves units_reqd unchanged.
            NativeLongByReference reqd=new NativeLongByReference();

            if(units_reqd!=null)
                reqd.setValue(new NativeLong(units_reqd.get()));
            else
                reqd.setValue(new NativeLong(1));

            Pointer ptrChallenge;   //NULL when no challenge is given.
            if(challenge==null)
                ptrChallenge=Pointer.NULL;
            else
                ptrChallenge=challenge.toPointer();

            Pointer ptrServerInfo;  //NULL when no server info is given.
            if(serverInfo==null)
                ptrServerInfo=Pointer.NULL;
            else
                ptrServerInfo=serverInfo.toPointer();

            status = lsapiInstance.VLSrequestExt(license_system,
                    publisher_name,
                    product_name,
                    version,
                    reqd,
                    log_comment,
                    ptrChallenge,
                    lshandle.toPointer(),
                    ptrServerInfo);

            if(status==0) //Success!
            {
                if(isWINDOWS)
                {
                    status=AddToUpdateList(product_name, version, new IntByReference(reqd.getValue().intValue()), log_comment, lshandle);
                }
            }

            if(status==0)
            {
                if(units_reqd!=null)
                units_reqd.set(reqd.getValue().intValue());
            }

            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(LicenseEnforcementException lee)
        {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage()+":VLSrequestExt");
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSrequestExt");
        }
    }

    public int VLSrequestExt2(String license_system,
            String publisher_name,
            String product_name,
            String version,
            Int32Buffer units_reqd,
            String log_comment,
            Challenge challenge,
            Handle32 lshandle,
            ServerHookInfo serverInfo,
            Int32Buffer team_capacity_reqd,
            Int32Buffer user_capacity_reqd,
            Object unused1,
            Int32Buffer special_flag) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSrequestExt2");

        if(lshandle==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle"+System.getProperty("line.separator") + ":VLSrequestExt2");

        int status=0;
        try
        {
            NativeLongByReference reqd=new NativeLongByReference();
            if(units_reqd!=null)
                reqd.setValue(new NativeLong(units_reqd.get()));
            else
                reqd.setValue(new NativeLong(1));

            // A null team or user capacity is sent as a NULL pointer, not as 0. A null
            // special_flag, by contrast, is sent as the value 0.
            NativeLongByReference team=new NativeLongByReference();
            if(team_capacity_reqd!=null)
                team.setValue(new NativeLong(team_capacity_reqd.get()));
            else
                team=null;

            NativeLongByReference user=new NativeLongByReference();
            if(user_capacity_reqd!=null)
                user.setValue(new NativeLong(user_capacity_reqd.get()));
            else
                user=null;

            NativeLongByReference flag=new NativeLongByReference();
            if(special_flag!=null)
                flag.setValue(new NativeLong(special_flag.get()));
            else
                flag.setValue(new NativeLong(0));

            Pointer ptrChallenge;   //NULL when no challenge is given.
            if(challenge==null)
                ptrChallenge=Pointer.NULL;
            else
                ptrChallenge=challenge.toPointer();

            Pointer ptrServerInfo;  //NULL when no server info is given.
            if(serverInfo==null)
                ptrServerInfo=Pointer.NULL;
            else
                ptrServerInfo=serverInfo.toPointer();

            status = lsapiInstance.VLSrequestExt2(license_system,
                    publisher_name,
                    product_name,
                    version,
                    reqd,
                    log_comment,
                    ptrChallenge,
                    lshandle.toPointer(),
                    ptrServerInfo,
                    team,
                    user,
                    Pointer.NULL,
                    flag);

            if(status==0) //Success!
            {
                if(isWINDOWS)
                    status=AddToUpdateList(product_name, version, new IntByReference(reqd.getValue().intValue()), log_comment, lshandle);
            }

            if(status==0)
            {
                if(units_reqd!=null)
                    units_reqd.set(reqd.getValue().intValue());
            }

            // team, user and special_flag are copied back whether or not the call succeeded.
            // units_reqd is written only on success.
            if(team_capacity_reqd!=null)  team_capacity_reqd.set(team.getValue().intValue());
            if(user_capacity_reqd!=null)  user_capacity_reqd.set(user.getValue().intValue());
            if(special_flag!=null)  special_flag.set(flag.getValue().intValue());

            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(LicenseEnforcementException lee)
        {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage()+":VLSrequestExt2");
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSrequestExt2");
        }
    }

    public int VLSqueuedRequestExt(String license_system, String publisher_name, String product_name, String version,
            Int32Buffer units_reqd, String log_comment, Challenge challenge, Handle32 lshandle, QueuePreference qPreference,
            Int32Buffer requestFlag, ServerHookInfo serverInfo) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSqueuedRequestExt");

        if(lshandle==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle"+System.getProperty("line.separator") + ":VLSqueuedRequestExt");

        if(qPreference==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter qPreference"+System.getProperty("line.separator") + ":VLSqueuedRequestExt");

        if(requestFlag==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter requestFlag"+System.getProperty("line.separator") + ":VLSqueuedRequestExt");

        int status=0;
        try
        {
            // A null units_reqd requests 1 unit. requestFlag is in and out. On Windows the grant
            // is registered for refresh, and units_reqd and requestFlag are written only once that
            // registration has also succeeded.
            NativeLongByReference reqd=new NativeLongByReference();
            if(units_reqd!=null)
                reqd.setValue(new NativeLong(units_reqd.get()));
            else
                reqd.setValue(new NativeLong(1));

            IntByReference flag=new IntByReference();
            flag.setValue(requestFlag.get());

            Pointer ptrChallenge;   //NULL when no challenge is given.
            if(challenge==null)
                ptrChallenge=Pointer.NULL;
            else
                ptrChallenge=challenge.toPointer();

            Pointer ptrServerInfo;  //NULL when no server info is given.
            if(serverInfo==null)
                ptrServerInfo=Pointer.NULL;
            else
                ptrServerInfo=serverInfo.toPointer();

            Pointer ptrPreference;
            if(qPreference==null)
                ptrPreference=Pointer.NULL;
            else
                ptrPreference=qPreference.toPointer();

            status = lsapiInstance.VLSqueuedRequestExt(license_system,
                    publisher_name,
                    product_name,
                    version,
                    reqd,
                    log_comment,
                    ptrChallenge,
                    lshandle.toPointer(),
                    ptrPreference,
                    flag,
                    ptrServerInfo);

            if(status==0) //Success!
            {
                if(isWINDOWS)
                    status=AddToUpdateList(product_name, version, new IntByReference(reqd.getValue().intValue()), log_comment, lshandle);
            }

            if(status==0)
            {
                if(units_reqd!=null)
                    units_reqd.set(reqd.getValue().intValue());
                requestFlag.set(flag.getValue());
            }

            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(LicenseEnforcementException lee)
        {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage()+":VLSqueuedRequestExt");
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSqueuedRequestExt");
        }
    }

    public int VLSreleaseExt(Handle32 lshandle, int units_consumed, String log_comment, ServerHookInfo serverInfo) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSreleaseExt");

        if(lshandle==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lshandle"+System.getProperty("line.separator") + ":VLSreleaseExt");

        int status=0;
        try
        {
            // The Windows refresh timer is dropped before the native release, whatever the release
            // then returns.
            if(isWINDOWS)
                RemoveFromAutoUpdateList(lshandle.handle.get());

            // A null serverInfo is sent as a NULL pointer.
            if(serverInfo==null)
                status = lsapiInstance.VLSreleaseExt(lshandle.handle.get(), units_consumed, log_comment, Pointer.NULL);
            else
                status = lsapiInstance.VLSreleaseExt(lshandle.handle.get(), units_consumed, log_comment, serverInfo.toPointer());

            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(LicenseEnforcementException lee)
        {
            throw new LicenseEnforcementException(lee.getErrorCode(), lee.getErrorMessage()+":VLSreleaseExt");
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSreleaseExt");
        }
    }

    public int VLSgetPoolServerList(NativeStringBuffer outBuf, int outBufSz) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetPoolServerList");

        if(outBuf==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter outBuf"+System.getProperty("line.separator") + ":VLSgetPoolServerList");

        int status=0;
        try
        {
            status = lsapiInstance.VLSgetPoolServerList(outBuf.toPointer(), outBufSz);
            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSgetPoolServerList");
        }
    }

    public int VLSsetServerLogState(int event, int state) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSsetServerLogState");

        int status=0;
        try
        {
            status = lsapiInstance.VLSsetServerLogState(event, state);
            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSsetServerLogState");
        }
    }

    public int VLSsetOutputCP(int cp) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSsetOutputCP");

        int status=0;
        try
        {
            status = lsapiInstance.VLSsetOutputCP(cp);
            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSsetOutputCP");
        }
    }

    public int VLSgetOutputCP(Int32Buffer cp) throws LicenseEnforcementException
    {
        if(lsapiInstance==null)
            throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetOutputCP");

        if(cp==null)
            throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter cp"+System.getProperty("line.separator") + ":VLSgetOutputCP");

        int status=0;
        try
        {
            // cp receives the library's value only on success.
            IntByReference c = new IntByReference();
            status = lsapiInstance.VLSgetOutputCP(c);
            if(status==0)
                cp.set(c.getValue());

            if(status!=0)
                throw new LicenseEnforcementException(status,GetErrorMsgString(status));
            return status;
        }
        catch(Exception e)
        {
            throw new LicenseEnforcementException(status, e.getMessage()+":VLSgetOutputCP");
        }
    }


  /**
   * This routine retrieves the machine ID string for the given lock selector.
   *
   * @param  lock_selector
                 Lock selector used to build the machine ID. On success it
                 receives the value returned by License Core.
   * @param  machineIDString
                 Buffer that receives the machine ID string.
   * @param  bufSz
                 Size of the buffer. On success it receives the size returned
                 by License Core.
   *
   * @throws LicenseEnforcementException
   *           is thrown whenever a VLS API has returned an error message in its
   *           return.
   */
  public int VLSgetMachineIDString(
      Int32Buffer lock_selector,
      NativeStringBuffer machineIDString,
      Int32Buffer bufSz) throws LicenseEnforcementException {

    if (lsapiInstance == null) {

      throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetMachineIDString");
    }

    if (lock_selector == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lock_selector" + System.getProperty("line.separator") + ":VLSgetMachineIDString");
    }

    if (machineIDString == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter machineIDString" + System.getProperty("line.separator") + ":VLSgetMachineIDString");
    }

    if (bufSz == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter bufSz" + System.getProperty("line.separator") + ":VLSgetMachineIDString");
    }

    int status = 0;

    try {

      // lock_selector and bufSz travel as C longs in both directions, and are written back only on
      // success.
      NativeLongByReference selector = new NativeLongByReference();
      NativeLongByReference size = new NativeLongByReference();

      selector.setValue(new NativeLong(lock_selector.get()));
      size.setValue(new NativeLong(bufSz.get()));

      status = lsapiInstance.VLSgetMachineIDString(
          selector,
          machineIDString.toPointer(),
          size);

      if (status == 0) {

        lock_selector.set(selector.getValue().intValue());
        bufSz.set(size.getValue().intValue());
      }

      if (status != 0) { //if status==0 then it is OK.

        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
      }

      return status;

    } catch (Exception e) {

      throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetMachineIDString");
    }

  }



  /**
   * This routine is used to generate Commuter Code for the specified license
   * request string.
   *
   * @param  feature_name
                 The feature for which the commuter code is being requested.
   * @param  feature_version
                 Desired version number for the specified feature. If a
                 multiple-version license is desired, and then you need to
                 give the specific version number, not the multiple-version
                 signifier.
   * @param  units_reqd
                 Write any numeric value in the units_reqd. The value specified
                 by units_reqd is ignored if generate_based_on attribute in
                 lservrc file is defined as "based".
   * @param  duration
                 This is passed via a reference pointer as an integer. It will
                 contain the commuter lease duration information (in seconds)
                 that would be granted by the server.
   * @param  lock_mask
                 All attribute names defined in the lservrc file
   * @param  log_comment
                 Any user-defined comments. The comments are put in the log
                 file along with the commuter code.
   *
   * @throws LicenseEnforcementException
   *           is thrown whenever a VLS API has returned an error message in its
   *           return.
   */
  public int VLSgetCommuterCode(
      String feature_name,
      String feature_version,
      Int32Buffer units_reqd,
      Int32Buffer duration,
      Int32Buffer lock_mask,
      String log_comment,
      String machineIDString,
      NativeStringBuffer commuter_code,
      Challenge challenge,
      ServerHookInfo requestInfo,
      ServerHookInfo commuterInfo,
      Int32Buffer extension_in_duration) throws LicenseEnforcementException {

    if (lsapiInstance == null) {

      throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetCommuterCode");
    }

    if (commuter_code == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter commuter_code" + System.getProperty("line.separator") + ":VLSgetCommuterCode");
    }

    if (units_reqd == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter units_reqd" + System.getProperty("line.separator") + ":VLSgetCommuterCode");
    }

    if (duration == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter duration" + System.getProperty("line.separator") + ":VLSgetCommuterCode");
    }

    if (lock_mask == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lock_mask" + System.getProperty("line.separator") + ":VLSgetCommuterCode");
    }

    int status = 0;

    try {

      // units_reqd, duration and lock_mask are in and out, and written back only on success. Here
      // duration travels as a C long, while VLSgetAndInstallCommuterCode passes it as an int. A
      // null extension_in_duration is sent as a NULL pointer.
      NativeLongByReference reqd = new NativeLongByReference();
      reqd.setValue(new NativeLong(units_reqd.get()));

      NativeLongByReference mask = new NativeLongByReference();
      mask.setValue(new NativeLong(lock_mask.get()));

      NativeLongByReference time = new NativeLongByReference();
      time.setValue(new NativeLong(duration.get()));

      NativeLongByReference extension_in_duration_tmp = null;
      if(extension_in_duration != null){
          extension_in_duration_tmp = new NativeLongByReference(new NativeLong(extension_in_duration.get()));
      }

      if(challenge != null){
          status = lsapiInstance.VLSgetCommuterCode(
              feature_name,
              feature_version,
              reqd,
              time,
              mask,
              log_comment,
              machineIDString,
              commuter_code.toPointer(),
              challenge.toPointer(),
              Pointer.NULL,
              Pointer.NULL,
              extension_in_duration_tmp);
      }else{
          status = lsapiInstance.VLSgetCommuterCode(
              feature_name,
              feature_version,
              reqd,
              time,
              mask,
              log_comment,
              machineIDString,
              commuter_code.toPointer(),
              Pointer.NULL,
              Pointer.NULL,
              Pointer.NULL,
              extension_in_duration_tmp);
      }

      if (status == 0) {

        units_reqd.set(reqd.getValue().intValue());
        duration.set(time.getValue().intValue());
        lock_mask.set(mask.getValue().intValue());
      }

      if (status != 0) { //if status==0 then it is OK.

        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
      }

      return status;

    } catch (Exception e) {

      throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetCommuterCode");
    }

  }



  /**
   * This routine installs commuter code within License Core
   *
   * @param  commuter_code
                 The commuter code produced by the server, retrieved via
                 VLSgetCommuterCode.
   *
   * @throws LicenseEnforcementException
   *           is thrown whenever a VLS API has returned an error message in its
   *           return.
   */
  public int VLSinstallCommuterCode(
      String commuter_code,
      Pointer reserved1,
      int     reserved2) throws LicenseEnforcementException {

    if (lsapiInstance == null) {

      throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSinstallCommuterCode");
    }

    int status = 0;

    try {

      // reserved1 is not forwarded; NULL is sent in its place.
      status = lsapiInstance.VLSinstallCommuterCode(commuter_code, Pointer.NULL, reserved2);

      if (status != 0) { //if status==0 then it is OK.

        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
      }

    } catch (Exception e) {

      throw new LicenseEnforcementException(status, e.getMessage() + ":VLSinstallCommuterCode");
    }

    return status;
  }



  /**
   * This routine controls whether licenses are granted to remote sessions.
   *
   * @param  toCheckRemoteSession
                 Interger value for possible values. <br/>
                 0  = remote license deny
                 1  = remote license allow (default)
                 -1 = query remote license system value
   *
   * @throws LicenseEnforcementException
   *           is thrown whenever a VLS API has returned an error message in its
   *           return.
   */
  public int VLScontrolRemoteSession(
      int toCheckRemoteSession) throws LicenseEnforcementException {

    if (lsapiInstance == null) {

      throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLScontrolRemoteSession");
    }

    int status = 0;

    try {

      status = lsapiInstance.VLScontrolRemoteSession(toCheckRemoteSession);

      if (status != 0) { //if status==0 then it is OK.

        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
      }

    } catch (Exception e) {

      throw new LicenseEnforcementException(status, e.getMessage() + ":VLScontrolRemoteSession");
    }

    return status;
  }



  /**
   * This routine is used to revoke licenses represented by the request
   * string. The password is used to create the revocation ticket, which the
   * license server then processes.
   *
   * @param  server_name
                 Name of the license server that is revoking the license
   * @param  feature_name
                 The feature whose licenses are revoked.
   * @param  feature_version
                 Desired version number for the specified feature. If a
                 multiple-version license is desired, and then you need to
                 give the specific version number, not the multiple-version
                 signifier.
   * @param  capacity
                 Capacity value passed through to License Core.
   * @param  password
                 An administrator password that is used to generate an encrypted
                 revcation ticket.
   * @param  units_to_revoke
                 The number of licenses to revoke.
   * @param  capacity_to_revoke
                 Optional capacity value; on success it receives the value
                 returned by License Core.
   * @param  rvk_ticket
                 This is allocated by the caller; it will receive the
                 encrypted revocation ticket ASCII.
   *
   * @throws LicenseEnforcementException
   *           is thrown whenever a VLS API has returned an error message in its
   *           return.
   */
  public int VLSrevokeLicense(
      String server_name,
      String feature_name,
      String feature_version,
      int capacity,
      String password,
      Int32Buffer units_to_revoke,
      Int32Buffer capacity_to_revoke,
      NativeStringBuffer rvk_ticket,
      Int32Buffer length_of_rvk_ticket,
      String log_comment,
      Object reserved1,
      Object reserved2) throws LicenseEnforcementException {

    if (lsapiInstance == null) {

      throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSrevokeLicense");
    }

    if (units_to_revoke == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter units_to_revoke" + System.getProperty("line.separator") + ":VLSrevokeLicense");
    }

    if (rvk_ticket == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter rvk_ticket" + System.getProperty("line.separator") + ":VLSrevokeLicense");
    }

    if (length_of_rvk_ticket == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter length_of_rvk_ticket" + System.getProperty("line.separator") + ":VLSrevokeLicense");
    }

    int status = 0;

    try {

      // A null capacity_to_revoke is sent as a NULL pointer. Otherwise it is in and out, and
      // written back only on success. units_to_revoke is read as input only. length_of_rvk_ticket
      // is in and out, and written back on success.
      NativeLongByReference cunit = new NativeLongByReference();

      if (capacity_to_revoke != null) {

        cunit.setValue(new NativeLong(capacity_to_revoke.get()));

      } else {

        cunit = null;
      }

      IntByReference units = new IntByReference();
      units.setValue(units_to_revoke.get());

      IntByReference length = new IntByReference();
      length.setValue(length_of_rvk_ticket.get());

      status = lsapiInstance.VLSrevokeLicense(
          server_name,
          feature_name,
          feature_version,
          capacity,
          password,
          units,
          cunit,
          rvk_ticket.toPointer(),
          length,
          log_comment,
          Pointer.NULL,
          Pointer.NULL);

      if (status == 0) {

        if (cunit != null) {

          capacity_to_revoke.set(cunit.getValue().intValue());

        }

        length_of_rvk_ticket.set(length.getValue());

      }

      if (status != 0) {  //if status==0 then it is OK.

        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
      }

    } catch (Exception e) {
        throw new LicenseEnforcementException(status, e.getMessage() + ":VLSrevokeLicense");
    }

    return status;
  }



  /**
   * This routine attempts to get the license information from License Core for
   * the specified feature.
   *
   * @param  feature_name
                 The feature whose license information is requested.
   * @param  version
                 Desired version number for the specified feature. If a
                 multiple-version license is desired, and then you need to
                 give the specific version number, not the multiple-version
                 signifier.
   * @param  license_hash
                 If this is not null, this routine returns License Info for
                 the license whose hash value is given by the license_hash
                 (converted to upper case).
   * @param  license_hash_len
                 If license_hash is not NULL, this length is the length of
                 the hash string.
   * @param  license_index
                 Index of the license whose info is requested.
   *
   * @throws LicenseEnforcementException
   *           is thrown whenever a VLS API has returned an error message in its
   *           return.
   */
  public int VLSgetLicenseInfo(
      String feature_name,
      String version,
      int feature_index,
      NativeStringBuffer license_hash,
      int license_hash_len,
      int license_index,
      VLSLicenseInfo license_info) throws LicenseEnforcementException {

    if (lsapiInstance == null) {

      throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetLicenseInfo");
    }

    if (license_info == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter license_info" + System.getProperty("line.separator") + ":VLSgetLicenseInfo");
    }

    int status = 0;

    try {

      boolean RMS840Lib = false;

      // a library major version above 8 or minor version above 3 uses the newer license info layout
      try{
          LibVersionInfo libInfo = new LibVersionInfo();
          status = VLSgetLibInfo(libInfo);

          if(status == 0){
              String libVersion = new String(libInfo.szVersion.get());
              StringTokenizer st = new StringTokenizer(libVersion,".");

              int major = Integer.parseInt(st.nextToken());
              int minor = Integer.parseInt(st.nextToken());
              if(major > 8 || minor > 3){
                  RMS840Lib = true;
              }
          }
        } catch(LicenseEnforcementException e) {

          throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetLicenseInfo");
        }

        // The same version rule as VLSgetFeatureInfo decides between the 830 and newer layouts.
        // 64-bit Windows uses the 64W layouts, other 64-bit platforms the 64 layouts, and 32-bit
        // JVMs the 32 layouts. license_info is filled before the status check, so it changes even
        // when the call fails.
        if(!RMS840Lib){

            if (is64bit) {

                if(isWINDOWS){

                    VLSLicenseInfo830_64W info = new VLSLicenseInfo830_64W();
                    info.structSz.set(info.size());

                    // A null hash goes to the library as NULL. Otherwise the hash text is
                    // upper-cased before it is sent, and license_hash_len is passed as given.
                    if (license_hash == null) {
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            null,
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }
                    else{
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            license_hash.buffer.get().toUpperCase(),
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }

                    CopyLicenseInfo(license_info, info);

                }
                else{
                    //for 64 bit Linux and other 64 bit UNIXes use VLSLicenseInfo830_64

                    VLSLicenseInfo830_64 info = new VLSLicenseInfo830_64();
                    info.structSz.set(info.size());

                    if (license_hash == null) {
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            null,
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }
                    else{
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            license_hash.buffer.get().toUpperCase(),
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }

                    CopyLicenseInfo(license_info, info);
                }
            }

            else {
                //for 32 bit systems use VLSLicenseInfo830_32
                VLSLicenseInfo830_32 info = new VLSLicenseInfo830_32();
                info.structSz.set(info.size());

                if (license_hash == null) {
                    status = lsapiInstance.VLSgetLicenseInfo(
                        feature_name,
                        version,
                        feature_index,
                        null,
                        license_hash_len,
                        license_index,
                        info.toPointer());
                }
                else{
                    status = lsapiInstance.VLSgetLicenseInfo(
                        feature_name,
                        version,
                        feature_index,
                        license_hash.buffer.get().toUpperCase(),
                        license_hash_len,
                        license_index,
                        info.toPointer());
                }

                CopyLicenseInfo(license_info, info);
            }
        }else{

            if (is64bit) {

                if(isWINDOWS){

                    VLSLicenseInfo64W info = new VLSLicenseInfo64W();
                    info.structSz.set(info.size());

                    if (license_hash == null) {
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            null,
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }
                    else{
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            license_hash.buffer.get().toUpperCase(),
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }

                    CopyLicenseInfo(license_info, info);

                }
                else{
                    //for 64 bit Linux and other 64 bit UNIXes use VLSLicenseInfo64

                    VLSLicenseInfo64 info = new VLSLicenseInfo64();
                    info.structSz.set(info.size());

                    if (license_hash == null) {
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            null,
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }
                    else{
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            license_hash.buffer.get().toUpperCase(),
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }

                    CopyLicenseInfo(license_info, info);
                }
            }
            else {
                //for 32 bit systems use VLSLicenseInfo32
                VLSLicenseInfo32 info = new VLSLicenseInfo32();
                info.structSz.set(info.size());

                if (license_hash == null) {
                    status = lsapiInstance.VLSgetLicenseInfo(
                        feature_name,
                        version,
                        feature_index,
                        null,
                        license_hash_len,
                        license_index,
                        info.toPointer());
                }
                else{
                    status = lsapiInstance.VLSgetLicenseInfo(
                        feature_name,
                        version,
                        feature_index,
                        license_hash.buffer.get().toUpperCase(),
                        license_hash_len,
                        license_index,
                        info.toPointer());
                }

                CopyLicenseInfo(license_info, info);
            }

        }

      if (status != 0) {  //if status==0 then it is OK.

        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
      }

    } catch (Exception e) {

        throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetLicenseInfo");
    }

    return status;
  }

  /**
   * Copies the newer 32-bit license layout, including vm_detection.
   */
  private void CopyLicenseInfo(VLSLicenseInfo LICENSEINFO, VLSLicenseInfo32 licenseInfo){

      LICENSEINFO.structSz.set(licenseInfo.structSz.get());
      LICENSEINFO.feature_name.set(licenseInfo.feature_name.get());
      LICENSEINFO.version.set(licenseInfo.version.get());
      LICENSEINFO.lic_type.set(licenseInfo.lic_type.get());
      LICENSEINFO.trial_days_count.set(licenseInfo.trial_days_count.get());
      LICENSEINFO.birth_day.set(licenseInfo.birth_day.get());
      LICENSEINFO.death_day.set(licenseInfo.death_day.get());
      LICENSEINFO.num_licenses.set(licenseInfo.num_licenses.get());
      LICENSEINFO.is_node_locked.set(licenseInfo.is_node_locked.get());
      LICENSEINFO.concurrency.set(licenseInfo.concurrency.get());
      LICENSEINFO.sharing_crit.set(licenseInfo.sharing_crit.get());
      LICENSEINFO.locking_crit.set(licenseInfo.locking_crit.get());
      LICENSEINFO.holding_crit.set(licenseInfo.holding_crit.get());
      LICENSEINFO.num_subnets.set(licenseInfo.num_subnets.get());
      LICENSEINFO.site_license_info.set(licenseInfo.site_license_info.get());
      LICENSEINFO.hold_time.set(licenseInfo.hold_time.get());
      LICENSEINFO.meter_value.set(licenseInfo.meter_value.get());
      LICENSEINFO.vendor_info.set(licenseInfo.vendor_info.get());
      LICENSEINFO.cl_lock_info.set(licenseInfo.cl_lock_info.get());
      LICENSEINFO.key_life_time.set(licenseInfo.key_life_time.get());
      LICENSEINFO.sharing_limit.set(licenseInfo.sharing_limit.get());
      LICENSEINFO.soft_num_licenses.set(licenseInfo.soft_num_licenses.get());
      LICENSEINFO.is_standalone.set(licenseInfo.is_standalone.get());
      LICENSEINFO.check_time_tamper.set(licenseInfo.check_time_tamper.get());
      LICENSEINFO.is_additive.set(licenseInfo.is_additive.get());
      LICENSEINFO.num_servers.set(licenseInfo.num_servers.get());
      LICENSEINFO.isRedundant.set(licenseInfo.isRedundant.get());
      LICENSEINFO.majority_rule.set(licenseInfo.majority_rule.get());
      LICENSEINFO.log_encrypt_level.set(licenseInfo.log_encrypt_level.get());
      LICENSEINFO.elan_key_flag.set(licenseInfo.elan_key_flag.get());
      LICENSEINFO.conversion_time.set(licenseInfo.conversion_time.get());
      LICENSEINFO.server_locking_info.set(licenseInfo.server_locking_info.get());
      LICENSEINFO.capacity_flag.set(licenseInfo.capacity_flag.get());
      LICENSEINFO.capacity.set(licenseInfo.capacity.get());
      LICENSEINFO.isCommuter.set(licenseInfo.isCommuter.get());
      LICENSEINFO.commuter_max_checkout_days.set(licenseInfo.commuter_max_checkout_days.get());
      LICENSEINFO.grace_period_flag.set(licenseInfo.grace_period_flag.get());
      LICENSEINFO.grace_period_calendar_days.set(licenseInfo.grace_period_calendar_days.get());
      LICENSEINFO.grace_period_elapsed_hours.set(licenseInfo.grace_period_elapsed_hours.get());
      LICENSEINFO.overdraft_flag.set(licenseInfo.overdraft_flag.get());
      LICENSEINFO.overdraft_hours.set(licenseInfo.overdraft_hours.get());
      LICENSEINFO.overdraft_users.set(licenseInfo.overdraft_users.get());
      LICENSEINFO.local_request_lockcrit_flag.set(licenseInfo.local_request_lockcrit_flag.get());
      LICENSEINFO.local_request_lockcrit_required.set(licenseInfo.local_request_lockcrit_required.get());
      LICENSEINFO.local_request_lockcrit_float.set(licenseInfo.local_request_lockcrit_float.get());
      LICENSEINFO.local_request_lockcrit_min_num.set(licenseInfo.local_request_lockcrit_min_num.get());
      LICENSEINFO.license_version.set(licenseInfo.license_version.get());
      LICENSEINFO.plain_vendor_info.set(licenseInfo.plain_vendor_info.get());
      LICENSEINFO.trial_elapsed_hours.set(licenseInfo.trial_elapsed_hours.get());
      LICENSEINFO.trial_execution_count.set(licenseInfo.trial_execution_count.get());
      LICENSEINFO.trial_calendar_period_left.set(licenseInfo.trial_calendar_period_left.get());
      LICENSEINFO.trial_elapsed_period_left.set(licenseInfo.trial_elapsed_period_left.get());
      LICENSEINFO.trial_executions_left.set(licenseInfo.trial_executions_left.get());
      LICENSEINFO.trial_current_status.set(licenseInfo.trial_current_status.get());
      LICENSEINFO.license_hash.set(licenseInfo.license_hash.get());
      LICENSEINFO.license_storage.set(licenseInfo.license_storage.get());
      LICENSEINFO.license_state.set(licenseInfo.license_state.get());
      LICENSEINFO.license_precedence.set(licenseInfo.license_precedence.get());
      LICENSEINFO.vm_detection.set(licenseInfo.vm_detection.get());
  }
    
		
		
		/// <summary>
    /// Copy license info to the caller's structure.
    /// </summary>
    /// <param name="LICENSEINFO">Caller's license info.</param>
    /// <param name="licenseInfo">RMS Library license info.</param>
    private void CopyLicenseInfo(VLSLicenseInfo LICENSEINFO,VLSLicenseInfo830_64 licenseInfo)
    {
        LICENSEINFO.structSz.set(licenseInfo.structSz.get());
        LICENSEINFO.feature_name.set(licenseInfo.feature_name.get());
        LICENSEINFO.version.set(licenseInfo.version.get());
        LICENSEINFO.lic_type.set(licenseInfo.lic_type.get());
        LICENSEINFO.trial_days_count.set(licenseInfo.trial_days_count.get());
        LICENSEINFO.birth_day.set(licenseInfo.birth_day.get());
        LICENSEINFO.death_day.set(licenseInfo.death_day.get());
        LICENSEINFO.num_licenses.set(licenseInfo.num_licenses.get());
        LICENSEINFO.is_node_locked.set(licenseInfo.is_node_locked.get());
        LICENSEINFO.concurrency.set(licenseInfo.concurrency.get());
        LICENSEINFO.sharing_crit.set(licenseInfo.sharing_crit.get());
        LICENSEINFO.locking_crit.set(licenseInfo.locking_crit.get());
        LICENSEINFO.holding_crit.set(licenseInfo.holding_crit.get());
        LICENSEINFO.num_subnets.set(licenseInfo.num_subnets.get());
        LICENSEINFO.site_license_info.set(licenseInfo.site_license_info.get());
        LICENSEINFO.hold_time.set(licenseInfo.hold_time.get());
        LICENSEINFO.meter_value.set(licenseInfo.meter_value.get());
        LICENSEINFO.vendor_info.set(licenseInfo.vendor_info.get());
        LICENSEINFO.cl_lock_info.set(licenseInfo.cl_lock_info.get());
        LICENSEINFO.key_life_time.set(licenseInfo.key_life_time.get());
        LICENSEINFO.sharing_limit.set(licenseInfo.sharing_limit.get());
        LICENSEINFO.soft_num_licenses.set(licenseInfo.soft_num_licenses.get());

        LICENSEINFO.is_standalone.set(licenseInfo.is_standalone.get());
        LICENSEINFO.check_time_tamper.set(licenseInfo.check_time_tamper.get());
        LICENSEINFO.is_additive.set(licenseInfo.is_additive.get());
        LICENSEINFO.num_servers.set(licenseInfo.num_servers.get());
        LICENSEINFO.isRedundant.set(licenseInfo.isRedundant.get());
        LICENSEINFO.majority_rule.set(licenseInfo.majority_rule.get());
        LICENSEINFO.log_encrypt_level.set(licenseInfo.log_encrypt_level.get());
        LICENSEINFO.elan_key_flag.set(licenseInfo.elan_key_flag.get());
        LICENSEINFO.conversion_time.set(licenseInfo.conversion_time.get());
        LICENSEINFO.server_locking_info.set(licenseInfo.server_locking_info.get());
        LICENSEINFO.capacity_flag.set(licenseInfo.capacity_flag.get());
        LICENSEINFO.capacity.set(licenseInfo.capacity.get());
        LICENSEINFO.isCommuter.set(licenseInfo.isCommuter.get());
        LICENSEINFO.commuter_max_checkout_days.set(licenseInfo.commuter_max_checkout_days.get());
        LICENSEINFO.grace_period_flag.set(licenseInfo.grace_period_flag.get());
        LICENSEINFO.grace_period_calendar_days.set(licenseInfo.grace_period_calendar_days.get());
        LICENSEINFO.grace_period_elapsed_hours.set(licenseInfo.grace_period_elapsed_hours.get());
        LICENSEINFO.overdraft_flag.set(licenseInfo.overdraft_flag.get());
        LICENSEINFO.overdraft_hours.set(licenseInfo.overdraft_hours.get());
        LICENSEINFO.overdraft_users.set(licenseInfo.overdraft_users.get());

        LICENSEINFO.local_request_lockcrit_flag.set(licenseInfo.local_request_lockcrit_flag.get());
        LICENSEINFO.local_request_lockcrit_required.set(licenseInfo.local_request_lockcrit_required.get());
        LICENSEINFO.local_request_lockcrit_float.set(licenseInfo.local_request_lockcrit_float.get());
        LICENSEINFO.local_request_lockcrit_min_num.set(licenseInfo.local_request_lockcrit_min_num.get());
        LICENSEINFO.license_version.set(licenseInfo.license_version.get());
        LICENSEINFO.plain_vendor_info.set(licenseInfo.plain_vendor_info.get());
        LICENSEINFO.trial_elapsed_hours.set(licenseInfo.trial_elapsed_hours.get());
        LICENSEINFO.trial_execution_count.set(licenseInfo.trial_execution_count.get());
        LICENSEINFO.trial_calendar_period_left.set(licenseInfo.trial_calendar_period_left.get());
        LICENSEINFO.trial_elapsed_period_left.set(licenseInfo.trial_elapsed_period_left.get());
        LICENSEINFO.trial_executions_left.set(licenseInfo.trial_executions_left.get());
        LICENSEINFO.trial_current_status.set(licenseInfo.trial_current_status.get());
        LICENSEINFO.license_hash.set(licenseInfo.license_hash.get());
        LICENSEINFO.license_storage.set(licenseInfo.license_storage.get());
        LICENSEINFO.license_state.set(licenseInfo.license_state.get());
        LICENSEINFO.license_precedence.set(licenseInfo.license_precedence.get());

    }

  /**
   * Copies the newer 64-bit license layout, including vm_detection.
   */
  private void CopyLicenseInfo(VLSLicenseInfo LICENSEINFO, VLSLicenseInfo64 licenseInfo){

      LICENSEINFO.structSz.set(licenseInfo.structSz.get());
      LICENSEINFO.feature_name.set(licenseInfo.feature_name.get());
      LICENSEINFO.version.set(licenseInfo.version.get());
      LICENSEINFO.lic_type.set(licenseInfo.lic_type.get());
      LICENSEINFO.trial_days_count.set(licenseInfo.trial_days_count.get());
      LICENSEINFO.birth_day.set(licenseInfo.birth_day.get());
      LICENSEINFO.death_day.set(licenseInfo.death_day.get());
      LICENSEINFO.num_licenses.set(licenseInfo.num_licenses.get());
      LICENSEINFO.is_node_locked.set(licenseInfo.is_node_locked.get());
      LICENSEINFO.concurrency.set(licenseInfo.concurrency.get());
      LICENSEINFO.sharing_crit.set(licenseInfo.sharing_crit.get());
      LICENSEINFO.locking_crit.set(licenseInfo.locking_crit.get());
      LICENSEINFO.holding_crit.set(licenseInfo.holding_crit.get());
      LICENSEINFO.num_subnets.set(licenseInfo.num_subnets.get());
      LICENSEINFO.site_license_info.set(licenseInfo.site_license_info.get());
      LICENSEINFO.hold_time.set(licenseInfo.hold_time.get());
      LICENSEINFO.meter_value.set(licenseInfo.meter_value.get());
      LICENSEINFO.vendor_info.set(licenseInfo.vendor_info.get());
      LICENSEINFO.cl_lock_info.set(licenseInfo.cl_lock_info.get());
      LICENSEINFO.key_life_time.set(licenseInfo.key_life_time.get());
      LICENSEINFO.sharing_limit.set(licenseInfo.sharing_limit.get());
      LICENSEINFO.soft_num_licenses.set(licenseInfo.soft_num_licenses.get());
      LICENSEINFO.is_standalone.set(licenseInfo.is_standalone.get());
      LICENSEINFO.check_time_tamper.set(licenseInfo.check_time_tamper.get());
      LICENSEINFO.is_additive.set(licenseInfo.is_additive.get());
      LICENSEINFO.num_servers.set(licenseInfo.num_servers.get());
      LICENSEINFO.isRedundant.set(licenseInfo.isRedundant.get());
      LICENSEINFO.majority_rule.set(licenseInfo.majority_rule.get());
      LICENSEINFO.log_encrypt_level.set(licenseInfo.log_encrypt_level.get());
      LICENSEINFO.elan_key_flag.set(licenseInfo.elan_key_flag.get());
      LICENSEINFO.conversion_time.set(licenseInfo.conversion_time.get());
      LICENSEINFO.server_locking_info.set(licenseInfo.server_locking_info.get());
      LICENSEINFO.capacity_flag.set(licenseInfo.capacity_flag.get());
      LICENSEINFO.capacity.set(licenseInfo.capacity.get());
      LICENSEINFO.isCommuter.set(licenseInfo.isCommuter.get());
      LICENSEINFO.commuter_max_checkout_days.set(licenseInfo.commuter_max_checkout_days.get());
      LICENSEINFO.grace_period_flag.set(licenseInfo.grace_period_flag.get());
      LICENSEINFO.grace_period_calendar_days.set(licenseInfo.grace_period_calendar_days.get());
      LICENSEINFO.grace_period_elapsed_hours.set(licenseInfo.grace_period_elapsed_hours.get());
      LICENSEINFO.overdraft_flag.set(licenseInfo.overdraft_flag.get());
      LICENSEINFO.overdraft_hours.set(licenseInfo.overdraft_hours.get());
      LICENSEINFO.overdraft_users.set(licenseInfo.overdraft_users.get());
      LICENSEINFO.local_request_lockcrit_flag.set(licenseInfo.local_request_lockcrit_flag.get());
      LICENSEINFO.local_request_lockcrit_required.set(licenseInfo.local_request_lockcrit_required.get());
      LICENSEINFO.local_request_lockcrit_float.set(licenseInfo.local_request_lockcrit_float.get());
      LICENSEINFO.local_request_lockcrit_min_num.set(licenseInfo.local_request_lockcrit_min_num.get());
      LICENSEINFO.license_version.set(licenseInfo.license_version.get());
      LICENSEINFO.plain_vendor_info.set(licenseInfo.plain_vendor_info.get());
      LICENSEINFO.trial_elapsed_hours.set(licenseInfo.trial_elapsed_hours.get());
      LICENSEINFO.trial_execution_count.set(licenseInfo.trial_execution_count.get());
      LICENSEINFO.trial_calendar_period_left.set(licenseInfo.trial_calendar_period_left.get());
      LICENSEINFO.trial_elapsed_period_left.set(licenseInfo.trial_elapsed_period_left.get());
      LICENSEINFO.trial_executions_left.set(licenseInfo.trial_executions_left.get());
      LICENSEINFO.trial_current_status.set(licenseInfo.trial_current_status.get());
      LICENSEINFO.license_hash.set(licenseInfo.license_hash.get());
      LICENSEINFO.license_storage.set(licenseInfo.license_storage.get());
      LICENSEINFO.license_state.set(licenseInfo.license_state.get());
      LICENSEINFO.license_precedence.set(licenseInfo.license_precedence.get());
      LICENSEINFO.vm_detection.set(licenseInfo.vm_detection.get());
  }

  /**
   * Copies the newer 64-bit Windows license layout, including vm_detection.
   */
  private void CopyLicenseInfo(VLSLicenseInfo LICENSEINFO, VLSLicenseInfo64W licenseInfo){

      LICENSEINFO.structSz.set(licenseInfo.structSz.get());
      LICENSEINFO.feature_name.set(licenseInfo.feature_name.get());
      LICENSEINFO.version.set(licenseInfo.version.get());
      LICENSEINFO.lic_type.set(licenseInfo.lic_type.get());
      LICENSEINFO.trial_days_count.set(licenseInfo.trial_days_count.get());
      LICENSEINFO.birth_day.set(licenseInfo.birth_day.get());
      LICENSEINFO.death_day.set(licenseInfo.death_day.get());
      LICENSEINFO.num_licenses.set(licenseInfo.num_licenses.get());
      LICENSEINFO.is_node_locked.set(licenseInfo.is_node_locked.get());
      LICENSEINFO.concurrency.set(licenseInfo.concurrency.get());
      LICENSEINFO.sharing_crit.set(licenseInfo.sharing_crit.get());
      LICENSEINFO.locking_crit.set(licenseInfo.locking_crit.get());
      LICENSEINFO.holding_crit.set(licenseInfo.holding_crit.get());
      LICENSEINFO.num_subnets.set(licenseInfo.num_subnets.get());
      LICENSEINFO.site_license_info.set(licenseInfo.site_license_info.get());
      LICENSEINFO.hold_time.set(licenseInfo.hold_time.get());
      LICENSEINFO.meter_value.set(licenseInfo.meter_value.get());
      LICENSEINFO.vendor_info.set(licenseInfo.vendor_info.get());
      LICENSEINFO.cl_lock_info.set(licenseInfo.cl_lock_info.get());
      LICENSEINFO.key_life_time.set(licenseInfo.key_life_time.get());
      LICENSEINFO.sharing_limit.set(licenseInfo.sharing_limit.get());
      LICENSEINFO.soft_num_licenses.set(licenseInfo.soft_num_licenses.get());
      LICENSEINFO.is_standalone.set(licenseInfo.is_standalone.get());
      LICENSEINFO.check_time_tamper.set(licenseInfo.check_time_tamper.get());
      LICENSEINFO.is_additive.set(licenseInfo.is_additive.get());
      LICENSEINFO.num_servers.set(licenseInfo.num_servers.get());
      LICENSEINFO.isRedundant.set(licenseInfo.isRedundant.get());
      LICENSEINFO.majority_rule.set(licenseInfo.majority_rule.get());
      LICENSEINFO.log_encrypt_level.set(licenseInfo.log_encrypt_level.get());
      LICENSEINFO.elan_key_flag.set(licenseInfo.elan_key_flag.get());
      LICENSEINFO.conversion_time.set(licenseInfo.conversion_time.get());
      LICENSEINFO.server_locking_info.set(licenseInfo.server_locking_info.get());
      LICENSEINFO.capacity_flag.set(licenseInfo.capacity_flag.get());
      LICENSEINFO.capacity.set(licenseInfo.capacity.get());
      LICENSEINFO.isCommuter.set(licenseInfo.isCommuter.get());
      LICENSEINFO.commuter_max_checkout_days.set(licenseInfo.commuter_max_checkout_days.get());
      LICENSEINFO.grace_period_flag.set(licenseInfo.grace_period_flag.get());
      LICENSEINFO.grace_period_calendar_days.set(licenseInfo.grace_period_calendar_days.get());
      LICENSEINFO.grace_period_elapsed_hours.set(licenseInfo.grace_period_elapsed_hours.get());
      LICENSEINFO.overdraft_flag.set(licenseInfo.overdraft_flag.get());
      LICENSEINFO.overdraft_hours.set(licenseInfo.overdraft_hours.get());
      LICENSEINFO.overdraft_users.set(licenseInfo.overdraft_users.get());
      LICENSEINFO.local_request_lockcrit_flag.set(licenseInfo.local_request_lockcrit_flag.get());
      LICENSEINFO.local_request_lockcrit_required.set(licenseInfo.local_request_lockcrit_required.get());
      LICENSEINFO.local_request_lockcrit_float.set(licenseInfo.local_request_lockcrit_float.get());
      LICENSEINFO.local_request_lockcrit_min_num.set(licenseInfo.local_request_lockcrit_min_num.get());
      LICENSEINFO.license_version.set(licenseInfo.license_version.get());
      LICENSEINFO.plain_vendor_info.set(licenseInfo.plain_vendor_info.get());
      LICENSEINFO.trial_elapsed_hours.set(licenseInfo.trial_elapsed_hours.get());
      LICENSEINFO.trial_execution_count.set(licenseInfo.trial_execution_count.get());
      LICENSEINFO.trial_calendar_period_left.set(licenseInfo.trial_calendar_period_left.get());
      LICENSEINFO.trial_elapsed_period_left.set(licenseInfo.trial_elapsed_period_left.get());
      LICENSEINFO.trial_executions_left.set(licenseInfo.trial_executions_left.get());
      LICENSEINFO.trial_current_status.set(licenseInfo.trial_current_status.get());
      LICENSEINFO.license_hash.set(licenseInfo.license_hash.get());
      LICENSEINFO.license_storage.set(licenseInfo.license_storage.get());
      LICENSEINFO.license_state.set(licenseInfo.license_state.get());
      LICENSEINFO.license_precedence.set(licenseInfo.license_precedence.get());
      LICENSEINFO.vm_detection.set(licenseInfo.vm_detection.get());
  }

  /**
   * Copies the 830 32-bit license layout. It has no vm_detection, so the caller's value for that
   * field is left unchanged.
   */
  private void CopyLicenseInfo(VLSLicenseInfo LICENSEINFO, VLSLicenseInfo830_32 licenseInfo){

      LICENSEINFO.structSz.set(licenseInfo.structSz.get());
      LICENSEINFO.feature_name.set(licenseInfo.feature_name.get());
      LICENSEINFO.version.set(licenseInfo.version.get());
      LICENSEINFO.lic_type.set(licenseInfo.lic_type.get());
      LICENSEINFO.trial_days_count.set(licenseInfo.trial_days_count.get());
      LICENSEINFO.birth_day.set(licenseInfo.birth_day.get());
      LICENSEINFO.death_day.set(licenseInfo.death_day.get());
      LICENSEINFO.num_licenses.set(licenseInfo.num_licenses.get());
      LICENSEINFO.is_node_locked.set(licenseInfo.is_node_locked.get());
      LICENSEINFO.concurrency.set(licenseInfo.concurrency.get());
      LICENSEINFO.sharing_crit.set(licenseInfo.sharing_crit.get());
      LICENSEINFO.locking_crit.set(licenseInfo.locking_crit.get());
      LICENSEINFO.holding_crit.set(licenseInfo.holding_crit.get());
      LICENSEINFO.num_subnets.set(licenseInfo.num_subnets.get());
      LICENSEINFO.site_license_info.set(licenseInfo.site_license_info.get());
      LICENSEINFO.hold_time.set(licenseInfo.hold_time.get());
      LICENSEINFO.meter_value.set(licenseInfo.meter_value.get());
      LICENSEINFO.vendor_info.set(licenseInfo.vendor_info.get());
      LICENSEINFO.cl_lock_info.set(licenseInfo.cl_lock_info.get());
      LICENSEINFO.key_life_time.set(licenseInfo.key_life_time.get());
      LICENSEINFO.sharing_limit.set(licenseInfo.sharing_limit.get());
      LICENSEINFO.soft_num_licenses.set(licenseInfo.soft_num_licenses.get());
      LICENSEINFO.is_standalone.set(licenseInfo.is_standalone.get());
      LICENSEINFO.check_time_tamper.set(licenseInfo.check_time_tamper.get());
      LICENSEINFO.is_additive.set(licenseInfo.is_additive.get());
      LICENSEINFO.num_servers.set(licenseInfo.num_servers.get());
      LICENSEINFO.isRedundant.set(licenseInfo.isRedundant.get());
      LICENSEINFO.majority_rule.set(licenseInfo.majority_rule.get());
      LICENSEINFO.log_encrypt_level.set(licenseInfo.log_encrypt_level.get());
      LICENSEINFO.elan_key_flag.set(licenseInfo.elan_key_flag.get());
      LICENSEINFO.conversion_time.set(licenseInfo.conversion_time.get());
      LICENSEINFO.server_locking_info.set(licenseInfo.server_locking_info.get());
      LICENSEINFO.capacity_flag.set(licenseInfo.capacity_flag.get());
      LICENSEINFO.capacity.set(licenseInfo.capacity.get());
      LICENSEINFO.isCommuter.set(licenseInfo.isCommuter.get());
      LICENSEINFO.commuter_max_checkout_days.set(licenseInfo.commuter_max_checkout_days.get());
      LICENSEINFO.grace_period_flag.set(licenseInfo.grace_period_flag.get());
      LICENSEINFO.grace_period_calendar_days.set(licenseInfo.grace_period_calendar_days.get());
      LICENSEINFO.grace_period_elapsed_hours.set(licenseInfo.grace_period_elapsed_hours.get());
      LICENSEINFO.overdraft_flag.set(licenseInfo.overdraft_flag.get());
      LICENSEINFO.overdraft_hours.set(licenseInfo.overdraft_hours.get());
      LICENSEINFO.overdraft_users.set(licenseInfo.overdraft_users.get());
      LICENSEINFO.local_request_lockcrit_flag.set(licenseInfo.local_request_lockcrit_flag.get());
      LICENSEINFO.local_request_lockcrit_required.set(licenseInfo.local_request_lockcrit_required.get());
      LICENSEINFO.local_request_lockcrit_float.set(licenseInfo.local_request_lockcrit_float.get());
      LICENSEINFO.local_request_lockcrit_min_num.set(licenseInfo.local_request_lockcrit_min_num.get());
      LICENSEINFO.license_version.set(licenseInfo.license_version.get());
      LICENSEINFO.plain_vendor_info.set(licenseInfo.plain_vendor_info.get());
      LICENSEINFO.trial_elapsed_hours.set(licenseInfo.trial_elapsed_hours.get());
      LICENSEINFO.trial_execution_count.set(licenseInfo.trial_execution_count.get());
      LICENSEINFO.trial_calendar_period_left.set(licenseInfo.trial_calendar_period_left.get());
      LICENSEINFO.trial_elapsed_period_left.set(licenseInfo.trial_elapsed_period_left.get());
      LICENSEINFO.trial_executions_left.set(licenseInfo.trial_executions_left.get());
      LICENSEINFO.trial_current_status.set(licenseInfo.trial_current_status.get());
      LICENSEINFO.license_hash.set(licenseInfo.license_hash.get());
      LICENSEINFO.license_storage.set(licenseInfo.license_storage.get());
      LICENSEINFO.license_state.set(licenseInfo.license_state.get());
      LICENSEINFO.license_precedence.set(licenseInfo.license_precedence.get());
  }

  /**
   * Copies the 830 64-bit Windows license layout, leaving vm_detection unchanged.
   */
  private void CopyLicenseInfo(VLSLicenseInfo LICENSEINFO, VLSLicenseInfo830_64W licenseInfo){

      LICENSEINFO.structSz.set(licenseInfo.structSz.get());
      LICENSEINFO.feature_name.set(licenseInfo.feature_name.get());
      LICENSEINFO.version.set(licenseInfo.version.get());
      LICENSEINFO.lic_type.set(licenseInfo.lic_type.get());
      LICENSEINFO.trial_days_count.set(licenseInfo.trial_days_count.get());
      LICENSEINFO.birth_day.set(licenseInfo.birth_day.get());
      LICENSEINFO.death_day.set(licenseInfo.death_day.get());
      LICENSEINFO.num_licenses.set(licenseInfo.num_licenses.get());
      LICENSEINFO.is_node_locked.set(licenseInfo.is_node_locked.get());
      LICENSEINFO.concurrency.set(licenseInfo.concurrency.get());
      LICENSEINFO.sharing_crit.set(licenseInfo.sharing_crit.get());
      LICENSEINFO.locking_crit.set(licenseInfo.locking_crit.get());
      LICENSEINFO.holding_crit.set(licenseInfo.holding_crit.get());
      LICENSEINFO.num_subnets.set(licenseInfo.num_subnets.get());
      LICENSEINFO.site_license_info.set(licenseInfo.site_license_info.get());
      LICENSEINFO.hold_time.set(licenseInfo.hold_time.get());
      LICENSEINFO.meter_value.set(licenseInfo.meter_value.get());
      LICENSEINFO.vendor_info.set(licenseInfo.vendor_info.get());
      LICENSEINFO.cl_lock_info.set(licenseInfo.cl_lock_info.get());
      LICENSEINFO.key_life_time.set(licenseInfo.key_life_time.get());
      LICENSEINFO.sharing_limit.set(licenseInfo.sharing_limit.get());
      LICENSEINFO.soft_num_licenses.set(licenseInfo.soft_num_licenses.get());
      LICENSEINFO.is_standalone.set(licenseInfo.is_standalone.get());
      LICENSEINFO.check_time_tamper.set(licenseInfo.check_time_tamper.get());
      LICENSEINFO.is_additive.set(licenseInfo.is_additive.get());
      LICENSEINFO.num_servers.set(licenseInfo.num_servers.get());
      LICENSEINFO.isRedundant.set(licenseInfo.isRedundant.get());
      LICENSEINFO.majority_rule.set(licenseInfo.majority_rule.get());
      LICENSEINFO.log_encrypt_level.set(licenseInfo.log_encrypt_level.get());
      LICENSEINFO.elan_key_flag.set(licenseInfo.elan_key_flag.get());
      LICENSEINFO.conversion_time.set(licenseInfo.conversion_time.get());
      LICENSEINFO.server_locking_info.set(licenseInfo.server_locking_info.get());
      LICENSEINFO.capacity_flag.set(licenseInfo.capacity_flag.get());
      LICENSEINFO.capacity.set(licenseInfo.capacity.get());
      LICENSEINFO.isCommuter.set(licenseInfo.isCommuter.get());
      LICENSEINFO.commuter_max_checkout_days.set(licenseInfo.commuter_max_checkout_days.get());
      LICENSEINFO.grace_period_flag.set(licenseInfo.grace_period_flag.get());
      LICENSEINFO.grace_period_calendar_days.set(licenseInfo.grace_period_calendar_days.get());
      LICENSEINFO.grace_period_elapsed_hours.set(licenseInfo.grace_period_elapsed_hours.get());
      LICENSEINFO.overdraft_flag.set(licenseInfo.overdraft_flag.get());
      LICENSEINFO.overdraft_hours.set(licenseInfo.overdraft_hours.get());
      LICENSEINFO.overdraft_users.set(licenseInfo.overdraft_users.get());
      LICENSEINFO.local_request_lockcrit_flag.set(licenseInfo.local_request_lockcrit_flag.get());
      LICENSEINFO.local_request_lockcrit_required.set(licenseInfo.local_request_lockcrit_required.get());
      LICENSEINFO.local_request_lockcrit_float.set(licenseInfo.local_request_lockcrit_float.get());
      LICENSEINFO.local_request_lockcrit_min_num.set(licenseInfo.local_request_lockcrit_min_num.get());
      LICENSEINFO.license_version.set(licenseInfo.license_version.get());
      LICENSEINFO.plain_vendor_info.set(licenseInfo.plain_vendor_info.get());
      LICENSEINFO.trial_elapsed_hours.set(licenseInfo.trial_elapsed_hours.get());
      LICENSEINFO.trial_execution_count.set(licenseInfo.trial_execution_count.get());
      LICENSEINFO.trial_calendar_period_left.set(licenseInfo.trial_calendar_period_left.get());
      LICENSEINFO.trial_elapsed_period_left.set(licenseInfo.trial_elapsed_period_left.get());
      LICENSEINFO.trial_executions_left.set(licenseInfo.trial_executions_left.get());
      LICENSEINFO.trial_current_status.set(licenseInfo.trial_current_status.get());
      LICENSEINFO.license_hash.set(licenseInfo.license_hash.get());
      LICENSEINFO.license_storage.set(licenseInfo.license_storage.get());
      LICENSEINFO.license_state.set(licenseInfo.license_state.get());
      LICENSEINFO.license_precedence.set(licenseInfo.license_precedence.get());
  }
		
		/// <summary>
    /// Retrieves the license information by feature.
    /// </summary>
    /// <param name="feature_name">Name of the feature.</param>
    /// <param name="version">Version of the feature</param>
    /// <param name="puiCapacity">Capacity.</param>
    /// <param name="feature_index">Index of the feature.</param>
    /// <param name="license_hash">License hash of the feature.</param>
    /// <param name="license_hash_len">Hash length.</param>
    /// <param name="license_index">Index of the license.</param>
    /// <param name="license_info">The license information.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSgetLicenseInfoExt(String feature_name,
                                    String version,
                                    Int32Buffer puiCapacity,
                                    int feature_index,
                                    NativeStringBuffer license_hash,
                                    int license_hash_len,
                                    int license_index,
                                    VLSLicenseInfo license_info ) throws LicenseEnforcementException
    {
        if(null == lsapiInstance)
        	throw new LicenseEnforcementException(0,
                    "License Core Library is not initialized"+":VLSgetLicenseInfoExt");
        if (null == license_info)
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter license_info" + System.getProperty("line.separator") +
                    ":VLSgetLicenseInfoExt");            
        int status = 0;
        boolean RMS840Lib = false;
        try
        {
	        
        	// A null puiCapacity is sent as a NULL pointer. Otherwise it is in and out, and
        	// written back only on success. The rest follows VLSgetLicenseInfo: the same version
        	// rule, layouts and hash upper-casing.
        	NativeLongByReference capacity=  new NativeLongByReference();
			if (null != puiCapacity)  {
				capacity.setValue(new NativeLong (puiCapacity.get())) ;
			}else
				capacity=null;
			try
			{
				LibVersionInfo libInfo=new LibVersionInfo();
				status = VLSgetLibInfo(libInfo);
				
				if (status == 0) {
					// Libraries with a major version above 8 or a minor version above 3 use a
					// different VLSLicenseInfo layout.
					String libVersion=new String(libInfo.szVersion.get());
					StringTokenizer st = new StringTokenizer(libVersion,".");
					int major = Integer.parseInt(st.nextToken());
					int minor = Integer.parseInt(st.nextToken());
					if (major > 8 || minor> 3) {
						RMS840Lib = true;
					}
				}
			}catch(LicenseEnforcementException e){
				throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetLicenseInfo");			
			}
			if (!RMS840Lib) {
				if(is64bit){			
					if(isWINDOWS)
					{
						VLSLicenseInfo830_64W info = new VLSLicenseInfo830_64W();
						info.structSz.set(info.size());
						if (null == license_hash )
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index, null, license_hash_len, license_index, info.toPointer());
				        }
				        else
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index,license_hash.buffer.get().toUpperCase(), license_hash_len, license_index, info.toPointer());
				        }
			            CopyLicenseInfo(license_info,info);
					}			
					else
					{
						VLSLicenseInfo830_64 info = new VLSLicenseInfo830_64();
						info.structSz.set(info.size());
						if (null == license_hash )
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index, null, license_hash_len, license_index, info.toPointer());
				        }
				        else
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index,license_hash.buffer.get().toUpperCase(), license_hash_len, license_index, info.toPointer());
				        }
			            CopyLicenseInfo(license_info,info);
					}
				
				}
				else{
					VLSLicenseInfo830_32 info = new VLSLicenseInfo830_32();
					info.structSz.set(info.size());
					if (null == license_hash )
			        {
			            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index, null, license_hash_len, license_index, info.toPointer());
			        }
			        else
			        {
			            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index,license_hash.buffer.get().toUpperCase(), license_hash_len, license_index, info.toPointer());
			        }
		            CopyLicenseInfo(license_info,info);
				}
				
				if (status == 0 && (!(null == puiCapacity))) {
					  puiCapacity.set(capacity.getValue().intValue());
				}
			}else
			{
				if(is64bit){			
					if(isWINDOWS)
					{
						VLSLicenseInfo64W info = new VLSLicenseInfo64W();
						info.structSz.set(info.size());
						if (null == license_hash )
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index, null, license_hash_len, license_index, info.toPointer());
				        }
				        else
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index,license_hash.buffer.get().toUpperCase(), license_hash_len, license_index, info.toPointer());
				        }
			            CopyLicenseInfo(license_info,info);
					}			
					else
					{
						VLSLicenseInfo64 info = new VLSLicenseInfo64();
						info.structSz.set(info.size());
						if (null == license_hash )
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index, null, license_hash_len, license_index, info.toPointer());
				        }
				        else
				        {
				            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index,license_hash.buffer.get().toUpperCase(), license_hash_len, license_index, info.toPointer());
				        }
			            CopyLicenseInfo(license_info,info);
					}
				
				}
				else{
					VLSLicenseInfo32 info = new VLSLicenseInfo32();
					info.structSz.set(info.size());
					if (null == license_hash )
			        {
			            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index, null, license_hash_len, license_index, info.toPointer());
			        }
			        else
			        {
			            status = lsapiInstance.VLSgetLicenseInfoExt(feature_name, version, capacity, feature_index,license_hash.buffer.get().toUpperCase(), license_hash_len, license_index, info.toPointer());
			        }
		            CopyLicenseInfo(license_info,info);
				}
				
				if (status == 0 && (!(null == puiCapacity))) {
					  puiCapacity.set(capacity.getValue().intValue());
				}
			}
            if(status != 0)
            	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
	            
        }catch (Exception e)
        {
        	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetLicenseInfoExt");     	
        }
        return status;
        
    }
		
		
		/// <summary>
    /// Retrieves the trial usage information and cumulative trial usage information.
    /// </summary>
    /// <param name="feature_name">Feature name.</param>
    /// <param name="version">Feature version.</param>
    /// <param name="feature_index">Index of the feature.</param>
    /// <param name="trial_usage_info">Trial usage information.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSgetTrialUsageInfo(String feature_name,
                                     String version,
                                     int feature_index,
                                     TrialUsageInfo trial_usage_info) throws LicenseEnforcementException
    {
    	
    	 if(null == lsapiInstance)
          	throw new LicenseEnforcementException(0,
                      "License Core Library is not initialized"+":VLSgetTrialUsageInfo");
    	 if (null == trial_usage_info)
          	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter trial_usage_info" + System.getProperty("line.separator") +
                      ":VLSgetTrialUsageInfo");  
    	 int status = 0;
         try
         {  
        	 // Windows at either width, and every 32-bit JVM, use TrialUsageInfo32; only 64-bit
        	 // non-Windows JVMs use TrialUsageInfo64. trial_usage_info is filled before the status
        	 // check.
        	 if(isWINDOWS || !is64bit)
        	 {
	        	 TrialUsageInfo32 info = new TrialUsageInfo32();
	        	 info.structSz.set(info.size());
	             status = lsapiInstance.VLSgetTrialUsageInfo(feature_name,version,feature_index,info.toPointer());
	             CopyTrialUsageInfo(trial_usage_info,info);
        	 }else{
        		 TrialUsageInfo64 info = new TrialUsageInfo64();
        		 info.structSz.set(info.size());
    	         status = lsapiInstance.VLSgetTrialUsageInfo(feature_name,version,feature_index,info.toPointer());
    	         CopyTrialUsageInfo(trial_usage_info,info);
    	     }
        	 if(status != 0)
             	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
    	        
         }catch (Exception e)
         {
         	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetTrialUsageInfo");     	
         }
         return status;
    }
		
		
		/**
		 * Copies the 64-bit trial usage layout field by field.
		 */
		private void CopyTrialUsageInfo(TrialUsageInfo TRIALINFO, TrialUsageInfo64 info) {
			TRIALINFO.structSz.set(info.structSz.get());
			TRIALINFO.feature_name.set(info.feature_name.get());
			TRIALINFO.version.set(info.version.get());
			TRIALINFO.cumulative_trial_days_count.set(info.cumulative_trial_days_count.get());
			TRIALINFO.cumulative_trial_elapsed_hours.set(info.cumulative_trial_elapsed_hours.get());
			TRIALINFO.cumulative_trial_execution_count.set(info.cumulative_trial_execution_count.get());
			TRIALINFO.cumulative_trial_calendar_period_left.set(info.cumulative_trial_calendar_period_left.get());
			TRIALINFO.cumulative_trial_elapsed_period_left.set(info.cumulative_trial_elapsed_period_left.get());
			TRIALINFO.cumulative_trial_executions_left.set(info.cumulative_trial_executions_left.get());		
			
		}
		
		/**
		 * Copies the 32-bit trial usage layout field by field.
		 */
		private void CopyTrialUsageInfo(TrialUsageInfo TRIALINFO,TrialUsageInfo32 info) {
			TRIALINFO.structSz.set(info.structSz.get());
			TRIALINFO.feature_name.set(info.feature_name.get());
			TRIALINFO.version.set(info.version.get());
			TRIALINFO.cumulative_trial_days_count.set(info.cumulative_trial_days_count.get());
			TRIALINFO.cumulative_trial_elapsed_hours.set(info.cumulative_trial_elapsed_hours.get());
			TRIALINFO.cumulative_trial_execution_count.set(info.cumulative_trial_execution_count.get());
			TRIALINFO.cumulative_trial_calendar_period_left.set(info.cumulative_trial_calendar_period_left.get());
			TRIALINFO.cumulative_trial_elapsed_period_left.set(info.cumulative_trial_elapsed_period_left.get());
			TRIALINFO.cumulative_trial_executions_left.set(info.cumulative_trial_executions_left.get());		
			
		}


		/// <summary>
    /// Sets license precedence.
    /// </summary>
    /// <param name="feature_name">Feature name.</param>
    /// <param name="version">Feature version.</param>
    /// <param name="license_hash">The license hash.</param>
    /// <param name="license_hash_len">Hash length.</param>
    /// <param name="precedence_level">Precedence level.</param>
    /// <param name="license_storage">Ignored; a null pointer is passed instead.</param>
    /// <param name="creation_time">Passed through to the library.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSsetLicensePrecedence(String feature_name,
                                       String version,
                                       String license_hash,
                                       int license_hash_len,
                                       int precedence_level,
                                       Object license_storage,
                                       int creation_time) throws LicenseEnforcementException
    {
        if(null == lsapiInstance){
        	throw new LicenseEnforcementException(0,
                    "License Core Library is not initialized"+":VLSsetLicensePrecedence");
        }
        int status = 0;
        try
        {
            status = lsapiInstance.VLSsetLicensePrecedence(feature_name,version,license_hash,license_hash_len,precedence_level,Pointer.NULL,creation_time);
            if(status != 0)
            	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
	            
        }catch (Exception e)
        {
        	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSsetLicensePrecedence");     	
        }
        return status;
    }
    
    
		/// <summary>
    /// Deletes the license from file.
    /// </summary>
    /// <param name="feature_name">Feature name.</param>
    /// <param name="version">Feature version.</param>
    /// <param name="license_hash">The license hash.</param>
    /// <param name="license_hash_len">Hash length.</param>
    /// <param name="license_string">The license string.</param>
    /// <param name="license_string_bufsize">The license string bufsize.</param>
    /// <param name="license_storage">Ignored; a null pointer is passed instead.</param>
    /// <param name="flags">Ignored; a null pointer is passed instead.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSdeleteLicenseFromFile(String feature_name,
                                        String version,
                                        String license_hash,
                                        int license_hash_len,
                                        NativeStringBuffer license_string,
                                        Int32Buffer license_string_bufsize,
                                        Object license_storage,
                                        Object flags) throws LicenseEnforcementException
    {
        if(null == lsapiInstance)
        	throw new LicenseEnforcementException(0,
                    "License Core Library is not initialized"+":VLSdeleteLicenseFromFile");
        if (null == license_string)
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter license_string" + System.getProperty("line.separator") +
                    ":VLSdeleteLicenseFromFile");
        if (null == license_string_bufsize)
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter license_string_bufsize" + System.getProperty("line.separator") +
                    ":VLSdeleteLicenseFromFile");
        
       
        int status = 0;
        try
        {
        	// license_string_bufsize is in and out: it gives the buffer size and, on success,
        	// receives the size the library reports.
        	IntByReference  size = new IntByReference();
        	size.setValue(license_string_bufsize.get());
            status = lsapiInstance.VLSdeleteLicenseFromFile(feature_name,version,license_hash,license_hash_len,license_string.toPointer(),size,Pointer.NULL,Pointer.NULL);
            if(status == 0){
            	license_string_bufsize.set(size.getValue());
            }
	            
            if(status != 0)
            	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
        }catch (Exception e)
        {
        	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSdeleteLicenseFromFile");     	
        }
        return status;
    }
    
		/// <summary>
    /// Deletes the license from file Ext.
    /// </summary>
    /// <param name="feature_name">Feature name.</param>
    /// <param name="version">Feature version.</param>
    /// <param name="puiCapacity">Capacity.</param>
    /// <param name="license_hash">License hash.</param>
    /// <param name="license_hash_len">Hash length.</param>
    /// <param name="license_string">The license string.</param>
    /// <param name="license_string_bufsize">The license string bufsize.</param>
    /// <param name="license_storage">Ignored; a null pointer is passed instead.</param>
    /// <param name="flags">Ignored; a null pointer is passed instead.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSdeleteLicenseFromFileExt(String feature_name,
                                            String version,
                                            Int32Buffer puiCapacity,
                                            String license_hash,
                                            int license_hash_len,
                                            NativeStringBuffer license_string,
                                            Int32Buffer license_string_bufsize,
                                            Object license_storage,
                                            Object flags) throws LicenseEnforcementException
    {
        if(null == lsapiInstance)
        	throw new LicenseEnforcementException(0,
                    "License Core Library is not initialized"+":VLSdeleteLicenseFromFileExt");
        if (null == license_string)
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter license_string" + System.getProperty("line.separator") +
                    ":VLSdeleteLicenseFromFileExt");
        if (null == license_string_bufsize)
        	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter license_string_bufsize" + System.getProperty("line.separator") +
                    ":VLSdeleteLicenseFromFileExt");
        
        
        int status = 0;
        try
        {
        	// puiCapacity and license_string_bufsize are both in and out, and written back only on
        	// success. A null puiCapacity is sent as a NULL pointer.
        	NativeLongByReference capacity=  new NativeLongByReference();
        	IntByReference  size = new IntByReference();
			if (null != puiCapacity)  {
				capacity.setValue(new NativeLong (puiCapacity.get())) ;
			}else
				capacity=null;
        	
        	size.setValue(license_string_bufsize.get());
            status = lsapiInstance.VLSdeleteLicenseFromFileExt(feature_name,version,capacity,license_hash,license_hash_len,license_string.toPointer(),size,Pointer.NULL,Pointer.NULL);
            if(status == 0){
            	  if (!(null == puiCapacity)) {
                      puiCapacity.set(capacity.getValue().intValue());
                  }	
            	 license_string_bufsize.set(size.getValue());
             }
            if(status != 0)
            	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
	            
        }catch (Exception e)
        {
        	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSdeleteLicenseFromFileExt");     	
        }
        return status;
    }
    
		/// <summary>
    /// Gets the last error status from lshandle.
    /// </summary>
    /// <param name="lshandle">The lshandle.</param>
    /// <param name="status_code">The status code.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSgetLastErrorStatusFromHandle(Handle32 lshandle, Int32Buffer status_code) throws LicenseEnforcementException
    {
        if(null == lsapiInstance)
        	throw new LicenseEnforcementException(0,
                    "License Core Library is not initialized"+":VLSgetLastErrorStatusFromHandle");
        if (null == lshandle)
          	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter lshandle" + System.getProperty("line.separator") +
                      ":VLSgetLastErrorStatusFromHandle");
        if (null == status_code)
          	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter status_code" + System.getProperty("line.separator") +
                      ":VLSgetLastErrorStatusFromHandle");
        
        int status = 0;
        try
        {
        	// status_code receives the handle's last error only on success.
        	IntByReference err = new IntByReference();
            status = lsapiInstance.VLSgetLastErrorStatusFromHandle(lshandle.handle.get(),err );
             if(status == 0){
         	 	status_code.set(err.getValue());
            }
             if(status != 0)
            	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
	            
        }catch (Exception e)
        {
        	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetLastErrorStatusFromHandle");     	
        }
        return status;
    }
		

		/// <summary>
    /// Gets the trial period left.
    /// </summary>
    /// <param name="feature_name">Name of the feature.</param>
    /// <param name="version">Version of the feature.</param>
    /// <param name="trialperiod">The trial period.</param>
    /// <param name="flags">Ignored; a null pointer is passed instead.</param>
    /// <returns>Value indicating success or failure.</returns>
    public int VLSgetTrialPeriodLeft(String feature_name,
                                     String version,
                                     Int32Buffer trialperiod,
                                     Object flags) throws LicenseEnforcementException
    {
        if(null == lsapiInstance)
        	throw new LicenseEnforcementException(0,
                    "License Core Library is not initialized"+":VLSgetTrialPeriodLeft");      
        if (null == trialperiod)
          	throw new LicenseEnforcementException(-1,"Error[-1]: API called with null value for parameter trialperiod" + System.getProperty("line.separator") +
                      ":VLSgetTrialPeriodLeft");
        int status = 0;
        try
        {
            // The period comes back as a C long and keeps its low 32 bits in trialperiod, which is
            // written only on success.
            NativeLongByReference rettrialperiod = new NativeLongByReference();
            
            status = lsapiInstance.VLSgetTrialPeriodLeft(feature_name,version,rettrialperiod,Pointer.NULL);
            if(status == 0){
            	trialperiod.set(rettrialperiod.getValue().intValue());
            }
            if(status != 0)
            	throw new LicenseEnforcementException(status,GetErrorMsgString(status));
	            
        }catch (Exception e)
        {
        	throw new LicenseEnforcementException(status,e.getMessage() + ":VLSgetTrialPeriodLeft");     	
        }
        return status;        
    }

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
    		 // This null check sits inside the try. The -1 exception is caught below and rethrown
    		 // with status 0, so a null cb reaches the caller with code 0. VLSsetHostId checks
    		 // before its try and keeps -1.
    		 if (cb == null) {
    			 throw new LicenseEnforcementException(-1,"ICallback_MyErrorHandler parameter is null from VLSsetErrorHandler");
	         }

	        // The wrapper is stored in a field before registration, so it stays referenced for as
	        // long as the library may call it.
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
    		 // As in VLSsetErrorHandler, a null cb is rethrown by the catch below and arrives with
    		 // code 0.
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
			NativeLongByReference consume_value_tmp = new NativeLongByReference();


			status = lsapiInstance.VLSgetConsumeLimit(lshandle.handle.get(), consume_type, consume_value_tmp, Pointer.NULL);

			if(status != 0)
				throw new LicenseEnforcementException(status,GetErrorMsgString(status));

			// The value is widened from the C long to a Java long. It is written only after the
			// status check has passed, so consume_value is unchanged on failure.
			consume_value.setValue(consume_value_tmp.getValue().longValue());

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
			// On platforms where a C long is 32 bits, Windows among them, JNA rejects a value
			// outside the int range with IllegalArgumentException, which surfaces as this method's
			// exception. consume_value is read only and is not written back.
			NativeLongByReference consume_value_tmp = new NativeLongByReference();
			consume_value_tmp.setValue(new NativeLong(consume_value.getValue()));

			status = lsapiInstance.VLSsetConsumeLimit(lshandle.handle.get(), consume_type, consume_op_type, consume_value_tmp, Pointer.NULL);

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
			// buff_len is passed unchanged; nothing here checks it against the buffer's real size.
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
			// 64-bit Windows uses the 32-bit VLSVMInfo32 layout; only 64-bit non-Windows JVMs use
			// VLSVMInfo64. vm_info is filled before the status check.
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
					// The caller's structSz is overwritten with the size of the chosen native
					// layout before the copy, so the native structure carries its own size. The
					// new value stays visible in pCustomData after the call.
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
		// Copies size, hostname and username into the 64-bit native layout.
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
		// The 32-bit layout holds the size in an int, so the value is narrowed with a cast.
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

			// Both 0 and 1 are returned as results; only other values throw.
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

			// piLicenseHashLength is in and out: it gives the buffer length and, on success,
			// receives the hash's actual length.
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
