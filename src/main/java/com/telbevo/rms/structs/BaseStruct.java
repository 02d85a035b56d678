package com.telbevo.rms.structs;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javolution.io.Struct;

/**
 * This class does all initialization necessary for using the structure in 
 * Java and make the memory transfers seamoless.
 * This is the base class for any structures that are used with JNA.
 * This class contains functions that provide access to the opaque javolution
 * structs inline with c structs ensuring the data can be moved around easily.
 */
public abstract class BaseStruct extends Struct 
{
	/**
	 * Computed once at class load; an unset os.name property would throw here and fail class
	 * loading.
	 */
	private static boolean isHPUX = System.getProperty("os.name").toUpperCase().equals("HP-UX");
    private static boolean isAIX = System.getProperty("os.name").toUpperCase().equals("AIX");
    private static String PlatformJar = "Platform.jar";
	
	/**
	 * Copies the entry that follows the directory named Platform/<targetPlatform>/ inside
	 * Platform.jar, resolved against the working directory.
	 */
	private static void ExtractJar(String targetPlatform) throws LicenseEnforcementException
	{
		try (JarFile jar = new JarFile(PlatformJar))
		{
			boolean blExtract = false;
	        Enumeration<JarEntry> entries = jar.entries();
	        
	        while (entries.hasMoreElements()) 
	        {
	        	JarEntry innerFile = entries.nextElement();
	        	String destDir = ".";
	        	int index = innerFile.toString().indexOf("/");
	        	// The path keeps everything from the first slash on, so "Platform/X/lib" is
	        	// written to "./X/lib".
	        	File outputFile = new File(destDir + File.separator + innerFile.toString().substring(index));
	        	
	        	if(innerFile.isDirectory() && innerFile.toString().equals("Platform/" + targetPlatform + "/"))
	        	{
	        		outputFile.mkdirs();
	        		blExtract = true;
	        		continue;
	        	}
	        	else
	        	{
	        		if (blExtract)
	        		{
	        			// Only the first entry after the platform directory is extracted
	    		        // Bytes are copied one at a time until the end of the stream; the streams
	    		        // close even when the copy fails.
	    		        try (InputStream inputStream = jar.getInputStream(innerFile);
	    		        		FileOutputStream fileOutputStream = new FileOutputStream(outputFile))
	    		        {
	    		        	int b;
	    		        	while ((b = inputStream.read()) != -1)
	    		        	{  
	    		        		fileOutputStream.write(b);
	    		        	}
	    		        	fileOutputStream.flush();
	    		        }
	    				break;
	        		}
	        	}
	            
	        }
		}
		catch(Exception e)
		{
			// Every failure, including a missing Platform.jar, is rethrown with code zero and the
			// cause's message.
			throw new LicenseEnforcementException(0, e.getMessage());
		}		
	}	
	
    /**
     * On HP-UX and AIX, JNA is pointed at a per-platform directory such as "AIX-ppc64" before its
     * native part is loaded; other systems skip this.
     */
    static
	{
		try
		{
			if (isHPUX || isAIX)
			{
				// Extract the platform's jnidispatch library when missing and point JNA at it
				String nativeLibName = "jnidispatch";
				String platform = System.getProperty("os.name") + "-" + System.getProperty("os.arch");
				File nativeLib = new File(platform + "/" + System.mapLibraryName(nativeLibName));
				if (!nativeLib.exists()) 
				{
					ExtractJar(platform);
			    }
				// The chmod runs even when extraction was skipped, and is waited for, so JNA
				// loads the library only after its permissions are set.
				Runtime.getRuntime().exec("chmod 755 " + nativeLib).waitFor();
			    System.setProperty("jna.boot.library.path", platform);
			}
		}
		catch (LicenseEnforcementException lee)
		{
			// Failures here are only printed, so class loading continues and JNA may then fail on
			// its own.
			try
			{
				throw lee;
			}
			catch(LicenseEnforcementException e)
			{
				e.printStackTrace();
			}
		}
		catch (Exception e)
		{
			try 
			{
				throw new LicenseEnforcementException(0, e.getMessage());
			}
			catch (LicenseEnforcementException ex) 
			{
				ex.printStackTrace();
			}
		}
	}	
	
	protected Pointer pointer;
	

    protected BaseStruct()
    {
        super();
        // Holds no memory until setSize is called; clear() requires setSize to have run first.
        pointer = Pointer.NULL;
    }
    
    protected void setSize(int size) 
    {
        // Replaces any earlier block; the new memory is zeroed so unset fields read as zero.
        this.pointer = new Memory(size);
        ((Memory)this.pointer).clear();
    }
    
    public Pointer toPointer()
    {
        return this.pointer;
    }
    
    public void clear()
    {
    	((Memory)this.pointer).clear();
    }
    
    @Override
    public ByteOrder byteOrder()
    {
        // Matches the host's native order so the fields line up with the native library's structs.
        return ByteOrder.nativeOrder();
    }
	
}
