package com.telbevo.rms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.telbevo.rms.exception.LicenseInitializationException;

/**
 * Job 22: the licence initialization helper, loaded as a caller loads it, on the stand-in in
 * stubs/.
 */
public class LSINITAPIHelperTest
{
	private static final String CONFIG = LSCGENAPIHelperTest.CONFIG;
	/** The stand-in's status for a missing GUID, feature name or version. */
	private static final int MISSING_ARGUMENT = 1;

	private LSINITAPIHelper helper;

	interface Call { void run() throws Exception; }

	/**
	 * Returns the thrown LicenseInitializationException; fail() throws when there is none.
	 */
	private static LicenseInitializationException refusal(Call call) throws Exception
	{
		try {
			call.run();
		} catch (LicenseInitializationException e) {
			return e;
		}
		fail("no LicenseInitializationException");
		return null;
	}

	@Before
	public void load() throws Exception
	{
		helper = new LSINITAPIHelper();
		helper.init(CONFIG);
	}

	@After
	public void unload() throws Exception
	{
		helper.UnloadLibrary();
	}

	@Test
	public void standaloneSystemWithGuidNameAndVersion() throws Exception
	{
		assertEquals(0, helper.sntlInitStandaloneSystem("6f1c2a9e-0d4b-4e57-9a3f-2b8c7d5e1f00", "word", "1.0"));
	}

	@Test
	public void standaloneSystemWithAnEmptyValueIsRefused() throws Exception
	{
		// An empty value is refused with the same status as a null one.
		assertEquals(MISSING_ARGUMENT, refusal(() -> helper.sntlInitStandaloneSystem("6f1c2a9e", "", "1.0")).getErrorCode());
	}

	@Test
	public void networkSystem() throws Exception
	{
		assertEquals(0, helper.sntlInitNetworkSystem());
	}

	@Test
	public void loadsAgainAfterUnload() throws Exception
	{
		helper.UnloadLibrary();
		// The canonical path, because that is the form the loaded file's path takes in
		// /proc/self/maps.
		String library = new File("target/native/lsinit.so").getCanonicalPath();
		// Reading /proc/self/maps confirms the library was really unmapped, and ties this test to
		// Linux.
		assertFalse("still mapped", new String(Files.readAllBytes(Paths.get("/proc/self/maps"))).contains(library));
		// After unload the helper refuses with code 0, as before init.
		assertEquals(0, refusal(() -> helper.sntlInitNetworkSystem()).getErrorCode());
		helper.init(LSCGENAPIHelperTest.absoluteConfig("rms.initialization.library.name"));
		assertEquals(0, helper.sntlInitNetworkSystem());
	}

	@Test
	public void callsBeforeInitAreRefused() throws Exception
	{
		LicenseInitializationException e = refusal(() -> new LSINITAPIHelper().sntlInitStandaloneSystem("g", "n", "v"));
		// Only the message is checked here, not the error code.
		assertTrue(e.getMessage(), e.getMessage().contains("not initialized"));
	}

	@Test
	public void aNullArgumentIsRefused() throws Exception
	{
		assertEquals(MISSING_ARGUMENT, refusal(() -> helper.sntlInitStandaloneSystem(null, "word", "1.0")).getErrorCode());
	}

	@Test
	public void initTwiceIsRefused() throws Exception
	{
		assertTrue(refusal(() -> helper.init(CONFIG)).getMessage().contains("already loaded"));
	}
}
