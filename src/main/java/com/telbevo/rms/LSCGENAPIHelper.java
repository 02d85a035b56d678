package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseGenerationException;
import com.telbevo.rms.structs.CodeT;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.unix.LSCGEN32;
import com.telbevo.rms.win32.LSCGEN32W;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Platform;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.concurrent.locks.ReentrantLock;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class LSCGENAPIHelper {
    private InterfaceLSCGENAPI lscgenapiInstance;
    private InterfaceLSCGENAPI verifyapiInstance;

    private static final String WinExt = ".dll";
    private static final String NixExt = ".so";
    private static final String MacExt = ".dylib";
    private final String HPUXExt = ".sl";
    private static String WorkingDirectory = ".";

    private static final String PropertyName = "rms.codegen.library.name";
    private static final String VerifyPropertyName = "rms.verify.library.name";

    private boolean isWINDOWS = Platform.isWindows();
    private boolean isLINUX = Platform.isLinux();
    private boolean isMAC = Platform.isMac();
    private static boolean isHPUX = System.getProperty("os.name").toUpperCase().equals("HP-UX");
    private static boolean isAIX = System.getProperty("os.name").toUpperCase().equals("AIX");
    private static boolean is64bit = (System.getProperty("sun.arch.data.model").indexOf("64") >= 0);

    private static String PlatformJar = "Platform.jar";
    private static String VerifyStandaloneRevocationJar = "CaffeUtil.jar";

    private static String PlatformFolder = "Platform";
    private static String VerifyRevocationFolder = "VerifyStandaloneRevocation";
    private int VrtVerifyErrorsSize = 2080;


    private String LibraryFullPath = "";
    private String VerifyLibraryFullPath = "";
    /**
     * Static, so one lock guards extraction across all instances.
     */
    private static ReentrantLock lock = new ReentrantLock();// create lock object
    private int cycle=0;
    private boolean LibOverRide = false;
    private static boolean MultiTimeInitFromSameJar =false;


    // Resolve Platform native library.
    static {
        try {
            if (isHPUX || isAIX) {

                //DLL name
                String nativeLibName = "jnidispatch";
                //Platform specific directory name
                String platform = System.getProperty("os.name") + "-" + System.getProperty("os.arch");
                // The dispatch library is looked for under "<os.name>-<os.arch>/" relative to the
                // working directory. That same directory is then given to JNA as
                // jna.boot.library.path.
                File nativeLib = new File(platform + "/" + System.mapLibraryName(nativeLibName));

                if (!nativeLib.exists()) {
                    ExtractJar(platform, PlatformJar, PlatformFolder);
                }

                //Giving permission for extracted file
                Runtime.getRuntime().exec("chmod" + " " + "755" + " " + nativeLib);

                System.setProperty("jna.boot.library.path", platform);
            }
        }catch (LicenseGenerationException lee){
            try {
                throw lee;
            } catch (LicenseGenerationException e) {
                e.printStackTrace();
            }
        }
        catch (Exception e){
            try {
                throw new LicenseGenerationException(0,e.getMessage());
            } catch (LicenseGenerationException e1) {
                e1.printStackTrace();
            }
        }

    }

    private static void ExtractJar(String targetPlatform, String JarName, String TargetFolder) throws LicenseGenerationException{
        try {
            boolean blUnload = false;
            JarFile jar = new JarFile(JarName);
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry innerFile = entries.nextElement();
                String destDir = ".";
                String str = innerFile.toString();
                String toCheck = "/";
                int index = str.indexOf(toCheck);
                // The entry name is kept from its first "/" onward, so "Folder/Plat/lib.so"
                // becomes "./Plat/lib.so". An entry name with no "/" gives index -1, and substring
                // throws, which is reported as LicenseGenerationException.
                File outputFile = new File(destDir + File.separator + innerFile.toString().substring(index));
                // Nothing is written until the directory entry named exactly
                // "TargetFolder/targetPlatform/" appears. The single entry after it is then
                // written, and the loop breaks. Only that one file is extracted.
                if (innerFile.isDirectory() && innerFile.toString().equals(TargetFolder + "/" + targetPlatform + "/")) {
                    outputFile.mkdirs();
                    blUnload = true;
                } else if(blUnload) {
                    InputStream inputStream = jar.getInputStream(innerFile);
                    FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                    // Copies one byte at a time for as long as available() reports more.
                    while (inputStream.available() > 0) {
                        fileOutputStream.write(inputStream.read());
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    inputStream.close();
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
        NativeStringBuffer buffer = new NativeStringBuffer();
        try {
            // 1024 is passed to the native call as the size of the message buffer.
            VLScgGetErrorMessage(handle, buffer, 1024);
        }
        catch (LicenseGenerationException e){
            throw e;
        }
        return buffer.buffer.get();
    }

    /**
     * Unload the library to free up resources
     * @throws LicenseGenerationException
     */
    public void UnloadLibrary() throws LicenseGenerationException {

        // Only the code-generation library is disposed here; verifyapiInstance is left as is.
        // Clearing lscgenapiInstance allows init to be called again.
        if(lscgenapiInstance == null){
            throw new LicenseGenerationException( 0,"License Generation Library is not loaded.");
        }
        try {
            if (lscgenapiInstance != null) {
                NativeLibrary library = NativeLibrary.getInstance(LibraryFullPath);
                library.dispose();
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
                throw new LicenseGenerationException(0,"License Generation Library is already loaded.");
            }
            File configuration = new File(configurationFileFullPath);
            if(!configuration.exists()){
                throw new LicenseGenerationException( 0,"Configuration file " + configurationFileFullPath + " not found.");
            }
            init(configuration);
        }
        catch (LicenseGenerationException licEnEx){
            throw licEnEx;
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
            inputStream = new FileInputStream(configurationFile);
            // inputStream is a FileInputStream, so this resolves to init(FileInputStream), which
            // closes the stream.
            init(inputStream);
        } catch (FileNotFoundException e) {
            throw new LicenseGenerationException( 0,"Configuration file " + configurationFile + " not found.");
        }catch (Exception e1){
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
                configProperties.load(configurationFileStream);
                init(configProperties);
            } catch (IOException ioE) {
                throw new LicenseGenerationException(0, "Error in opening Configuration file ");
            } catch (Exception e) {
                throw new LicenseGenerationException(0, e.getMessage());
            }
        }
        finally {
            try{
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
                // The caller's stream is closed here whether or not loading succeeded.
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

        // Each instance holds one loaded library. Call UnloadLibrary before loading another.
        if(lscgenapiInstance != null)
            throw  new  LicenseGenerationException(0,"License Generation Library is already loaded.");
        try{
            String LibraryName = CheckPropertyAndGetLibraryName(configuration);
            LibraryName = CheckAndFixLibraryName(LibraryName);

            // Reset so a path from an earlier load is not used as a prefix.
            LibraryFullPath = "";
            if (isWINDOWS) {
                // A Windows name counts as absolute if it holds a drive colon or starts with a UNC
                // "\\\\" prefix. Otherwise it is resolved against the canonical working directory,
                // for example "lib\\gen.dll" becomes "<cwd>\\lib\\gen.dll".
                if ((LibraryName.indexOf(':') == -1) && (!LibraryName.startsWith("\\\\")))
                    LibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + "\\";
            } else {
                if (!LibraryName.startsWith("/")) {
                    LibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + "/";
                }
            }
            LibraryFullPath += LibraryName;
            int Status = CheckLibraryExists(LibraryFullPath);
            if(Status == 0) {
                if (isWINDOWS) {
                    lscgenapiInstance = (LSCGEN32W) Native.loadLibrary(LibraryFullPath, LSCGEN32W.class);
                    /* ---------Extract CaffeUtil  Jar -----------*/
                    ExtractCaffeUtilJar();
                    //Version checking of library
                    NativeStringBuffer name = new NativeStringBuffer();
                    // verifyapiInstance is set by ExtractCaffeUtilJar on the line above, so these
                    // two calls must stay in this order. The library path is passed in and its
                    // version is written into name's buffer.
                    verifyapiInstance.GetLicGenLibVersion(LibraryFullPath, name.toPointer());
                    //Check library version
                    int i = 0;

                    // The version is split on "." and only the first two fields are read. A
                    // version with fewer than two fields fails on str[1] and reaches the generic
                    // catch below.
                    StringTokenizer st = new StringTokenizer(name.buffer.get(),".");
                    String[] str = new String[st.countTokens()];
                    while (st.hasMoreTokens())
                    {
                        str[i] = st.nextToken();
                        i++;
                    }
                    int Major = Integer.parseInt(str[0]);
                    int Minor = Integer.parseInt(str[1]);
                    // Only major.minor 8.4 or 8.5 is accepted. For example, "8.5.2" passes, while
                    // "8.6.0" unloads the library and throws.
                    if ((Major==8 && Minor==5) || (Major==8 && Minor==4)) {
                        MultiTimeInitFromSameJar =true;
                    }
                    else{
                        UnloadLibrary();
                        throw new  LicenseGenerationException(0,"This library version is incorrect.Use the correct version library.");
                    }
                } else {
                    lscgenapiInstance = (LSCGEN32) Native.loadLibrary(LibraryFullPath, LSCGEN32.class);
                    /* ---------Extract CaffeUtil  Jar -----------*/
                    ExtractCaffeUtilJar();
                    // MultiTimeInitFromSameJar is static. After one successful load, later
                    // ExtractCaffeUtilJar calls in any instance skip extraction.
                    MultiTimeInitFromSameJar =true;
                }
            } else {
                throw new LicenseGenerationException(0, PropertyName + " is null.");
            }
        } catch (LicenseGenerationException LicEnEx){
            throw LicEnEx;
        } catch (Exception e ){
            throw new LicenseGenerationException(0,e.getMessage());
        }
    }


    private String CheckPropertyAndGetLibraryName(Properties configuration) throws LicenseGenerationException{

        try {
            // A missing key and an empty value throw different messages. A whitespace-only value
            // passes this check and trims to empty later.
            String LibraryName = configuration.getProperty(PropertyName);

            if (LibraryName != null) {
                if (LibraryName.equals(""))
                    throw new LicenseGenerationException( 0,"Property value missing for " + PropertyName + " in configuration file.");
            } else {
                throw new LicenseGenerationException( 0,"Property key missing in configuration file.");
            }
            return LibraryName;
        }catch (Exception e){
            throw new LicenseGenerationException(0,e.getMessage());
        }

    }

    /**
     * The platform extension is appended only when the name lacks it, compared ignoring case. For
     * example, "lscgen" becomes "lscgen.so" on Linux and AIX, and "lscgen.sl" on HP-UX, while
     * "LSCGEN.DLL" is kept on Windows.
     */
    private String CheckAndFixLibraryName(String LibraryName) throws LicenseGenerationException {
        String LibraryNameWithExt;
        try {
            LibraryNameWithExt = LibraryName.trim();
            if ((isMAC) && (!LibraryNameWithExt.toString().toUpperCase().endsWith(MacExt.toUpperCase()))) {
                LibraryNameWithExt += MacExt;
            }
            if ((isHPUX) && (!LibraryNameWithExt.toString().toUpperCase().endsWith(HPUXExt.toUpperCase()))) {
                LibraryNameWithExt += HPUXExt;
            }
            if ((!isWINDOWS) && (!isMAC) && (!isHPUX) && (!LibraryNameWithExt.toString().toUpperCase().endsWith(NixExt.toUpperCase()))) {
                LibraryNameWithExt += NixExt;
            }
            if ((isWINDOWS) && (!LibraryNameWithExt.toString().toUpperCase().endsWith(WinExt.toUpperCase()))) {
                LibraryNameWithExt += WinExt;
            }
        }catch (Exception e){
            throw new LicenseGenerationException(0,e.getMessage());
        }

        return LibraryNameWithExt;
    }

    /**
     * Returns 0 or throws; there is no other outcome.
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

                URL stream = LSCGENAPIHelper.class.getProtectionDomain().getCodeSource().getLocation();
                String fix = URLDecoder.decode(stream.toString(), "UTF-8");
                String path ;
                if (isWINDOWS) {
                    // Example: a code source of "file:/C:/dir/app.jar" on Windows drops the 6
                    // characters "file:/" and keeps up to the last slash, giving
                    // "C:/dir/CaffeUtil.jar". Elsewhere "file:/opt/dir/app.jar" drops 5 characters
                    // and gives "/opt/dir/CaffeUtil.jar".
                    path = fix.substring(6, fix.lastIndexOf("/")) + "/" + VerifyStandaloneRevocationJar;
                }
                else {
                    path = fix.substring(5, fix.lastIndexOf("/")) + "/" + VerifyStandaloneRevocationJar;
                }

                //convert path_URI
                String path_URI = path.replace("%20", " ");

                //Check the library present or not
                if (((!nativeLib.exists() || (LibOverRide))) && (!MultiTimeInitFromSameJar)) {

                    //Get the extraction lock
                    if (lock.tryLock()){
                        try {
                            ExtractJar(platform, path_URI, VerifyRevocationFolder);
                        } finally {
                            lock.unlock();
                        }
                    }
                    //Wait for extraction lock
                    else {
                        while (lock.isLocked()) {
                            cycle++;
                            Thread.sleep(100);
                        }
                    }
                    LibOverRide = false;
                }

                // This must match where ExtractJar writes, which is also relative to "." and gives
                // "<canonical cwd>/<Windows|Linux>/VerifyRevocationTicket.so|.dll".
                if (isWINDOWS) {
                    VerifyLibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + "\\";
                }
                else{
                    VerifyLibraryFullPath = new File(WorkingDirectory).getCanonicalPath() + "/";
                }
                VerifyLibraryFullPath += platform;

                if(null != platform) {
                    //Load the verification library
                    if (isWINDOWS) {
                        verifyapiInstance = (LSCGEN32W) Native.loadLibrary(VerifyLibraryFullPath + "\\" + "VerifyRevocationTicket.dll", LSCGEN32W.class);
                    } else {
                        verifyapiInstance = (LSCGEN32) Native.loadLibrary(VerifyLibraryFullPath + "/" + "VerifyRevocationTicket.so", LSCGEN32.class);
                    }
                }
                //Version checking of library
                NativeStringBuffer version = new NativeStringBuffer();
                // Here a fixed string is passed where init passes a library path.
                verifyapiInstance.GetLicGenLibVersion("LIBVERSION",version.toPointer());
                String TmpLibVersion = version.buffer.get();

                //Check library version
                if (TmpLibVersion.compareToIgnoreCase("2.0.0") != 0) {
                    // This branch runs only on Windows and Linux. On any other platform nothing is
                    // extracted or loaded, and verifyapiInstance keeps its previous value.
                    NativeLibrary lib = NativeLibrary.getInstance(VerifyLibraryFullPath + "\\" + "VerifyRevocationTicket.dll");
                    lib.dispose();
                    verifyapiInstance = null;
                    LibOverRide = true;
                    ExtractCaffeUtilJar();
                }
            }

        }
        catch (LicenseGenerationException lee){
            throw lee;
        }

        catch (Exception e) {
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

        // Every wrapper requires a prior init. Not loaded gives code 0; a null argument gives code
        // -1.
        if (lscgenapiInstance == null) {
            throw new LicenseGenerationException(0, "License Generation Library not initialized:VLScgInitialize");
        }
        if (handle == null) {
            throw new LicenseGenerationException(-1,	             "Error[-1]: API called with null value for parameter handle" + System
                    .getProperty("line.separator")+":VLScgInitialize");
        }

        int ReturnedError = 0;
        try {
            // Initialize and Cleanup pass the Handle32 pointer itself, while Reset and Validate
            // pass the value held in handle.handle.
            ReturnedError = lscgenapiInstance.VLScgInitialize(handle.toPointer());
            // A nonzero native code becomes an exception carrying the library's message. The catch
            // below rethrows it with the same code and the method name appended.
            if(ReturnedError != 0)
                throw new LicenseGenerationException(ReturnedError,GetErrorMsgString(handle));
        }catch (Exception e){
            throw new LicenseGenerationException(ReturnedError,e.getMessage()+":VLScgInitialize");
        }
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
        if (lscgenapiInstance == null) {
            throw new LicenseGenerationException( 0,"License Generation Library not initialized:VLScgCleanup");
        }
        if (handle == null) {
            throw new LicenseGenerationException(-1,	             "Error[-1]: API called with null value for parameter handle" + System
                    .getProperty("line.separator")+":VLScgCleanup");
        }

        int ReturnedError = 0;
        try {
            ReturnedError = lscgenapiInstance.VLScgCleanup(handle.toPointer());
            if(ReturnedError != 0)
                throw new LicenseGenerationException(ReturnedError,GetErrorMsgString(handle));
        } catch (Exception e){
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
            ReturnedError = lscgenapiInstance.VLScgReset(handle.handle.get(), codeT.toPointer());
            if(ReturnedError != 0)
                throw new LicenseGenerationException(ReturnedError,GetErrorMsgString(handle));
        } catch (Exception e){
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
            ReturnedError = lscgenapiInstance.VLScgValidateCodeT(handle.handle.get(), codeT.toPointer());
            if(ReturnedError != 0)
                throw new LicenseGenerationException(ReturnedError,GetErrorMsgString(handle));
        } catch (Exception e){
            throw new LicenseGenerationException(ReturnedError,e.getMessage()+":VLScgValidateCodeT");
        }
        return ReturnedError;
    }

}
