package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseDecodeException;
import com.telbevo.rms.structs.CodeT;
import com.telbevo.rms.structs.CodeT32;
import com.telbevo.rms.structs.CodeT32823;
import com.telbevo.rms.structs.CodeT32830;
import com.telbevo.rms.structs.CodeT64;
import com.telbevo.rms.structs.CodeT64823;
import com.telbevo.rms.structs.CodeT64830;
import com.telbevo.rms.structs.CodeT64W;
import com.telbevo.rms.structs.CodeT64W823;
import com.telbevo.rms.structs.CodeT64W830;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.LibVersionInfo;
import com.telbevo.rms.structs.LibVersionInfo32;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.structs.Str;
import com.telbevo.rms.structs.VLSrevocationTicketInfoT;
import com.telbevo.rms.structs.VLSrevocationTicketInfoT32;
import com.telbevo.rms.structs.VLSrevocationTicketInfoT64;
import com.telbevo.rms.structs.VrtRevokeTicketInfo;
import com.telbevo.rms.structs.VrtRevokeTicketLineArr;
import com.telbevo.rms.unix.LSDCODE32;
import com.telbevo.rms.win32.LSDCODE32W;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.concurrent.locks.ReentrantLock;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Each instance owns at most one loaded decode library: lsdecodeapiInstance is null before init
 * and after UnloadLibrary, and the public wrappers check it before touching native code. The
 * extraction flags, the lock and the OS bits are static, so every instance in the JVM shares them.
 */
public final class LSDCODEAPIHelper {

	/**
	 * Does no work; nothing is loaded until one of the init overloads runs.
	 */
	public LSDCODEAPIHelper() {
	}// end of method LSDCODEAPIHelper

	/************************** Private Members ********************************/
	/**
	 * Instance of the loaded license decode library.
	 */
	private InterfaceLSDCODEAPI lsdecodeapiInstance =null;

	/**
	 * Holds the revocation helper library that ExtractCaffeUtilJar loads. It stays null until that
	 * method runs, which init triggers only on 32-bit Windows and
	 * VLScgDecodeLicenseRevocationTicketExt triggers on first use.
	 */
	private InterfaceLSDCODEAPI verifyapiInstance;
	/**
	 * CheckAndFixLibraryName compares these extensions case-insensitively and appends them when
	 * missing; ExtractCaffeUtilJar uses them to build the helper library's file name.
	 */
	private static final String WinExt = ".dll";

	private static final String NixExt = ".so";
	private static final String MacExt = ".dylib";
	/**
	 * Both HP-UX variants use the same ".sl" extension, so a name never gets it appended twice.
	 */
	private final String HPUXIExt = ".sl";
	private final String HPUXPAExt = ".sl";
	/**
	 * Relative library names and the extraction targets resolve against this directory, which
	 * getCanonicalPath turns into the process's current directory, not the directory holding the
	 * jar.
	 */
	private static String WorkingDirectory = ".";
	/**
	 * Key looked up in the configuration Properties to find the decode library's file name or
	 * path.
	 */
	private static final String PropertyName = "rms.decode.library.name";
	/**
	 * JNA's Platform reports the host operating system; these flags drive the extension, path
	 * separator and interface choices throughout.
	 */
	private boolean isWINDOWS = Platform.isWindows();
	private boolean isMAC = Platform.isMac();
	/**
	 * True when the JVM reports a 64-bit data model such as "64"; a "32" model leaves it false and
	 * selects the 32-bit structure layouts everywhere.
	 */
	private static boolean is64bit = System.getProperty("sun.arch.data.model").indexOf("64") >= 0;
	/**
	 * Exact match on the upper-cased os.name property, so only a name equal to "HP-UX" or "AIX"
	 * sets these flags.
	 */
	private static boolean isHPUX = System.getProperty("os.name").toUpperCase().equals("HP-UX");
	private static boolean isAIX = System.getProperty("os.name").toUpperCase().equals("AIX");
	/**
	 * Only the static initializer sets these, on HP-UX and from os.arch. On every other system
	 * both stay false, so the HP-UX branches and the ".sl" extension never apply there.
	 */
	private static boolean isHPUXI = false;
	private static boolean isHPUXPA = false;
	/**
	 * Set when ExtractCaffeUtilJar finds its library missing. Only the HP-UX PA-RISC chmod step
	 * clears it, so on other systems it stays true once set.
	 */
	private static boolean extractionAttempted = false;
	private boolean isLINUX = Platform.isLinux();
	private boolean isSOLARIS = Platform.isSolaris();
	/**
	 * JarFile resolves this relative name against the current directory, so the jar has to sit
	 * where the process was started.
	 */
	private static String PlatformJar = "Platform.jar";
	private String LibraryFullPath = "";
	/**
	 * Looked up in the directory that holds this class's code source, not in the current
	 * directory.
	 */
	private static String VerifyStandaloneRevocationJar = "CaffeUtil.jar";
	private String VerifyLibraryFullPath = "";
	/**
	 * Top-level folder names inside the jars; ExtractJar extracts only below
	 * "<folder>/<platform>/".
	 */
	private static String VerifyRevocationFolder = "DecodeLicenseRevocationTicket";
	private static String PlatformFolder = "Platform";  
	/**
	 * Static, so even when two helper instances extract at the same time, only one thread writes
	 * the files.
	 */
	private static ReentrantLock lock = new ReentrantLock();
	/**
	 * Counts the 100 ms sleeps spent waiting for another thread's extraction; it is only ever
	 * incremented.
	 */
	private int cycle = 0;
	/**
	 * init folds the decode library's dotted version into one integer here, for example "8.4.1"
	 * gives 841. It stays 0 except on 32-bit Windows, and VLSgetLibInfo compares it with 840.
	 */
	private int lsdcod32LibraryVersion = 0;


	static {


		// Runs once when the class is initialized, before any JNA Native call made through this
		// class, which is why the JNA boot path can still be set here. Each failure is caught and
		// printed, so class initialization itself does not fail from this block.
		try {
			// Only HP-UX and AIX get a bundled jnidispatch library; other systems leave JNA to
			// find its own.
			if (isHPUX || isAIX) {
				String nativeLibName = "jnidispatch";
				if (isHPUX) {
					// A 64-bit HP-UX JVM counts as Itanium only when os.arch is IA64W. A 32-bit
					// one counts as Itanium for IA64N or as PA-RISC for PA_RISC2.0. A 64-bit
					// PA-RISC JVM leaves both flags false.
					if(is64bit)
						isHPUXI = System.getProperty("os.arch").toUpperCase().equals("IA64W");
					else {
						isHPUXI = System.getProperty("os.arch").toUpperCase().equals("IA64N");
						isHPUXPA = System.getProperty("os.arch").toUpperCase().equals("PA_RISC2.0");
					}
				}
				// The directory is named from the OS and the architecture, resolved against the
				// current directory. For example, os.name "HP-UX" and os.arch "IA64N" give
				// "HP-UX-IA64N".
				String platform = System.getProperty("os.name") + "-" + System.getProperty("os.arch");
				File nativeLib = new File(platform + "/" + System.mapLibraryName(nativeLibName));
				// Extraction happens only when the file is absent, so a library already on disk is
				// reused and not overwritten.
				if (!nativeLib.exists())
				{
					// Copies the file found under "Platform/<platform>/" in the platform jar into
					// "./<platform>/".
					ExtractJar(platform, PlatformJar, PlatformFolder);
				}
				// Waits for chmod to finish, so JNA loads the library only after its permissions are set.
				Runtime.getRuntime().exec("chmod 755 "+nativeLib).waitFor();
				// JNA reads this property when it loads its own native dispatch library, so
				// pointing it at the extracted directory makes JNA use that copy.
				System.setProperty("jna.boot.library.path", platform);
			}
		} 
		catch(LicenseDecodeException decodeException)
		{
			// The exception is rethrown only to be caught at once, so the net effect is that its
			// stack trace is printed and class loading continues.
			try {
				throw decodeException;

			} catch (LicenseDecodeException e) {
				e.printStackTrace();
			}
		}
		catch (Exception e) {
			// Any other failure, such as a missing jar or a failed chmod process, is wrapped with
			// status 0 and printed the same way.
			try {
				throw new LicenseDecodeException(0, e.getMessage());

			} catch (LicenseDecodeException e1) {
				e1.printStackTrace();
			}
		}
	}
	/**
	 * Walks the jar's entries in order until it meets the directory entry
	 * "<TargetFolder>/<targetPlatform>/", creates that directory, then copies the next entry and
	 * stops. Each call therefore extracts at most one file, and the copy works only if that file
	 * comes right after its directory in the jar. If the directory entry is never found, nothing
	 * is written and no error is raised. Any failure, including a missing jar, surfaces as a
	 * LicenseDecodeException with status 0.
	 */
	private static void ExtractJar(String targetPlatform, String JarName, String TargetFolder) throws LicenseDecodeException
	{  
		// try-with-resources closes the jar even when an entry fails to copy.
		try (JarFile jar = new JarFile(JarName))
		{  
			boolean blExtract = false;
			// Output files land under the current directory.
			String destDir = "."; 
			Enumeration<JarEntry> entries = jar.entries();
			JarEntry innerFile = null;
			File outputFile = null;
			int index = 0;
			while (entries.hasMoreElements())
			{
				innerFile =  entries.nextElement();
				// Drops the top-level folder from the entry name. For
				// "Platform/HP-UX-IA64N/lib.so" the first "/" is at index 8, so the output path is
				// "./" + "/HP-UX-IA64N/lib.so", which resolves to "HP-UX-IA64N/lib.so" under the
				// current directory.
				index = innerFile.toString().indexOf("/");
				outputFile = new File(destDir + File.separator + innerFile.toString().substring(index));

				// Only the exact directory entry of the requested platform starts extraction.
				// Entries for other platforms are skipped, and the output paths computed for them
				// are never used.
				if (innerFile.isDirectory() && innerFile.toString().equals(TargetFolder + "/" + targetPlatform + "/"))
				{
					outputFile.mkdirs();
					// From here on, the next entry is taken as the file to copy.
					blExtract = true;
				}
				else if(blExtract)
				{
					// Copies byte by byte until the end of the entry; the streams close even when
					// the copy fails.
					try (InputStream inputStream = jar.getInputStream(innerFile);
							FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
						int b;
						while ((b = inputStream.read()) != -1) {
							fileOutputStream.write(b);
						}
						fileOutputStream.flush();
					}
					// Stops after the first copied file, so any further files in the same platform
					// folder stay in the jar.
					break;
				}
			}
		}
		catch(Exception e)
		{
			// Every failure is wrapped with status 0 and the original message.
			throw new LicenseDecodeException(0, e.getMessage());
		}	
	}	
	/**
	 * Picks a folder name for the running platform and finds the helper jar beside this class's
	 * jar. If the DecodeLicenseRevocationTicket library is missing from "./<platform>/", it
	 * unpacks it there, then loads it into verifyapiInstance. The method is synchronized on this
	 * instance and also uses the static lock, so separate instances do not extract at the same
	 * time. Loading depends on the file being present at the path built from the current
	 * directory.
	 */
	synchronized void ExtractCaffeUtilJar() throws LicenseDecodeException 
	{
		try {
			// When none of these flags holds, as on a 64-bit PA-RISC HP-UX JVM, the method does
			// nothing and verifyapiInstance keeps its previous value.
			if (isWINDOWS || isLINUX || isSOLARIS || isMAC || isHPUXI || isHPUXPA || isAIX) { 

				String nativeLibName = "DecodeLicenseRevocationTicket";

				String platform;
				// The first matching flag wins. AIX is the fallback because it is the only flag
				// left when the chain reaches its end.
				if (isWINDOWS) {	
					platform = "Windows"; 
				}
				else if (isLINUX) {

					platform = "Linux"; 
				}
				else if (isSOLARIS) {
					platform = "Solaris";
				}
				else if (isMAC) {
					platform = "Mac";
				}
				else if (isHPUXI) {
					platform = "HpuxI";
				}
				else if (isHPUXPA) {
					platform = "HpuxPA";
				}
				else
				{
					platform = "Aix";
				}
				File nativeLib;
				// Both sides are the same string literal, which Java interns, so this reference
				// comparison is true exactly when the AIX branch above was taken.
				if (platform == "Aix")
				{
					// On AIX the file name is built with an explicit ".so" instead of
					// System.mapLibraryName.
					String nativeLibExt = nativeLibName + ".so";
					nativeLib = new File(platform + "/" + nativeLibExt);
				}
				else
				{
					// Gives, for example, "Linux/libDecodeLicenseRevocationTicket.so" on Linux or
					// "Windows/DecodeLicenseRevocationTicket.dll" on Windows, relative to the
					// current directory.
					nativeLib = new File(platform + "/" + System.mapLibraryName(nativeLibName));
				}
				// URL of the jar or class directory this class was loaded from.
				URL location = LSDCODEAPIHelper.class.getProtectionDomain().getCodeSource().getLocation();
				// Decoding turns escapes such as "%20" into their characters before the path is
				// cut apart.
				String decodedLocation = URLDecoder.decode(location.toString(),"UTF-8");
				String path;
				if (isWINDOWS) {

					// Cuts the "file:/" prefix and the trailing jar name, then appends "/" and the
					// helper jar name. For example, "file:/C:/app/lib/x.jar" becomes "C:/app/lib".
					path =  decodedLocation.substring(6,decodedLocation.lastIndexOf("/"))+"/"+VerifyStandaloneRevocationJar; 
				}
				else {
					// Cuts only "file:", so the leading slash stays: "file:/opt/app/lib/x.jar"
					// becomes "/opt/app/lib".
					path =  decodedLocation.substring(5,decodedLocation.lastIndexOf("/"))+"/"+VerifyStandaloneRevocationJar; 
				}
				// Turns any "%20" still left after decoding into a space.
				String path_URI = path.replace("%20", " ");
				// The check uses the relative path, so a library extracted earlier into the
				// current directory skips extraction on later calls.
				if (!nativeLib.exists()) 
				{
					// Set before extracting, so the permission step further down also runs when
					// this thread only waits for another thread's extraction.
					extractionAttempted = true;
					// The thread that wins the lock extracts; any other thread that finds it held
					// does not extract again.
					if (lock.tryLock()) {
						try {
							// Extracts the file under "DecodeLicenseRevocationTicket/<platform>/"
							// from the helper jar.
							ExtractJar(platform, path_URI, VerifyRevocationFolder);
						} finally {
							// Released in finally, so a failed extraction does not leave other
							// threads waiting forever.
							lock.unlock();
						}
					}
					else
					{
						// wait until the thread holding the lock has finished extracting
						while (lock.isLocked())
						{
							cycle++;
							// Polls every 100 ms until the extracting thread releases the lock.
							Thread.sleep(100);
						}
					}
				}
				if (isWINDOWS) {
					// The library directory is the canonical current directory plus the platform
					// folder, joined with a backslash on Windows and a slash elsewhere. For
					// example, "/home/app" and Linux give "/home/app/Linux".
					VerifyLibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + "\\";
				}
				else
					VerifyLibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + "/";	
				VerifyLibraryFullPath = VerifyLibraryFullPath+platform;
				if (extractionAttempted) {
					// Only the HP-UX PA-RISC library is made executable here. Clearing the flag
					// afterwards means the chmod runs once per extraction rather than on every
					// call.
					if (isHPUXPA)
					{
										Process proc = null;
										// Runs "chmod 755 <dir>/DecodeLicenseRevocationTicket.sl"
										// as a separate process.
										proc=Runtime.getRuntime().exec(new StringBuilder().append("chmod 755 ").append(VerifyLibraryFullPath).append("/").append("DecodeLicenseRevocationTicket.sl").toString());
										if(proc!=null) {
											// Waiting for the process puts the permissions in
											// place before JNA loads the file.
											proc.waitFor();
											proc.destroy();
										}
						extractionAttempted = false;
					}
				}
				// Each branch of the chain above assigns platform, so this test always passes.
				if (null != platform) 
				{	
					if (isWINDOWS) {
						// Loads by full path, so JNA opens this exact file. Windows uses the
						// LSDCODE32W interface, and every other system uses LSDCODE32.
						verifyapiInstance = Native.loadLibrary(new StringBuilder().append(VerifyLibraryFullPath).append("\\").append("DecodeLicenseRevocationTicket").append(WinExt).toString(), LSDCODE32W.class);
					}
					else if (isLINUX || isSOLARIS || isAIX){
						// Linux, Solaris and AIX all load the ".so" file.
						verifyapiInstance = Native.loadLibrary(new StringBuilder().append(VerifyLibraryFullPath).append("/").append("DecodeLicenseRevocationTicket").append(NixExt).toString(), LSDCODE32.class);
					}	

					else if (isHPUXI || isHPUXPA) {
						// Both HP-UX variants load the ".sl" file, whose permissions may have been
						// set above.
						verifyapiInstance = Native.loadLibrary(new StringBuilder().append(VerifyLibraryFullPath).append("/").append("DecodeLicenseRevocationTicket").append(HPUXIExt).toString(), LSDCODE32.class);
					}
					else {
						// The remaining case is Mac, which loads the ".dylib" file.
						verifyapiInstance = Native.loadLibrary(new StringBuilder().append(VerifyLibraryFullPath).append("/").append("DecodeLicenseRevocationTicket").append(MacExt).toString(), LSDCODE32.class);
					}
				}
			}
		} 
		catch(LicenseDecodeException decodeException)
		{
			// Extraction errors already carry their own message and pass through unchanged.
			throw decodeException;
		}
		catch (Exception e) {
			// Any other failure, including a failed JNA load, is reported with status 0 and the
			// library and method names appended to the message.
			throw new LicenseDecodeException(0,e.getMessage()+ "DecodeLicenseRevocationTicket" + " library load fail" + ":ExtractCaffeUtilJar");

		}


	}
	/**
	 * Private method to get the error message string for the handle.
	 * 
	 * @param handle
	 * @return
	 */
	private String GetErrorMsgString(Handle32 handle)throws LicenseDecodeException {

		// A fresh buffer is made for each call. VLScgGetErrorMessage hands the native side this
		// buffer's own size(), not the 1024 passed with it.
		NativeStringBuffer buffer = new NativeStringBuffer();
		try {
			// If fetching the message fails, that exception replaces the one the caller was about
			// to build, so the caller sees the lookup's error instead.
			VLScgGetErrorMessage(handle, buffer, 1024);
		}
		catch(LicenseDecodeException e) {
			throw e;
		}
		// Returns the text the native side wrote into the buffer.
		return buffer.buffer.get();
	}

	/**
	 * Unloads the currently loaded library.
	 *
	 */
	public void UnloadLibrary() throws LicenseDecodeException {
		// Unloading twice, or before init, is reported as an error rather than ignored.
		if(lsdecodeapiInstance==null) {
			throw new LicenseDecodeException(0, "License Decode Library is not loaded.");
		}
		try {
			if(lsdecodeapiInstance!=null){
				// The instance is a synchronized wrapper, so the library is found by loading the same
				// path and interface again, which JNA answers with the library already loaded.
				Library loaded = isWINDOWS ? Native.loadLibrary(LibraryFullPath, LSDCODE32W.class) : Native.loadLibrary(LibraryFullPath, LSDCODE32.class);
				// JNA keeps the NativeLibrary behind its interface proxy. dispose closes the
				// native handle, so a later init can load the file again.
				NativeLibrary library = ((Library.Handler) Proxy.getInvocationHandler(loaded)).getNativeLibrary();
				library.dispose();
				// Clearing the field lets init run again and makes the wrappers refuse calls until
				// it does.
				lsdecodeapiInstance = null;
			}
		}
		catch(Exception e){
			throw new LicenseDecodeException(0, e.getMessage());
		}
	}
	/**
	 * Loads the library requested for the configuration file specified.
	 * 
	 * @param configurationFileFullPath
	 * @throws LicenseDecodeException
	 */
	public void init(String configurationFileFullPath) throws LicenseDecodeException {
		try {
			// Checked here as well as in the overloads, so the error appears before the file is
			// even looked at.
			if(lsdecodeapiInstance!=null) {
				throw new LicenseDecodeException(0, "License Decode Library is already loaded.");
			}
			File configuration = new File(configurationFileFullPath);
			// A missing file gets a message naming the path instead of a generic open failure.
			if(!(configuration.exists())) {
				throw new LicenseDecodeException(0, "Configuration file " + configurationFileFullPath + " not found.");
			}
			// Delegates through init(File), which opens the file and passes the stream on.
			init(configuration);
		}
		catch(LicenseDecodeException decodeException) {
			throw decodeException;
		}
		catch(Exception e){
			throw new LicenseDecodeException(0, e.getMessage());
		}
	}

	/**
	 * Loads the library requested for the configuration file specified.
	 * 
	 * @param configurationFile
	 * @throws LicenseDecodeException
	 */
	public void init(File configurationFile) throws LicenseDecodeException {

		// Each overload repeats this guard because any of them can be called directly.
		if(lsdecodeapiInstance!=null) {
			throw new LicenseDecodeException(0, "License Decode Library is already loaded.");
		}
		FileInputStream inputStream = null;
		try{
			// The stream is handed to init(FileInputStream), which closes it in its finally block;
			// this method does not close it.
			inputStream = new FileInputStream(configurationFile);
			// The declared type FileInputStream makes Java pick the FileInputStream overload, not
			// the InputStream one.
			init(inputStream);
			return;
		}
		catch(FileNotFoundException e){
			// A file that disappeared after the check in init(String) still yields the "not found"
			// message.
			throw new LicenseDecodeException(0, "Configuration file " + configurationFile + " not found.");
		}
		catch(Exception e){
			throw new LicenseDecodeException(0, e.getMessage());

		}
	}

	/**
	 * Loads the library requested for the configuration file stream specified.
	 * 
	 * @param configurationFileStream
	 * @throws LicenseDecodeException
	 */
	public void init(FileInputStream configurationFileStream) throws LicenseDecodeException {
		if(lsdecodeapiInstance!=null) {
			throw new LicenseDecodeException(0, "License Decode Library is already loaded.");
		}
		try {
			Properties configProperties = new Properties();
			// Properties.load reads key=value lines, so the configuration needs a line that sets
			// rms.decode.library.name.
			configProperties.load(configurationFileStream);
			init(configProperties);
		}
		catch(IOException ioE){
			// Covers read failures on the stream. Errors from init(Properties), such as a missing
			// property or a failed load, go to the next clause.
			throw new LicenseDecodeException(0, "Error in opening Configuration file ");
		}
		catch(Exception e){
			throw new LicenseDecodeException(0, e.getMessage());

		}
		finally{
			try{
				// Closes the stream on every path. An exception thrown while closing replaces
				// whatever the try block was throwing.
				configurationFileStream.close();
			}
			catch(IOException e){
				throw new LicenseDecodeException(0, "Error in closing Configuration file.");
			}
			catch(Exception e){
				throw new LicenseDecodeException(0, e.getMessage());

			}
		}
	}

	/**
	 * Loads the library requested for the configuration input stream specified.
	 * 
	 * @param configurationInputStream
	 * @throws LicenseDecodeException
	 */
	public void init(InputStream configurationInputStream) throws LicenseDecodeException {
		// Same steps as the FileInputStream overload, for any kind of stream, such as a classpath
		// resource.
		if(lsdecodeapiInstance!=null) {
			throw new LicenseDecodeException(0, "License Decode Library is already loaded.");
		}
		try {
			Properties configProperties = new Properties();
			configProperties.load(configurationInputStream);
			init(configProperties);
		}
		catch(IOException ioE){
			throw new LicenseDecodeException(0, "Error in opening Configuration file ");
		}
		catch(Exception e){
			throw new LicenseDecodeException(0, e.getMessage());

		}
		finally{
			try{
				// The stream is closed here even though the caller opened it, so callers must not
				// reuse it after init.
				configurationInputStream.close();
			}
			catch(IOException e){
				throw new LicenseDecodeException(0, "Error in closing Configuration file.");
			}
			catch(Exception e){
				throw new LicenseDecodeException(0, e.getMessage());

			}
		}	
	}

	/**
	 * Loads the library requested for the configuration Properties object.
	 * 
	 * @param configuration
	 * @throws LicenseDecodeException
	 */
	public void init(Properties configuration) throws LicenseDecodeException {
		// Every init overload ends here. This method resolves the library file, loads it through
		// JNA and, on 32-bit Windows, records its version. Any failure leaves lsdecodeapiInstance
		// null.
		if(lsdecodeapiInstance!=null) { 
			throw new LicenseDecodeException(0, "License Decode Library is already loaded.");
		}
		try {
			// Throws when the property is missing or empty; the name is then trimmed and given the
			// platform's extension.
			String LibraryName = CheckPropertyAndGetLibraryName(configuration);
			LibraryName = CheckAndFixLibraryName(LibraryName);
			// start from an empty path so an earlier init does not leave a prefix behind
			LibraryFullPath = "";
			if(isWINDOWS) {
				// A Windows name is treated as relative when it has no colon (character 58), which
				// rules out drive paths such as "D:\lib\x.dll", and no leading "\\" network
				// prefix. A relative "x.dll" becomes "<canonical current dir>\x.dll".
				if(((LibraryName.indexOf(58)==-1)) && (!LibraryName.startsWith("\\\\"))) {
					LibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + "\\";	
				}
			}
			else if(!LibraryName.startsWith("/")) {
				// Elsewhere only names that start with "/" count as absolute; "lib/x.so" becomes
				// "<canonical current dir>/lib/x.so".
				LibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + "/";
			}
			LibraryFullPath = LibraryFullPath + LibraryName;
			// CheckLibraryExists throws when the file is absent, so when it returns, the status is
			// always 0.
			int Status = CheckLibraryExists(LibraryFullPath);

			if(Status != 0) {
				throw new LicenseDecodeException(0, "rms.decode.library.name is null.");
			}
			if(isWINDOWS) {
				// Native.synchronizedLibrary wraps the interface so that calls into the library
				// from different threads run one at a time.
				lsdecodeapiInstance = (LSDCODE32W)Native.synchronizedLibrary(Native.loadLibrary(LibraryFullPath, LSDCODE32W.class));
				// Only 32-bit Windows loads the revocation helper library at init time and asks it
				// for the decode library's version; 64-bit Windows leaves lsdcod32LibraryVersion
				// at 0.
				if (!is64bit )
				{

					ExtractCaffeUtilJar();
					NativeStringBuffer version = new NativeStringBuffer();
					// Given the full path of the loaded file, the helper library writes that
					// library's dotted version string into the buffer.
					verifyapiInstance.GetDecodeLibVersion(LibraryFullPath,version.toPointer());
					int i = 0;
					// Splits the version on dots into an array sized by the token count.
					StringTokenizer st = new StringTokenizer(version.buffer.get(),".");
					String[] versionFields = new String[st.countTokens()];
					while(st.hasMoreTokens())
					{
						versionFields[i] = st.nextToken();
						i++;
					}	
					// Weights the first three fields by 100, 10 and 1, so "8.4.1" gives 841 and
					// "8.3.0" gives 830. A version with fewer than three fields makes this throw,
					// and the catch turns that into a failed init.
					lsdcod32LibraryVersion = (Integer.parseInt(versionFields[0])*100)+(Integer.parseInt(versionFields[1])*10)+(Integer.parseInt(versionFields[2]));			
				}
			}
			else {
				// Non-Windows systems load through LSDCODE32 and skip the version lookup.
				lsdecodeapiInstance = (LSDCODE32)Native.synchronizedLibrary(Native.loadLibrary(LibraryFullPath, LSDCODE32.class));
			}
		}
		catch(LicenseDecodeException decodeException) {
			// Clearing the field after a failure lets the caller try init again.
			lsdecodeapiInstance = null;
			throw decodeException;
		}
		catch(Exception e){
			lsdecodeapiInstance = null;
			throw new LicenseDecodeException(0, e.getMessage());

		}
	}

	/**
	 * Private method to check existence of Property name for library in configuration Properties object. 
	 * 
	 * @param configuration
	 * @return
	 * @throws LicenseDecodeException
	 */
	private String CheckPropertyAndGetLibraryName(Properties configuration) throws LicenseDecodeException
	{
		// Returns the configured library name, with separate messages for a missing key and an
		// empty value. A value of only spaces passes here and is trimmed to empty afterwards. The
		// catch rewraps this method's own exceptions, keeping the message with status 0.
		try{
			String LibraryName = configuration.getProperty(PropertyName);
			if(LibraryName==null) {
				throw new LicenseDecodeException(0, "Property key missing in configuration file.");
			}

			if(LibraryName.equals("")) {
				throw new LicenseDecodeException(0, "Property value missing for " + PropertyName + " in configuration file.");
			}

			return LibraryName;
		}
		catch(Exception e){
			throw new LicenseDecodeException(0, e.getMessage());

		}
	}

	/**
	 * Private method to check and fix the Library Name of the library as per the platform as the library name is incomplete.
	 *  
	 * @param LibraryName
	 * @return
	 * @throws LicenseDecodeException
	 */
	private String CheckAndFixLibraryName(String LibraryName) throws LicenseDecodeException
	{
		// Trims the name, then appends the platform's extension unless the name already ends with
		// it in any letter case. On Linux "decode" becomes "decode.so" while "decode.SO" is left
		// as is; on Windows "decode" becomes "decode.dll".
		try{
			String LibraryNameWithExt = LibraryName.trim();
			if(isMAC) {
				if(!(LibraryNameWithExt.toString().toUpperCase().endsWith(MacExt.toUpperCase()))) {
					LibraryNameWithExt = LibraryNameWithExt+MacExt;
				}
			}
			if(isHPUXI) {
				if(!(LibraryNameWithExt.toString().toUpperCase().endsWith(HPUXIExt.toUpperCase()))) {
					LibraryNameWithExt = LibraryNameWithExt+HPUXIExt;
				}
			}

			if(isHPUXPA) {
				if(!(LibraryNameWithExt.toString().toUpperCase().endsWith(HPUXPAExt.toUpperCase()))) {
					LibraryNameWithExt = LibraryNameWithExt+HPUXPAExt;
				}
			}

			// Each system that is neither Windows, Mac nor one of the two HP-UX variants gets
			// ".so"; this covers Linux, Solaris and AIX.
			if(!isWINDOWS && !isMAC && !isHPUXI && !isHPUXPA) {
				if(!(LibraryNameWithExt.toString().toUpperCase().endsWith(NixExt.toUpperCase()))) {
					LibraryNameWithExt = LibraryNameWithExt+NixExt;
				}
			}
			if(isWINDOWS) {
				if(!(LibraryNameWithExt.toString().toUpperCase().endsWith(WinExt.toUpperCase()))) {
					LibraryNameWithExt = LibraryNameWithExt+WinExt;
				}
			}
			// A name that already carries some other extension still gets the platform's extension
			// appended: "decode.lib" on Windows becomes "decode.lib.dll".
			return LibraryNameWithExt;
		}
		catch(Exception e){
			throw new LicenseDecodeException(0, e.getMessage());

		}
	}

	/**
	 * Private method to check the existence of the library at the path specified in the configuration file.
	 * 
	 * @param LibraryName
	 * @return
	 * @throws LicenseDecodeException
	 */
	private int CheckLibraryExists(String LibraryName) throws LicenseDecodeException
	{
		// Returns 0 when the file exists and throws otherwise, so callers never see a nonzero
		// value.
		try{
			File Libfile = new File(LibraryName);
			if(Libfile.exists() == false) {
				throw new LicenseDecodeException(0, "License Libary is not present at the path set in configuration file.");
			}
			return 0;
		}
		catch(Exception e){
			// Rewraps its own "not present" exception with the same message.
			throw new LicenseDecodeException(0, e.getMessage());

		}
	}

	/******************************************************************************************************
	 * Function: VLScgInitialize
	 *
	 * Description:
	 *     Initializes an API session in the decode library.
	 *
	 * Input Parameters:
	 *     handle           - Handle for current API session.
	 *
	 * Output Parameters:
	 *     handle           - Handle for current API session.
	 * 
	 * Returns:
	 *       0              - Success.
	 */
	public int VLScgInitialize(Handle32 handle) throws LicenseDecodeException {
		// Like the other wrappers, this one refuses to run until init has loaded the library.
		if(lsdecodeapiInstance==null) {
			throw new LicenseDecodeException(0, "License Decode Library is not initialized:" + "VLScgInitialize");
		}
		if(handle==null){
			// Null arguments are reported with status -1 before anything reaches native code.
			throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":" + "VLScgInitialize");
		}
		int status = 0;
		try{
			// Passes the address of the Handle32 structure itself, so the native side can write
			// the new session handle into it. Most later calls, apart from VLScgCleanup, pass the
			// stored handle value instead.
			status = lsdecodeapiInstance.VLScgInitialize(handle.toPointer());
			if (status != 0) {
				// A nonzero status is paired with the library's own error text for this handle.
				throw new LicenseDecodeException(status,GetErrorMsgString(handle));
			}
			return status;
		}
		catch(Exception e){
			// Also catches the exception thrown just above. The final message is the native error
			// text followed by ":VLScgInitialize", and the native status is kept.
			throw new LicenseDecodeException(status, e.getMessage() + ":" + "VLScgInitialize");
		}
	}

	/******************************************************************************************************
	 * Function: VLScgCleanup
	 *
	 * Description:
	 *     Cleans up the API session in the decode library.
	 *
	 * Input Parameters:
	 *     handle          - Handle for current API session.
	 *
	 * Output Parameters:
	 *     handle          - Handle for current API session.
	 * 
	 * Returns: 
	 *       0              - Success.
	 */
	public int VLScgCleanup(Handle32 handle) throws LicenseDecodeException {
		if(lsdecodeapiInstance==null) {
			throw new LicenseDecodeException(0, "License Decode Library is not initialized:" + "VLScgCleanup");
		}
		if(handle==null){
			throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":"+"VLScgCleanup");
		}
		int status = 0;
		try{
			// Like VLScgInitialize, this call passes the Handle32 address rather than its value.
			status =  lsdecodeapiInstance.VLScgCleanup(handle.toPointer());
			if (status != 0) {
				throw new LicenseDecodeException(status,GetErrorMsgString(handle));
			}
			return status;
		}
		catch(Exception e){
			// The native status survives the rewrap, so callers can still read the library's error
			// code from the exception.
			throw new LicenseDecodeException(status, e.getMessage() + ":" + "VLScgCleanup");
		}
	}

	/******************************************************************************************************
	 * Function: VLScgReset
	 *
	 * Description:
	 *     This function resets a codeT structure.
	 *    
	 * Input Parameters:
	 *     handle         - Handle for current API session.
	 *     codeT          - code structure passed to this function.
	 *
	 * Output Parameters:
	 *     codeT          - code structure reset in this function.
	 *
	 * Returns :
	 *      0             - Success.
	 */
	public int VLScgReset(Handle32 handle, CodeT codeT) throws LicenseDecodeException {
		if(lsdecodeapiInstance==null) {
			throw new LicenseDecodeException(0, "License Decode Library is not initialized:" + "VLScgReset");
		}
		if(handle==null){
			throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":"+"VLScgReset");
		}
		if(codeT==null){
			throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter codeT" + System.getProperty("line.separator") + ":"+"VLScgReset");
		}
		int status = 0;
		try{
			// Unlike the decode methods, this one passes the caller's CodeT straight to the native
			// side, with no temporary structure in a per-platform layout.
			status = lsdecodeapiInstance.VLScgReset(handle.handle.get(), codeT.toPointer());
			if (status != 0) {
				throw new LicenseDecodeException(status,GetErrorMsgString(handle));
			}
			return status;
		}
		catch(Exception e){
			throw new LicenseDecodeException(status, e.getMessage() + ":" + "VLScgReset");
		}
	}

	/******************************************************************************************************
	 * Function: VLScgGetErrorMessage
	 *
	 * Description:
	 *    This function is used to get the error message for the API session.
	 *
	 * Input Parameters:
	 *     handle         - Handle for current API session.
	 *     buffer         - pass the buffer in which error message is filled.
	 *     size           - max length of error message.
	 *
	 * Output Parameters:
	 *     buffer         - pointer to buffer filled with error message.
	 *
	 * Returns:
	 *       0            - Success
	 */
	public int VLScgGetErrorMessage(Handle32 handle, NativeStringBuffer buffer, int size) throws LicenseDecodeException {
		if(lsdecodeapiInstance==null) {
			throw new LicenseDecodeException(0, "License Decode Library is not initialized:" + "VLScgGetErrorMessage");
		}
		// The buffer is checked before the handle, so a call with both null reports the buffer.
		if(null == buffer) {
			throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter buffer" + System.getProperty("line.separator") + ":"+"VLScgGetErrorMessage");		
		}
		if(null == handle) {
			throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":"+"VLScgGetErrorMessage");
		}

		int status = 0;
		String szErrorMsg = null;
		try{
			// The native side receives the buffer's own size; this method does not pass its size
			// parameter on.
			status = lsdecodeapiInstance.VLScgGetErrorMessage(handle.handle.get(), buffer.toPointer(), buffer.size());
			// Copies the text out before the status check so it can serve as the exception message
			// on failure.
			szErrorMsg = new String(buffer.buffer.get());	
			if (status != 0) {
				// When the message lookup itself fails, the exception carries whatever text the
				// buffer holds.
				throw new LicenseDecodeException(status, szErrorMsg);
			}
			return status;
		}
		catch(Exception e){
			throw new LicenseDecodeException(status, e.getMessage() + ":" + "VLScgGetErrorMessage");
		}
	}

	/******************************************************************************************************
	 * Function: VLSgetLibInfo
	 *
	 * Description:
	 *     This function is used to get the library information
	 *     details such as the version number.
	 *
	 * Input Parameters:
	 *     pInfo          - pass the pointer to libraryVersionInfo,in which information is filled.
	 *
	 * Output Parameters:
	 *     pInfo          - pointer to filled libraryVersionInfo filled with information of library.
	 * 
	 * Returns:
	 *       0            - Success
	 */
	public int VLSgetLibInfo(LibVersionInfo pInfo)throws LicenseDecodeException {
		if(lsdecodeapiInstance==null) {
			throw new LicenseDecodeException(0, "License Core Library is not initialized:" + "VLSgetLibInfo");
		}
		if(pInfo==null) {
			throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter pInfo" + System.getProperty("line.separator") + ":" + "VLSgetLibInfo");
		}
		int status = 0;

		try{
			// An integer version above 840 routes to VLSgetDecodeLibInfo; only 32-bit Windows ever
			// records one. For example, 841 takes that route, while 840 and the default 0 fall
			// through to the platform checks.
			if (lsdcod32LibraryVersion > 840 ) {
				status = VLSgetDecodeLibInfo(pInfo);
			}
			else	
				if (isWINDOWS && is64bit)
				{
					// 64-bit Windows always asks through VLSgetDecodeLibInfo.
					status = VLSgetDecodeLibInfo(pInfo);
				}
				else if (!isWINDOWS && is64bit) {							
					// 64-bit non-Windows systems read into the 64-bit LibVersionInfo layout, which
					// is then copied into the caller's structure.
					LibVersionInfo libinfo = new LibVersionInfo();
					status = lsdecodeapiInstance.VLSgetLibInfo(libinfo.toPointer());
					CopyLibInfo(pInfo, libinfo);                 
				}                
				else {							
					// Each remaining case, a 32-bit system at version 840 or below, uses the
					// 32-bit layout. Its fields are copied over one by one because the two layouts
					// differ.
					LibVersionInfo32 libinfo = new LibVersionInfo32();
					status = lsdecodeapiInstance.VLSgetLibInfo(libinfo.toPointer());
					CopyLibInfo(pInfo, libinfo);                   
				}     	
			if (status != 0) {
				// The exception carries only the status; the catch appends the method name.
				throw new LicenseDecodeException(status,"");
			}
			return status;
		}
		catch(Exception e){
			throw new LicenseDecodeException(status, e.getMessage() + ":" + "VLSgetLibInfo");
		}
	}	
	/**
	 * Asks the library's VLSgetDecodeLibInfo entry point for its version data. Only 64-bit
	 * non-Windows systems use the LibVersionInfo layout; all others, 64-bit Windows included, read
	 * into LibVersionInfo32 and copy across.
	 */
	public int VLSgetDecodeLibInfo(LibVersionInfo pInfo)throws LicenseDecodeException {
		if(lsdecodeapiInstance==null) {
			throw new LicenseDecodeException(0, "License Core Library is not initialized:" + "VLSgetDecodeLibInfo");
		}
		if(pInfo==null) {
			throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter pInfo" + System.getProperty("line.separator") + ":" + "VLSgetDecodeLibInfo");
		}
		int status = 0;

		try{
			if (!isWINDOWS && is64bit) {							
				LibVersionInfo libinfo = new LibVersionInfo();
				status = lsdecodeapiInstance.VLSgetDecodeLibInfo(libinfo.toPointer());
				CopyLibInfo(pInfo, libinfo);                 
			}                
			else {							
				LibVersionInfo32 libinfo = new LibVersionInfo32();
				status = lsdecodeapiInstance.VLSgetDecodeLibInfo(libinfo.toPointer());
				CopyLibInfo(pInfo, libinfo);                   
			}     	
			if (status != 0) {
				throw new LicenseDecodeException(status,"");
			}
			return status;
		}
		catch(Exception e){
			throw new LicenseDecodeException(status, e.getMessage() + ":" + "VLSgetDecodeLibInfo");
		}
	}

	/**
	 * Copies all six fields from the 32-bit layout into the caller's structure, so callers only
	 * ever see LibVersionInfo.
	 */
	private void CopyLibInfo(LibVersionInfo LIBINFO, LibVersionInfo32 libInfo) {
		LIBINFO.ulInfoCode.set(libInfo.ulInfoCode.get());
		LIBINFO.szVersion.set(libInfo.szVersion.get());
		LIBINFO.szProtocol.set(libInfo.szProtocol.get());
		LIBINFO.szPlatform.set(libInfo.szPlatform.get());
		LIBINFO.szLocale.set(libInfo.szLocale.get());
		LIBINFO.szUnused2.set(libInfo.szUnused2.get());
	}
	/**
	 * Same six-field copy between two LibVersionInfo structures, so the caller's object is never
	 * the one handed to native code.
	 */
	private void CopyLibInfo(LibVersionInfo LIBINFO, LibVersionInfo libInfo) {
		LIBINFO.ulInfoCode.set(libInfo.ulInfoCode.get());
		LIBINFO.szVersion.set(libInfo.szVersion.get());
		LIBINFO.szProtocol.set(libInfo.szProtocol.get());
		LIBINFO.szPlatform.set(libInfo.szPlatform.get());
		LIBINFO.szLocale.set(libInfo.szLocale.get());
		LIBINFO.szUnused2.set(libInfo.szUnused2.get());
	}

	/******************************************************************************************************
	 * Function: VLScgDecodeLicenseExt
	 *
	 * Description:
	 *     This function takes an ANY string generated from a license, fills the codeT
	 *     structure and also returns the license as a license string.
	 *
	 * Input Parameters:
	 *     handle                 -  handle for the current API session.
	 *     any_license_string     -  any string generated from a license.
	 *     license_string         -  buffer in which license is stored as a string.
	 *     license_string_buflen  -  allocated size of the license string buffer.
	 *     codeT                  -  code structure to be filled.
	 *
	 * Output Parameters:
	 *     license_string          - license string on success.
	 *     license_string_buflen   - length of the license string on success.
	 *     codeT                   - code structure filled from the license.
	 *
	 * Returns:
	 *       0                     - Success
	 */
	public int VLScgDecodeLicenseExt(Handle32 handle, String any_license_string, NativeStringBuffer license_string, Int32Buffer license_string_buflen, CodeT codeT) throws LicenseDecodeException{
		if(lsdecodeapiInstance==null) {
			throw new LicenseDecodeException(0, "License Decode Library is not initialized:" + "VLScgDecodeLicenseExt");
		}
		if(handle==null){
			throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":" + "VLScgDecodeLicenseExt");
		}
		if(codeT==null){
			throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter codeT" + System.getProperty("line.separator") + ":" + "VLScgDecodeLicenseExt");
		}
		if(license_string==null){
			throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter license_string" + System.getProperty("line.separator") + ":" + "VLScgDecodeLicenseExt");
		}
		if(license_string_buflen==null){
			throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter license_string_buflen" + System.getProperty("line.separator") + ":" + "VLScgDecodeLicenseExt");
		}

		int status = 0;
		try {
			boolean RMS823Lib = true;
			boolean RMS830Lib = true;
			// Carries the caller's buffer length in and, on success, brings back the length the
			// native side reports.
			IntByReference size = new IntByReference();
			size.setValue(license_string_buflen.get());
			// Only Windows reads the library version. Elsewhere both flags stay true, which
			// matches neither of the first two branches, so non-Windows systems always use the
			// default layouts.
			if (isWINDOWS) {
				// the major and minor version of the library select the structure layout
				try {                      
					LibVersionInfo libInfo = new LibVersionInfo();
					// VLSgetLibInfo throws on any nonzero status, so reaching the next line means
					// status is 0.
					status = VLSgetLibInfo(libInfo);  
					if (status == 0 ) {									
						String libVersion = new String(libInfo.szVersion.get());
						StringTokenizer st = new StringTokenizer(libVersion,".");
						// The first token is the major number and the second the minor number.
						int major = Integer.parseInt(st.nextToken());
						int minor = Integer.parseInt(st.nextToken());
						// A major above 8 or a minor above 3 clears both flags and uses the
						// default layout. Otherwise a minor of exactly 3 selects the 830 layout,
						// and below 3 selects the 823 layout. For example, "8.3.0" gives 830 and
						// "8.2.5" gives 823.
						if (major > 8 || minor > 3) {
							RMS823Lib = false;
							RMS830Lib = false;

						}
						else if (minor == 3) {
							RMS823Lib = false;
							RMS830Lib = true;
						}                                                    
						else {
							// Reached with a major version of at most 8 and a minor below 3, so
							// RMS823Lib stays true and the 823 layout is chosen.
							RMS830Lib = false;

						}
					}
				}
				catch(LicenseDecodeException e)
				{
					// If VLSgetLibInfo threw, status was never assigned and still holds 0. The
					// version failure is therefore reported with status 0, and its message names
					// both methods.
					throw new LicenseDecodeException(status, e.getMessage() + ":" + "VLScgDecodeLicenseExt");
				}	
			}              
			// RMS823Lib true with RMS830Lib false happens only on Windows with a major version up
			// to 8 and a minor version below 3. The 64-bit Windows, other 64-bit, and 32-bit structures differ in layout,
			// so each needs its own temporary struct.
			if(RMS823Lib && !RMS830Lib) {
                        
				if(is64bit) {
					if(isWINDOWS) {                      
						// The native call fills this temporary structure through its address, then
						// CopyCodeT moves the fields into the caller's CodeT. Every branch follows
						// the same pattern.
						CodeT64W823 info = new CodeT64W823(true);
						status = lsdecodeapiInstance.VLScgDecodeLicenseExt(handle.handle.get(), any_license_string, license_string.toPointer(), size, info.toPointer());
						CopyCodeT(codeT,info);
					}
					else {                              
						CodeT64823 info = new CodeT64823(true);
						status = lsdecodeapiInstance.VLScgDecodeLicenseExt(handle.handle.get(), any_license_string, license_string.toPointer(), size, info.toPointer());
						CopyCodeT(codeT,info);
					}
				}
				else {                              
					CodeT32823 info = new CodeT32823(true);
					status = lsdecodeapiInstance.VLScgDecodeLicenseExt(handle.handle.get(), any_license_string, license_string.toPointer(), size, info.toPointer());
					CopyCodeT(codeT,info);                                               
				}
			}
			else if (!RMS823Lib && RMS830Lib) {
				if(is64bit) {
					if(isWINDOWS) {                      
						CodeT64W830 info = new CodeT64W830(true);
						status = lsdecodeapiInstance.VLScgDecodeLicenseExt(handle.handle.get(), any_license_string, license_string.toPointer(), size, info.toPointer());
						CopyCodeT(codeT,info);
					}
					else {                        
						CodeT64830 info = new CodeT64830(true);
						status = lsdecodeapiInstance.VLScgDecodeLicenseExt(handle.handle.get(), any_license_string, license_string.toPointer(), size, info.toPointer());
						CopyCodeT(codeT,info);
					}
				}
				else {                        
					CodeT32830 info = new CodeT32830(true);
					status = lsdecodeapiInstance.VLScgDecodeLicenseExt(handle.handle.get(), any_license_string, license_string.toPointer(), size, info.toPointer());
					CopyCodeT(codeT,info);                                               
				}
			}
			else {
				// The default layouts serve Windows libraries outside the 823 and 830 rules and
				// every non-Windows system.
				if(is64bit) {
					if(isWINDOWS) {                      
						CodeT64W info = new CodeT64W(true);
						status = lsdecodeapiInstance.VLScgDecodeLicenseExt(handle.handle.get(), any_license_string, license_string.toPointer(), size, info.toPointer());
						CopyCodeT(codeT,info);
					}
					else if(isLINUX || isSOLARIS || isMAC || isHPUXI || isHPUXPA || isAIX) {                       
						// A 64-bit system matching none of these platform flags makes no native
						// call, so status stays 0 and the caller's CodeT is left untouched.
						CodeT64 info = new CodeT64(true);
						status = lsdecodeapiInstance.VLScgDecodeLicenseExt(handle.handle.get(), any_license_string, license_string.toPointer(), size, info.toPointer());
						CopyCodeT(codeT,info);
					}
				}
				else if(isWINDOWS || isLINUX || isSOLARIS || isMAC || isHPUXI || isHPUXPA || isAIX) {                        
					// All 32-bit systems, Windows and the listed Unix platforms alike, use the
					// CodeT32 layout.
					CodeT32 info = new CodeT32(true);
					status = lsdecodeapiInstance.VLScgDecodeLicenseExt(handle.handle.get(), any_license_string, license_string.toPointer(), size, info.toPointer());
					CopyCodeT(codeT,info);
				}
			}            

			// The caller's length is updated only after a successful decode; on failure it keeps
			// the value passed in.
			if(status==0) {
				license_string_buflen.set(size.getValue());
			}
			if (status != 0) {
				// Failure raises an exception with an empty message, and the catch adds
				// ":VLScgDecodeLicenseExt".
				throw new LicenseDecodeException(status,"");
			}
			return status;
		}
		catch(Exception e) {
			throw new LicenseDecodeException(status, e.getMessage() + ":" + "VLScgDecodeLicenseExt");
		}
	}

	/**
	 * Copies every field of the 64-bit Windows layout into the caller's CodeT. Fixed arrays are
	 * copied in full. Each counted array copies only the entries its count field covers, capped at
	 * the array's fixed length, and entries past the count keep whatever the caller's CodeT
	 * already held. A zero or negative count copies nothing.
	 */
	private void CopyCodeT(CodeT codeT, CodeT64W info) {
		int count = 0;
		int isRedundent = 0;
                        
		codeT.code_type.set(info.code_type.get());

		codeT.additive.set(info.additive.get());
		codeT.client_server_lock_mode.set(info.client_server_lock_mode.get());
		codeT.holding_crit.set(info.holding_crit.get());
		codeT.sharing_crit.set(info.sharing_crit.get());
		// The locking-criteria arrays are copied in full, regardless of any count.
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit1[i].set(info.server_locking_crit1[i].get());
		}
        
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit2[i].set(info.server_locking_crit2[i].get());
		}
		for (int i = 0; i < 7; i++) {
			codeT.client_locking_crit[i].set(info.client_locking_crit[i].get());
		}
		codeT.standalone_flag.set(info.standalone_flag.get());
		codeT.out_lic_type.set(info.out_lic_type.get());
		codeT.clock_tamper_flag.set(info.clock_tamper_flag.get());
		codeT.feature_name.set(info.feature_name.get());
		codeT.feature_version.set(info.feature_version.get());
		codeT.birth_day.set(info.birth_day.get());
		codeT.birth_month.set(info.birth_month.get());
		codeT.birth_year.set(info.birth_year.get());
		codeT.death_day.set(info.death_day.get());
		codeT.death_month.set(info.death_month.get());
		codeT.death_year.set(info.death_year.get());
		codeT.num_servers.set(info.num_servers.get());
		codeT.isRedundant.set(info.isRedundant.get());
		// count is reused for each counted array in turn and reloaded just before the loops it
		// governs.
		count = info.num_servers.get();
		isRedundent = info.isRedundant.get();
                        
		// Copies the first min(11, num_servers) entries: num_servers 3 copies entries 0 to 2, and
		// 20 stops at 11. Null elements in the source are skipped.
		for (int i = 0; ((i < 11) && (i < count)); i++) {                       
			if(info.server_lock_info1[i]!=null){
				codeT.server_lock_info1[i].set(info.server_lock_info1[i].get());
			}                        
		}
                        
		// The second server list is copied only when isRedundant is 0. With num_servers 3 and
		// isRedundant 1, server_lock_info1 gets three entries and server_lock_info2 gets none.
		for(int i=0;((i < 11) && (i < count) && (isRedundent == 0)); i++){
			if(info.server_lock_info2[i]!=null){ 
				codeT.server_lock_info2[i].set(info.server_lock_info2[i].get());
			}     
		}
                       
		codeT.num_nl_clients.set(info.num_nl_clients.get());
		count = info.num_nl_clients.get();
                        
		// Bounded by the smaller of 7 and num_nl_clients.
		for (int i = 0; ((i < 7) && (i < count)); i++) {
			codeT.nl_client_lock_info[i].set(info.nl_client_lock_info[i].get());   
		} 
		// All 63 entries of num_keys are copied.
		for (int i = 0; i < 63; i++) {
			codeT.num_keys[i].set(info.num_keys[i].get());
		}
       
		codeT.soft_limit.set(info.soft_limit.get());
        
		// count still holds num_nl_clients here, so keys_per_node copies min(7, num_nl_clients)
		// entries.
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.keys_per_node[i].set(info.keys_per_node[i].get());      
		}
                        
		codeT.num_subnets.set(info.num_subnets.get());
		count = info.num_subnets.get();
      
		// Bounded by the smaller of 7 and num_subnets, which count now holds.
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.site_lic_info[i].set(info.site_lic_info[i].get());     
		}
		codeT.share_limit.set(info.share_limit.get());
		codeT.key_life_units.set(info.key_life_units.get());
		codeT.key_lifetime.set(info.key_lifetime.get());
		codeT.key_hold_units.set(info.key_hold_units.get());
		codeT.key_holdtime.set(info.key_holdtime.get());
		codeT.num_secrets.set(info.num_secrets.get());
		count = info.num_secrets.get();
        
		// Bounded by the smaller of 7 and num_secrets.
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.secrets[i].set(info.secrets[i].get());      
		} 
        
		codeT.vendor_info.set(info.vendor_info.get());
		codeT.licType.set(info.licType.get());
		codeT.trialDaysCount.set(info.trialDaysCount.get());
		codeT.use_auth_code.set(info.use_auth_code.get());
		codeT.numeric_type.set(info.numeric_type.get());
		codeT.conversion_time.set(info.conversion_time.get());
		codeT.majority_rule.set(info.majority_rule.get());
		codeT.isCommuter.set(info.isCommuter.get());
		codeT.commuter_max_checkout_days.set(info.commuter_max_checkout_days.get());
		codeT.log_encrypt_level.set(info.log_encrypt_level.get());
		codeT.elan_key_flag.set(info.elan_key_flag.get());
		codeT.vendor_code.set(info.vendor_code.get());
		codeT.version_num.set(info.version_num.get());
		codeT.licensing_crit.set(info.licensing_crit.get());
		codeT.meter_value.set(info.meter_value.get());
		codeT.num_features.set(info.num_features.get());
		codeT.key_type.set(info.key_type.get());
		codeT.capacity_flag.set(info.capacity_flag.get());
		codeT.capacity_units.set(info.capacity_units.get());
		codeT.capacity.set(info.capacity.get());
		codeT.grace_period_flag.set(info.grace_period_flag.get());
		codeT.grace_period_calendar_days.set(info.grace_period_calendar_days.get());
		codeT.grace_period_elapsed_hours.set(info.grace_period_elapsed_hours.get());
		codeT.overdraft_flag.set(info.overdraft_flag.get());
		codeT.overdraft_hours.set(info.overdraft_hours.get());
		codeT.overdraft_users.set(info.overdraft_users.get());                                                        
		codeT.overdraft_users_isPercent.set(info.overdraft_users_isPercent.get());
		codeT.local_request_lockcrit_flag.set(info.local_request_lockcrit_flag.get());
		codeT.local_request_lockcrit_required.set(info.local_request_lockcrit_required.get());
		codeT.local_request_lockcrit_float.set(info.local_request_lockcrit_float.get());
		codeT.local_request_lockcrit_min_num.set(info.local_request_lockcrit_min_num.get());
		codeT.trial_elapsed_hours.set(info.trial_elapsed_hours.get());
		codeT.trial_execution_count.set(info.trial_execution_count.get());
		codeT.plain_vendor_info.set(info.plain_vendor_info.get());
		// This variant copies structSz. The 830 and 823 variants do not, so the caller's value
		// stays as it was.
		codeT.structSz.set(info.structSz.get());

	}

	/**
	 * Same copy as the CodeT64W version, from the 64-bit Windows layout chosen for version 830
	 * libraries. The count limits are identical, and structSz is not copied.
	 */
	private void CopyCodeT(CodeT codeT, CodeT64W830 info) {
		int count = 0;
		int isRedundent = 0;
                        
		codeT.code_type.set(info.code_type.get());

		codeT.additive.set(info.additive.get());
		codeT.client_server_lock_mode.set(info.client_server_lock_mode.get());
		codeT.holding_crit.set(info.holding_crit.get());
		codeT.sharing_crit.set(info.sharing_crit.get());
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit1[i].set(info.server_locking_crit1[i].get());
		}
        
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit2[i].set(info.server_locking_crit2[i].get());
		}
		for (int i = 0; i < 7; i++) {
			codeT.client_locking_crit[i].set(info.client_locking_crit[i].get());
		}
		codeT.standalone_flag.set(info.standalone_flag.get());
		codeT.out_lic_type.set(info.out_lic_type.get());
		codeT.clock_tamper_flag.set(info.clock_tamper_flag.get());
		codeT.feature_name.set(info.feature_name.get());
		codeT.feature_version.set(info.feature_version.get());
		codeT.birth_day.set(info.birth_day.get());
		codeT.birth_month.set(info.birth_month.get());
		codeT.birth_year.set(info.birth_year.get());
		codeT.death_day.set(info.death_day.get());
		codeT.death_month.set(info.death_month.get());
		codeT.death_year.set(info.death_year.get());
		codeT.num_servers.set(info.num_servers.get());
		codeT.isRedundant.set(info.isRedundant.get());
		count = info.num_servers.get();
		isRedundent = info.isRedundant.get();
                        
		// Same limits as in every variant: min(11, num_servers) entries, and the second list only
		// when isRedundant is 0.
		for (int i = 0; ((i < 11) && (i < count)); i++) {                       
			if(info.server_lock_info1[i]!=null){
				codeT.server_lock_info1[i].set(info.server_lock_info1[i].get());
			}                        
		}
                        
		for(int i=0;((i < 11) && (i < count) && (isRedundent == 0)); i++){
			if(info.server_lock_info2[i]!=null){ 
				codeT.server_lock_info2[i].set(info.server_lock_info2[i].get());
			}     
		}
                       
		codeT.num_nl_clients.set(info.num_nl_clients.get());
		count = info.num_nl_clients.get();
                        
		for (int i = 0; ((i < 7) && (i < count)); i++) {
			codeT.nl_client_lock_info[i].set(info.nl_client_lock_info[i].get());   
		} 
		for (int i = 0; i < 63; i++) {
			codeT.num_keys[i].set(info.num_keys[i].get());
		}
       
		codeT.soft_limit.set(info.soft_limit.get());
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.keys_per_node[i].set(info.keys_per_node[i].get());      
		}
                        
		codeT.num_subnets.set(info.num_subnets.get());
		count = info.num_subnets.get();
      
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.site_lic_info[i].set(info.site_lic_info[i].get());     
		}
		codeT.share_limit.set(info.share_limit.get());
		codeT.key_life_units.set(info.key_life_units.get());
		codeT.key_lifetime.set(info.key_lifetime.get());
		codeT.key_hold_units.set(info.key_hold_units.get());
		codeT.key_holdtime.set(info.key_holdtime.get());
		codeT.num_secrets.set(info.num_secrets.get());
		count = info.num_secrets.get();
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.secrets[i].set(info.secrets[i].get());      
		} 
        
		codeT.vendor_info.set(info.vendor_info.get());
		codeT.licType.set(info.licType.get());
		codeT.trialDaysCount.set(info.trialDaysCount.get());
		codeT.use_auth_code.set(info.use_auth_code.get());
		codeT.numeric_type.set(info.numeric_type.get());
		codeT.conversion_time.set(info.conversion_time.get());
		codeT.majority_rule.set(info.majority_rule.get());
		codeT.isCommuter.set(info.isCommuter.get());
		codeT.commuter_max_checkout_days.set(info.commuter_max_checkout_days.get());
		codeT.log_encrypt_level.set(info.log_encrypt_level.get());
		codeT.elan_key_flag.set(info.elan_key_flag.get());
		codeT.vendor_code.set(info.vendor_code.get());
		codeT.version_num.set(info.version_num.get());
		codeT.licensing_crit.set(info.licensing_crit.get());
		codeT.meter_value.set(info.meter_value.get());
		codeT.num_features.set(info.num_features.get());
		codeT.key_type.set(info.key_type.get());
		codeT.capacity_flag.set(info.capacity_flag.get());
		codeT.capacity_units.set(info.capacity_units.get());
		codeT.capacity.set(info.capacity.get());
		codeT.grace_period_flag.set(info.grace_period_flag.get());
		codeT.grace_period_calendar_days.set(info.grace_period_calendar_days.get());
		codeT.grace_period_elapsed_hours.set(info.grace_period_elapsed_hours.get());
		codeT.overdraft_flag.set(info.overdraft_flag.get());
		codeT.overdraft_hours.set(info.overdraft_hours.get());
		codeT.overdraft_users.set(info.overdraft_users.get());                                                        
		codeT.overdraft_users_isPercent.set(info.overdraft_users_isPercent.get());
		codeT.local_request_lockcrit_flag.set(info.local_request_lockcrit_flag.get());
		codeT.local_request_lockcrit_required.set(info.local_request_lockcrit_required.get());
		codeT.local_request_lockcrit_float.set(info.local_request_lockcrit_float.get());
		codeT.local_request_lockcrit_min_num.set(info.local_request_lockcrit_min_num.get());
		codeT.trial_elapsed_hours.set(info.trial_elapsed_hours.get());
		codeT.trial_execution_count.set(info.trial_execution_count.get());
		codeT.plain_vendor_info.set(info.plain_vendor_info.get());
	}
	/**
	 * Same copy from the 64-bit Windows layout chosen by the 823 rule; structSz is not copied.
	 */
	private void CopyCodeT(CodeT codeT, CodeT64W823 info) {
		int count = 0;
		int isRedundent = 0;
                        
		codeT.code_type.set(info.code_type.get());

		codeT.additive.set(info.additive.get());
		codeT.client_server_lock_mode.set(info.client_server_lock_mode.get());
		codeT.holding_crit.set(info.holding_crit.get());
		codeT.sharing_crit.set(info.sharing_crit.get());
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit1[i].set(info.server_locking_crit1[i].get());
		}
        
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit2[i].set(info.server_locking_crit2[i].get());
		}
		for (int i = 0; i < 7; i++) {
			codeT.client_locking_crit[i].set(info.client_locking_crit[i].get());
		}
		codeT.standalone_flag.set(info.standalone_flag.get());
		codeT.out_lic_type.set(info.out_lic_type.get());
		codeT.clock_tamper_flag.set(info.clock_tamper_flag.get());
		codeT.feature_name.set(info.feature_name.get());
		codeT.feature_version.set(info.feature_version.get());
		codeT.birth_day.set(info.birth_day.get());
		codeT.birth_month.set(info.birth_month.get());
		codeT.birth_year.set(info.birth_year.get());
		codeT.death_day.set(info.death_day.get());
		codeT.death_month.set(info.death_month.get());
		codeT.death_year.set(info.death_year.get());
		codeT.num_servers.set(info.num_servers.get());
		codeT.isRedundant.set(info.isRedundant.get());
		count = info.num_servers.get();
		isRedundent = info.isRedundant.get();
                        
		for (int i = 0; ((i < 11) && (i < count)); i++) {                       
			if(info.server_lock_info1[i]!=null){
				codeT.server_lock_info1[i].set(info.server_lock_info1[i].get());
			}                        
		}
                        
		for(int i=0;((i < 11) && (i < count) && (isRedundent == 0)); i++){
			if(info.server_lock_info2[i]!=null){ 
				codeT.server_lock_info2[i].set(info.server_lock_info2[i].get());
			}     
		}
                       
		codeT.num_nl_clients.set(info.num_nl_clients.get());
		count = info.num_nl_clients.get();
                        
		for (int i = 0; ((i < 7) && (i < count)); i++) {
			codeT.nl_client_lock_info[i].set(info.nl_client_lock_info[i].get());   
		} 
		for (int i = 0; i < 63; i++) {
			codeT.num_keys[i].set(info.num_keys[i].get());
		}
       
		codeT.soft_limit.set(info.soft_limit.get());
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.keys_per_node[i].set(info.keys_per_node[i].get());      
		}
                        
		codeT.num_subnets.set(info.num_subnets.get());
		count = info.num_subnets.get();
      
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.site_lic_info[i].set(info.site_lic_info[i].get());     
		}
		codeT.share_limit.set(info.share_limit.get());
		codeT.key_life_units.set(info.key_life_units.get());
		codeT.key_lifetime.set(info.key_lifetime.get());
		codeT.key_hold_units.set(info.key_hold_units.get());
		codeT.key_holdtime.set(info.key_holdtime.get());
		codeT.num_secrets.set(info.num_secrets.get());
		count = info.num_secrets.get();
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.secrets[i].set(info.secrets[i].get());      
		} 
        
		codeT.vendor_info.set(info.vendor_info.get());
		codeT.licType.set(info.licType.get());
		codeT.trialDaysCount.set(info.trialDaysCount.get());
		codeT.use_auth_code.set(info.use_auth_code.get());
		codeT.numeric_type.set(info.numeric_type.get());
		codeT.conversion_time.set(info.conversion_time.get());
		codeT.majority_rule.set(info.majority_rule.get());
		codeT.isCommuter.set(info.isCommuter.get());
		codeT.commuter_max_checkout_days.set(info.commuter_max_checkout_days.get());
		codeT.log_encrypt_level.set(info.log_encrypt_level.get());
		codeT.elan_key_flag.set(info.elan_key_flag.get());
		codeT.vendor_code.set(info.vendor_code.get());
		codeT.version_num.set(info.version_num.get());
		codeT.licensing_crit.set(info.licensing_crit.get());
		codeT.meter_value.set(info.meter_value.get());
		codeT.num_features.set(info.num_features.get());
		codeT.key_type.set(info.key_type.get());
		codeT.capacity_flag.set(info.capacity_flag.get());
		codeT.capacity_units.set(info.capacity_units.get());
		codeT.capacity.set(info.capacity.get());
		codeT.grace_period_flag.set(info.grace_period_flag.get());
		codeT.grace_period_calendar_days.set(info.grace_period_calendar_days.get());
		codeT.grace_period_elapsed_hours.set(info.grace_period_elapsed_hours.get());
		codeT.overdraft_flag.set(info.overdraft_flag.get());
		codeT.overdraft_hours.set(info.overdraft_hours.get());
		codeT.overdraft_users.set(info.overdraft_users.get());                                                        
		codeT.overdraft_users_isPercent.set(info.overdraft_users_isPercent.get());
		codeT.local_request_lockcrit_flag.set(info.local_request_lockcrit_flag.get());
		codeT.local_request_lockcrit_required.set(info.local_request_lockcrit_required.get());
		codeT.local_request_lockcrit_float.set(info.local_request_lockcrit_float.get());
		codeT.local_request_lockcrit_min_num.set(info.local_request_lockcrit_min_num.get());
		codeT.trial_elapsed_hours.set(info.trial_elapsed_hours.get());
		codeT.trial_execution_count.set(info.trial_execution_count.get());
		codeT.plain_vendor_info.set(info.plain_vendor_info.get());
	}

	/**
	 * Same copy from the 64-bit non-Windows default layout, structSz included.
	 */
	private void CopyCodeT(CodeT codeT, CodeT64 info) {
		int count = 0;
		int isRedundent = 0;
                        
		codeT.code_type.set(info.code_type.get());

		codeT.additive.set(info.additive.get());
		codeT.client_server_lock_mode.set(info.client_server_lock_mode.get());
		codeT.holding_crit.set(info.holding_crit.get());
		codeT.sharing_crit.set(info.sharing_crit.get());
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit1[i].set(info.server_locking_crit1[i].get());
		}
        
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit2[i].set(info.server_locking_crit2[i].get());
		}
		for (int i = 0; i < 7; i++) {
			codeT.client_locking_crit[i].set(info.client_locking_crit[i].get());
		}
		codeT.standalone_flag.set(info.standalone_flag.get());
		codeT.out_lic_type.set(info.out_lic_type.get());
		codeT.clock_tamper_flag.set(info.clock_tamper_flag.get());
		codeT.feature_name.set(info.feature_name.get());
		codeT.feature_version.set(info.feature_version.get());
		codeT.birth_day.set(info.birth_day.get());
		codeT.birth_month.set(info.birth_month.get());
		codeT.birth_year.set(info.birth_year.get());
		codeT.death_day.set(info.death_day.get());
		codeT.death_month.set(info.death_month.get());
		codeT.death_year.set(info.death_year.get());
		codeT.num_servers.set(info.num_servers.get());
		codeT.isRedundant.set(info.isRedundant.get());
		count = info.num_servers.get();
		isRedundent = info.isRedundant.get();
                        
		for (int i = 0; ((i < 11) && (i < count)); i++) {                       
			if(info.server_lock_info1[i]!=null){
				codeT.server_lock_info1[i].set(info.server_lock_info1[i].get());
			}                        
		}
                        
		for(int i=0;((i < 11) && (i < count) && (isRedundent == 0)); i++){
			if(info.server_lock_info2[i]!=null){ 
				codeT.server_lock_info2[i].set(info.server_lock_info2[i].get());
			}     
		}
                       
		codeT.num_nl_clients.set(info.num_nl_clients.get());
		count = info.num_nl_clients.get();
                        
		for (int i = 0; ((i < 7) && (i < count)); i++) {
			codeT.nl_client_lock_info[i].set(info.nl_client_lock_info[i].get());   
		} 
		for (int i = 0; i < 63; i++) {
			codeT.num_keys[i].set(info.num_keys[i].get());
		}
       
		codeT.soft_limit.set(info.soft_limit.get());
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.keys_per_node[i].set(info.keys_per_node[i].get());      
		}
                        
		codeT.num_subnets.set(info.num_subnets.get());
		count = info.num_subnets.get();
      
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.site_lic_info[i].set(info.site_lic_info[i].get());     
		}
		codeT.share_limit.set(info.share_limit.get());
		codeT.key_life_units.set(info.key_life_units.get());
		codeT.key_lifetime.set(info.key_lifetime.get());
		codeT.key_hold_units.set(info.key_hold_units.get());
		codeT.key_holdtime.set(info.key_holdtime.get());
		codeT.num_secrets.set(info.num_secrets.get());
		count = info.num_secrets.get();
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.secrets[i].set(info.secrets[i].get());      
		} 
        
		codeT.vendor_info.set(info.vendor_info.get());
		codeT.licType.set(info.licType.get());
		codeT.trialDaysCount.set(info.trialDaysCount.get());
		codeT.use_auth_code.set(info.use_auth_code.get());
		codeT.numeric_type.set(info.numeric_type.get());
		codeT.conversion_time.set(info.conversion_time.get());
		codeT.majority_rule.set(info.majority_rule.get());
		codeT.isCommuter.set(info.isCommuter.get());
		codeT.commuter_max_checkout_days.set(info.commuter_max_checkout_days.get());
		codeT.log_encrypt_level.set(info.log_encrypt_level.get());
		codeT.elan_key_flag.set(info.elan_key_flag.get());
		codeT.vendor_code.set(info.vendor_code.get());
		codeT.version_num.set(info.version_num.get());
		codeT.licensing_crit.set(info.licensing_crit.get());
		codeT.meter_value.set(info.meter_value.get());
		codeT.num_features.set(info.num_features.get());
		codeT.key_type.set(info.key_type.get());
		codeT.capacity_flag.set(info.capacity_flag.get());
		codeT.capacity_units.set(info.capacity_units.get());
		codeT.capacity.set(info.capacity.get());
		codeT.grace_period_flag.set(info.grace_period_flag.get());
		codeT.grace_period_calendar_days.set(info.grace_period_calendar_days.get());
		codeT.grace_period_elapsed_hours.set(info.grace_period_elapsed_hours.get());
		codeT.overdraft_flag.set(info.overdraft_flag.get());
		codeT.overdraft_hours.set(info.overdraft_hours.get());
		codeT.overdraft_users.set(info.overdraft_users.get());                                                        
		codeT.overdraft_users_isPercent.set(info.overdraft_users_isPercent.get());
		codeT.local_request_lockcrit_flag.set(info.local_request_lockcrit_flag.get());
		codeT.local_request_lockcrit_required.set(info.local_request_lockcrit_required.get());
		codeT.local_request_lockcrit_float.set(info.local_request_lockcrit_float.get());
		codeT.local_request_lockcrit_min_num.set(info.local_request_lockcrit_min_num.get());
		codeT.trial_elapsed_hours.set(info.trial_elapsed_hours.get());
		codeT.trial_execution_count.set(info.trial_execution_count.get());
		codeT.plain_vendor_info.set(info.plain_vendor_info.get());
		codeT.structSz.set(info.structSz.get());

	}

	/**
	 * Same copy from the 64-bit non-Windows 830 layout, without structSz.
	 */
	private void CopyCodeT(CodeT codeT, CodeT64830 info) {
		int count = 0;
		int isRedundent = 0;
                        
		codeT.code_type.set(info.code_type.get());

		codeT.additive.set(info.additive.get());
		codeT.client_server_lock_mode.set(info.client_server_lock_mode.get());
		codeT.holding_crit.set(info.holding_crit.get());
		codeT.sharing_crit.set(info.sharing_crit.get());
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit1[i].set(info.server_locking_crit1[i].get());
		}
        
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit2[i].set(info.server_locking_crit2[i].get());
		}
		for (int i = 0; i < 7; i++) {
			codeT.client_locking_crit[i].set(info.client_locking_crit[i].get());
		}
		codeT.standalone_flag.set(info.standalone_flag.get());
		codeT.out_lic_type.set(info.out_lic_type.get());
		codeT.clock_tamper_flag.set(info.clock_tamper_flag.get());
		codeT.feature_name.set(info.feature_name.get());
		codeT.feature_version.set(info.feature_version.get());
		codeT.birth_day.set(info.birth_day.get());
		codeT.birth_month.set(info.birth_month.get());
		codeT.birth_year.set(info.birth_year.get());
		codeT.death_day.set(info.death_day.get());
		codeT.death_month.set(info.death_month.get());
		codeT.death_year.set(info.death_year.get());
		codeT.num_servers.set(info.num_servers.get());
		codeT.isRedundant.set(info.isRedundant.get());
		count = info.num_servers.get();
		isRedundent = info.isRedundant.get();
                        
		for (int i = 0; ((i < 11) && (i < count)); i++) {                       
			if(info.server_lock_info1[i]!=null){
				codeT.server_lock_info1[i].set(info.server_lock_info1[i].get());
			}                        
		}
                        
		for(int i=0;((i < 11) && (i < count) && (isRedundent == 0)); i++){
			if(info.server_lock_info2[i]!=null){ 
				codeT.server_lock_info2[i].set(info.server_lock_info2[i].get());
			}     
		}
                       
		codeT.num_nl_clients.set(info.num_nl_clients.get());
		count = info.num_nl_clients.get();
                        
		for (int i = 0; ((i < 7) && (i < count)); i++) {
			codeT.nl_client_lock_info[i].set(info.nl_client_lock_info[i].get());   
		} 
		for (int i = 0; i < 63; i++) {
			codeT.num_keys[i].set(info.num_keys[i].get());
		}
       
		codeT.soft_limit.set(info.soft_limit.get());
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.keys_per_node[i].set(info.keys_per_node[i].get());      
		}
                        
		codeT.num_subnets.set(info.num_subnets.get());
		count = info.num_subnets.get();
      
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.site_lic_info[i].set(info.site_lic_info[i].get());     
		}
		codeT.share_limit.set(info.share_limit.get());
		codeT.key_life_units.set(info.key_life_units.get());
		codeT.key_lifetime.set(info.key_lifetime.get());
		codeT.key_hold_units.set(info.key_hold_units.get());
		codeT.key_holdtime.set(info.key_holdtime.get());
		codeT.num_secrets.set(info.num_secrets.get());
		count = info.num_secrets.get();
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.secrets[i].set(info.secrets[i].get());      
		} 
        
		codeT.vendor_info.set(info.vendor_info.get());
		codeT.licType.set(info.licType.get());
		codeT.trialDaysCount.set(info.trialDaysCount.get());
		codeT.use_auth_code.set(info.use_auth_code.get());
		codeT.numeric_type.set(info.numeric_type.get());
		codeT.conversion_time.set(info.conversion_time.get());
		codeT.majority_rule.set(info.majority_rule.get());
		codeT.isCommuter.set(info.isCommuter.get());
		codeT.commuter_max_checkout_days.set(info.commuter_max_checkout_days.get());
		codeT.log_encrypt_level.set(info.log_encrypt_level.get());
		codeT.elan_key_flag.set(info.elan_key_flag.get());
		codeT.vendor_code.set(info.vendor_code.get());
		codeT.version_num.set(info.version_num.get());
		codeT.licensing_crit.set(info.licensing_crit.get());
		codeT.meter_value.set(info.meter_value.get());
		codeT.num_features.set(info.num_features.get());
		codeT.key_type.set(info.key_type.get());
		codeT.capacity_flag.set(info.capacity_flag.get());
		codeT.capacity_units.set(info.capacity_units.get());
		codeT.capacity.set(info.capacity.get());
		codeT.grace_period_flag.set(info.grace_period_flag.get());
		codeT.grace_period_calendar_days.set(info.grace_period_calendar_days.get());
		codeT.grace_period_elapsed_hours.set(info.grace_period_elapsed_hours.get());
		codeT.overdraft_flag.set(info.overdraft_flag.get());
		codeT.overdraft_hours.set(info.overdraft_hours.get());
		codeT.overdraft_users.set(info.overdraft_users.get());                                                        
		codeT.overdraft_users_isPercent.set(info.overdraft_users_isPercent.get());
		codeT.local_request_lockcrit_flag.set(info.local_request_lockcrit_flag.get());
		codeT.local_request_lockcrit_required.set(info.local_request_lockcrit_required.get());
		codeT.local_request_lockcrit_float.set(info.local_request_lockcrit_float.get());
		codeT.local_request_lockcrit_min_num.set(info.local_request_lockcrit_min_num.get());
		codeT.trial_elapsed_hours.set(info.trial_elapsed_hours.get());
		codeT.trial_execution_count.set(info.trial_execution_count.get());
		codeT.plain_vendor_info.set(info.plain_vendor_info.get());
	}
	/**
	 * Same copy from the 64-bit non-Windows 823 layout, without structSz. VLScgDecodeLicense also
	 * uses this layout for 64-bit HP-UX and AIX in its default branch.
	 */
	private void CopyCodeT(CodeT codeT, CodeT64823 info) {
		int count = 0;
		int isRedundent = 0;
                        
		codeT.code_type.set(info.code_type.get());

		codeT.additive.set(info.additive.get());
		codeT.client_server_lock_mode.set(info.client_server_lock_mode.get());
		codeT.holding_crit.set(info.holding_crit.get());
		codeT.sharing_crit.set(info.sharing_crit.get());
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit1[i].set(info.server_locking_crit1[i].get());
		}
        
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit2[i].set(info.server_locking_crit2[i].get());
		}
		for (int i = 0; i < 7; i++) {
			codeT.client_locking_crit[i].set(info.client_locking_crit[i].get());
		}
		codeT.standalone_flag.set(info.standalone_flag.get());
		codeT.out_lic_type.set(info.out_lic_type.get());
		codeT.clock_tamper_flag.set(info.clock_tamper_flag.get());
		codeT.feature_name.set(info.feature_name.get());
		codeT.feature_version.set(info.feature_version.get());
		codeT.birth_day.set(info.birth_day.get());
		codeT.birth_month.set(info.birth_month.get());
		codeT.birth_year.set(info.birth_year.get());
		codeT.death_day.set(info.death_day.get());
		codeT.death_month.set(info.death_month.get());
		codeT.death_year.set(info.death_year.get());
		codeT.num_servers.set(info.num_servers.get());
		codeT.isRedundant.set(info.isRedundant.get());
		count = info.num_servers.get();
		isRedundent = info.isRedundant.get();
                        
		for (int i = 0; ((i < 11) && (i < count)); i++) {                       
			if(info.server_lock_info1[i]!=null){
				codeT.server_lock_info1[i].set(info.server_lock_info1[i].get());
			}                        
		}
                        
		for(int i=0;((i < 11) && (i < count) && (isRedundent == 0)); i++){
			if(info.server_lock_info2[i]!=null){ 
				codeT.server_lock_info2[i].set(info.server_lock_info2[i].get());
			}     
		}
                       
		codeT.num_nl_clients.set(info.num_nl_clients.get());
		count = info.num_nl_clients.get();
                        
		for (int i = 0; ((i < 7) && (i < count)); i++) {
			codeT.nl_client_lock_info[i].set(info.nl_client_lock_info[i].get());   
		} 
		for (int i = 0; i < 63; i++) {
			codeT.num_keys[i].set(info.num_keys[i].get());
		}
       
		codeT.soft_limit.set(info.soft_limit.get());
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.keys_per_node[i].set(info.keys_per_node[i].get());      
		}
                        
		codeT.num_subnets.set(info.num_subnets.get());
		count = info.num_subnets.get();
      
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.site_lic_info[i].set(info.site_lic_info[i].get());     
		}
		codeT.share_limit.set(info.share_limit.get());
		codeT.key_life_units.set(info.key_life_units.get());
		codeT.key_lifetime.set(info.key_lifetime.get());
		codeT.key_hold_units.set(info.key_hold_units.get());
		codeT.key_holdtime.set(info.key_holdtime.get());
		codeT.num_secrets.set(info.num_secrets.get());
		count = info.num_secrets.get();
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.secrets[i].set(info.secrets[i].get());      
		} 
        
		codeT.vendor_info.set(info.vendor_info.get());
		codeT.licType.set(info.licType.get());
		codeT.trialDaysCount.set(info.trialDaysCount.get());
		codeT.use_auth_code.set(info.use_auth_code.get());
		codeT.numeric_type.set(info.numeric_type.get());
		codeT.conversion_time.set(info.conversion_time.get());
		codeT.majority_rule.set(info.majority_rule.get());
		codeT.isCommuter.set(info.isCommuter.get());
		codeT.commuter_max_checkout_days.set(info.commuter_max_checkout_days.get());
		codeT.log_encrypt_level.set(info.log_encrypt_level.get());
		codeT.elan_key_flag.set(info.elan_key_flag.get());
		codeT.vendor_code.set(info.vendor_code.get());
		codeT.version_num.set(info.version_num.get());
		codeT.licensing_crit.set(info.licensing_crit.get());
		codeT.meter_value.set(info.meter_value.get());
		codeT.num_features.set(info.num_features.get());
		codeT.key_type.set(info.key_type.get());
		codeT.capacity_flag.set(info.capacity_flag.get());
		codeT.capacity_units.set(info.capacity_units.get());
		codeT.capacity.set(info.capacity.get());
		codeT.grace_period_flag.set(info.grace_period_flag.get());
		codeT.grace_period_calendar_days.set(info.grace_period_calendar_days.get());
		codeT.grace_period_elapsed_hours.set(info.grace_period_elapsed_hours.get());
		codeT.overdraft_flag.set(info.overdraft_flag.get());
		codeT.overdraft_hours.set(info.overdraft_hours.get());
		codeT.overdraft_users.set(info.overdraft_users.get());                                                        
		codeT.overdraft_users_isPercent.set(info.overdraft_users_isPercent.get());
		codeT.local_request_lockcrit_flag.set(info.local_request_lockcrit_flag.get());
		codeT.local_request_lockcrit_required.set(info.local_request_lockcrit_required.get());
		codeT.local_request_lockcrit_float.set(info.local_request_lockcrit_float.get());
		codeT.local_request_lockcrit_min_num.set(info.local_request_lockcrit_min_num.get());
		codeT.trial_elapsed_hours.set(info.trial_elapsed_hours.get());
		codeT.trial_execution_count.set(info.trial_execution_count.get());
		codeT.plain_vendor_info.set(info.plain_vendor_info.get());
	}
	/**
	 * Same copy from the 32-bit default layout, structSz included.
	 */
	private void CopyCodeT(CodeT codeT, CodeT32 info) {
		int count = 0;
		int isRedundent = 0;
                        
		codeT.code_type.set(info.code_type.get());

		codeT.additive.set(info.additive.get());
		codeT.client_server_lock_mode.set(info.client_server_lock_mode.get());
		codeT.holding_crit.set(info.holding_crit.get());
		codeT.sharing_crit.set(info.sharing_crit.get());
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit1[i].set(info.server_locking_crit1[i].get());
		}
        
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit2[i].set(info.server_locking_crit2[i].get());
		}
		for (int i = 0; i < 7; i++) {
			codeT.client_locking_crit[i].set(info.client_locking_crit[i].get());
		}
		codeT.standalone_flag.set(info.standalone_flag.get());
		codeT.out_lic_type.set(info.out_lic_type.get());
		codeT.clock_tamper_flag.set(info.clock_tamper_flag.get());
		codeT.feature_name.set(info.feature_name.get());
		codeT.feature_version.set(info.feature_version.get());
		codeT.birth_day.set(info.birth_day.get());
		codeT.birth_month.set(info.birth_month.get());
		codeT.birth_year.set(info.birth_year.get());
		codeT.death_day.set(info.death_day.get());
		codeT.death_month.set(info.death_month.get());
		codeT.death_year.set(info.death_year.get());
		codeT.num_servers.set(info.num_servers.get());
		// Here count is read before isRedundant. Both are plain reads, so the order does not
		// change what the loops copy.
		count = info.num_servers.get();
		codeT.isRedundant.set(info.isRedundant.get());
		isRedundent = info.isRedundant.get();
                        
		for (int i = 0; ((i < 11) && (i < count)); i++) {                       
			if(info.server_lock_info1[i]!=null){
				codeT.server_lock_info1[i].set(info.server_lock_info1[i].get());
			}                        
		}
                        
		for(int i=0;((i < 11) && (i < count) && (isRedundent == 0)); i++){
			if(info.server_lock_info2[i]!=null){ 
				codeT.server_lock_info2[i].set(info.server_lock_info2[i].get());
			}     
		}
                       
		codeT.num_nl_clients.set(info.num_nl_clients.get());
		count = info.num_nl_clients.get();
                        
		for (int i = 0; ((i < 7) && (i < count)); i++) {
			codeT.nl_client_lock_info[i].set(info.nl_client_lock_info[i].get());   
		} 
		for (int i = 0; i < 63; i++) {
			codeT.num_keys[i].set(info.num_keys[i].get());
		}
       
		codeT.soft_limit.set(info.soft_limit.get());
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.keys_per_node[i].set(info.keys_per_node[i].get());      
		}
                        
		codeT.num_subnets.set(info.num_subnets.get());
		count = info.num_subnets.get();
      
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.site_lic_info[i].set(info.site_lic_info[i].get());     
		}
		codeT.share_limit.set(info.share_limit.get());
		codeT.key_life_units.set(info.key_life_units.get());
		codeT.key_lifetime.set(info.key_lifetime.get());
		codeT.key_hold_units.set(info.key_hold_units.get());
		codeT.key_holdtime.set(info.key_holdtime.get());
		codeT.num_secrets.set(info.num_secrets.get());
		count = info.num_secrets.get();
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.secrets[i].set(info.secrets[i].get());      
		} 
        
		codeT.vendor_info.set(info.vendor_info.get());
		codeT.licType.set(info.licType.get());
		codeT.trialDaysCount.set(info.trialDaysCount.get());
		codeT.use_auth_code.set(info.use_auth_code.get());
		codeT.numeric_type.set(info.numeric_type.get());
		codeT.conversion_time.set(info.conversion_time.get());
		codeT.majority_rule.set(info.majority_rule.get());
		codeT.isCommuter.set(info.isCommuter.get());
		codeT.commuter_max_checkout_days.set(info.commuter_max_checkout_days.get());
		codeT.log_encrypt_level.set(info.log_encrypt_level.get());
		codeT.elan_key_flag.set(info.elan_key_flag.get());
		codeT.vendor_code.set(info.vendor_code.get());
		codeT.version_num.set(info.version_num.get());
		codeT.licensing_crit.set(info.licensing_crit.get());
		codeT.meter_value.set(info.meter_value.get());
		codeT.num_features.set(info.num_features.get());
		codeT.key_type.set(info.key_type.get());
		codeT.capacity_flag.set(info.capacity_flag.get());
		codeT.capacity_units.set(info.capacity_units.get());
		codeT.capacity.set(info.capacity.get());
		codeT.grace_period_flag.set(info.grace_period_flag.get());
		codeT.grace_period_calendar_days.set(info.grace_period_calendar_days.get());
		codeT.grace_period_elapsed_hours.set(info.grace_period_elapsed_hours.get());
		codeT.overdraft_flag.set(info.overdraft_flag.get());
		codeT.overdraft_hours.set(info.overdraft_hours.get());
		codeT.overdraft_users.set(info.overdraft_users.get());                                                        
		codeT.overdraft_users_isPercent.set(info.overdraft_users_isPercent.get());
		codeT.local_request_lockcrit_flag.set(info.local_request_lockcrit_flag.get());
		codeT.local_request_lockcrit_required.set(info.local_request_lockcrit_required.get());
		codeT.local_request_lockcrit_float.set(info.local_request_lockcrit_float.get());
		codeT.local_request_lockcrit_min_num.set(info.local_request_lockcrit_min_num.get());
		codeT.trial_elapsed_hours.set(info.trial_elapsed_hours.get());
		codeT.trial_execution_count.set(info.trial_execution_count.get());
		codeT.plain_vendor_info.set(info.plain_vendor_info.get());
		codeT.structSz.set(info.structSz.get());

	}

	/**
	 * Same copy from the 32-bit 830 layout, without structSz.
	 */
	private void CopyCodeT(CodeT codeT, CodeT32830 info) {
		int count = 0;
		int isRedundent = 0;
                        
		codeT.code_type.set(info.code_type.get());

		codeT.additive.set(info.additive.get());
		codeT.client_server_lock_mode.set(info.client_server_lock_mode.get());
		codeT.holding_crit.set(info.holding_crit.get());
		codeT.sharing_crit.set(info.sharing_crit.get());
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit1[i].set(info.server_locking_crit1[i].get());
		}
        
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit2[i].set(info.server_locking_crit2[i].get());
		}
		for (int i = 0; i < 7; i++) {
			codeT.client_locking_crit[i].set(info.client_locking_crit[i].get());
		}
		codeT.standalone_flag.set(info.standalone_flag.get());
		codeT.out_lic_type.set(info.out_lic_type.get());
		codeT.clock_tamper_flag.set(info.clock_tamper_flag.get());
		codeT.feature_name.set(info.feature_name.get());
		codeT.feature_version.set(info.feature_version.get());
		codeT.birth_day.set(info.birth_day.get());
		codeT.birth_month.set(info.birth_month.get());
		codeT.birth_year.set(info.birth_year.get());
		codeT.death_day.set(info.death_day.get());
		codeT.death_month.set(info.death_month.get());
		codeT.death_year.set(info.death_year.get());
		codeT.num_servers.set(info.num_servers.get());
		count = info.num_servers.get();
		codeT.isRedundant.set(info.isRedundant.get());
		isRedundent = info.isRedundant.get();
                        
		for (int i = 0; ((i < 11) && (i < count)); i++) {                       
			if(info.server_lock_info1[i]!=null){
				codeT.server_lock_info1[i].set(info.server_lock_info1[i].get());
			}                        
		}
                        
		for(int i=0;((i < 11) && (i < count) && (isRedundent == 0)); i++){
			if(info.server_lock_info2[i]!=null){ 
				codeT.server_lock_info2[i].set(info.server_lock_info2[i].get());
			}     
		}
                       
		codeT.num_nl_clients.set(info.num_nl_clients.get());
		count = info.num_nl_clients.get();
                        
		for (int i = 0; ((i < 7) && (i < count)); i++) {
			codeT.nl_client_lock_info[i].set(info.nl_client_lock_info[i].get());   
		} 
		for (int i = 0; i < 63; i++) {
			codeT.num_keys[i].set(info.num_keys[i].get());
		}
       
		codeT.soft_limit.set(info.soft_limit.get());
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.keys_per_node[i].set(info.keys_per_node[i].get());      
		}
                        
		codeT.num_subnets.set(info.num_subnets.get());
		count = info.num_subnets.get();
      
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.site_lic_info[i].set(info.site_lic_info[i].get());     
		}
		codeT.share_limit.set(info.share_limit.get());
		codeT.key_life_units.set(info.key_life_units.get());
		codeT.key_lifetime.set(info.key_lifetime.get());
		codeT.key_hold_units.set(info.key_hold_units.get());
		codeT.key_holdtime.set(info.key_holdtime.get());
		codeT.num_secrets.set(info.num_secrets.get());
		count = info.num_secrets.get();
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.secrets[i].set(info.secrets[i].get());      
		} 
        
		codeT.vendor_info.set(info.vendor_info.get());
		codeT.licType.set(info.licType.get());
		codeT.trialDaysCount.set(info.trialDaysCount.get());
		codeT.use_auth_code.set(info.use_auth_code.get());
		codeT.numeric_type.set(info.numeric_type.get());
		codeT.conversion_time.set(info.conversion_time.get());
		codeT.majority_rule.set(info.majority_rule.get());
		codeT.isCommuter.set(info.isCommuter.get());
		codeT.commuter_max_checkout_days.set(info.commuter_max_checkout_days.get());
		codeT.log_encrypt_level.set(info.log_encrypt_level.get());
		codeT.elan_key_flag.set(info.elan_key_flag.get());
		codeT.vendor_code.set(info.vendor_code.get());
		codeT.version_num.set(info.version_num.get());
		codeT.licensing_crit.set(info.licensing_crit.get());
		codeT.meter_value.set(info.meter_value.get());
		codeT.num_features.set(info.num_features.get());
		codeT.key_type.set(info.key_type.get());
		codeT.capacity_flag.set(info.capacity_flag.get());
		codeT.capacity_units.set(info.capacity_units.get());
		codeT.capacity.set(info.capacity.get());
		codeT.grace_period_flag.set(info.grace_period_flag.get());
		codeT.grace_period_calendar_days.set(info.grace_period_calendar_days.get());
		codeT.grace_period_elapsed_hours.set(info.grace_period_elapsed_hours.get());
		codeT.overdraft_flag.set(info.overdraft_flag.get());
		codeT.overdraft_hours.set(info.overdraft_hours.get());
		codeT.overdraft_users.set(info.overdraft_users.get());                                                        
		codeT.overdraft_users_isPercent.set(info.overdraft_users_isPercent.get());
		codeT.local_request_lockcrit_flag.set(info.local_request_lockcrit_flag.get());
		codeT.local_request_lockcrit_required.set(info.local_request_lockcrit_required.get());
		codeT.local_request_lockcrit_float.set(info.local_request_lockcrit_float.get());
		codeT.local_request_lockcrit_min_num.set(info.local_request_lockcrit_min_num.get());
		codeT.trial_elapsed_hours.set(info.trial_elapsed_hours.get());
		codeT.trial_execution_count.set(info.trial_execution_count.get());
		codeT.plain_vendor_info.set(info.plain_vendor_info.get());
	}
	/**
	 * Same copy from the 32-bit 823 layout, without structSz. VLScgDecodeLicense also uses this
	 * layout for 32-bit HP-UX and AIX in its default branch.
	 */
	private void CopyCodeT(CodeT codeT, CodeT32823 info) {
		int count = 0;
		int isRedundent = 0;
                        
		codeT.code_type.set(info.code_type.get());

		codeT.additive.set(info.additive.get());
		codeT.client_server_lock_mode.set(info.client_server_lock_mode.get());
		codeT.holding_crit.set(info.holding_crit.get());
		codeT.sharing_crit.set(info.sharing_crit.get());
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit1[i].set(info.server_locking_crit1[i].get());
		}
        
		for (int i = 0; i < 11; i++) {
			codeT.server_locking_crit2[i].set(info.server_locking_crit2[i].get());
		}
		for (int i = 0; i < 7; i++) {
			codeT.client_locking_crit[i].set(info.client_locking_crit[i].get());
		}
		codeT.standalone_flag.set(info.standalone_flag.get());
		codeT.out_lic_type.set(info.out_lic_type.get());
		codeT.clock_tamper_flag.set(info.clock_tamper_flag.get());
		codeT.feature_name.set(info.feature_name.get());
		codeT.feature_version.set(info.feature_version.get());
		codeT.birth_day.set(info.birth_day.get());
		codeT.birth_month.set(info.birth_month.get());
		codeT.birth_year.set(info.birth_year.get());
		codeT.death_day.set(info.death_day.get());
		codeT.death_month.set(info.death_month.get());
		codeT.death_year.set(info.death_year.get());
		codeT.num_servers.set(info.num_servers.get());
		codeT.isRedundant.set(info.isRedundant.get());
		count = info.num_servers.get();
		isRedundent = info.isRedundant.get();
                        
		for (int i = 0; ((i < 11) && (i < count)); i++) {                       
			if(info.server_lock_info1[i]!=null){
				codeT.server_lock_info1[i].set(info.server_lock_info1[i].get());
			}                        
		}
                        
		for(int i=0;((i < 11) && (i < count) && (isRedundent == 0)); i++){
			if(info.server_lock_info2[i]!=null){ 
				codeT.server_lock_info2[i].set(info.server_lock_info2[i].get());
			}     
		}
                       
		codeT.num_nl_clients.set(info.num_nl_clients.get());
		count = info.num_nl_clients.get();
                        
		for (int i = 0; ((i < 7) && (i < count)); i++) {
			codeT.nl_client_lock_info[i].set(info.nl_client_lock_info[i].get());   
		} 
		for (int i = 0; i < 63; i++) {
			codeT.num_keys[i].set(info.num_keys[i].get());
		}
       
		codeT.soft_limit.set(info.soft_limit.get());
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.keys_per_node[i].set(info.keys_per_node[i].get());      
		}
                        
		codeT.num_subnets.set(info.num_subnets.get());
		count = info.num_subnets.get();
      
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.site_lic_info[i].set(info.site_lic_info[i].get());     
		}
		codeT.share_limit.set(info.share_limit.get());
		codeT.key_life_units.set(info.key_life_units.get());
		codeT.key_lifetime.set(info.key_lifetime.get());
		codeT.key_hold_units.set(info.key_hold_units.get());
		codeT.key_holdtime.set(info.key_holdtime.get());
		codeT.num_secrets.set(info.num_secrets.get());
		count = info.num_secrets.get();
        
		for (int i = 0; (i < 7) && (i < count); i++) {
			codeT.secrets[i].set(info.secrets[i].get());      
		} 
        
		codeT.vendor_info.set(info.vendor_info.get());
		codeT.licType.set(info.licType.get());
		codeT.trialDaysCount.set(info.trialDaysCount.get());
		codeT.use_auth_code.set(info.use_auth_code.get());
		codeT.numeric_type.set(info.numeric_type.get());
		codeT.conversion_time.set(info.conversion_time.get());
		codeT.majority_rule.set(info.majority_rule.get());
		codeT.isCommuter.set(info.isCommuter.get());
		codeT.commuter_max_checkout_days.set(info.commuter_max_checkout_days.get());
		codeT.log_encrypt_level.set(info.log_encrypt_level.get());
		codeT.elan_key_flag.set(info.elan_key_flag.get());
		codeT.vendor_code.set(info.vendor_code.get());
		codeT.version_num.set(info.version_num.get());
		codeT.licensing_crit.set(info.licensing_crit.get());
		codeT.meter_value.set(info.meter_value.get());
		codeT.num_features.set(info.num_features.get());
		codeT.key_type.set(info.key_type.get());
		codeT.capacity_flag.set(info.capacity_flag.get());
		codeT.capacity_units.set(info.capacity_units.get());
		codeT.capacity.set(info.capacity.get());
		codeT.grace_period_flag.set(info.grace_period_flag.get());
		codeT.grace_period_calendar_days.set(info.grace_period_calendar_days.get());
		codeT.grace_period_elapsed_hours.set(info.grace_period_elapsed_hours.get());
		codeT.overdraft_flag.set(info.overdraft_flag.get());
		codeT.overdraft_hours.set(info.overdraft_hours.get());
		codeT.overdraft_users.set(info.overdraft_users.get());                                                        
		codeT.overdraft_users_isPercent.set(info.overdraft_users_isPercent.get());
		codeT.local_request_lockcrit_flag.set(info.local_request_lockcrit_flag.get());
		codeT.local_request_lockcrit_required.set(info.local_request_lockcrit_required.get());
		codeT.local_request_lockcrit_float.set(info.local_request_lockcrit_float.get());
		codeT.local_request_lockcrit_min_num.set(info.local_request_lockcrit_min_num.get());
		codeT.trial_elapsed_hours.set(info.trial_elapsed_hours.get());
		codeT.trial_execution_count.set(info.trial_execution_count.get());
		codeT.plain_vendor_info.set(info.plain_vendor_info.get());
	}

	/******************************************************************************************************
	 * Function: VLScgDecodeLicense
	 *
	 * Description:
	 *     This function takes an ANY string generated from a license, fills the codeT
	 *     structure and also returns the license as a license string.
	 *
	 * Input Parameters:
	 *     handle                 -  handle for the current API session.
	 *     any_license_string     -  any string generated from a license.
	 *     license_string         -  buffer in which license is stored as a string.
	 *     license_string_len     -  length of the license string buffer.
	 *     codeT                  -  code structure to be filled.
	 *
	 * Output Parameters:
	 *     license_string          - license string on success.
	 *     codeT                   - code structure filled from the license.
	 *
	 * Returns:
	 *       0                     - Success
	 */
	public int VLScgDecodeLicense(Handle32 handle, String any_license_string, NativeStringBuffer license_string,int license_string_len, CodeT codeT) throws LicenseDecodeException 
	{

		// Unlike the Ext variant, this one also rejects a null any_license_string before any
		// native call.
		if(lsdecodeapiInstance==null) throw new LicenseDecodeException(0, "License Decode Library is not initialized:" + "VLScgDecodeLicense");
		if(handle==null) throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":" + "VLScgDecodeLicense");
		if(codeT==null) throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter codeT" + System.getProperty("line.separator") + ":" + "VLScgDecodeLicense");
		if(any_license_string==null) throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter any_license_string" + System.getProperty("line.separator") + ":" + "VLScgDecodeLicense");
		if(license_string==null) throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter license_string" + System.getProperty("line.separator") + ":" + "VLScgDecodeLicense");

		int status = 0;
		try {
			// Receives the address of a structure that the native library fills and owns; the
			// caller's CodeT is never passed to native code here.
			PointerByReference ptr = new PointerByReference();
			int size = 0;
			boolean RMS823Lib = true;
			boolean RMS830Lib = true;
			if (isWINDOWS) {
				// the major and minor version of the library select the structure layout
				try {                      
					LibVersionInfo libInfo = new LibVersionInfo();
					status = VLSgetLibInfo(libInfo);
					if (status == 0 ) {									
						String libVersion = new String(libInfo.szVersion.get());
						StringTokenizer st = new StringTokenizer(libVersion,".");
						int major = Integer.parseInt(st.nextToken());
						int minor = Integer.parseInt(st.nextToken());
						// With "9.0.1" the major 9 selects the default layouts. "8.3.2" selects
						// the 830 layout. "8.1.2" keeps RMS823Lib true and clears RMS830Lib, which
						// selects the 823 layout.
						if (major > 8 || minor > 3) 
						{
							RMS823Lib = false;
							RMS830Lib = false;
						}
						else if (minor == 3)
						{
							RMS823Lib = false;
							RMS830Lib = true;
						}
						else
							RMS830Lib = false;

					}
				}
				catch(LicenseDecodeException e)
				{
					// If VLSgetLibInfo threw, status was never assigned, so the version failure is
					// reported with status 0.
					throw new LicenseDecodeException(status, e.getMessage() + ":" + "VLScgDecodeLicense");
				}
			}
			if(RMS823Lib && !RMS830Lib) {
				if(is64bit) {
					if(isWINDOWS) {                      
						CodeT64W823 info = new CodeT64W823(true);
						status = lsdecodeapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
						// The number of bytes read from the returned address comes from the local
						// layout's size.
						size = info.size();               
						// JNA's getByteBuffer gives a view of size bytes at the returned address,
						// and info reads its fields from offset 0. This read happens before the
						// status is checked.
						info.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
						// CopyCodeT then moves the fields into the caller's CodeT, applying its
						// count limits.
						CopyCodeT(codeT,info);
					}
					else {
						CodeT64823 info = new CodeT64823(true);
						status = lsdecodeapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
						size = info.size();
						info.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
						CopyCodeT(codeT,info);
					}
				}
				else {
					CodeT32823 info = new CodeT32823(true);
					status = lsdecodeapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
					size = info.size();
					info.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
					CopyCodeT(codeT,info);
				}
			}
			else if (RMS830Lib && !RMS823Lib) {
				if(is64bit) {
					if(isWINDOWS) {                      
						CodeT64W830 info = new CodeT64W830(true);
						status = lsdecodeapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
						size = info.size();               
						info.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
						CopyCodeT(codeT,info);
					}
					else {
						CodeT64830 info = new CodeT64830(true);
						status = lsdecodeapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
						size = info.size();
						info.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
						CopyCodeT(codeT,info);
					}
				}
				else {
					CodeT32830 info = new CodeT32830(true);
					status = lsdecodeapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
					size = info.size();
					info.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
					CopyCodeT(codeT,info);
				}
			}
			else {
				// In the default branch 64-bit Windows uses CodeT64W and Linux, Solaris and Mac
				// use CodeT64, while 64-bit HP-UX and AIX read the 823 layout.
				if(is64bit) {
					if(isWINDOWS) {                      
						CodeT64W info = new CodeT64W(true);
						status = lsdecodeapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
						size = info.size();               
						info.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
						CopyCodeT(codeT,info);
					}
					else if(!isLINUX && !isSOLARIS && !isMAC) {
						// A 64-bit system that is none of these makes no call, so status stays 0
						// and codeT is unchanged.
						if(isHPUXI || isHPUXPA || isAIX) {
							CodeT64823 info = new CodeT64823(true);
							status = lsdecodeapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
							size = info.size();
							info.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
							CopyCodeT(codeT,info);
						}
					}
					else {                        
						CodeT64 info = new CodeT64(true);
						status = lsdecodeapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
						size = info.size();
						info.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
						CopyCodeT(codeT,info);
					}
				}
				else if(!isWINDOWS && !isLINUX && !isSOLARIS && !isMAC) {
					// 32-bit HP-UX and AIX read the 32-bit 823 layout; 32-bit Windows, Linux,
					// Solaris and Mac fall through to CodeT32.
					if(isHPUXI || isHPUXPA || isAIX) {
						CodeT32823 info = new CodeT32823(true);
						status = lsdecodeapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
						size = info.size();
						info.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
						CopyCodeT(codeT,info);
					}
				}
				else {                        
					CodeT32 info = new CodeT32(true);
					status = lsdecodeapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
					size = info.size();
					info.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
					CopyCodeT(codeT,info);
				}
			}

			// Failure raises an exception with an empty message, which the catch extends with
			// ":VLScgDecodeLicense".
			if (status != 0) {
				throw new LicenseDecodeException(status,"");
			}
			return status;
		}
		catch(Exception e){
			throw new LicenseDecodeException(status, e.getMessage() + ":" + "VLScgDecodeLicense");
		}
	}

	/**
	 * Decodes a revocation ticket string with the decode library into a temporary structure
	 * matching the JVM's bitness, then copies its eleven fields into the caller's structure. The
	 * copy happens before the status check, so on failure the caller's structure still receives
	 * whatever the temporary one holds. Only revocation_ticket is checked for null; the buffer and
	 * key strings go to native code as given.
	 */
	public int VLScgDecodeLicenseRevocationTicket(String license_revocation_ticket_buffer,int license_revocation_ticket_buffer_size, String secret_key,int secret_key_length,VLSrevocationTicketInfoT revocation_ticket) throws LicenseDecodeException
	{
		if(lsdecodeapiInstance==null) throw new LicenseDecodeException(0, "License Decode Library is not initialized:" + "VLScgDecodeLicenseRevocationTicket");
		if(revocation_ticket==null) throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter revocation_ticket" + System.getProperty("line.separator") + ":" + "VLScgDecodeLicenseRevocationTicket");
		int status = 0;
		try {
			if(is64bit) {
				VLSrevocationTicketInfoT64 temp_revocation_ticket = new VLSrevocationTicketInfoT64();
				// The buffer and key lengths are passed as given; nothing here checks them against
				// the strings.
				status = lsdecodeapiInstance.VLScgDecodeLicenseRevocationTicket(license_revocation_ticket_buffer, license_revocation_ticket_buffer_size,secret_key,secret_key_length, temp_revocation_ticket.toPointer());
				copyRevocationTicket(revocation_ticket,temp_revocation_ticket); 
			}
			else
			{
				VLSrevocationTicketInfoT32 temp_revocation_ticket = new VLSrevocationTicketInfoT32();
				status = lsdecodeapiInstance.VLScgDecodeLicenseRevocationTicket(license_revocation_ticket_buffer, license_revocation_ticket_buffer_size,secret_key,secret_key_length, temp_revocation_ticket.toPointer());
				copyRevocationTicket(revocation_ticket,temp_revocation_ticket);
			}
			if(status != 0)
			{
				revocation_ticket = null;
			}

			if (status != 0) {
				// A nonzero status raises an exception with an empty message, and the catch
				// appends the method name.
				throw new LicenseDecodeException(status,"");
			}
		}
		catch(Exception e){
			throw new LicenseDecodeException(status, e.getMessage() + ":" + "VLScgDecodeLicenseRevocationTicket");
		}

		return status;

	}

	/**
	 * Copies every field, strings and numbers alike, from the 64-bit layout into the caller's
	 * structure.
	 */
	private void copyRevocationTicket(VLSrevocationTicketInfoT revocation_ticket, VLSrevocationTicketInfoT64 temp_revocation_ticket) 
	{
		revocation_ticket.struct_size.set(temp_revocation_ticket.struct_size.get()); 
		revocation_ticket.time_stamp.set(temp_revocation_ticket.time_stamp.get());
		revocation_ticket.feature_name.set(temp_revocation_ticket.feature_name.get());
		revocation_ticket.feature_version.set(temp_revocation_ticket.feature_version.get());
		revocation_ticket.capacity.set(temp_revocation_ticket.capacity.get());
		revocation_ticket.base_license_hard_limit.set(temp_revocation_ticket.base_license_hard_limit.get());
		revocation_ticket.number_licenses_revoked.set(temp_revocation_ticket.number_licenses_revoked.get());
		revocation_ticket.total_number_licenses_revoked.set(temp_revocation_ticket.total_number_licenses_revoked.get());
		revocation_ticket.capacity_revoked.set(temp_revocation_ticket.capacity_revoked.get());
		revocation_ticket.server_locking_criteria.set(temp_revocation_ticket.server_locking_criteria.get());
		revocation_ticket.server_locking_info.set(temp_revocation_ticket.server_locking_info.get());

	}
	/**
	 * Same eleven-field copy from the 32-bit layout.
	 */
	private void copyRevocationTicket(VLSrevocationTicketInfoT revocation_ticket, VLSrevocationTicketInfoT32 temp_revocation_ticket) 
	{
		revocation_ticket.struct_size.set(temp_revocation_ticket.struct_size.get()); 
		revocation_ticket.time_stamp.set(temp_revocation_ticket.time_stamp.get());
		revocation_ticket.feature_name.set(temp_revocation_ticket.feature_name.get());
		revocation_ticket.feature_version.set(temp_revocation_ticket.feature_version.get());
		revocation_ticket.capacity.set(temp_revocation_ticket.capacity.get());
		revocation_ticket.base_license_hard_limit.set(temp_revocation_ticket.base_license_hard_limit.get());
		revocation_ticket.number_licenses_revoked.set(temp_revocation_ticket.number_licenses_revoked.get());
		revocation_ticket.total_number_licenses_revoked.set(temp_revocation_ticket.total_number_licenses_revoked.get());
		revocation_ticket.capacity_revoked.set(temp_revocation_ticket.capacity_revoked.get());
		revocation_ticket.server_locking_criteria.set(temp_revocation_ticket.server_locking_criteria.get());
		revocation_ticket.server_locking_info.set(temp_revocation_ticket.server_locking_info.get());
	}
	/**
	 * Handles two kinds of ticket input in one call. A string ticket is decoded by the decode
	 * library into revocation_ticket, and a byte-buffer ticket is decoded by the revocation helper
	 * library into revocationticket. When both are given, both run and the second status replaces
	 * the first. The method works only in 32-bit JVMs.
	 */
	public int VLScgDecodeLicenseRevocationTicketExt(String license_revocation_ticket_buffer,int license_revocation_ticket_buffer_size, ByteBuffer revocation_ticket_buffer, int revocation_ticket_buffer_size, 
			String secret_key,int secret_key_length,VLSrevocationTicketInfoT revocation_ticket, VrtRevokeTicketInfo revocationticket) throws LicenseDecodeException
	{
		if(lsdecodeapiInstance==null) throw new LicenseDecodeException(0, "License Decode Library is not initialized:" + "VLScgDecodeLicenseRevocationTicketExt");
		// At least one of the two ticket inputs must be present.
		if((license_revocation_ticket_buffer==null) && (revocation_ticket_buffer==null)) throw new LicenseDecodeException(-1,"Error[30]: API called with null value for parameter license_revocation_ticket_buffer and revocation_ticket_buffer" + System.getProperty("line.separator") + ":" + "VLScgDecodeLicenseRevocationTicketExt");
		// Each input needs its matching output: the string ticket needs revocation_ticket, and the
		// buffer ticket needs revocationticket.
		if((license_revocation_ticket_buffer!=null) && (revocation_ticket==null)) throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter revocation_ticket" + System.getProperty("line.separator") + ":" + "VLScgDecodeLicenseRevocationTicketExt");
		if((revocation_ticket_buffer!=null) && (revocationticket==null)) throw new LicenseDecodeException(-1,"Error[-1]: API called with null value for parameter revocationticket" + System.getProperty("line.separator") + ":" + "VLScgDecodeLicenseRevocationTicketExt");

		// A 64-bit JVM is refused before any native call.
		if(is64bit)
			throw new LicenseDecodeException(-1,"Error[-1]: API is not supported on given Platform " + System.getProperty("line.separator") + ":" + "VLScgDecodeLicenseRevocationTicketExt");            
		// Loads the helper library on first use, since init loads it only on 32-bit Windows.
		if (verifyapiInstance == null) {
			ExtractCaffeUtilJar();
		}	
		int status = 0;
		try {

			if (license_revocation_ticket_buffer != null ) {
				// The string form passes the byte buffer with length 0 and two null pointers, and
				// passes revocationticket only when the caller supplied one.
				status = lsdecodeapiInstance.VLScgDecodeLicenseRevocationTicketExt(license_revocation_ticket_buffer, license_revocation_ticket_buffer_size,revocation_ticket_buffer,0,secret_key,secret_key_length, revocation_ticket.toPointer(),revocationticket == null ? Pointer.NULL : revocationticket.toPointer(),Pointer.NULL,Pointer.NULL);
			}
			if (revocation_ticket_buffer != null) {
				IntByReference lineCount = new IntByReference(0);
				// The first call only reports through lineCount how many ticket lines the ticket
				// holds. The buffers below are sized from that count before the second call fills
				// them.
				status = verifyapiInstance.VLScgDecodeLicenseRevocationTicketEx(revocation_ticket_buffer, revocation_ticket_buffer_size,lineCount);
				// A nonzero status from the counting call skips the allocation and leads to the
				// failure at the end.
				if (status == 0)
				{
					// allocate the output buffers the native side fills in
					Str temp = new Str(20);
					// The locking info gets room for 20 characters; the custom data and the
					// transaction id use the lengths LSDCODEAPI defines.
					revocationticket.locking_info.set(temp);
					temp = new Str(LSDCODEAPI.REHOST_MAX_CUSTOM_DEFINED_DATA_LENGTH);
					revocationticket.pucCustomDefined.set(temp);
					temp = new Str(LSDCODEAPI.VLS_TRANSACTION_ID_LENGTH);
					revocationticket.pucTransactionId.set(temp);					
					// One line structure is made for each reported line. A count of 0 gives an
					// empty array, and the loop does nothing.
					VrtRevokeTicketLineArr  ticketLines = new VrtRevokeTicketLineArr(lineCount.getValue());	
               
					for (int i = 0; i < lineCount.getValue(); i++) {

						// Each line gets its own hash and license-line buffers, sized from the
						// maximums in LSDCODEAPI.
						temp = new Str(LSDCODEAPI.VLS_MAX_LICENSE_HASH_LEN);
						ticketLines.VrtRevokeTicketLineArray[i].pucLicenseHash.set(temp);
						temp = new Str(LSDCODEAPI.VLS_MAX_LICENSE_SIZE);
						ticketLines.VrtRevokeTicketLineArray[i].pucLicenseLine.set(temp);
					}
					// Attaches the lines to revocationticket so the second call can fill them.
					revocationticket.pvRevokeInfoArray.set(ticketLines);
					// The second call fills the allocated buffers through the address of
					// revocationticket, and its status becomes the method's result.
					status = verifyapiInstance.vlsPVRTREVOKETICKETINFOvalue(revocationticket.toPointer());
				}
			}         
			if(status != 0)
			{
				revocation_ticket = null;
			}

			if (status != 0) {
				// A nonzero status from either path raises an exception with an empty message,
				// which the catch extends with the method name.
				throw new LicenseDecodeException(status,"");
			}
			return status;
		}
		catch(Exception e) {
			throw new LicenseDecodeException(status, e.getMessage() + ":" + "VLScgDecodeLicenseRevocationTicketExt");
		}
	}
}// end of class LSDCODEAPIHelper
