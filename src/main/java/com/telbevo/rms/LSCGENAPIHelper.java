/*
 * Loads a native license-generation library through JNA from a path named in configuration
 * properties, and exposes its functions as Java methods. Each method checks its arguments,
 * forwards handles and code structures, and turns native statuses into LicenseGenerationException.
 * A second native library, used for permission-ticket and revocation-ticket verification, is
 * extracted from a jar found beside this class and loaded into verifyapiInstance; on Windows it
 * also supplies the version check of the main library during init. One init overload must succeed
 * before the wrappers that use lscgenapiInstance can work, and UnloadLibrary returns the object to
 * the unloaded state so init can run again. Most wrappers fetch the native error text through
 * VLScgGetErrorMessage with the same handle before throwing. The extraction lock and the
 * MultiTimeInitFromSameJar flag are static, so every instance in the JVM shares the extraction
 * state.
 */
package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseGenerationException;
import com.telbevo.rms.structs.CodeT;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.unix.LSCGEN32;
import com.telbevo.rms.win32.LSCGEN32W;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Platform;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.concurrent.locks.ReentrantLock;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.VptRequest;
import com.telbevo.rms.structs.VptRequestExt;
import com.telbevo.rms.structs.VrtVerifyErrors;
import com.telbevo.rms.structs.VrtverifyLineArr;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;
import java.nio.ByteBuffer;
import com.sun.jna.ptr.LongByReference;
import com.telbevo.rms.structs.VLScg_LIBVERSION;
import com.telbevo.rms.structs.VLScg_LIBVERSION32;
import com.sun.jna.Pointer;

/**
 * Wrappers that call the license generation native API and its verification and
 * permission ticket functions, each checking its arguments and turning failures
 * into exceptions.
 *
 * Wrappers that forward license-setting calls to the native API instance,
 * checking arguments and turning failures into LicenseGenerationException.
 *
 * Wrapper over InterfaceLSCGENAPI. Every public method follows the same rules. It rejects a null
 * Handle32 or CodeT with status -1. It forwards the handle's current value and codeP.toPointer()
 * together with the other arguments unchanged. It turns any nonzero native status into a
 * LicenseGenerationException. No method here checks its String arguments or range-checks its int
 * arguments, so that validation is left to the native side.
 *
 * LSCGENAPIHelper wrapper class for LSCGENAPI
 *
 * Thin wrappers around the native VLScgAllow* calls. Every method follows one contract: a null
 * argument fails with code -1, a status of 0 or 1 is returned as is, and any other status or
 * exception becomes a LicenseGenerationException.
 *
 * This class provide interface method implementations
 *
 * Each method checks its arguments and calls the native library through lscgenapiInstance or
 * verifyapiInstance. Any status outside the accepted set is turned into a
 * LicenseGenerationException. Null-argument errors use code -1 and are thrown before the native
 * call.
 */
public final class LSCGENAPIHelper {
    /**
     * Every wrapper dereferences this field inside its try block, so while it is null each call
     * fails there and is rewrapped by the catch with code 0.
     */
    // An InterfaceLSCGENAPI instance
    private InterfaceLSCGENAPI lscgenapiInstance;
    /**
     * Proxy for the verification library that ExtractCaffeUtilJar loads from the platform folder
     * under the working directory. It has the same Java interface type as the main library. The
     * revocation-ticket methods call through it and load it on first use when it is still null.
     * UnloadLibrary does not touch it, so it outlives an unload of the main library.
     */
    private InterfaceLSCGENAPI verifyapiInstance;

    /**
     * Extensions that CheckAndFixLibraryName appends when the configured name lacks them. The
     * comparison ignores case, so "LSCGEN.DLL" on Windows is kept as written and gains no second
     * ".dll".
     */
    private static final String WinExt = ".dll";
    private static final String NixExt = ".so";
    private static final String MacExt = ".dylib";
    /**
     * Unlike its siblings this is an instance field. Only CheckAndFixLibraryName reads it, and
     * only while isHPUX is set.
     */
    private final String HPUXExt = ".sl";
    /**
     * Base for relative library paths and for the verification library folder. It is resolved with
     * getCanonicalPath at each use, so it follows the JVM's current directory: started in
     * /opt/app, "." becomes "/opt/app".
     */
    private static String WorkingDirectory = ".";

    /**
     * Key that init(Properties) reads to find the code-generation library. The value may be a bare
     * name such as "lscgen", a name with its extension, or an absolute path; the last keeps its
     * own directory.
     */
    private static final String PropertyName = "rms.codegen.library.name";
    private static final String VerifyPropertyName = "rms.verify.library.name";

    /**
     * Read once per instance from JNA's platform detection. isLINUX matters only in
     * ExtractCaffeUtilJar, which does nothing unless isWINDOWS or isLINUX is set.
     */
    private boolean isWINDOWS = Platform.isWindows();
    private boolean isLINUX = Platform.isLinux();
    private boolean isMAC = Platform.isMac();
    /**
     * Whole-string matches on the upper-cased os.name, so "HP-UX" and "hp-ux" both match. The
     * static block uses these flags to decide whether to unpack JNA's dispatch library before any
     * JNA call.
     */
    private static boolean isHPUX = System.getProperty("os.name").toUpperCase().equals("HP-UX");
    private static boolean isAIX = System.getProperty("os.name").toUpperCase().equals("AIX");
    /**
     * True when sun.arch.data.model contains "64": "64" gives true and "32" gives false.
     * VLScgGetLibInfo combines it with isWINDOWS to pick which version structure to hand to the
     * native side.
     */
    private static boolean is64bit = (System.getProperty("sun.arch.data.model").indexOf("64") >= 0);

    /**
     * Both jar names are relative. Platform.jar is opened from the current directory, while
     * CaffeUtil.jar is looked up next to the jar or class folder this class was loaded from.
     */
    private static String PlatformJar = "Platform.jar";
    private static String VerifyStandaloneRevocationJar = "CaffeUtil.jar";

    /**
     * Top-level folders inside those jars. ExtractJar looks for the directory entry
     * "<folder>/<platform>/" and copies the entry that follows it.
     */
    private static String PlatformFolder = "Platform";
    private static String VerifyRevocationFolder = "VerifyStandaloneRevocation";
    /**
     * Divisor for the error-info byte total that the verification library reports. A total of 4160
     * gives 4160/2080+1 = 3 error lines, and a total of 0 still gives 1 line.
     */
    private int VrtVerifyErrorsSize = 2080;//520*4


    /**
     * Built by init(Properties) from the configured name and the working directory. On Windows it
     * is also handed to the verification library's version call. It is reset to "" at the start of
     * each load attempt.
     */
    private String LibraryFullPath = "";
    /**
     * Folder that holds the loaded verification library, such as "/opt/app/Linux" or
     * "C:\app\Windows". The file name is appended only when the library is loaded.
     */
    private String VerifyLibraryFullPath = "";
    /**
     * Static, so every instance shares it. Only the thread that wins tryLock extracts the
     * verification jar; the others poll until the lock is released. The synchronized modifier on
     * ExtractCaffeUtilJar guards only one instance, so this lock is what keeps threads of
     * different instances from writing the extracted file at the same moment.
     */
    private static ReentrantLock lock = new ReentrantLock();// create lock object
    /**
     * Counts the 100 ms sleeps spent waiting for another thread's extraction. A wait of about 300
     * ms adds 3.
     */
    private int cycle=0;
    /**
     * Set at the start of each ExtractCaffeUtilJar pass and cleared once an extraction or wait
     * finishes. When the loaded verification library then fails its version check, a value still
     * set means this pass did not extract, so the file on disk is older and one more extraction is
     * tried.
     */
    private boolean LibOverRide = false;
    /**
     * Static flag that lets later ExtractCaffeUtilJar calls skip extraction and reuse the file
     * already on disk. init sets it after a successful load; on Windows it does so only after the
     * version check passes. The version-retry path clears it to force a new extraction.
     */
    private static boolean MultiTimeInitFromSameJar =false;


    // Resolve Platform native library.
    static {
        // Runs at class load. Failures here are printed, not thrown, so loading the class never
        // fails because of this block.
        try {
            // Only HP-UX and AIX take this path. On other systems the block does nothing and JNA
            // finds its dispatch library by its own means.
            if (isHPUX || isAIX) {

                //DLL name
                String nativeLibName = "jnidispatch";
                //Platform specific directory name
                String platform = System.getProperty("os.name") + "-" + System.getProperty("os.arch");
                // Relative path of the form "<os.name>-<os.arch>/<mapped name>", resolved against
                // the current directory. System.mapLibraryName adds the platform's prefix and
                // suffix to "jnidispatch".
                File nativeLib = new File(platform + "/" + System.mapLibraryName(nativeLibName));

                if (!nativeLib.exists()) {
                    // Unpacks the first file after the "Platform/<platform>/" folder entry of
                    // Platform.jar into "./<platform>/". If the jar has no such folder entry,
                    // nothing is written and no error is raised.
                    ExtractJar(platform, PlatformJar, PlatformFolder);
                }

                //Giving permission for extracted file
                Runtime.getRuntime().exec("chmod" + " " + "755" + " " + nativeLib).waitFor();

                // Must be set before JNA loads its dispatch library, which is why this runs in a
                // static block and not in init. The value is the relative platform folder, so it
                // is resolved against the current directory.
                System.setProperty("jna.boot.library.path", platform);
            }
        }catch (LicenseGenerationException generationException){
            try {
                // Rethrown and caught again at once only to print its stack trace. The exception
                // never leaves the block.
                throw generationException;
            } catch (LicenseGenerationException e) {
                e.printStackTrace();
            }
        }
        catch (Exception e){
            try {
                // Any other failure, such as a missing jar or a failed exec, is wrapped with code
                // 0 only so it can be printed the same way.
                throw new LicenseGenerationException(0,e.getMessage());
            } catch (LicenseGenerationException e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * Copies one file out of a jar: the first entry that follows the directory entry
     * "<TargetFolder>/<targetPlatform>/". The output path keeps the entry name from its first '/'
     * on, so "Platform/AIX-ppc/x.so" is written under the current directory as
     * ".<sep>/AIX-ppc/x.so". Any failure, including a jar that cannot be opened, is reported as
     * code 0 with the cause's message.
     */
    private static void ExtractJar(String targetPlatform, String JarName, String TargetFolder) throws LicenseGenerationException{
        try (JarFile jar = new JarFile(JarName)) {
            boolean blExtract = false;
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry innerFile = entries.nextElement();
                String destDir = ".";
                String str = innerFile.toString();
                String toCheck = "/";
                // An entry name with no '/' gives index -1. The substring below then throws, and
                // that ends the whole extraction with code 0.
                int index = str.indexOf(toCheck);
                File outputFile = new File(destDir + File.separator + innerFile.toString().substring(index));
                // The name must match the folder entry exactly, including its trailing slash.
                // Entries before the folder fail this test while blExtract is still false, so they
                // are skipped.
                if (innerFile.isDirectory() && innerFile.toString().equals(TargetFolder + "/" + targetPlatform + "/")) {
                    // Creates the target folder, such as "./AIX-ppc", so that the following entry
                    // can be written into it.
                    outputFile.mkdirs();
                    blExtract = true;
                } else if(blExtract) {
                    // Copies one byte at a time until the end of the entry; the streams close
                    // even when the copy fails.
                    try (InputStream inputStream = jar.getInputStream(innerFile);
                            FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
                        int b;
                        while ((b = inputStream.read()) != -1) {
                            // Copies one byte per read and write, so even a large library takes
                            // one call per byte.
                            fileOutputStream.write(b);
                        }
                        fileOutputStream.flush();
                    }
                    // Stops after one file. Only the first entry after the folder entry is
                    // extracted, even if the folder holds more.
                    break;
                }
            }
        }
        catch(Exception e){
            throw new LicenseGenerationException(0,e.getMessage());
        }
    }


    /**
     * Fetches the error message text for the given handle.
     * @param handle
     * @return
     * @throws LicenseGenerationException
     */
    private String GetErrorMsgString(Handle32 handle) throws LicenseGenerationException{
        // A fresh buffer for each lookup, so text from an earlier failure cannot show up in this
        // message.
        NativeStringBuffer buffer = new NativeStringBuffer();
        try {
            // Any failure of the lookup, a nonzero status or an unloaded library, propagates from
            // here. The wrappers call this method inside their own try, so their catch then
            // rewraps it with the wrapper's status and method name.
            VLScgGetErrorMessage(handle, buffer, 1024);
        }
        catch (LicenseGenerationException e){
            throw e;
        }
        // Returns the text the native call wrote into the buffer.
        return buffer.buffer.get();
    }

    /**
     * Unload the library to free up resources
     * @throws LicenseGenerationException
     */
    public void UnloadLibrary() throws LicenseGenerationException {

        // Only the code-generation library is released here. The verification library and the
        // extracted files stay loaded and in place.
        if(lscgenapiInstance == null){
            throw new LicenseGenerationException( 0,"License Generation Library is not loaded.");
        }
        try {
            if (lscgenapiInstance != null) {
                // A JNA library proxy carries a Library.Handler, and its NativeLibrary is what
                // dispose() unloads. A proxy not created by Native.loadLibrary would fail the cast
                // and be reported as code 0.
                NativeLibrary library = ((Library.Handler) Proxy.getInvocationHandler(lscgenapiInstance)).getNativeLibrary();
                library.dispose();
                // Clearing the field lets init run again. The wrappers that check the field then
                // report "not initialized", and the rest fail inside their try with status 0.
                lscgenapiInstance = null;
            }
        }catch (Exception e){
            throw new LicenseGenerationException( 0,e.getMessage());
        }
    }

    /**
     * Either we can intialize and load the library by providing the configuration file full path
     * @param configurationFileFullPath
     * @throws LicenseGenerationException
     */
    public void init(String configurationFileFullPath) throws LicenseGenerationException
    {
        try {
            if (lscgenapiInstance != null) {
                // Every overload repeats this guard, so a second init fails before any file is
                // opened.
                throw new LicenseGenerationException(0,"License Generation Library is already loaded.");
            }
            // Checking here gives a message that names the missing path. A null path makes new
            // File throw, and that is reported as code 0.
            File configuration = new File(configurationFileFullPath);
            if(!configuration.exists()){
                throw new LicenseGenerationException( 0,"Configuration file " + configurationFileFullPath + " not found.");
            }
            // The File overload opens the stream and hands it on.
            init(configuration);
        }
        catch (LicenseGenerationException generationException){
            // Passed on unchanged so the deeper init's code and message reach the caller.
            throw generationException;
        }
        catch (Exception e ){
            throw new LicenseGenerationException( 0,e.getMessage());
        }
    }

    /**
     * Either we can intialize and load the library by providing the configuration file.
     * @param configurationFile
     * @throws LicenseGenerationException
     */
    public void init(File configurationFile) throws LicenseGenerationException {

        if (lscgenapiInstance != null) {
            throw new LicenseGenerationException( 0,"License Generation Library is already loaded.");
        }
        FileInputStream inputStream = null;

        try {
            // The stream's static type is FileInputStream, so Java picks init(FileInputStream).
            // That overload closes the stream in its finally block, so this method does not close
            // it.
            inputStream = new FileInputStream(configurationFile);
            init(inputStream);
        } catch (FileNotFoundException e) {
            // Reached when the file cannot be opened, for example a directory, or a File passed in
            // directly that does not exist.
            throw new LicenseGenerationException( 0,"Configuration file " + configurationFile + " not found.");
        }catch (Exception e1){
                // Also catches LicenseGenerationException from the inner init and rewraps it as
                // code 0 with its message, so any other code it carried is replaced by 0.
                throw new LicenseGenerationException( 0,e1.getMessage());
        }
    }

    /**
     * Either we can intialize and load the library by providing the configuration file inputstream.
     * @param configurationFileStream
     * @throws LicenseGenerationException
     */
    public void init(FileInputStream configurationFileStream) throws LicenseGenerationException {

        if (lscgenapiInstance != null) {
            throw new LicenseGenerationException( 0,"License Generation Library is already loaded.");
        }
        try {
            try {
                Properties configProperties = new Properties();
                // Properties.load reads key=value lines. Input that is not a properties file
                // simply yields no rms.codegen.library.name and fails in
                // CheckPropertyAndGetLibraryName.
                configProperties.load(configurationFileStream);
                init(configProperties);
            } catch (IOException ioE) {
                // Any read error gets this fixed message; the cause's own text is dropped.
                throw new LicenseGenerationException(0, "Error in opening Configuration file ");
            } catch (Exception e) {
                // Includes a LicenseGenerationException from init(Properties), which is rewrapped
                // as code 0 with its message.
                throw new LicenseGenerationException(0, e.getMessage());
            }
        }
        finally {
            try{
                // Closes the caller's stream whether or not loading succeeded. An exception from
                // close replaces any exception already on its way out, so a close failure can hide
                // the load failure.
                configurationFileStream.close();

            }catch (IOException e){
                throw new LicenseGenerationException( 0,"Error in closing Configuration file.");
            } catch (Exception e) {
                throw new LicenseGenerationException(0, e.getMessage());
            }
        }
    }

    /**
     * Either we can intialize and load the library by providing the configuration file inputstream.
     * @param configurationInputStream
     * @throws LicenseGenerationException
     */
    public void init(InputStream configurationInputStream) throws LicenseGenerationException {

        if (lscgenapiInstance != null) {
            throw new LicenseGenerationException( 0,"License Generation Library is already loaded.");
        }
        try {
            try {
                Properties configProperties = new Properties();
                // Same flow as the FileInputStream overload, for any other kind of InputStream.
                configProperties.load(configurationInputStream);
                init(configProperties);
            } catch (IOException ioE) {
                throw new LicenseGenerationException(0, "Error in opening Configuration file ");
            } catch (Exception e) {
                throw new LicenseGenerationException(0, e.getMessage());
            }
        }
        finally {
            try{
                // The caller's stream is closed here too, so it cannot be reused after init
                // returns or fails.
                configurationInputStream.close();

            }catch (IOException e){
                throw new LicenseGenerationException( 0,"Error in closing Configuration file.");
            } catch (Exception e) {
                throw new LicenseGenerationException(0, e.getMessage());
            }
        }
    }

    /**
     * Initialize and load the library by providing the configuration properties(passed by the application)
     * @param configuration
     * @throws LicenseGenerationException
     */
    public void init(Properties configuration) throws LicenseGenerationException {

        // Every other init overload ends here, and only this one loads native code.
        if(lscgenapiInstance != null)
            throw  new  LicenseGenerationException(0,"License Generation Library is already loaded.");
        try{
            // Throws code 0 when the key is missing or its value is empty.
            String LibraryName = CheckPropertyAndGetLibraryName(configuration);
            // Trims the name and appends the platform's library extension if the name lacks it.
            LibraryName = CheckAndFixLibraryName(LibraryName);

            // Reset so that a failed earlier attempt leaves no stale directory prefix.
            LibraryFullPath = "";
            if (isWINDOWS) {
                // Windows names count as absolute when they contain a drive colon, as in
                // "C:\libs\x.dll", or start with a "\\" share prefix. Anything else, such as
                // "x.dll", gets the canonical working directory and a backslash in front.
                if ((LibraryName.indexOf(':') == -1) && (!LibraryName.startsWith("\\\\")))
                    LibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + "\\";
            } else {
                // On other systems only a leading "/" counts as absolute. "lscgen.so" with the JVM
                // started in /opt/app becomes "/opt/app/lscgen.so".
                if (!LibraryName.startsWith("/")) {
                    LibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + "/";
                }
            }
            LibraryFullPath += LibraryName;
            // Throws when the file is missing, so the load below runs only for a file that exists.
            int Status = CheckLibraryExists(LibraryFullPath);
            if(Status == 0) {
                if (isWINDOWS) {
                    // JNA binds the interface's methods to the library's exports by name. If the
                    // file cannot be loaded as a library, the exception is reported as code 0 and
                    // the field is cleared by the catch.
                    lscgenapiInstance = Native.loadLibrary(LibraryFullPath, LSCGEN32W.class);
                    /* ---------Extract CaffeUtil  Jar -----------*/
                    ExtractCaffeUtilJar();
                    //Version checking of library
                    NativeStringBuffer version = new NativeStringBuffer();
                    // verifyapiInstance is set by ExtractCaffeUtilJar on the line above, so these
                    // two calls must stay in this order. The library path is passed in and its
                    // version is written into the version buffer.
                    verifyapiInstance.GetLicGenLibVersion(LibraryFullPath, version.toPointer());
                    //Check library version
                    int i = 0;

                    // The version is split on "." and only the first two fields are read. A
                    // version with fewer than two fields fails on versionFields[1] and reaches the generic
                    // catch below.
                    StringTokenizer st = new StringTokenizer(version.buffer.get(),".");
                    String[] versionFields = new String[st.countTokens()];
                    while (st.hasMoreTokens())
                    {
                        versionFields[i] = st.nextToken();
                        i++;
                    }
                    // A non-numeric field such as "8a" makes parseInt throw, and the generic catch
                    // turns that into code 0.
                    int Major = Integer.parseInt(versionFields[0]);
                    int Minor = Integer.parseInt(versionFields[1]);
                    // Only major 8 with minor 4 or 5 is accepted: "8.5.2" and "8.4.0" pass, while
                    // "8.6.0" and "9.5" are rejected.
                    if ((Major==8 && Minor==5) || (Major==8 && Minor==4)) {
                        // Marks the verification library as present on disk, so later calls to
                        // ExtractCaffeUtilJar skip extracting it again.
                        MultiTimeInitFromSameJar =true;
                    }
                    else{
                        // Releases the library just loaded before reporting, which puts the object
                        // back in the not-loaded state. The verification library stays loaded.
                        UnloadLibrary();
                        throw new  LicenseGenerationException(0,"This library version is incorrect.Use the correct version library.");
                    }
                } else {
                    // No version check is made on non-Windows systems. Whatever library the path
                    // names is accepted once JNA loads it.
                    lscgenapiInstance = Native.loadLibrary(LibraryFullPath, LSCGEN32.class);
                    /* ---------Extract CaffeUtil  Jar -----------*/
                    ExtractCaffeUtilJar();
                    // Set after ExtractCaffeUtilJar returns, so on the first init that call still
                    // extracts the verification jar.
                    MultiTimeInitFromSameJar =true;
                }
            } else {
                throw new LicenseGenerationException(0, PropertyName + " is null.");
            }
        } catch (LicenseGenerationException generationException){
            // Clearing the field on any failure keeps the object ready for another attempt,
            // because the next init will not see "already loaded".
            lscgenapiInstance = null;
            throw generationException;
        } catch (Exception e ){
            lscgenapiInstance = null;
            // Failures such as a JNA load error or an index error in the version parsing arrive
            // here and are reported as code 0 with their own message.
            throw new LicenseGenerationException(0,e.getMessage());
        }
    }


    /**
     * Returns the raw value of rms.codegen.library.name. A null Properties object makes
     * getProperty throw, which is reported as code 0. A value made only of spaces passes this
     * check and becomes just an extension once it is trimmed.
     */
    private String CheckPropertyAndGetLibraryName(Properties configuration) throws LicenseGenerationException{

        try {
            String LibraryName = configuration.getProperty(PropertyName);

            if (LibraryName != null) {
                if (LibraryName.equals(""))
                    throw new LicenseGenerationException( 0,"Property value missing for " + PropertyName + " in configuration file.");
            } else {
                // Both of these messages are rewrapped by the catch below with code 0.
                throw new LicenseGenerationException( 0,"Property key missing in configuration file.");
            }
            return LibraryName;
        }catch (Exception e){
            throw new LicenseGenerationException(0,e.getMessage());
        }

    }

    /**
     * Appends one extension chosen by platform and compares case-insensitively. "lscgen" becomes
     * "lscgen.so" on Linux and AIX, "lscgen.dylib" on macOS, "lscgen.sl" on HP-UX and "lscgen.dll"
     * on Windows. A name with a trailing version such as "lscgen.so.1" does not end in ".so", so
     * it becomes "lscgen.so.1.so".
     */
    private String CheckAndFixLibraryName(String LibraryName) throws LicenseGenerationException {
        String LibraryNameWithExt;
        try {
            // Trimming first means " lscgen.so " is matched as "lscgen.so", and a null name throws
            // here and is reported as code 0.
            LibraryNameWithExt = LibraryName.trim();
            if ((isMAC) && (!LibraryNameWithExt.toUpperCase().endsWith(MacExt.toUpperCase()))) {
                LibraryNameWithExt += MacExt;
            }
            if ((isHPUX) && (!LibraryNameWithExt.toUpperCase().endsWith(HPUXExt.toUpperCase()))) {
                LibraryNameWithExt += HPUXExt;
            }
            // Every system that is not Windows, macOS or HP-UX falls into this branch, including
            // Linux and AIX.
            if ((!isWINDOWS) && (!isMAC) && (!isHPUX) && (!LibraryNameWithExt.toUpperCase().endsWith(NixExt.toUpperCase()))) {
                LibraryNameWithExt += NixExt;
            }
            if ((isWINDOWS) && (!LibraryNameWithExt.toUpperCase().endsWith(WinExt.toUpperCase()))) {
                LibraryNameWithExt += WinExt;
            }
        }catch (Exception e){
            throw new LicenseGenerationException(0,e.getMessage());
        }

        return LibraryNameWithExt;
    }

    /**
     * Returns 0 when the file exists. Otherwise its own exception is caught below and rewrapped
     * with code 0.
     */
    private int CheckLibraryExists(String LibraryName) throws LicenseGenerationException {
        try {
            File Libfile = new File(LibraryName);
            if (!Libfile.exists()) {
                throw new LicenseGenerationException(0, "License Libary is not present at the path set in configuration file.");
            }
        } catch (Exception e){
            throw new LicenseGenerationException(0,e.getMessage());
        }
        return 0;
    }

    //------verification of revocation ticket--------

    synchronized void ExtractCaffeUtilJar() throws LicenseGenerationException {
        try {
            if (isWINDOWS || isLINUX) {

                // Set on every pass, so the (!exists || LibOverRide) test below is always true at
                // that point and whether extraction runs depends only on MultiTimeInitFromSameJar.
                // The flag also marks the pass for the version retry at the end.
                LibOverRide = true;
                String nativeLibName = "VerifyRevocationTicket";

                String platform;
                if (isWINDOWS) {
                    platform = "Windows";
                } else {
                    platform = "Linux";
                }

                //Subdirectory under deployment directory
                File nativeLib = new File(platform + "/" + System.mapLibraryName(nativeLibName));

                // Location of the jar or class folder this class came from, as a file URL such as
                // "file:/opt/app/lib/rms.jar".
                URL location = LSCGENAPIHelper.class.getProtectionDomain().getCodeSource().getLocation();
                // URL decoding turns %20 into a space. It also turns each '+' in the path into a
                // space.
                String decodedLocation = URLDecoder.decode(location.toString(), "UTF-8");
                String path ;
                if (isWINDOWS) {
                    // Strips the six-character "file:/" prefix and the file name, so
                    // "file:/C:/app/lib/rms.jar" gives "C:/app/lib/CaffeUtil.jar".
                    path = decodedLocation.substring(6, decodedLocation.lastIndexOf("/")) + "/" + VerifyStandaloneRevocationJar;
                }
                else {
                    // Strips only "file:", so the leading slash stays: "file:/opt/app/lib/rms.jar"
                    // gives "/opt/app/lib/CaffeUtil.jar". For a class-folder URL ending in "/",
                    // that slash is the last one, so the folder itself is kept.
                    path = decodedLocation.substring(5, decodedLocation.lastIndexOf("/")) + "/" + VerifyStandaloneRevocationJar;
                }

                //convert path_URI
                String path_URI = path.replace("%20", " ");

                //Check the library present or not
                if (((!nativeLib.exists() || (LibOverRide))) && (!MultiTimeInitFromSameJar)) {

                    //Get the extraction lock
                    if (lock.tryLock()){
                        try {
                            // Writes "<platform>/..." under the current directory from the
                            // "VerifyStandaloneRevocation/<platform>/" folder of CaffeUtil.jar.
                            ExtractJar(platform, path_URI, VerifyRevocationFolder);
                        } finally {
                            // Released in finally so that a failed extraction does not leave
                            // waiting threads polling forever.
                            lock.unlock();
                        }
                    }
                    //Wait for extraction lock
                    else {
                        // The waiting thread does not extract anything itself. It relies on the
                        // lock holder and polls every 100 ms until the lock is free.
                        while (lock.isLocked()) {
                            cycle++;
                            Thread.sleep(100);
                        }
                    }
                    // Cleared after either extracting or waiting. This tells the version check
                    // below that the file on disk was just written.
                    LibOverRide = false;
                }

                if (isWINDOWS) {
                    // Rebuilt from the canonical working directory, giving "C:\app\Windows" or
                    // "/opt/app/Linux". The extraction wrote its file relative to the same
                    // directory.
                    VerifyLibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + "\\";
                }
                else{
                    VerifyLibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + "/";
                }
                VerifyLibraryFullPath += platform;

                if(null != platform) {
                    //Load the verification library
                    if (isWINDOWS) {
                        // Loaded by absolute path, so the system library search path plays no
                        // part. It uses the same Java interface types as the main library.
                        verifyapiInstance = Native.loadLibrary(VerifyLibraryFullPath + "\\" + "VerifyRevocationTicket.dll", LSCGEN32W.class);
                    } else {
                        verifyapiInstance = Native.loadLibrary(VerifyLibraryFullPath + "/" + "VerifyRevocationTicket.so", LSCGEN32.class);
                    }
                }
                //Version checking of library
                NativeStringBuffer version = new NativeStringBuffer();
                // The text written back for the "LIBVERSION" argument is what the check below
                // compares.
                verifyapiInstance.GetLicGenLibVersion("LIBVERSION",version.toPointer());
                String TmpLibVersion = version.buffer.get();

                //Check library version
                if (TmpLibVersion.compareToIgnoreCase("2.0.0") != 0) {
                    // Disposed and cleared so that a failed check leaves no verification library
                    // loaded.
                    NativeLibrary lib = ((Library.Handler) Proxy.getInvocationHandler(verifyapiInstance)).getNativeLibrary();
                    lib.dispose();
                    verifyapiInstance = null;
                    // A copy just extracted from the jar has the wrong version itself, and
                    // extracting it again would never end.
                    if (!LibOverRide) {
                        throw new LicenseGenerationException(0, "This library version is incorrect.Use the correct version library.");
                    }
                    // The copy on disk is from an earlier extraction: extract and load it once more.
                    MultiTimeInitFromSameJar = false;
                    LibOverRide = true;
                    // Trace: a pass that skipped extraction reaches here with LibOverRide still
                    // true. It recurses, the recursive pass extracts and clears LibOverRide, and a
                    // second mismatch then throws. So there is at most one retry.
                    ExtractCaffeUtilJar();
                }
            }

        }
        catch (LicenseGenerationException generationException){
            // Passed through as is, keeping its code and message.
            throw generationException;
        }

        catch (Exception e) {
            // Wrapped with code 0. The cause's text comes first, followed directly by the fixed
            // suffix with no separator between them.
            throw new LicenseGenerationException(0, e.getMessage() + "VerifyRevocationTicket library load fail" + ":ExtractCaffeUtilJar");
        }
    }



    //Expose interface methods

    /**
     * Initializes the handle used by the other license generation calls.
     * @param handle
     * @return
     * @throws LicenseGenerationException
     */
    public int VLScgInitialize( Handle32 handle) throws LicenseGenerationException{

        // Checked before the handle so that an unloaded helper fails with a plain "not
        // initialized" message and code 0.
        if (lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized:VLScgInitialize");
        }
        // A null handle fails with -1 before any native call, so nothing is allocated on the
        // native side.
        if (handle == null) {
            throw new LicenseGenerationException(-1,	             "Error[-1]: API called with null value for parameter handle" + System
                    .getProperty("line.separator")+":VLScgInitialize");
        }

        int ReturnedError = 0;
        try {
            // Passes a pointer to the handle's storage, not its value, so the native call can fill
            // it in. The later wrappers read the stored value back with handle.handle.get().
            ReturnedError = lscgenapiInstance.VLScgInitialize(handle.toPointer());
            if(ReturnedError != 0)
                throw new LicenseGenerationException(ReturnedError,GetErrorMsgString(handle));
        }catch (Exception e){
            // This catch also catches the status exception thrown just above. A failure therefore
            // ends with ReturnedError as its code and ":VLScgInitialize" appended to the message.
            throw new LicenseGenerationException(ReturnedError,e.getMessage()+":VLScgInitialize");
        }
        // Only 0 comes back from here; every other status leaves as an exception.
        return ReturnedError;
    }

    /**
     * This method is used for cleaning up the handle which will be allocated by
     * calling {@link #VLScgInitialize(Handle32) VLScgInitialize}
     * method.
     *
     * @param handle
     * @return
     * @throws LicenseGenerationException
     */
    public int VLScgCleanup(Handle32 handle) throws LicenseGenerationException {
        // Same library and handle checks as VLScgInitialize, and the same exception codes: 0 when
        // unloaded, -1 for a null handle.
        if (lscgenapiInstance == null) {
            throw new LicenseGenerationException( 0,"License Generation Library not initialized:VLScgCleanup");
        }
        if (handle == null) {
            throw new LicenseGenerationException(-1,	             "Error[-1]: API called with null value for parameter handle" + System
                    .getProperty("line.separator")+":VLScgCleanup");
        }

        int ReturnedError = 0;
        try {
            // Like VLScgInitialize, this hands over the handle's address rather than its value.
            // The error text for a failed cleanup is fetched with the same handle.
            ReturnedError = lscgenapiInstance.VLScgCleanup(handle.toPointer());
            if(ReturnedError != 0)
                throw new LicenseGenerationException(ReturnedError,GetErrorMsgString(handle));
        } catch (Exception e){
            // Rewraps the status exception or any other failure, keeping ReturnedError, which is
            // still 0 if the native call itself threw.
            throw new LicenseGenerationException(ReturnedError,e.getMessage()+":VLScgCleanup");
        }
        return ReturnedError;
    }

    /**
     * This method is used for resetting the state of the code object.
     * So that and another license can be generated by using the same code object.
     * @param handle
     * @param codeT
     * @return
     * @throws LicenseGenerationException
     */
    public int VLScgReset(Handle32 handle,CodeT codeT) throws LicenseGenerationException {
        // All three checks run before the try, so their exceptions reach the caller unwrapped and
        // without a method-name suffix beyond the one in their own message.
        if (lscgenapiInstance == null) {
            throw new LicenseGenerationException( 0,"License Generation Library not initialized:VLScgReset");
        }
        if (handle == null) {
            throw new LicenseGenerationException(-1,	             "Error[-1]: API called with null value for parameter handle" + System
                    .getProperty("line.separator")+":VLScgReset");
        }
        if (codeT == null) {
            throw new LicenseGenerationException(-1,	             "Error[-1]: API called with null value for parameter codeT" + System
                    .getProperty("line.separator")+":VLScgReset");
        }

        int ReturnedError = 0;
        try {
            // From here on the handle goes in by value, read from the Handle32 that
            // VLScgInitialize filled. codeT goes in as a pointer to its native memory.
            ReturnedError = lscgenapiInstance.VLScgReset(handle.handle.get(), codeT.toPointer());
            if(ReturnedError != 0)
                throw new LicenseGenerationException(ReturnedError,GetErrorMsgString(handle));
        } catch (Exception e){
            // Adds ":VLScgReset" to the message, so the caller sees the native error text followed
            // by the method name.
            throw new LicenseGenerationException(ReturnedError,e.getMessage()+":VLScgReset");
        }
        return ReturnedError;
    }

    /**
     * This method is used for validating the code object
     * @param handle
     * @param codeT
     * @return
     * @throws LicenseGenerationException
     */
    public int VLScgValidateCodeT(Handle32 handle,CodeT codeT) throws LicenseGenerationException {
        // Same guard order as VLScgReset: the library first with code 0, then handle and codeT
        // with -1.
        if (lscgenapiInstance == null) {
            throw new LicenseGenerationException( 0,"License Generation Library not initialized:VLScgValidateCodeT");
        }
        if (handle == null) {
            throw new LicenseGenerationException(-1,	             "Error[-1]: API called with null value for parameter handle" + System
                    .getProperty("line.separator")+":VLScgValidateCodeT");
        }
        if (codeT == null) {
            throw new LicenseGenerationException(-1,	             "Error[-1]: API called with null value for parameter codeT" + System
                    .getProperty("line.separator")+":VLScgValidateCodeT");
        }

        int ReturnedError = 0;
        try {
            // Any nonzero status is reported with the error text fetched through the same handle.
            // Status 0 is the only value returned.
            ReturnedError = lscgenapiInstance.VLScgValidateCodeT(handle.handle.get(), codeT.toPointer());
            if(ReturnedError != 0)
                throw new LicenseGenerationException(ReturnedError,GetErrorMsgString(handle));
        } catch (Exception e){
            throw new LicenseGenerationException(ReturnedError,e.getMessage()+":VLScgValidateCodeT");
        }
        return ReturnedError;
    }

    /**
     * Copies the C string that the native call returns through ptr into result, and does so only
     * when status is 0. The three null checks run before the try, so they reach the caller as
     * thrown.
     */
    public int VLScgGenerateLicense(Handle32 handle, CodeT codeT,
            NativeStringBuffer result) throws LicenseGenerationException {

        if (this.lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized" + ":VLScgGenerateLicense");
        }
        if (handle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":VLScgGenerateLicense");
        }
        if (codeT == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeT" + System.getProperty("line.separator") + ":VLScgGenerateLicense");
        }
        if (result == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter result" + System.getProperty("line.separator") + ":VLScgGenerateLicense");
        }
        int status = 0;
        try {
            // Out parameter for the string pointer. It stays null unless the native call sets it.
            PointerByReference ptr = new PointerByReference();
            status = lscgenapiInstance.VLScgGenerateLicense(handle.handle.get(), codeT.toPointer(), ptr);
            if (status == 0) {
                // getString(0) reads up to the terminating NUL using JNA's default encoding. The
                // native memory it points to is not released by this code.
                result.buffer.set(ptr.getValue().getString(0));
            }
            if (status != 0) {
                // On failure result keeps whatever it held before the call.
                throw new LicenseGenerationException(status, GetErrorMsgString(handle));
            }
        } catch (Exception e) {
            // status is still 0 here if the native call or the string copy threw before a status
            // was read.
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgGenerateLicense");
        }
        return status;
    }

    /**
     * Public, and also what GetErrorMsgString relies on. The native call writes into buffer up to
     * buffer.size() bytes. On a nonzero status the thrown message is whatever text the buffer
     * holds, which may be empty.
     */
    public int VLScgGetErrorMessage(Handle32 handle,
            NativeStringBuffer buffer, int size) throws LicenseGenerationException {

        if (this.lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized" + ":VLScgGetErrorMessage");
        }
        if (buffer == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter buffer" + System.getProperty("line.separator") + ":VLScgGetErrorMessage");
        }
        if (null == handle) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":VLScgGetErrorMessage");
        }
        int status = 0;
        try {
            String szErrorMsg = null;
            // The handle goes in by value, so the text comes from the native state tied to that
            // handle.
            status = lscgenapiInstance.VLScgGetErrorMessage(handle.handle.get(), buffer.toPointer(), buffer.size());
            if (buffer != null) {
                szErrorMsg = new String(buffer.buffer.get());
            }
            if (status != 0) {
                // Caught by the catch below, so callers see the buffer text followed by
                // ":VLScgGetErrorMessage".
                throw new LicenseGenerationException(status, szErrorMsg);
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgGetErrorMessage");
        }
        return status;
    }

    /**
     * Passes any_license_string in and receives text into license_string and data into codeT
     * through their pointers. license_string_buflen is both input and output: its value goes in
     * through an IntByReference, and the value the native side leaves there is copied back only
     * when status is 0. any_license_string is not null-checked here.
     */
    public int VLScgDecodeLicenseExt(Handle32 handle, String any_license_string,
            NativeStringBuffer license_string, Int32Buffer license_string_buflen,
            CodeT codeT) throws LicenseGenerationException {

        if (this.lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized" + ":VLScgDecodeLicenseExt");
        }
        if (handle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":VLScgDecodeLicenseExt");
        }
        if (codeT == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeT" + System.getProperty("line.separator") + ":VLScgDecodeLicenseExt");
        }
        if (license_string == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter license_string" + System.getProperty("line.separator") + ":VLScgDecodeLicenseExt");
        }
        if (license_string_buflen == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter license_string_buflen" + System.getProperty("line.separator") + ":VLScgDecodeLicenseExt");
        }
        int status = 0;
        try {
            IntByReference size = new IntByReference();
            // Seeds the in/out length from the caller's buffer, so the native side sees the
            // caller's current value.
            size.setValue(license_string_buflen.get());

            status = lscgenapiInstance.VLScgDecodeLicenseExt(handle.handle.get(), any_license_string, license_string.toPointer(), size, codeT.toPointer());
            if (status == 0) {
                // On failure the caller's length keeps its original value.
                license_string_buflen.set(size.getValue());
            }
            if (status != 0) {
                // No error text is fetched here. The message is empty before the catch appends the
                // method name.
                throw new LicenseGenerationException(status, "");
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgDecodeLicenseExt");
        }
        return status;
    }
    
    /**
     * Same inputs as VLScgDecodeLicenseExt but with a fixed buffer length. The code structure
     * comes back through an out pointer instead of being written in place, and any_license_string
     * is checked for null here.
     */
    public int VLScgDecodeLicense(Handle32 handle, String any_license_string,
            NativeStringBuffer license_string, int license_string_len,
            CodeT codeT) throws LicenseGenerationException {
        
            if (this.lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized" + ":VLScgDecodeLicense");
        }
        if (handle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":VLScgDecodeLicense");
        }
        if (codeT == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeT" + System.getProperty("line.separator") + ":VLScgDecodeLicense");
        }
        if(any_license_string == null){
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter any_license_string" + System.getProperty("line.separator") + ":VLScgDecodeLicense");
        }
        if (license_string == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter license_string" + System.getProperty("line.separator") + ":VLScgDecodeLicense");
        }
        int status = 0;
        try {
            int size = 0;
            PointerByReference ptr = new PointerByReference();
            status = lscgenapiInstance.VLScgDecodeLicense(handle.handle.get(), any_license_string, license_string.toPointer(), license_string_len, ptr);
            // The number of bytes read equals the Java structure's size, so the native block is
            // copied at exactly codeT's layout length.
            size = codeT.size();
            // Runs before status is checked. If the native call left the out pointer unset,
            // getValue() is null and the read throws; the catch then reports it with the native
            // status.
            codeT.setByteBuffer(ptr.getValue().getByteBuffer(0, size), 0);
            if (status != 0) {
                // No error text is fetched; the caller gets the status with an empty message plus
                // ":VLScgDecodeLicense".
                throw new LicenseGenerationException(status, "");
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgDecodeLicense");
        }
        return status;
    }

    /**
     * Passes the request structure and the caller's ByteBuffer to the native call. The length is
     * in/out: it is copied into an IntByReference before the call and back into
     * pui16PermissionTicketLength only when status is 0. A null pucPermissionTicket is passed
     * through as null.
     */
    public int VLSgeneratePermissionTicket(VptRequest pvRequest,
            ByteBuffer pucPermissionTicket, Int32Buffer pui16PermissionTicketLength)
            throws LicenseGenerationException {
 
        if (this.lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized" + ":VLSgeneratePermissionTicket");
        }
        if (pvRequest == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter pvRequest" + System.getProperty("line.separator") + ":VLSgeneratePermissionTicket");
        }
        if (pui16PermissionTicketLength == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter pui16PermissionTicketLength" + System.getProperty("line.separator") + ":VLSgeneratePermissionTicket");
        }
        int status = 0;
        try {
            IntByReference pui16PermissionTicketLength_temp = new IntByReference();
            // Seeds the native length from the caller's value.
            pui16PermissionTicketLength_temp.setValue(pui16PermissionTicketLength.get());
            if(pucPermissionTicket==null){
                status = lscgenapiInstance.VLSgeneratePermissionTicket(pvRequest.toPointer(),null, pui16PermissionTicketLength_temp);
            }
            else {
            status = lscgenapiInstance.VLSgeneratePermissionTicket(pvRequest.toPointer(), pucPermissionTicket, pui16PermissionTicketLength_temp);
            }
            if (status == 0) {
                // On a nonzero status the caller's length stays as it was before the call.
                pui16PermissionTicketLength.set(pui16PermissionTicketLength_temp.getValue());
            }
            if (status != 0) {
                throw new LicenseGenerationException(status, "");
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLSgeneratePermissionTicket");
        }
        return status;
    }
    
    /**
     * Accepts exactly one of pvRequest and pvRequestext. Both null or both set fail with 103
     * before any native call, and the request that is not used goes to the native side as null.
     */
    public int VLSgeneratePermissionTicketExt(VptRequest pvRequest,
            ByteBuffer pucPermissionTicket, Int32Buffer pui16PermissionTicketLength,VptRequestExt pvRequestext)
            throws LicenseGenerationException {
 
        if (this.lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized" + ":VLSgeneratePermissionTicketExt");
        }
        if (pvRequest == null && pvRequestext == null) {
            throw new LicenseGenerationException(103, "Error[103]: API called parameter is incorrect" + "pvRequest and pvRequestext both are null" + System.getProperty("line.separator") + ":VLSgeneratePermissionTicketExt");
        }
   
        if (pvRequest != null && pvRequestext != null) {
            throw new LicenseGenerationException(103, "Error[103]: API called parameter is incorrect" + "pvRequest and pvRequestext both are non null" + System.getProperty("line.separator") + ":VLSgeneratePermissionTicketExt");
        }
         // Checked after the request rules, so a call with no request and no length fails with
         // 103, not -1.
         if (pui16PermissionTicketLength == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter pui16PermissionTicketLength" + System.getProperty("line.separator") + ":VLSgeneratePermissionTicketExt");
        }
        
        int status = 0;
        try {
            IntByReference pui16PermissionTicketLength_temp = new IntByReference();
            pui16PermissionTicketLength_temp.setValue(pui16PermissionTicketLength.get());
            // The four branches cover each pairing of a ticket buffer present or absent with the
            // one request that is set. The checks above guarantee that one branch runs.
            if(pucPermissionTicket==null && pvRequestext != null){
                status = lscgenapiInstance.VLSgeneratePermissionTicketExt(null,null, pui16PermissionTicketLength_temp,pvRequestext.toPointer());
            }else if(pucPermissionTicket==null && pvRequest != null){
                status = lscgenapiInstance.VLSgeneratePermissionTicketExt(pvRequest.toPointer(),null, pui16PermissionTicketLength_temp,null);
            }else if(pucPermissionTicket!=null && pvRequestext != null){
                status = lscgenapiInstance.VLSgeneratePermissionTicketExt(null,pucPermissionTicket, pui16PermissionTicketLength_temp,pvRequestext.toPointer());
            }else if(pucPermissionTicket!=null && pvRequest != null){
                status = lscgenapiInstance.VLSgeneratePermissionTicketExt(pvRequest.toPointer(),pucPermissionTicket, pui16PermissionTicketLength_temp,null);
            }
            
            if (status == 0) {
                // As in VLSgeneratePermissionTicket, the length is copied back only when status is
                // 0.
                pui16PermissionTicketLength.set(pui16PermissionTicketLength_temp.getValue());
            }
            if (status != 0) {
                throw new LicenseGenerationException(status, "");
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLSgeneratePermissionTicketExt");
        }
        return status;
    }
    
    /**
     * Runs on the verification library, so it does not need init to have loaded lscgenapiInstance.
     * It makes two native calls. The first reports the error-info byte total. Only on the
     * single-error or multiple-error statuses is an error line array sized from that total and
     * filled by the second call.
     */
    public int VLSverifyRevocationTicket(VptRequest pvOriginalRequest,
            ByteBuffer pucRevocationTicket, long ulRevocationTicketLength,
            VrtVerifyErrors pvErrorInfo, Int32Buffer pulErrorInfoTotalLength)
            throws LicenseGenerationException {

        // Receives the byte total from the first native call. It is read only on the two error
        // statuses.
        IntByReference pulErrorInfoTotalLength_temp= new IntByReference();

        if (pvOriginalRequest == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter pvOriginalRequest" + System.getProperty("line.separator") + ":VLSverifyRevocationTicket");
        }
        if (pulErrorInfoTotalLength == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter pulErrorInfoTotalLength" + System.getProperty("line.separator") + ":VLSverifyRevocationTicket");
        }
        if (pvErrorInfo == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter pvErrorInfo" + System.getProperty("line.separator") + ":VLSverifyRevocationTicket");
            
        }

        int status = 0;
        // Loads the verification library on first use. An exception from that load is thrown as
        // is, because it happens before the try.
        if (this.verifyapiInstance == null) {
            ExtractCaffeUtilJar();
        }

            try {

                //first call verifies the ticket and reports the total length of the error info
                status = verifyapiInstance.VLSverifyRevocationTicketAndGetLength(pvOriginalRequest.toPointer(), pucRevocationTicket, (int) ulRevocationTicketLength,pulErrorInfoTotalLength_temp);

                //on errors, size the error line array from the reported length and fetch the details
                if (status == LSDCODEAPI.VLScg_RT_VERIFY_SINGLE_ERROR || status == LSDCODEAPI.VLScg_RT_VERIFY_MULTIPLE_ERRORS) {

                    // A total of 2080 gives 2 lines and 2079 gives 1, so a partial remainder still
                    // gets a slot.
                    int length= pulErrorInfoTotalLength_temp.getValue()/this.VrtVerifyErrorsSize+1;//to get the total no of arrays.

                    VrtverifyLineArr errorLines = new VrtverifyLineArr(length);

                    // The array is attached to pvErrorInfo before the call, so the native side
                    // writes into it through pvErrorInfo's pointer.
                    pvErrorInfo.VerifyErrorLineArray.set(errorLines);

                    // The fetch call's status replaces the verification status, so the value
                    // returned is what this second call reports.
                    status = verifyapiInstance.VLSGetPVRTVERIFYERRORSVal(pvErrorInfo.toPointer());
                }

                // 0 and the two error statuses are returned to the caller; any other status is
                // thrown.
                if (status != 0 && status!=LSDCODEAPI.VLScg_RT_VERIFY_SINGLE_ERROR && status !=LSDCODEAPI.VLScg_RT_VERIFY_MULTIPLE_ERRORS) {
                    throw new LicenseGenerationException(status, "");
                }
            } catch (Exception e) {
                throw new LicenseGenerationException(status, e.getMessage() + ":VLSverifyRevocationTicket");
            }

        return status;
    }

    /**
     * No library check is made: with lscgenapiInstance null the call fails inside the try and is
     * reported with status 0. msg_Num goes to the native side unchanged, and errLenP is written
     * only on success.
     */
    public int VLScgGetErrorLength(Handle32 handle, int msg_Num, Int32Buffer errLenP) throws LicenseGenerationException {

        if (handle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter handle" + System.getProperty("line.separator") + ":VLScgGetErrorLength");
        }
        if (errLenP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter errLenP" + System.getProperty("line.separator") + ":VLScgGetErrorLength");
        }
        int status = 0;
        try {
            IntByReference TemperrLenP = new IntByReference();
            status = lscgenapiInstance.VLScgGetErrorLength(handle.handle.get(), msg_Num, TemperrLenP);

            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(handle));
            }
            // Copies the length only after status 0 has been confirmed; on failure errLenP keeps
            // its earlier value.
            errLenP.set(TemperrLenP.getValue());
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgGetErrorLength");
        }
        return status;
    }

    /**
     * flag goes to the native side as is, even when it is null or empty, because Java does not
     * check it. Status 0 is the only value returned; any other status becomes an exception
     * carrying the error text fetched for iHandle plus ":VLScgSetCodegenVersion".
     */
    public int VLScgSetCodegenVersion(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetCodegenVersion");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetCodegenVersion");
        }
        int status = 0;
        try {
            // iHandle is read by value and codeP by pointer, so the native side acts on the same
            // CodeT memory that later calls such as VLScgGenerateLicense receive.
            status = lscgenapiInstance.VLScgSetCodegenVersion(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            // Reached for the status exception above and for any failure of the call itself, such
            // as an unloaded library, in which case status is still 0.
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetCodegenVersion");
        }
        return status;
    }

    /**
     * Same contract as the other string setters: iHandle and codeP must be non-null, flag is
     * forwarded unchecked, and only status 0 returns.
     */
    public int VLScgSetAdditive(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetAdditive");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetAdditive");
        }
        int status = 0;
        try {
            // The error text is fetched with a second native call on the same handle before the
            // exception is built.
            status = lscgenapiInstance.VLScgSetAdditive(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetAdditive");
        }
        return status;
    }

    /**
     * Forwards flag to the native call for the CodeT behind codeP. Neither argument check covers
     * flag, so a null String reaches the native side as a null pointer.
     */
    public int VLScgSetRedundantFlag(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetRedundantFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetRedundantFlag");
        }
        int status = 0;
        try {
            // A nonzero status becomes an exception; the catch then appends
            // ":VLScgSetRedundantFlag" to the native error text.
            status = lscgenapiInstance.VLScgSetRedundantFlag(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetRedundantFlag");
        }
        return status;
    }

    /**
     * Same pattern as VLScgSetRedundantFlag. The null checks run outside the try, so their -1
     * exceptions reach the caller without being rewrapped.
     */
    public int VLScgSetMajorityRuleFlag(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetMajorityRuleFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetMajorityRuleFlag");
        }
        int status = 0;
        try {
            // status is assigned before any throw, so the rewrapped exception carries the native
            // code rather than 0.
            status = lscgenapiInstance.VLScgSetMajorityRuleFlag(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetMajorityRuleFlag");
        }
        return status;
    }

    /**
     * flag is forwarded unchanged, and its parsing and range rules are left to the native side.
     */
    public int VLScgSetKeyType(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetKeyType");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetKeyType");
        }
        int status = 0;
        try {
            // If the library is not loaded, this line fails inside the try and the caller receives
            // status 0 with ":VLScgSetKeyType" appended.
            status = lscgenapiInstance.VLScgSetKeyType(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetKeyType");
        }
        return status;
    }

    /**
     * flag is a String even where a count is expected. Java passes it through and does not parse
     * it, so "3" and "abc" both reach the native side.
     */
    public int VLScgSetNumFeatures(Handle32 iHandle, CodeT codeP, String flag) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetNumFeatures");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetNumFeatures");
        }
        int status = 0;
        try {
            // Only 0 is returned; a nonzero native status never reaches the caller as a return
            // value.
            status = lscgenapiInstance.VLScgSetNumFeatures(iHandle.handle.get(), codeP.toPointer(), flag);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetNumFeatures");
        }
        return status;
    }
    
    //============================ License Setting Functions ========================
    public int VLScgSetNumServers(Handle32 iHandle,
              CodeT codeP, String flag) throws LicenseGenerationException
    {
        // VLScgSetNumServers follows the shared rules: a null iHandle or codeP fails with -1
        // before the try, and flag is forwarded unchecked.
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
		int status = 0;
            try 
            {
		    	// The assignment inside the test keeps the native status in status, so the
		    	// exception built in the catch carries it.
		    	if (0 != (status = lscgenapiInstance.VLScgSetNumServers(iHandle.handle.get(), codeP.toPointer(), flag)))
                {
            	   throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
    		    }
            }
            catch (Exception e)
            {
            	// Rewraps both the status exception and any failure of the call, appending
            	// ":VLScgSetNumServers".
            	throw new LicenseGenerationException(status,
                        e.getMessage() + ":VLScgSetNumServers");
            }
        return status;
    }

   
    /**
     * Same contract as VLScgSetNumServers, for the flag of VLScgSetLogEncryptLevel.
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
		    	// A nonzero status triggers a second native call through GetErrorMsgString for the
		    	// text. If that call fails too, its exception is the one rewrapped by the catch.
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
     * Forwards flag unchanged. Only status 0 comes back, and any other value ends in an exception
     * with the native text and ":VLScgSetCommuterLicense".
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
		    	// The CodeT is passed by pointer, so repeated calls on the same codeP act on the
		    	// same native memory.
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
     * daysStr is passed as text, with no parsing or range check in Java; "30" and "-1" both reach
     * the native side unchanged.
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
		    	// On a nonzero status the error text is read back through iHandle before the
		    	// exception is built.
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
     * lockCrit is forwarded unchanged. This setter and VLScgSetLocalRequestLockCrit differ only in
     * which native function receives the string.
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
		    	// status keeps the native value for the exception that the catch below builds.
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
     * Forwards lockCrit to VLScgSetLocalRequestLockCrit. A null lockCrit is not rejected here and
     * reaches the native side as a null pointer.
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
		    	// Only 0 passes; any other value is reported with the error text for iHandle.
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
     * flag is forwarded as text; Java does not check whether it holds a valid length.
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
		    	// A failure here leaves codeP in whatever state the native side left it; no
		    	// rollback is done in Java.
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
     * Same shape as VLScgSetCodeLength, for the native VLScgSetCapacityFlag.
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
		    	// The handle value read here is the one VLScgInitialize stored; a Handle32 that
		    	// was never initialized passes whatever value it holds.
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
     * decimalNum travels as a String, so values beyond the int range such as "5000000000" are not
     * narrowed in Java; the native side decides what is accepted.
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
		    	// Status 0 returns 0; anything else is reported with the error text and
		    	// ":VLScgSetCapacity".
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
     * flag is forwarded unchanged to VLScgSetStandAloneFlag; null checks cover only iHandle and
     * codeP.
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
		    	// An unloaded library fails on this line inside the try and is rewrapped with
		    	// status 0.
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
   * Forwards flag to VLScgSetLicenseType. VLScgSetLicType further down forwards its string to a
   * different native function.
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
		    	// The thrown exception carries the native status, and the catch appends
		    	// ":VLScgSetLicenseType" to its message.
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
     * Same contract as the other string setters, for VLScgSetHoldingCrit; flag is not inspected in
     * Java.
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
		    	// Only status 0 returns; the catch adds ":VLScgSetHoldingCrit" to any failure.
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
     * flag is forwarded unchanged to VLScgSetClientServerLockMode. The argument checks throw -1
     * before the try.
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
		    	// A nonzero status leads to a second native call for the error text on the same
		    	// handle.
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
     * Same pattern as VLScgSetClientServerLockMode, for VLScgSetSharedLicType.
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
		    	// status keeps the native code for the rewrapped exception; it stays 0 if the call
		    	// itself throws.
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
    * Forwards flag to VLScgSetClockTamperFlag without any check in Java.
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
		    	// Any status other than 0, including 1, is an error for this setter, unlike the
		    	// Allow methods that accept 1.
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
     * flag is forwarded unchanged to VLScgSetOutLicType.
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
		    	// Failures are rewrapped by the catch with ":VLScgSetOutLicType" appended.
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
     * criterion goes in as text and server as an int, both unchanged. Java does no range check on
     * server, so negative values also reach the native side.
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
		    	// The int is passed by value; a nonzero status is reported with the error text for
		    	// iHandle.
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
     * Same arguments as VLScgSetServerLockMechanism1, sent to VLScgSetServerLockMechanism2.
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
        	// Only 0 returns; any other status is thrown with ":VLScgSetServerLockMechanism2"
        	// appended.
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
     * criterion and client_num are forwarded unchanged; client_num gets no range check here.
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
		    	// The error text comes from the native side through iHandle when status is
		    	// nonzero.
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
      * decimalNum is forwarded as text without parsing, so its format rules live on the native
      * side.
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
		    	// Status 0 returns 0; any other value is rethrown through the catch with
		    	// ":VLScgSetShareLimit".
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

	
	/**
	 * Parameter api called to set the number of secrets
	 */
	public int VLScgSetNumSecrets (Handle32 iHandle,  CodeT codeP,  String value)  throws LicenseGenerationException
    {
        // The null checks use the reversed comparison form but follow the same -1 rule as the
        // other setters. value is forwarded unchecked.
        if (null == iHandle)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgSetNumSecrets");
        }
        if (null == codeP)
        {
            throw new LicenseGenerationException(-1, "Error[-1]: API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgSetNumSecrets");
        }
        int status = 0;
        try
        {
            // status is stored before the test, so the exception built in the catch carries the
            // native code.
            status = lscgenapiInstance.VLScgSetNumSecrets ( iHandle.handle.get(),  codeP.toPointer(),  value);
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
    	
        // value and num go to the native side unchanged; num is not range-checked in Java.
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
            // On status 0 the return happens inside the try. Any throw, including the status
            // exception, goes through the catch below.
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
    	
        // pcPrivateVendorInfo is forwarded as is; a null or empty string is not rejected here.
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
            // The native call receives the string converted by JNA; Java keeps no copy of it.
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
    	
        // Both vendor strings are forwarded unchanged, and either may be null because neither is
        // checked in Java.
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
            // A nonzero status is reported with the text fetched for iHandle and
            // ":VLScgSetVendorInfoExt".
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
    	
        // info is forwarded unchanged to VLScgSetFeatureName.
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
            // Only 0 returns; any other status leaves through the catch with the method name
            // appended.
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
    	
        // Same shape as VLScgSetFeatureName, for VLScgSetFeatureVersion.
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
            // If the library is unloaded, this line fails inside the try and the caller gets
            // status 0.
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
    	
        // lockCode and num are forwarded unchanged; neither is checked in Java.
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
            // The error text for a nonzero status is read through the same iHandle.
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
    	
        // Same arguments as VLScgSetServerLockInfo1, sent to VLScgSetServerLockInfo2.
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
            // Status 0 is returned from inside the try, and any other value is thrown.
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
    	
        // lockCode and num go to VLScgSetClientLockInfo without checks in Java.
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
            // status is kept for the exception built in the catch.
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
    	
        // keys is a String and num an int, and both are forwarded unchanged.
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
            // A nonzero status causes a second native call for the error text before the throw.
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
    	
        // info is forwarded unchanged to VLScgSetNumSubnets.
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
            // Only 0 returns; the catch appends ":VLScgSetNumSubnets" to failures.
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
    	
        // info and num go to VLScgSetSiteLicInfo as given.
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
            // A failed call leaves codeP as the native side left it; Java does not restore it.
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
    	
        // info is forwarded unchanged to VLScgSetNumClients; its numeric form is not checked here.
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
            // Any nonzero status is reported with the error text for iHandle.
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
    	
        // info and num go to VLScgSetNumKeys unchanged.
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
            // status keeps the native code for the rewrapped exception.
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
    	
        // info is forwarded unchanged to VLScgSetSoftLimit.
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
            // Only 0 returns; anything else leaves through the catch.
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
    	
        // info is forwarded unchanged to VLScgSetKeyLifetimeUnits.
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
            // A nonzero status makes GetErrorMsgString issue a second native call on the same
            // handle.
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
    	
        // Same shape as VLScgSetKeyLifetimeUnits, for VLScgSetCapacityUnits.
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
            // An unloaded library fails on this line inside the try and is reported with status 0.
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
    	
        // info is forwarded unchanged to VLScgSetKeyHoldtimeUnits.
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
            // Only 0 returns; the catch appends ":VLScgSetKeyHoldtimeUnits".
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
    	
        // info is forwarded unchanged to VLScgSetKeyLifetime; no format check is made in Java.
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
            // The error text for a nonzero status comes from the native side through iHandle.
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
    	
        // Same shape as VLScgSetKeyLifetime, for VLScgSetKeyHoldtime.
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
            // status is kept so that the exception built in the catch carries the native code.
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

    /**
     * info is forwarded as text, so "2030" and "30" both reach the native side unchanged. The -1
     * message is built by string concatenation and reads "Error[-1]" like the others.
     */
    public int VLScgSetLicBirthYear( Handle32 iHandle, CodeT codeP, String info ) throws LicenseGenerationException {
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

        int status = 0;
        try {
            // Only 0 returns; any other status becomes an exception with the error text for
            // iHandle.
            status = lscgenapiInstance.VLScgSetLicBirthYear(iHandle.handle.get(), codeP.toPointer(), info);
            if (status != 0) {
                throw new LicenseGenerationException(status, this.GetErrorMsgString(iHandle) );
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgSetLicBirthYear" );
        }

        return status;
    }

    /**
     * Same contract as VLScgSetLicBirthYear, for the month string.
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
            // The catch below appends ":VLScgSetLicBirthMonth" to any failure.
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
     * info is forwarded unchanged to VLScgSetLicBirthDay.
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
            // A nonzero status causes a second native call for the error text.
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
     * Same contract as the birth-date setters, for VLScgSetLicExpirationYear.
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
            // status 0 is the only value returned.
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
     * info is forwarded unchanged to VLScgSetLicExpirationMonth.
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
            // Failures leave through the catch with the native status kept.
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
     * info is forwarded unchanged to VLScgSetLicExpirationDay.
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
            // If the library is unloaded, this line fails inside the try and is reported with
            // status 0.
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
     * calendar_daysStr is forwarded as text without parsing in Java.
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
            // A nonzero status is reported with the text fetched for iHandle.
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
     * elapsed_hoursStr is forwarded as text; Java does not check its range.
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
            // Only 0 returns; the catch appends ":VLScgSetGracePeriodHours".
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
     * flag is forwarded unchanged to VLScgSetGracePeriodFlag.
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
            // status keeps the native code for the rewrapped exception.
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
     * info and num_features go to VLScgSetSNNumKeys unchanged.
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
            // A nonzero status leads to a second native call for the error text.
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
     * flag is forwarded unchanged to VLScgSetSNCodeType.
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
            // Only 0 returns; any other status is rethrown through the catch.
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
     * in_str is forwarded unchanged to VLScgSetSNQtr_Year.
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
            // The error text comes from the native side through iHandle.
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
     * str is forwarded unchanged to VLScgSetSN_Month.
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
            // status 0 is the only value this setter returns.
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
     * Unlike the setters, the Allow wrappers return the native status itself when it is 1 or 0.
     * Callers must read the return value to tell the two apart, and only other values throw.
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
            // The nested tests together accept exactly 0 and 1; for example 2 or -5 goes to
            // GetErrorMsgString and is thrown.
            status = lscgenapiInstance.VLScgAllowOutLicType(iHandle.handle.get(), codeP.toPointer() );
            // Both 1 and 0 are accepted results here.
            if ( status != 1 ) {
                if ( status != 0 ) {
                    throw new LicenseGenerationException( status, this.GetErrorMsgString(iHandle) );
                }
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowOutLicType" );
        }

        return status;
    }

    /**
     * Same 0-or-1 contract as VLScgAllowOutLicType.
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
            // A returned 1 skips the error-text lookup entirely, so no second native call is made.
            status = lscgenapiInstance.VLScgAllowVendorInfo(iHandle.handle.get(), codeP.toPointer() );
            // Both 1 and 0 are accepted results here.
            if ( status != 1 ) {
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
     * Returns 0 or 1 from VLScgAllowVendorInfoExt unchanged; other statuses throw with the error
     * text.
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
            // status keeps the native value so that the rewrapped exception carries it.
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
     * Same 0-or-1 contract, for VLScgAllowLicenseType.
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
            // The catch below appends ":VLScgAllowLicenseType" to any failure, including a failed
            // error-text lookup.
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
     * Returns 0 or 1 from VLScgAllowAdditive unchanged.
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
            // An unloaded library fails here inside the try and is reported with status 0.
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
     * Same 0-or-1 contract, for VLScgAllowAggregateLicense.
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
            // Any status outside 0 and 1 triggers the error-text lookup on iHandle.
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
     * Returns 0 or 1 from VLScgAllowCodegenVersion unchanged.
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
            // status is kept for the exception built in the catch.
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
     * Same 0-or-1 contract, for VLScgAllowMultiKey.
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
            // Values such as 2 are treated as errors, even though 1 is not.
            status = lscgenapiInstance.VLScgAllowMultiKey(iHandle.handle.get(), codeP.toPointer() );
            // Both 1 and 0 are accepted results here.
            if ( status != 1 ) {
                if ( status != 0 ) {
                    throw new LicenseGenerationException( status, this.GetErrorMsgString(iHandle) );
                }
            }
        } catch ( Exception e ) {
            throw new LicenseGenerationException( status, e.getMessage() + ":VLScgAllowMultiKey" );
        }

        return status;
    }

    /**
     * This group returns from inside the try when stat is 1 or 0, and otherwise throws. The
     * messages are built with StringBuilder but have the same text as the concatenated form.
     */
    public int
    VLScgAllowMultipleFeature(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
        int stat=0;
        if (null==iHandle) {
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowMultipleFeature").toString());
        }        
        if (null==codeP) {
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowMultipleFeature").toString());
        }
        try {
            // stat starts at 0, so a failure of the call itself is reported with 0.
            stat = lscgenapiInstance.VLScgAllowMultipleFeature(iHandle.handle.get(), codeP.toPointer());
            if (1==stat || 0==stat){
                return stat;
            } else {
                throw new LicenseGenerationException(stat, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(stat, new StringBuilder().append(e.getMessage()).append(":VLScgAllowMultipleFeature").toString());
        }
    }
    
    /**
     * Same 0-or-1 contract as VLScgAllowMultipleFeature, for VLScgAllowRedundantFlag.
     */
    public int
    VLScgAllowRedundantFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {
    
        int stat=0;
        if (null==iHandle){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter iHandle").append(System.getProperty("line.separator")).append(":VLScgAllowRedundantFlag").toString());
        }        
        if (null==codeP){
            throw new LicenseGenerationException(-1,
                    new StringBuilder().append("Error[-1]: API called with null value for parameter codeP").append(System.getProperty("line.separator")).append(":VLScgAllowRedundantFlag").toString());
        }
        try {
            // Any other value is rethrown through the catch with ":VLScgAllowRedundantFlag".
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
     * Returns 0 or 1 from VLScgAllowMajorityRuleFlag unchanged.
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
            // A status outside 0 and 1 makes a second native call to fetch the error text.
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
     * Same 0-or-1 contract, for VLScgAllowCommuterLicense.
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
            // The return inside the try means only exceptions reach the catch.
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
     * Returns 0 or 1 from VLScgAllowCommuterMaxCheckoutDays unchanged.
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
            // An unloaded library fails here and is reported with stat 0.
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
     * Same 0-or-1 contract, for VLScgAllowLocalRequestLockCritFlag.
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
            // stat keeps the native code for the rewrapped exception.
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
     * Returns 0 or 1 from VLScgAllowLocalRequestLockCrit unchanged.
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
            // Values other than 0 and 1 are reported with the error text for iHandle.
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
     * Same 0-or-1 contract, for VLScgAllowLogEncryptLevel.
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
            // The catch appends ":VLScgAllowLogEncryptLevel" to any failure.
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
     * Returns 0 or 1 from VLScgAllowFeatureName unchanged.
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
            // A failed error-text lookup is also rewrapped here with the native stat.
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
     * Same 0-or-1 contract, for VLScgAllowFeatureVersion.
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
            // Only statuses 0 and 1 are returned; all others throw.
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
     * Returns 0 or 1 from VLScgAllowLockMechanism unchanged.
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
            // stat is assigned before the test, so the exception carries the native value.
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
     * Same 0-or-1 contract, for VLScgAllowLockModeQuery.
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
            // An unloaded library fails on this line inside the try, with stat 0.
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
     * Returns 0 or 1 from VLScgAllowMultipleServerInfo unchanged.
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
            // Statuses outside 0 and 1 fetch the error text through iHandle before throwing.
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
     * Same 0-or-1 contract, for VLScgAllowServerLockInfo.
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
            // The catch appends ":VLScgAllowServerLockInfo" to the message.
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
     * Returns 0 or 1 from VLScgAllowClientLockInfo unchanged.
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
            // stat keeps the native value for the rewrapped exception.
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
     * Same 0-or-1 contract, for VLScgAllowKeysPerNode.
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
            // Values other than 0 and 1 are treated as errors.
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
     * Returns 0 or 1 from VLScgAllowSecrets unchanged.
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
            // A failure here is rewrapped with ":VLScgAllowSecrets".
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
     * Same 0-or-1 contract, for VLScgAllowNumKeys.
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
            // An unloaded library makes this call fail inside the try, with stat 0.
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
     * Returns 0 or 1 from VLScgAllowSoftLimit unchanged.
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
            // Any other status triggers the error-text lookup.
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
     * Same 0-or-1 contract, for VLScgAllowSiteLic.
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
            // stat keeps the native code for the catch below.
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

    /**
     * This group writes the 0-or-1 test as a negated OR and returns after the try. The accepted
     * values are the same: 0 and 1 return, and anything else throws.
     */
    public int VLScgAllowKeyLifeUnits(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowKeyLifeUnits");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowKeyLifeUnits");
        }

        int status = 0;
        try {
            // status starts at 0, so a call that throws before returning is reported with 0.
            status = lscgenapiInstance.VLScgAllowKeyLifeUnits(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowKeyLifeUnits");
        }
        return status;
    }

    /**
     * Same 0-or-1 contract, for VLScgAllowKeyLifetime.
     */
    public int VLScgAllowKeyLifetime(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowKeyLifetime");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowKeyLifetime");
        }

        int status = 0;
        try {
            // Values outside 0 and 1 are reported with the error text for iHandle.
            status = lscgenapiInstance.VLScgAllowKeyLifetime(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowKeyLifetime");
        }
        return status;
    }

    /**
     * Returns 0 or 1 from VLScgAllowLicBirth unchanged.
     */
    public int VLScgAllowLicBirth(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowLicBirth");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowLicBirth");
        }

        int status = 0;
        try {
            // The catch appends ":VLScgAllowLicBirth" to any failure.
            status = lscgenapiInstance.VLScgAllowLicBirth(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowLicBirth");
        }
        return status;
    }

    /**
     * Same 0-or-1 contract, for VLScgAllowLicExpiration.
     */
    public int VLScgAllowLicExpiration(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowLicExpiration");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowLicExpiration");
        }

        int status = 0;
        try {
            // status is kept for the rewrapped exception.
            status = lscgenapiInstance.VLScgAllowLicExpiration(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowLicExpiration");
        }
        return status;
    }

    /**
     * Returns 0 or 1 from VLScgAllowSharedLic unchanged.
     */
    public int VLScgAllowSharedLic(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowSharedLic");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowSharedLic");
        }

        int status = 0;
        try {
            // A status outside 0 and 1 causes a second native call for the text.
            status = lscgenapiInstance.VLScgAllowSharedLic(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowSharedLic");
        }
        return status;
    }

    /**
     * Same 0-or-1 contract, for VLScgAllowShareLimit.
     */
    public int VLScgAllowShareLimit(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowShareLimit");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowShareLimit");
        }

        int status = 0;
        try {
            // An unloaded library fails here inside the try, with status 0.
            status = lscgenapiInstance.VLScgAllowShareLimit(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowShareLimit");
        }
        return status;
    }

    /**
     * Returns 0 or 1 from VLScgAllowHeldLic unchanged.
     */
    public int VLScgAllowHeldLic(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowHeldLic");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowHeldLic");
        }

        int status = 0;
        try {
            // Other values are thrown with the native status kept.
            status = lscgenapiInstance.VLScgAllowHeldLic(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowHeldLic");
        }
        return status;
    }

    /**
     * Same 0-or-1 contract, for VLScgAllowKeyHoldtime.
     */
    public int VLScgAllowKeyHoldtime(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowKeyHoldtime");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowKeyHoldtime");
        }

        int status = 0;
        try {
            // The catch appends ":VLScgAllowKeyHoldtime".
            status = lscgenapiInstance.VLScgAllowKeyHoldtime(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowKeyHoldtime");
        }
        return status;
    }

    /**
     * Returns 0 or 1 from VLScgAllowKeyHoldUnits unchanged.
     */
    public int VLScgAllowKeyHoldUnits(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator")
                    + ":VLScgAllowKeyHoldUnits");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowKeyHoldUnits");
        }

        int status = 0;
        try {
            // status keeps the native value for the catch.
            status = lscgenapiInstance.VLScgAllowKeyHoldUnits(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowKeyHoldUnits");
        }
        return status;
    }

    /**
     * Same 0-or-1 contract, for VLScgAllowClockTamperFlag.
     */
    public int VLScgAllowClockTamperFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator")
                    + ":VLScgAllowClockTamperFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowClockTamperFlag");
        }

        int status = 0;
        try {
            // Values other than 0 and 1 fetch the error text before throwing.
            status = lscgenapiInstance.VLScgAllowClockTamperFlag(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowClockTamperFlag");
        }
        return status;
    }

    /**
     * Returns 0 or 1 from VLScgAllowCapacityLic unchanged.
     */
    public int VLScgAllowCapacityLic(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowCapacityLic");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowCapacityLic");
        }

        int status = 0;
        try {
            // An unloaded library fails on this line, with status 0.
            status = lscgenapiInstance.VLScgAllowCapacityLic(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowCapacityLic");
        }
        return status;
    }

    /**
     * Same 0-or-1 contract, for VLScgAllowCapacity.
     */
    public int VLScgAllowCapacity(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowCapacity");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowCapacity");
        }

        int status = 0;
        try {
            // The catch appends ":VLScgAllowCapacity" to any failure.
            status = lscgenapiInstance.VLScgAllowCapacity(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowCapacity");
        }
        return status;
    }

    /**
     * Returns 0 or 1 from VLScgAllowStandAloneFlag unchanged.
     */
    public int VLScgAllowStandAloneFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator")
                    + ":VLScgAllowStandAloneFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator")
                    + ":VLScgAllowStandAloneFlag");
        }

        int status = 0;
        try {
            // Other statuses are rethrown with the native code.
            status = lscgenapiInstance.VLScgAllowStandAloneFlag(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowStandAloneFlag");
        }
        return status;
    }

    /**
     * Same 0-or-1 contract, for VLScgAllowNetworkFlag.
     */
    public int VLScgAllowNetworkFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowNetworkFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowNetworkFlag");
        }

        int status = 0;
        try {
            // A status outside 0 and 1 triggers a second native call for the text.
            status = lscgenapiInstance.VLScgAllowNetworkFlag(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowNetworkFlag");
        }
        return status;
    }

    /**
     * Returns 0 or 1 from VLScgAllowPerpetualFlag unchanged.
     */
    public int VLScgAllowPerpetualFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowPerpetualFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowPerpetualFlag");
        }

        int status = 0;
        try {
            // status is assigned before the test, so it reaches the exception.
            status = lscgenapiInstance.VLScgAllowPerpetualFlag(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowPerpetualFlag");
        }
        return status;
    }

    /**
     * Same 0-or-1 contract, for VLScgAllowRepositoryFlag.
     */
    public int VLScgAllowRepositoryFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator")
                    + ":VLScgAllowRepositoryFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator")
                    + ":VLScgAllowRepositoryFlag");
        }

        int status = 0;
        try {
            // An unloaded library fails here inside the try, with status 0.
            status = lscgenapiInstance.VLScgAllowRepositoryFlag(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowRepositoryFlag");
        }
        return status;
    }

    /**
     * Returns 0 or 1 from VLScgAllowGracePeriodFlag unchanged.
     */
    public int VLScgAllowGracePeriodFlag(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator")
                    + ":VLScgAllowGracePeriodFlag");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator")
                    + ":VLScgAllowGracePeriodFlag");
        }

        int status = 0;
        try {
            // Values outside 0 and 1 are reported with the error text for iHandle.
            status = lscgenapiInstance.VLScgAllowGracePeriodFlag(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowGracePeriodFlag");
        }
        return status;
    }

    /**
     * Same 0-or-1 contract, for VLScgAllowGracePeriod.
     */
    public int VLScgAllowGracePeriod(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator")
                    + ":VLScgAllowGracePeriod");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator")
                    + ":VLScgAllowGracePeriod");
        }

        int status = 0;
        try {
            // The catch appends ":VLScgAllowGracePeriod".
            status = lscgenapiInstance.VLScgAllowGracePeriod(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowGracePeriod");
        }
        return status;
    }

    /**
     * Returns 0 or 1 from VLScgAllowTrialHours unchanged.
     */
    public int VLScgAllowTrialHours(Handle32 iHandle, CodeT codeP) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgAllowTrialHours");
        }
        if (codeP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter codeP" + System.getProperty("line.separator") + ":VLScgAllowTrialHours");
        }

        int status = 0;
        try {
            // status keeps the native value for the rewrapped exception.
            status = lscgenapiInstance.VLScgAllowTrialHours(iHandle.handle.get(), codeP.toPointer());
            if (!((status == 1) || (status == 0))) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgAllowTrialHours");
        }
        return status;
    }

    /**
     * Reads two meter values for a codegen version through 64-bit out parameters and returns them
     * narrowed to int. unitsLeftP is not null-checked: a null one makes the get() below throw
     * inside the try, and that is reported with status 0.
     */
    public int VLScgGetLicenseMeterUnits(Handle32 iHandle, Int32Buffer initialUnitsP, Int32Buffer unitsLeftP, int codegen_version) throws LicenseGenerationException {

        if (iHandle == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter iHandle" + System.getProperty("line.separator") + ":VLScgGetLicenseMeterUnits");
        }
        if (initialUnitsP == null) {
            throw new LicenseGenerationException(-1, "Error[" + -1 + "]: "
                    + "API called with null value for parameter initialUnitsP" + System.getProperty("line.separator") + ":VLScgGetLicenseMeterUnits");
        }

        int status = 0;
        try {

            LongByReference temp_initialUnitsP = new LongByReference();
            // Both temporaries are seeded from the caller's values before the call.
            temp_initialUnitsP.setValue(initialUnitsP.get());

            LongByReference temp_unitsLeftP = new LongByReference();
            temp_unitsLeftP.setValue(unitsLeftP.get());

            // codegen_version is forwarded unchanged as an int.
            status = lscgenapiInstance.VLScgGetLicenseMeterUnits(iHandle.handle.get(), temp_initialUnitsP, temp_unitsLeftP, codegen_version);
            if (status != 0) {
                throw new LicenseGenerationException(status, GetErrorMsgString(iHandle));
            }
            // intValue keeps the low 32 bits, so 2147483648 becomes -2147483648. The values are
            // copied only after status 0 has been confirmed.
            initialUnitsP.set(((Long) temp_initialUnitsP.getValue()).intValue());
            unitsLeftP.set(((Long) temp_unitsLeftP.getValue()).intValue());
        } catch (Exception e) {
            throw new LicenseGenerationException(status, e.getMessage() + ":VLScgGetLicenseMeterUnits");
        }
        return status;
    }

	/**
	 * Same 0-or-1 contract as the other Allow wrappers, for VLScgAllowTrialLicFeature.
	 */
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
		int  status = 0;
        try 
        {
        	// The handle goes in by value and the CodeT by pointer, as in the other wrappers.
        	status = lscgenapiInstance.VLScgAllowTrialLicFeature( iHandle.handle.get(), codeP.toPointer());
            if (status != 1 && status != 0 )
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	// This catch also catches the LicenseGenerationException thrown just above. The caller
        	// therefore gets the native status with ":VLScgAllowTrialLicFeature" appended to the
        	// message. If the native call itself throws, status is still 0.
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgAllowTrialLicFeature" );
        }
		return status;
    }
	
	/**
	 * lictype is forwarded unchanged to VLScgSetLicType, which is a different native function from
	 * VLScgSetLicenseType.
	 */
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
		int  status = 0;
        try 
        {
        	// Only 0 returns; any other status is thrown with the text for iHandle.
        	status = lscgenapiInstance.VLScgSetLicType( iHandle.handle.get(),codeP.toPointer(),lictype);
            if (status != 0)
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgSetLicType" );
        }
		return status;
    }
	
	/**
	 * daysStr is forwarded as text, with no parsing in Java.
	 */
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
		int  status = 0;
        try 
        {
        	// A nonzero status causes a second native call for the error text.
        	status = lscgenapiInstance.VLScgSetTrialDaysCount( iHandle.handle.get(),codeP.toPointer(),daysStr);
            if (status != 0 )
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgSetTrialDaysCount" );
        }
		return status;
    }
	/**
	 * trialHoursStr is forwarded unchanged to VLScgSetTrialHours.
	 */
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
		int  status = 0;
        try 
        {
        	// The catch appends ":VLScgSetTrialHours" to any failure.
        	status = lscgenapiInstance.VLScgSetTrialHours( iHandle.handle.get(),codeP.toPointer(),trialHoursStr);
            if (status != 0)
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgSetTrialHours" );
        }
		return status;
    }
	
	/**
	 * Reads one 32-bit meter value for a codegen version. Unlike VLScgGetLicenseMeterUnits, the
	 * out parameter is not seeded from the caller's value, so the native side starts from 0.
	 */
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
		int  status = 0;
        try 
        {
        	IntByReference  temp_units = new IntByReference();
        	// codegen_version is forwarded unchanged.
        	status = lscgenapiInstance.VLScgGetTrialLicenseMeterUnits( iHandle.handle.get(),temp_units,codegen_version);
            if (status != 0)
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
            // units is written only after status 0 has been confirmed.
            units.set(temp_units.getValue());
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgGetTrialLicenseMeterUnits" );
        }
		return status;
    }
	
	/**
	 * num is passed as an int without a range check.
	 */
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
		int  status = 0;
        try 
        {
        	// Only 0 returns; other statuses are reported with the error text.
        	status = lscgenapiInstance.VLScgSetNumericType( iHandle.handle.get(),codeP.toPointer(),num);
            if (status != 0)
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgSetNumericType" );
        }
		return status;
    }
	
	/**
	 * filename is forwarded unchanged and may be null, because only iHandle is checked. No CodeT
	 * is involved.
	 */
	public int VLScgSetLoadSWLicFile(Handle32 iHandle, String filename) throws LicenseGenerationException 
    {
		if ( iHandle == null )
		{
			throw new LicenseGenerationException( -1,
					  "Error[-1]: API called with null value for parameter iHandle" + System.getProperty( "line.separator" )
					+ ":VLScgSetLoadSWLicFile"
				);
		}
		int  status = 0;
        try 
        {
        	// A nonzero status is reported with the text fetched for iHandle.
        	status = lscgenapiInstance.VLScgSetLoadSWLicFile( iHandle.handle.get(),filename);
            if (status != 0 )
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgSetLoadSWLicFile" );
        }
		return status;
    }
	
	/**
	 * Works without a handle, so no error text can be fetched and failures carry an empty message.
	 * The hash length is in/out. piLicenseHashLength is not null-checked, so a null one fails
	 * inside the try with status 0.
	 */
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
		int  status = 0;
        try 
        {
        	IntByReference temp_piLicenseHashLength = new IntByReference();
        	// Seeds the in/out length from the caller's value before the call.
        	temp_piLicenseHashLength.setValue(piLicenseHashLength.get());
        	status = lscgenapiInstance.VLScgCalculateLicenseHash( pcLicenseString,pucLicenseHash.toPointer(),temp_piLicenseHashLength);
            if (status != 0)
            {
            	throw new LicenseGenerationException( status, "" );
            }
            // The returned length is copied back only when status is 0.
            piLicenseHashLength.set(temp_piLicenseHashLength.getValue());
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgCalculateLicenseHash" );
        }
		return status;
    }
	
	/**
	 * numMsgsP is an out value only; the temporary starts at 0 and is copied back on success.
	 */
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
		int  status = 0;
        try 
        {
        	IntByReference temp_numMsgsP = new IntByReference();
        	// A nonzero status is reported with the text for iHandle.
        	status = lscgenapiInstance.VLScgGetNumErrors( iHandle.handle.get(),temp_numMsgsP);
            if (status != 0 )
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
            // Written only after status 0 has been confirmed.
            numMsgsP.set(temp_numMsgsP.getValue());
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgGetNumErrors" );
        }
		return status;
    }
	
	/**
	 * Same 0-or-1 contract as the other Allow wrappers, for VLScgAllowTeamCriteria.
	 */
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
		int  status = 0;
        try 
        {
        	// Values outside 0 and 1 fetch the error text before throwing.
        	status = lscgenapiInstance.VLScgAllowTeamCriteria( iHandle.handle.get(), codeP.toPointer());
            if (status != 1 && status != 0)
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgAllowTeamCriteria" );
        }
		return status;
    }
	/**
	 * flag is forwarded unchanged to VLScgSetTeamCriteria.
	 */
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
		int  status = 0;
        try 
        {
        	// Only 0 returns; the catch appends ":VLScgSetTeamCriteria".
        	status = lscgenapiInstance.VLScgSetTeamCriteria( iHandle.handle.get(),codeP.toPointer(),flag);
            if (status != 0)
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgSetTeamCriteria" );
        }
		return status;
    }
	
	/**
	 * Returns 0 or 1 from VLScgAllowTeamLimit unchanged.
	 */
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
		int  status = 0;
        try 
        {
        	// An unloaded library fails here inside the try, with status 0.
        	status = lscgenapiInstance.VLScgAllowTeamLimit( iHandle.handle.get(), codeP.toPointer());
            if (status != 1 && status != 0)
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgAllowTeamLimit" );
        }
		return status;
    }
	
	/**
	 * decimalNum is forwarded as text without parsing.
	 */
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
		int  status = 0;
        try 
        {
        	// A nonzero status causes a second native call for the text.
        	status = lscgenapiInstance.VLScgSetTeamLimit( iHandle.handle.get(),codeP.toPointer(),decimalNum);
            if (status != 0 )
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgSetTeamLimit" );
        }
		return status;
	}
	
	/**
	 * Same 0-or-1 contract, for VLScgAllowVmDetection.
	 */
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
		int  status = 0;
        try 
        {
        	// status keeps the native value for the rewrapped exception.
        	status = lscgenapiInstance.VLScgAllowVmDetection( iHandle.handle.get(), codeP.toPointer());
            if (status != 1 && status != 0)
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgAllowVmDetection" );
        }
		return status;
    }
	/**
	 * vmDetectionStr is forwarded unchanged to VLScgSetVmDetection.
	 */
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
		int  status = 0;
        try 
        {
        	// Only 0 returns; any other status is thrown with the error text.
        	status = lscgenapiInstance.VLScgSetVmDetection( iHandle.handle.get(),codeP.toPointer(),vmDetectionStr);
            if (status != 0 )
            {
            	throw new LicenseGenerationException( status, GetErrorMsgString( iHandle) );
            }
        } 
        catch ( Exception e) 
        { 
        	throw new LicenseGenerationException( status, e.getMessage() + ":VLScgSetVmDetection" );
        }
		return status;
    }
	
	/**
	 * Fills the caller's VLScg_LIBVERSION from a temporary structure whose layout depends on the
	 * platform. This wrapper checks for an unloaded library first, with code 0.
	 */
	public int 	VLScgGetLibInfo(VLScg_LIBVERSION  pStruct) throws LicenseGenerationException
	{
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
		
		int  status = 0;
		try
		{
			// Windows and 32-bit JVMs take this branch; a 64-bit non-Windows JVM takes the else
			// branch.
			if(isWINDOWS || !is64bit)
			{
				VLScg_LIBVERSION32  libinfo = new VLScg_LIBVERSION32();
				// structSz is set to the structure's own byte size before the call, so the native
				// side receives the size of the layout passed to it.
				libinfo.structSz.set(libinfo.size());
				status = lscgenapiInstance.VLScgGetLibInfo( libinfo.toPointer());
				// The copy runs before status is checked, so pStruct is filled even when the native
				// call returns a nonzero status.
				CopyLibInfo(pStruct, libinfo);
			}
			else
			{
				VLScg_LIBVERSION  libinfo = new VLScg_LIBVERSION();
				// Same steps with the other layout; structSz again holds that layout's own size.
				libinfo.structSz.set(libinfo.size());
				status = lscgenapiInstance.VLScgGetLibInfo( libinfo.toPointer());
				CopyLibInfo( pStruct, libinfo);
			}
			if ( status != 0 )
			{
                // No error text is fetched; the message is empty before the catch appends the
                // method name.
                throw new LicenseGenerationException( status, "" );
			}
		} 
		catch ( Exception e)
		{ 
			throw new LicenseGenerationException( status, e.getMessage() + ":VLScgGetLibInfo" );
		}
		return status;
	}
	
	/**
	 * Copies only structSz and szVersion. structSz carries the size of the layout that was
	 * actually used, so a 32-bit source gives its own size.
	 */
	void CopyLibInfo(VLScg_LIBVERSION  pStruct, VLScg_LIBVERSION libinfo)
	{
		pStruct.structSz.set(libinfo.structSz.get());
		pStruct.szVersion.set(libinfo.szVersion.get());
	}
	/**
	 * Overload for the 32-bit layout. The two overloads exist because the source types differ,
	 * while the copied fields are the same.
	 */
	void CopyLibInfo(VLScg_LIBVERSION  pStruct, VLScg_LIBVERSION32 libinfo)
	{
		pStruct.structSz.set(libinfo.structSz.get());
		pStruct.szVersion.set(libinfo.szVersion.get());
	}
	
	/**
	 * Takes either an original request or a permission ticket, never both. The revocation ticket
	 * is always passed. It then follows the same two-call error flow as VLSverifyRevocationTicket.
	 */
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
		// Both null or both set fail with 103; the remaining null checks give -1.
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
		// Loads the verification library on first use; a failure here propagates before the try.
		if(verifyapiInstance == null)
			ExtractCaffeUtilJar();
		try
		{
			if(pvOriginalRequest == null)
			{
				// Without a request, Pointer.NULL stands in its place, and the permission ticket
				// goes in with its length narrowed to int.
				status = verifyapiInstance.VLSverifyRevocationTicketAndGetLengthExt( Pointer.NULL, 
					pucPermissionTicket, (int) ulPermissionTicketLength,
					pucRevocationTicket, (int)ulRevocationTicketLength, pulErrorInfoTotalLength_temp );
			}
			else
			{
				// With a request, the permission ticket slot gets null and length 0.
				status = verifyapiInstance.VLSverifyRevocationTicketAndGetLengthExt( pvOriginalRequest.toPointer(), 
						null, 0,
						pucRevocationTicket, (int)ulRevocationTicketLength,
						pulErrorInfoTotalLength_temp );
			}
			// Statuses 100 and 101 come with detailed error lines; fetch them into pvErrorInfo
			if ( ( status == LSDCODEAPI.VLScg_RT_VERIFY_SINGLE_ERROR ) ||( status == LSDCODEAPI.VLScg_RT_VERIFY_MULTIPLE_ERRORS ) )	{
				  // Same sizing as the non-Ext method: a total of 4160 bytes gives 3 lines.
				  int length = pulErrorInfoTotalLength_temp.getValue()/VrtVerifyErrorsSize + 1;
				  VrtverifyLineArr errorLines = new VrtverifyLineArr(length);
				  pvErrorInfo.VerifyErrorLineArray.set(errorLines);
				  // This call's status replaces the verification status, so the value returned is
				  // what it reports.
				  status = verifyapiInstance.VLSGetPVRTVERIFYERRORSValExt(pvErrorInfo.toPointer());
			  }
			// 0 and the two error statuses return; any other value is thrown.
			if ( status != 0 && 	status != LSDCODEAPI.VLScg_RT_VERIFY_SINGLE_ERROR && status != LSDCODEAPI.VLScg_RT_VERIFY_MULTIPLE_ERRORS) {
				throw new LicenseGenerationException( status, "" );
			}
		}
		catch ( Exception e ) { 
		throw new LicenseGenerationException( status,e.getMessage()+":VLSverifyRevocationTicket");
		}
		return status;
	}

}
