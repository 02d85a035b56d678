package com.telbevo.rms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.telbevo.rms.exception.LicenseDecodeException;
import com.telbevo.rms.structs.CodeT;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.LibVersionInfo;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.structs.VLSrevocationTicketInfoT;
import com.telbevo.rms.structs.VrtRevokeTicketInfo;

/**
 * Jobs 18 to 21: the licence decoder helper, loaded as a caller loads it, reading lines that the
 * generator helper makes, on the stand-ins in stubs/.
 */
public class LSDCODEAPIHelperTest
{
	/**
	 * The same configuration as the generator test, so lines made by generate() come from the
	 * library setup this helper reads.
	 */
	private static final String CONFIG = LSCGENAPIHelperTest.CONFIG;

	private LSDCODEAPIHelper helper;
	private final Handle32 handle = new Handle32();

	interface Call { void run() throws Exception; }

	/**
	 * Returns the LicenseDecodeException the call throws; any other exception reaches the test
	 * unchanged.
	 */
	private static LicenseDecodeException refusal(Call call) throws Exception
	{
		try {
			call.run();
		} catch (LicenseDecodeException e) {
			return e;
		}
		fail("no LicenseDecodeException");
		// fail() always throws, so this return only satisfies the compiler.
		return null;
	}

	/** A line made through LSCGENAPIHelper from this feature name and version. */
	private static String generate(String name, String version) throws Exception
	{
		LSCGENAPIHelper generator = new LSCGENAPIHelper();
		generator.init(CONFIG);
		Handle32 h = new Handle32();
		CodeT code = new CodeT(false);
		NativeStringBuffer line = new NativeStringBuffer();
		generator.VLScgInitialize(h);
		generator.VLScgSetFeatureName(h, code, name);
		generator.VLScgSetFeatureVersion(h, code, version);
		generator.VLScgGenerateLicense(h, code, line);
		// Cleanup comes before unload because the handle belongs to the loaded generator library,
		// and unloading leaves each generate() call without a library still held.
		generator.VLScgCleanup(h);
		generator.UnloadLibrary();
		return line.buffer.get();
	}

	@Before
	public void load() throws Exception
	{
		helper = new LSDCODEAPIHelper();
		helper.init(CONFIG);
		// Every test starts with a live handle; unload() in @After drops the library even when a
		// test fails.
		helper.VLScgInitialize(handle);
	}

	@After
	public void unload() throws Exception
	{
		helper.UnloadLibrary();
	}

	@Test
	public void loadsAgainAfterUnload() throws Exception
	{
		helper.UnloadLibrary();
		// Once unloaded, calls are refused with code 0, the same as on a helper never initialized.
		assertEquals(0, refusal(() -> helper.VLScgInitialize(new Handle32())).getErrorCode());
		helper.init(LSCGENAPIHelperTest.absoluteConfig("rms.decode.library.name"));
		// A handle made before the unload is unknown to the freshly loaded library.
		assertEquals("a handle of the unloaded library", LSDCODEAPI.VLScg_BAD_HANDLE, refusal(() -> helper.VLScgCleanup(handle)).getErrorCode());
		assertEquals(0, helper.VLScgInitialize(new Handle32()));
	}

	@Test
	public void decodesALineMadeByTheGenerator() throws Exception
	{
		String line = generate("word", "1.0");
		NativeStringBuffer text = new NativeStringBuffer();
		Int32Buffer length = new Int32Buffer();
		// The length goes in as the buffer capacity and comes back as the decoded text length, as
		// the check two lines down shows.
		length.set(1024);
		CodeT code = new CodeT(true);
		assertEquals(0, helper.VLScgDecodeLicenseExt(handle, line, text, length, code));
		assertEquals("feature_name: word\nfeature_version: 1.0\n", text.buffer.get());
		assertEquals(text.buffer.get().length(), length.get());
		assertEquals("word", code.feature_name.get());
		assertEquals("1.0", code.feature_version.get());

		// The plain form takes the capacity as an int, but must give the same text and fields as
		// the Ext form.
		CodeT returned = new CodeT(true);
		NativeStringBuffer text2 = new NativeStringBuffer();
		assertEquals(0, helper.VLScgDecodeLicense(handle, line, text2, 1024, returned));
		assertEquals(text.buffer.get(), text2.buffer.get());
		assertEquals("word", returned.feature_name.get());
		assertEquals("1.0", returned.feature_version.get());
		assertEquals(0, helper.VLScgCleanup(handle));
	}

	@Test
	public void aForeignLineIsRefusedAndResetClearsTheError() throws Exception
	{
		// A line the generator never made, so it fails to decode rather than crashing.
		LicenseDecodeException e = refusal(() -> helper.VLScgDecodeLicense(handle, "4XK2-9PQR-77TT", new NativeStringBuffer(), 1024, new CodeT(true)));
		assertEquals(LSDCODEAPI.VLScg_INVALID_INPUT, e.getErrorCode());
		NativeStringBuffer message = new NativeStringBuffer();
		helper.VLScgGetErrorMessage(handle, message, 1024);
		assertTrue(message.buffer.get(), message.buffer.get().contains("VLScg_INVALID_INPUT"));
		// After a reset the error message is empty again.
		assertEquals(0, helper.VLScgReset(handle, new CodeT(true)));
		helper.VLScgGetErrorMessage(handle, message, 1024);
		assertEquals("", message.buffer.get());
	}

	@Test
	public void revocationTicketsAreRefused() throws Exception
	{
		assertEquals(LSDCODEAPI.VLScg_FAIL, refusal(() -> helper.VLScgDecodeLicenseRevocationTicket(
				"ticket", 6, "key", 3, new VLSrevocationTicketInfoT())).getErrorCode());
		// The Ext form goes to DecodeLicenseRevocationTicket only on a 32-bit JVM; a 64-bit one is
		// turned away by the helper first.
		boolean is64bit = System.getProperty("sun.arch.data.model").contains("64");
		// -1 comes from the helper itself, not from the library.
		assertEquals(is64bit ? -1 : LSDCODEAPI.VLScg_FAIL, refusal(() -> helper.VLScgDecodeLicenseRevocationTicketExt(
				null, 0, ByteBuffer.allocateDirect(64), 64, "key", 3, null, new VrtRevokeTicketInfo(true))).getErrorCode());
	}

	@Test
	public void readsTheLibraryVersions() throws Exception
	{
		LibVersionInfo info = new LibVersionInfo();
		assertEquals(0, helper.VLSgetLibInfo(info));
		assertEquals("1.0.0", info.szVersion.get());
		LibVersionInfo decode = new LibVersionInfo();
		assertEquals(0, helper.VLSgetDecodeLibInfo(decode));
		assertEquals("1.0.0", decode.szVersion.get());
	}

	@Test
	public void callsBeforeInitAreRefused() throws Exception
	{
		// No init on this helper, so there is no library to call.
		LicenseDecodeException e = refusal(() -> new LSDCODEAPIHelper().VLScgInitialize(new Handle32()));
		assertEquals(0, e.getErrorCode());
		assertTrue(e.getMessage(), e.getMessage().contains("not initialized"));
	}

	@Test
	public void aNullArgumentIsRefusedBeforeTheLibrary() throws Exception
	{
		// -1 marks a refusal by the helper, not a library status.
		assertEquals(-1, refusal(() -> helper.VLScgDecodeLicense(handle, null, new NativeStringBuffer(), 1024, new CodeT(true))).getErrorCode());
	}

	@Test
	public void anUnknownHandleIsRefused() throws Exception
	{
		// Cleanup ends the handle, so later calls with it are refused.
		helper.VLScgCleanup(handle);
		assertEquals(LSDCODEAPI.VLScg_BAD_HANDLE, refusal(() -> helper.VLScgReset(handle, new CodeT(true))).getErrorCode());
	}

	@Test
	public void initTwiceIsRefused() throws Exception
	{
		// A second init without UnloadLibrary is refused rather than loading twice.
		assertTrue(refusal(() -> helper.init(CONFIG)).getMessage().contains("already loaded"));
	}
}
