import com.telbevo.rms.LSAPIHelper;
import com.telbevo.rms.LSCGENAPIHelper;
import com.telbevo.rms.LSDCODEAPIHelper;
import com.telbevo.rms.LSINITAPIHelper;
import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.CodeT;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.NativeStringBuffer;

import java.util.UUID;

/**
 * A caller's part: asks for a licence for a feature, generates a licence line for it, decodes the
 * line and initializes a standalone system, each helper loaded with the stand-ins' configuration.
 * Usage (from the project root, after the build): LicenseExample FEATURE VERSION
 */
public class LicenseExample
{
	/**
	 * Needs FEATURE and VERSION as the first two arguments; with fewer, main throws
	 * ArrayIndexOutOfBoundsException before any library is loaded.
	 */
	public static void main(String[] args) throws Exception
	{
		String config = "stubs/rms.properties", feature = args[0], version = args[1];

		LSAPIHelper core = new LSAPIHelper();
		core.init(config);
		try
		{
			// Only a refusal is caught here; any other exception ends main with the core library
			// still loaded.
			core.LSRequest(null, null, feature, version, null, null, null, new Handle32());
			System.out.println("Licence granted for " + feature);
		}
		catch (LicenseEnforcementException e)
		{
			System.out.println("Licence refused, status " + e.getErrorCode() + ": " + e.getErrorMessage());
		}
		// Each helper is unloaded once it is done, and a helper refuses a second init while its
		// library is loaded.
		core.UnloadLibrary();

		LSCGENAPIHelper generator = new LSCGENAPIHelper();
		generator.init(config);
		Handle32 handle = new Handle32();
		CodeT code = new CodeT(false);
		NativeStringBuffer line = new NativeStringBuffer();
		// The decoder below initializes this same Handle32 again after VLScgCleanup has released
		// it here.
		generator.VLScgInitialize(handle);
		generator.VLScgSetFeatureName(handle, code, feature);
		generator.VLScgSetFeatureVersion(handle, code, version);
		generator.VLScgGenerateLicense(handle, code, line);
		generator.VLScgCleanup(handle);
		generator.UnloadLibrary();
		System.out.println("Generated licence: " + line.buffer.get());

		LSDCODEAPIHelper decoder = new LSDCODEAPIHelper();
		decoder.init(config);
		NativeStringBuffer text = new NativeStringBuffer();
		decoder.VLScgInitialize(handle);
		// 1024 is the capacity given for text; the CodeT(true) receives the decoded fields but is
		// not read afterwards.
		decoder.VLScgDecodeLicense(handle, line.buffer.get(), text, 1024, new CodeT(true));
		decoder.VLScgCleanup(handle);
		decoder.UnloadLibrary();
		System.out.println("Decoded licence:");
		System.out.print(text.buffer.get());

		LSINITAPIHelper initialization = new LSINITAPIHelper();
		initialization.init(config);
		// The first argument is a fresh random UUID on every run; the status is printed, not
		// checked.
		int status = initialization.sntlInitStandaloneSystem(UUID.randomUUID().toString(), feature, version);
		initialization.UnloadLibrary();
		System.out.println("Standalone system initialized, status " + status);
	}
}
