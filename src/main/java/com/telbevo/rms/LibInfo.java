/*
 * Prints a fixed banner, then the title and specification version from the manifest of the package
 * holding LSAPIHelper, using the built-in defaults when either is absent, and then exits.
 */
package com.telbevo.rms;

/**
 * The LibInfo class can be used to get the current version of the
 * Sentinel Caffe.
 */
public final class LibInfo {   

    public static void main(String[] args) {
        final String DEFAULT_TITLE = "LicenseEnforcement JAR";
        final String Specification_Version = "1.8.0.0011";
        final String Implementation_Version = "1.8.0.0011";

        Package pkg = LSAPIHelper.class.getPackage();
        String title = pkg.getSpecificationTitle();
        if (title == null)
            title = DEFAULT_TITLE;
        System.out.println("Sentinel Caffe"); 
        System.out.println("JAR NAME- " + title);

        // This is null when no manifest supplies a specification version, so the built-in constant
        // is printed instead.
        String version = pkg.getSpecificationVersion();
        if (version == null)
            version = Specification_Version;
        System.out.println("JAR Version- "+version);
         
        System.exit(0);
     }    
   
}
