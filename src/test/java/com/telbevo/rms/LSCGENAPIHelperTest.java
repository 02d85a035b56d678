package com.telbevo.rms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.telbevo.rms.exception.LicenseGenerationException;
import com.telbevo.rms.structs.CodeT;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.structs.Str;
import com.telbevo.rms.structs.VLScg_LIBVERSION;
import com.telbevo.rms.structs.VptRequest;
import com.telbevo.rms.structs.VrtVerifyErrors;

/**
 * Jobs 12 to 17: the licence code generator helper, loaded as a caller loads it, on the stand-ins
 * in stubs/ (generator and verification library).
 */
public class LSCGENAPIHelperTest
{
	static final String CONFIG = "stubs/rms.properties";

	private LSCGENAPIHelper helper;
	private final Handle32 handle = new Handle32();
	private final CodeT code = new CodeT(false);

	interface Call { void run() throws Exception; }

	/** Runs the call, which must fail with the helper's exception, and returns that exception. */
	static LicenseGenerationException refusal(Call call) throws Exception
	{
		try {
			call.run();
		} catch (LicenseGenerationException e) {
			return e;
		}
		// fail throws, so the return is never reached; it is only there for the compiler.
		fail("no LicenseGenerationException");
		return null;
	}

	/**
	 * The test configuration with the library named by key given as an absolute path, which init
	 * does not join to the working directory: a path left from an earlier init would show.
	 */
	static Properties absoluteConfig(String key) throws Exception
	{
		Properties config = new Properties();
		try (FileInputStream in = new FileInputStream(CONFIG)) {
			config.load(in);
		}
		// The relative library path is resolved against the working directory before being stored.
		config.setProperty(key, new File(config.getProperty(key)).getAbsolutePath());
		return config;
	}

	@Before
	public void load() throws Exception
	{
		helper = new LSCGENAPIHelper();
		helper.init(CONFIG);
		// Every test starts with an initialized handle; a test that calls VLScgCleanup leaves it
		// unknown to the library.
		helper.VLScgInitialize(handle);
	}

	@After
	public void unload() throws Exception
	{
		helper.UnloadLibrary();
	}

	@Test
	public void initExtractsTheVerificationLibraryAndLoadsAgainAfterUnload() throws Exception
	{
		// init must have written the verification library to Linux/VerifyRevocationTicket.so under
		// the working directory.
		assertTrue(new File("Linux/VerifyRevocationTicket.so").isFile());
		helper.UnloadLibrary();
		// Once unloaded, calls fail with code 0 before reaching any library.
		assertEquals(0, refusal(() -> helper.VLScgInitialize(new Handle32())).getErrorCode());
		helper.init(absoluteConfig("rms.codegen.library.name"));
		// The old handle belongs to the unloaded library, so the reloaded one reports it as bad.
		assertEquals("a handle of the unloaded library", LSDCODEAPI.VLScg_BAD_HANDLE, refusal(() -> helper.VLScgCleanup(handle)).getErrorCode());
		assertEquals(0, helper.VLScgInitialize(new Handle32()));
	}

	@Test
	public void generatedLineCarriesTheFieldsInTheOrderSet() throws Exception
	{
		helper.VLScgSetFeatureName(handle, code, "word");
		helper.VLScgSetFeatureVersion(handle, code, "1.0");
		helper.VLScgSetLicExpirationYear(handle, code, "2030");
		helper.VLScgSetNumKeys(handle, code, "5", 0);
		assertEquals(0, helper.VLScgValidateCodeT(handle, code));
		NativeStringBuffer line = new NativeStringBuffer();
		assertEquals(0, helper.VLScgGenerateLicense(handle, code, line));
		// Fields come out as name=value in the order they were set, joined by ";", with num_keys
		// carrying its index [0].
		assertEquals("feature_name=word;feature_version=1.0;lic_expiration_year=2030;num_keys[0]=5", line.buffer.get());
		assertEquals(0, helper.VLScgCleanup(handle));
	}

	@Test
	public void generatingWithoutFeatureNameIsRefusedWithTheLibraryMessage() throws Exception
	{
		helper.VLScgSetFeatureVersion(handle, code, "1.0");
		LicenseGenerationException e = refusal(() -> helper.VLScgGenerateLicense(handle, code, new NativeStringBuffer()));
		assertEquals(LSDCODEAPI.VLScg_NO_FEATURE_NAME, e.getErrorCode());
		NativeStringBuffer message = new NativeStringBuffer();
		helper.VLScgGetErrorMessage(handle, message, 1024);
		String text = message.buffer.get();
		assertTrue(text, text.contains("no feature name"));
		// The exception message begins with the library's own error text.
		assertTrue(e.getMessage(), e.getMessage().startsWith(text));
		Int32Buffer count = new Int32Buffer(), length = new Int32Buffer();
		helper.VLScgGetNumErrors(handle, count);
		helper.VLScgGetErrorLength(handle, 0, length);
		assertEquals(1, count.get());
		// The error length at index 0 equals the length of the message text.
		assertEquals(text.length(), length.get());
		// Validation refuses with the same status as generation.
		assertEquals(LSDCODEAPI.VLScg_NO_FEATURE_NAME, refusal(() -> helper.VLScgValidateCodeT(handle, code)).getErrorCode());
	}

	@Test
	public void anEmptyValueIsRefused() throws Exception
	{
		// The library refuses an empty value with its own status, unlike a null argument, which
		// the helper refuses with -1.
		assertEquals(LSDCODEAPI.VLScg_INVALID_INPUT, refusal(() -> helper.VLScgSetFeatureName(handle, code, "")).getErrorCode());
	}

	@Test
	public void resetForgetsTheFields() throws Exception
	{
		helper.VLScgSetFeatureName(handle, code, "word");
		assertEquals(0, helper.VLScgReset(handle, code));
		assertEquals(LSDCODEAPI.VLScg_NO_FEATURE_NAME,
				refusal(() -> helper.VLScgGenerateLicense(handle, code, new NativeStringBuffer())).getErrorCode());
	}

	@Test
	public void everyFieldIsAllowed() throws Exception
	{
		int asked = 0;
		for (Method m : LSCGENAPIHelper.class.getMethods())
			if (m.getName().startsWith("VLScgAllow")) {
				// Each Allow method takes (handle, code) and must return 1.
				assertEquals(m.getName(), 1, m.invoke(helper, handle, code));
				asked++;
			}
		// There are 51 Allow methods; adding or removing one changes this count.
		assertEquals(51, asked);
	}

	@Test
	public void decodesItsOwnLine() throws Exception
	{
		NativeStringBuffer line = new NativeStringBuffer();
		helper.VLScgSetFeatureName(handle, code, "word");
		helper.VLScgSetFeatureVersion(handle, code, "1.0");
		helper.VLScgGenerateLicense(handle, code, line);
		NativeStringBuffer text = new NativeStringBuffer();
		Int32Buffer length = new Int32Buffer();
		length.set(1024);
		CodeT decoded = new CodeT(true);
		// length goes in as the capacity 1024 and comes back as the length of the decoded text.
		assertEquals(0, helper.VLScgDecodeLicenseExt(handle, line.buffer.get(), text, length, decoded));
		// The decoded text has one "name: value" line per field, each ending in "\n".
		assertEquals("feature_name: word\nfeature_version: 1.0\n", text.buffer.get());
		assertEquals(text.buffer.get().length(), length.get());
		assertEquals("word", decoded.feature_name.get());
		CodeT returned = new CodeT(true);
		assertEquals(0, helper.VLScgDecodeLicense(handle, line.buffer.get(), new NativeStringBuffer(), 1024, returned));
		assertEquals("1.0", returned.feature_version.get());
	}

	@Test
	public void ticketsMetersAndHashesAreRefused() throws Exception
	{
		VptRequest request = new VptRequest(true);
		ByteBuffer ticket = ByteBuffer.allocateDirect(64);
		Call[] calls = {
			() -> helper.VLSgeneratePermissionTicket(request, ticket, new Int32Buffer()),
			() -> helper.VLSgeneratePermissionTicketExt(request, ticket, new Int32Buffer(), null),
			() -> helper.VLSverifyRevocationTicket(request, ticket, 64, new VrtVerifyErrors(true), new Int32Buffer()),
			() -> helper.VLSverifyRevocationTicketExt(null, ticket, 64, ticket, 64, new VrtVerifyErrors(true), new Int32Buffer()),
			() -> helper.VLScgGetLicenseMeterUnits(handle, new Int32Buffer(), new Int32Buffer(), 0),
			() -> helper.VLScgGetTrialLicenseMeterUnits(handle, new Int32Buffer(), 0),
			() -> helper.VLScgCalculateLicenseHash("feature_name=word", new NativeStringBuffer(), new Int32Buffer()),
		};
		// Every call in the list must be refused with VLScg_FAIL.
		for (Call call : calls)
			assertEquals(LSDCODEAPI.VLScg_FAIL, refusal(call).getErrorCode());
		// a request's texts are handed to the library in Str buffers, as UTF-8
		assertEquals("feature_name=B\u00fcro", new Str("feature_name=B\u00fcro").str.get());
	}

	@Test
	public void readsTheLibraryVersion() throws Exception
	{
		VLScg_LIBVERSION version = new VLScg_LIBVERSION();
		assertEquals(0, helper.VLScgGetLibInfo(version));
		assertEquals("1.0.0", version.szVersion.get());
	}

	@Test
	public void callsBeforeInitAreRefused() throws Exception
	{
		// Before init the refusal has code 0 and says "not initialized".
		LicenseGenerationException e = refusal(() -> new LSCGENAPIHelper().VLScgGenerateLicense(handle, code, new NativeStringBuffer()));
		assertEquals(0, e.getErrorCode());
		assertTrue(e.getMessage(), e.getMessage().contains("not initialized"));
	}

	@Test
	public void aNullArgumentIsRefusedBeforeTheLibrary() throws Exception
	{
		// A null CodeT is refused with -1 before the library is called.
		assertEquals(-1, refusal(() -> helper.VLScgSetFeatureName(handle, null, "word")).getErrorCode());
	}

	@Test
	public void anUnknownHandleIsRefused() throws Exception
	{
		// After cleanup the library no longer knows the handle.
		helper.VLScgCleanup(handle);
		assertEquals(LSDCODEAPI.VLScg_BAD_HANDLE, refusal(() -> helper.VLScgSetFeatureName(handle, code, "word")).getErrorCode());
	}

	@Test
	public void initTwiceIsRefused() throws Exception
	{
		// A second init fails while the library is still loaded.
		assertTrue(refusal(() -> helper.init(CONFIG)).getMessage().contains("already loaded"));
	}
}
