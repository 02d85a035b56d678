/*
 * Loads a native license initialization library through JNA and forwards two calls to it.
 * Configuration arrives as a path, File, stream or Properties, and each init overload converts its
 * input and hands it on until init(Properties) reads rms.initialization.library.name, adds the
 * platform extension, resolves a relative name, checks the file exists and loads it. The loaded
 * proxy is kept in lsinitapiInstance. init fails while that field is set, the two sntl methods
 * fail while it is unset, and UnloadLibrary disposes the library and clears the field so init can
 * run again. On HP-UX and AIX, class initialization first prepares JNA's dispatch library from
 * Platform.jar.
 */
package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseInitializationException;
import com.telbevo.rms.unix.LSINIT32U;
import com.telbevo.rms.win32.LSINIT32W;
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
import java.util.Enumeration;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class LSINITAPIHelper 
{	
	/**
	 * Holds the JNA proxy for the loaded library; null means nothing is loaded, and every public
	 * method checks it before doing anything else.
	 */
	private InterfaceLSINIT lsinitapiInstance;
	
	//File extention for different platform
	private static final String WinExt ="."+"dll";
	private static final String NixExt ="."+"so";
	private static final String MacExt =".dylib";
	private final String HPUXExt ="."+"sl";
	
	/**
	 * Base directory for relative library names, resolved with getCanonicalPath in
	 * init(Properties), so it follows the process's current directory.
	 */
	private static String WorkingDirectory ;
	
	private static final String PropertyName = "rms.initialization.library.name";
	
	static{
			WorkingDirectory = ".";
	}
	//To check platform and append extention to binary file based on current platform
	private boolean isWINDOWS = Platform.isWindows();
	private boolean isMAC = Platform.isMac();
	/**
	 * Compares the upper-cased os.name exactly, so only the names HP-UX and AIX enable the
	 * dispatch-library preparation below.
	 */
	private static boolean isHPUX = System.getProperty("os.name").toUpperCase().equals("HP-UX");
	private static boolean isAIX = System.getProperty("os.name").toUpperCase().equals("AIX");
	
	
	/**
	 * Relative name, so the jar is looked up in the current directory.
	 */
	private static String PlatformJar = "Platform.jar";
	
	//To store library full path
	private String LibraryFullPath="";
	
	static{
	
			// Runs once at class load; any failure is printed and swallowed, so the class still
			// loads.
			try{
				if(isHPUX || isAIX)
				{
					
						String nativeLibName = "jnidispatch";
						// Folder name such as os.name "AIX" plus os.arch "ppc64" giving
						// "AIX-ppc64"; ExtractJar writes into this same folder.
						String platform =System.getProperty("os.name")+"-"+System.getProperty("os.arch");
					    // Expected location of JNA's dispatch library, using
					    // System.mapLibraryName's file name for this platform.
					    File nativeLib = new File( platform + "/" +System.mapLibraryName( nativeLibName ) );
					    if( !nativeLib.exists() ) {
					    	
							// Extracts from Platform.jar only when the library is absent, so an
							// existing copy is reused.
							ExtractJar( platform );
					    }
						// Makes the library executable, and waitFor ensures the chmod has finished
						// before JNA is pointed at it.
						Runtime.getRuntime().exec("chmod 755 "+nativeLib).waitFor();
					    // Points JNA at the prepared folder; this is set during class
					    // initialization, so it happens before any instance can reach
					    // Native.loadLibrary.
					    System.setProperty( "jna.boot.library.path",platform );
				   
				}
			}catch (LicenseInitializationException initializationException)
			
			{
				
					// Rethrows only to catch and print it, so the error is logged but not
					// propagated.
					try {
						throw initializationException;
					} catch (LicenseInitializationException e) {
						
						e.printStackTrace();
					}
				
			}
			catch(Exception e)
			{
				
					try {
						throw new LicenseInitializationException(0,e.getMessage());
					} catch (LicenseInitializationException e1) {
						
						e1.printStackTrace();
					}
				
			}
			
			
	}
	
	/**
	 * Copies from Platform.jar the first entry that follows the directory entry
	 * Platform/<targetPlatform>/ and then stops, so only one file is extracted.
	 */
	private static void ExtractJar( String targetPlatform ) throws LicenseInitializationException 
	{
		 
		 try( JarFile jar = new JarFile( PlatformJar ) ) // relative to the current directory.
		 {
			boolean blExtract=false;
			Enumeration enums = jar.entries();
		    while( enums.hasMoreElements()) {
		    	JarEntry innerFile = (JarEntry)enums.nextElement();
		    	String destDir = ".";
		    	// Entry names are cut at their first slash, dropping the leading Platform folder.
		    	int index = innerFile.toString().indexOf("/");
			    // Example: entry Platform/AIX-ppc64/x.so maps to ./AIX-ppc64/x.so under the
			    // current directory; a name without a slash makes substring throw, which is
			    // reported as LicenseInitializationException.
			    File outputFile = new File( destDir + File.separator + innerFile.toString().substring( index ));
			    
			    // Creating the directory first ensures the output file's parent exists before the
			    // copy.
			    if(innerFile.isDirectory() && innerFile.toString().equals("Platform/"+targetPlatform+"/")) {
				    outputFile.mkdirs();
				    blExtract = true;
				    continue;
			    }
				// Set only after the matching directory entry, so entries before it are skipped.
				if(blExtract)
				{
					    // Copies one byte at a time until the end of the entry; the streams close
					    // even when the copy fails.
					    try( InputStream inputStream = jar.getInputStream( innerFile );
					    		FileOutputStream fileOutputStream = new FileOutputStream( outputFile ) )
					    {
					    	int b;
					    	while( ( b = inputStream.read() ) != -1 )
					    		fileOutputStream.write( b );
					
					    	fileOutputStream.flush();
					    }
					    // Stops after the first file, so any further entries in that folder are
					    // not extracted.
					    break;
				}
		    }
		 }
		 catch(Exception e)
		 {
			 // Any jar, I/O or path error becomes a LicenseInitializationException built from 0
			 // and the original message.
			 throw new LicenseInitializationException(0,e.getMessage());
		 }
	}
	
	/**
	 * Initialize License Initialization Library
	 * API should be called first before calling any other APIs of license initialization library. 
	 * @param configurationFileFullPath
	 * @throws LicenseInitializationException
	 */
	
	public void init (String configurationFileFullPath) throws LicenseInitializationException
	{
		
			// The already-loaded check and the existence check come before any file is opened.
			try{
				
					if(lsinitapiInstance != null)
					{
							throw new LicenseInitializationException(0,"License Initialization Library is already loaded.");
					}
					File configuration=new File(configurationFileFullPath);
					if(configuration.exists()==false)
					{
						throw new LicenseInitializationException(0,"Configuration file "+configurationFileFullPath+" not found.");
					}
							// Delegates to init(File), which opens the stream.
							init(configuration);
			}
			
			catch(LicenseInitializationException initializationException)
			{
							// Passed through unchanged so its message is kept.
							throw initializationException;
			}
			catch(Exception e)
			{
							throw new LicenseInitializationException(0,e.getMessage());
			}
		}


	/**
	 * Opens the file and hands the stream on; an error from the nested init is caught here and
	 * wrapped in a new exception with 0 and the same message.
	 */
	public void init (File configurationFile) throws LicenseInitializationException
	{
				if(lsinitapiInstance != null)
				{
						throw new LicenseInitializationException(0,"License Initialization Library is already loaded.");
				}
		
				FileInputStream inputStream = null;
		
				try //exception in allocating input stream
				{
						// Calls init with a FileInputStream, so Java picks the FileInputStream
						// overload over the InputStream one as the more specific match.
						inputStream = new FileInputStream(configurationFile);
						
						//init based on input stream
						init(inputStream);
				}
				catch(FileNotFoundException e)
				{
							throw new LicenseInitializationException(0,"Configuration file "+configurationFile+" not found.");
				}
				catch(Exception e1)
				{
							throw new LicenseInitializationException(0,e1.getMessage());
				}
		}
	
	/**
	 * Loads Properties from the stream and calls init(Properties); the stream is always closed in
	 * finally, and an exception from close replaces any earlier one.
	 */
	public void init (FileInputStream configurationFileStream) throws LicenseInitializationException
	{
			if(lsinitapiInstance != null)
			{
						throw new LicenseInitializationException(0,"License Initialization Library is already loaded.");
			}
	
			try
			{
				try //exception in operating properties/ init 
				{
						Properties configProperties = new Properties();
						// Any load or init error other than IOException, including
						// LicenseInitializationException, is wrapped again with 0 and its message.
						configProperties.load(configurationFileStream);
						//init based on configuration properties
						init(configProperties);
				}
				catch(IOException ioE)
				{
						throw new LicenseInitializationException(0,"Error in opening Configuration file ");
				}
				catch(Exception e)
				{
						throw new LicenseInitializationException(0,e.getMessage());
				}
			}
			finally //exception in closing input stream
			{
						// The stream belongs to this method once passed in, so callers must not
						// reuse it.
						try {
							
							configurationFileStream.close();
							
						} catch (IOException e) {
							
							throw new LicenseInitializationException(0,"Error in closing Configuration file.");
							
						}
						catch(Exception e)
						{
								throw new LicenseInitializationException(0,e.getMessage());
						}
			}
	}
	
	/**
	 * Behaves like the FileInputStream overload for any InputStream, including closing it in
	 * finally.
	 */
	public void init (InputStream configurationInputStream) throws LicenseInitializationException
	{
			if(lsinitapiInstance != null)
			{
						throw new LicenseInitializationException(0,"License Initialization Library is already loaded.");
			}
	
			try{
			
					try //exception in operating properties/ init 
					{
							Properties configProperties = new Properties();
							configProperties.load(configurationInputStream);
							//init based on configuration properties
							init(configProperties);
					}
					catch(IOException ioE)
					{
							throw new LicenseInitializationException(0,"Error in opening Configuration file ");
					}
					catch(Exception e)
					{
							throw new LicenseInitializationException(0,e.getMessage());
					}
					
			}
			finally //exception in closing input stream
			{
				
						try {
									configurationInputStream.close();
						
						} catch (IOException e) {
								
									throw new LicenseInitializationException(0,"Error in closing Configuration file.");
						}
						catch(Exception e)
						{
								throw new LicenseInitializationException(0,e.getMessage());
						}
					 	
					 
		   }
	}
	
	/**
	 * End of the chain, where the library is actually loaded; the steps run in a fixed order: read
	 * the name, add the extension, build the path, check the file exists, then load.
	 */
	public void init (Properties configuration) throws LicenseInitializationException
	{
		
			if(lsinitapiInstance != null)
			{
						throw new LicenseInitializationException(0,"License Initialization Library is already loaded.");
			}
	
			try{
			
					// Fails if the key is missing or its value is empty.
					String LibraryName= CheckPropertyAndGetLibraryName(configuration);
					LibraryName=  CheckAndFixLibraryName(LibraryName);
					
					//discard any path left from an earlier load or failed attempt
					LibraryFullPath="";
					
					//If property value has full path of library , hence no need to append working directory
					if(isWINDOWS)
					{
									// Windows names containing ':' (drive letter) or starting with
									// two backslashes (UNC) are taken as absolute and get no
									// prefix.
									if(LibraryName.indexOf(':') == -1 && !LibraryName.startsWith("\\\\"))
									{
										LibraryFullPath=new File(WorkingDirectory).getCanonicalPath() + "\\";
									}
							
					}
					else
					{
									// Example: name lsinit with working directory /opt/app gives
									// /opt/app/lsinit.so after the extension step.
									if(!LibraryName.startsWith("/"))
									{
										LibraryFullPath=new File(WorkingDirectory).getCanonicalPath() + "/";
									}
								
					}
			
					// Either the canonical directory plus a separator, or an empty prefix for
					// absolute names.
					LibraryFullPath=LibraryFullPath+LibraryName;
					// Throws when the file is missing, so the load below never runs for an absent
					// path.
					int Status= CheckLibraryExists(LibraryFullPath);//may be error in existance/overriding library
					if(Status!=0)
					{
							throw new LicenseInitializationException(0,"rms.initialization.library.name is null.");
					}
			
					//loading library and initializing instance of interface
					if(isWINDOWS){
							// The Windows and Unix interfaces are chosen by platform.
							lsinitapiInstance = Native.loadLibrary(LibraryFullPath, LSINIT32W.class);	
					}else
					{
							// Every platform other than Windows, including Mac, HP-UX and AIX,
							// uses the Unix interface.
							lsinitapiInstance = Native.loadLibrary(LibraryFullPath, LSINIT32U.class);	
					}
					
			}
			catch(LicenseInitializationException initializationException)
			{
							throw initializationException;
			}
			
			catch(Exception e)
			{
							throw new LicenseInitializationException(0,e.getMessage());
			}
		
	}

	/**
	 * A value of only spaces passes these checks; after trimming it becomes just an extension such
	 * as ".so", which then fails the existence check.
	 */
	private String CheckPropertyAndGetLibraryName(Properties configuration) throws LicenseInitializationException
	{
			
			try 
			{
					String LibraryName=configuration.getProperty(PropertyName);
					if(LibraryName==null)
					{
								throw new LicenseInitializationException(0,"Property key missing in configuration file.");
					}
					if(LibraryName.equals(""))
					{
								throw new LicenseInitializationException(0,"Property value missing for "+PropertyName+" in configuration file.");
					}
					return LibraryName;
			}
			
			catch(Exception e)
			{
							throw new LicenseInitializationException(0,e.getMessage());
			}
	}
	
	/**
	 * Trims the name and appends the platform extension unless it already ends with it, ignoring
	 * case: lsinit.DLL stays as is on Windows, and lsinit becomes lsinit.dylib on Mac.
	 */
	private String CheckAndFixLibraryName(String LibraryName) throws LicenseInitializationException
	{
			try
			{
					String LibraryNameWithExt=LibraryName.trim();
			if( (isMAC) && (!(LibraryNameWithExt.toString().toUpperCase().endsWith(MacExt.toUpperCase())))  )
			{
					LibraryNameWithExt +=MacExt;
			}
			
			if((isHPUX) && (!(LibraryNameWithExt.toString().toUpperCase().endsWith(HPUXExt.toUpperCase())))  )
			{
					LibraryNameWithExt +=HPUXExt;
			}
			
			// This branch covers every platform that is not Windows, Mac or HP-UX, so AIX and
			// Linux get ".so".
			if((!isWINDOWS) && (!isMAC) && (!isHPUX) &&(!(LibraryNameWithExt.toString().toUpperCase().endsWith(NixExt.toUpperCase()))) )
			{
					LibraryNameWithExt +=NixExt;
			}
			
			if((isWINDOWS) && (!(LibraryNameWithExt.toString().toUpperCase().endsWith(WinExt.toUpperCase())))  )
			{
					LibraryNameWithExt +=WinExt;
			}
			
			return LibraryNameWithExt;
			}
			catch(Exception e)
			{
						throw new LicenseInitializationException(0,e.getMessage());
			}
	}
	
	/**
	 * Returns 0 when the file exists and throws otherwise; the thrown exception is caught below
	 * and wrapped with the same message.
	 */
	private int CheckLibraryExists(String LibraryName) throws LicenseInitializationException
	{
			try{
					File Libfile=new File(LibraryName);
					if(Libfile.exists()==false)
					{
								throw new LicenseInitializationException(0,"License Libary is not present at the path set in configuration file.");
					}
			}
			catch (Exception e)
			{
						throw new LicenseInitializationException(0,e.getMessage());
			}
			return 0;
		}
	
	/**
	 * Unload library
	 * @throws LicenseInitializationException
	 */
	public void UnloadLibrary() throws LicenseInitializationException
	{
			// Unloading when nothing is loaded is reported as an error rather than ignored.
			if(lsinitapiInstance == null)
			{
				throw new LicenseInitializationException(0,"License Initialization Library is not loaded.");
			}
			try
			{
					if (lsinitapiInstance != null) 
					{ 
							// Looks up the library behind the loaded instance, then
							// disposes it. After this the helper can be initialized again.
							NativeLibrary library = ((Library.Handler) Proxy.getInvocationHandler(lsinitapiInstance)).getNativeLibrary(); 
							// The native library is freed before the field is cleared, so a
							// failing dispose leaves the instance set.
							library.dispose(); 
							//mark the library as unloaded
							lsinitapiInstance=null;
					}
			}
			catch(Exception e)
			{
						throw new LicenseInitializationException(0,e.getMessage());
			}
				
	}
	

	/**
	 *Calls sntlInitStandaloneSystem of the loaded license initialization library.
	 *@return - Status of failure/success
	 *@exception LicenseInitializationException 
	 */
	public int sntlInitStandaloneSystem(String GUID, String featN, String featV) throws LicenseInitializationException
	{
		//the library must be loaded first
		if(lsinitapiInstance == null)
		{
			throw new LicenseInitializationException(0,"License Initialization Library not initialized:sntlInitStandaloneSystem");
		}
		
		//storing status of API call, handling error cases
		int status=0;
		// A non-zero native status is thrown and then caught below, so it reaches the caller
		// wrapped with the status and ":sntlInitStandaloneSystem" after the first message.
		try
		{
				status = lsinitapiInstance.sntlInitStandaloneSystem( GUID, featN, featV);
		
				// a non-zero status is reported as an exception
				if(status!=0)
				{
					 throw new LicenseInitializationException(status,"");
				}
		}
		catch(Exception e)
		{
			// If the native call itself throws, status is still 0 here.
			throw new LicenseInitializationException(status,e.getMessage()+":sntlInitStandaloneSystem");
		}
		// Reached only when the status is 0.
		return status;
	}
	
	/**
	 * Calls sntlInitNetworkSystem of the loaded license initialization library.
	 * @return Status of failure/success
	 * @throws LicenseInitializationException
	 */
	public int sntlInitNetworkSystem() throws LicenseInitializationException
	{
		//the library must be loaded first
		if(lsinitapiInstance == null)
		{
			throw new LicenseInitializationException(0,"License Initialization Library not initialized:sntlInitNetworkSystem");
		}
	
		//storing status of API call, handling error cases
		int status=0;
		try
		{
			// Same status handling as sntlInitStandaloneSystem: a non-zero result becomes an
			// exception carrying that status.
			status=lsinitapiInstance.sntlInitNetworkSystem();
		
			// a non-zero status is reported as an exception
			if(status!=0)
			{
				throw new LicenseInitializationException(status,"");
			}
		}
		catch(Exception e)
		{
			// The method name is appended so the caller can tell which native call failed.
			throw new LicenseInitializationException(status,e.getMessage()+":sntlInitNetworkSystem");
		}
		return status;
	}
	
}
