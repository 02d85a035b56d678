package com.telbevo.rms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.ClientInfo;
import com.telbevo.rms.structs.CommuterInfo;
import com.telbevo.rms.structs.DiscoverInfo;
import com.telbevo.rms.structs.FeatureInfo;
import com.telbevo.rms.structs.FeatureInfo80x;
import com.telbevo.rms.structs.Handle32;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.LibVersionInfo;
import com.telbevo.rms.structs.MachineId;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.structs.QueueClientInfo;
import com.telbevo.rms.structs.QueuePreference;
import com.telbevo.rms.structs.ServerHookInfo;
import com.telbevo.rms.structs.ServerInfo;
import com.telbevo.rms.structs.TrialUsageInfo;
import com.telbevo.rms.structs.VLSLicenseInfo;
import com.telbevo.rms.structs.VLSVMInfo;
import com.telbevo.rms.structs.VLScustomData;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The licence core helper's jobs, run through LSAPIHelper on the stand-in that stubs/rms.properties
 * names (stubs/lsapi.c): a licence server that always refuses.
 */
public class LSAPIHelperTest {

	/**
	 * This is a relative path, so the tests must run from the project root.
	 */
	private static final String CONFIG = "stubs/rms.properties";
	/** the stand-in's refusal status and its renewal status while local renewal is off */
	private static final int REFUSED = 250, LOCAL_RENEWAL_OFF = 22;
	/**
	 * The helper's null-argument message puts the platform line separator before ":LSRequest", so
	 * the expected text must too.
	 */
	private static final String NL = System.getProperty("line.separator");

	private interface Call {
		void run() throws Exception;
	}

	private LSAPIHelper helper;
	private final Handle32 handle = new Handle32();
	/**
	 * JUnit makes a new test instance for each test, so these buffers start fresh every time.
	 */
	private final Int32Buffer number = new Int32Buffer(), size = new Int32Buffer();
	private final NativeStringBuffer text = new NativeStringBuffer();

	@Before
	public void load() throws Exception {
		helper = new LSAPIHelper();
		helper.init(CONFIG);
		// Every test starts with size at 1024, the capacity passed with text; one test checks that
		// refused calls leave it unchanged.
		size.set(1024);
	}

	@After
	public void unload() throws Exception {
		// Unloading after each test lets the next @Before init succeed instead of being refused as
		// a second init.
		helper.UnloadLibrary();
	}

	private String message(int status) throws Exception {
		NativeStringBuffer buffer = new NativeStringBuffer();
		// LSGetMessage must itself return 0, or the expected refusal text is not known.
		assertEquals(0, helper.LSGetMessage(null, status, buffer, 1024));
		return buffer.buffer.get();
	}

	private static LicenseEnforcementException thrown(Call call) throws Exception {
		try {
			call.run();
		} catch (LicenseEnforcementException e) {
			return e;
		}
		// A call that returns normally, or throws any other type, fails the test.
		throw new AssertionError("no LicenseEnforcementException");
	}

	private static void assertThrown(int code, String message, Call call) throws Exception {
		LicenseEnforcementException e = thrown(call);
		assertEquals(code, e.getErrorCode());
		// getMessage is compared; it equals getErrorMessage because the constructor passes the
		// same string to both.
		assertEquals(message, e.getMessage());
	}

	/** The call comes back with the refusal status and LSGetMessage's text for it, then the call's name. */
	private void refused(String name, Call call) throws Exception {
		LicenseEnforcementException e = thrown(call);
		assertEquals(name, REFUSED, e.getErrorCode());
		String got = e.getMessage();
		// The message is LSGetMessage's text, a colon, and the call name, e.g. ending
		// ":VLSlicense"; only the two ends are pinned.
		assertTrue(name + ": " + got, got.startsWith(message(REFUSED) + ":") && got.endsWith(":" + name));
	}

	@Test
	public void loadsAndUnloadsThroughEachFormOfInit() throws Exception {
		Properties properties = new Properties();
		try (FileInputStream in = new FileInputStream(CONFIG)) {
			properties.load(in);
		}
		// Five init forms are covered: a path string, a File, two kinds of InputStream, and loaded
		// Properties.
		List<Call> forms = Arrays.asList(() -> helper.init(CONFIG), () -> helper.init(new File(CONFIG)),
				() -> helper.init(new FileInputStream(CONFIG)), () -> helper.init(Files.newInputStream(Paths.get(CONFIG))),
				() -> helper.init(properties));
		for (Call init : forms) {
			// @Before has already loaded the library, so each form needs an unload first; @After
			// unloads the last one.
			helper.UnloadLibrary();
			init.run();
			// A 0 from VLSinitialize shows the library loaded by this form is usable.
			assertEquals(0, helper.VLSinitialize());
		}
	}

	@Test
	public void licencesAreNeverGrantedRenewedOrReleased() throws Exception {
		Int32Buffer units = new Int32Buffer();
		units.set(1);
		// VLS_INITIALIZE succeeds even though every request below is refused.
		assertEquals(0, helper.VLS_INITIALIZE());
		refused("LSRequest", () -> helper.LSRequest("system", "publisher", "word", "1.0", new IntByReference(1), "log", null, handle));
		refused("VLS_REQUEST", () -> helper.VLS_REQUEST("word", "1.0", handle));
		refused("VLSrequestExt", () -> helper.VLSrequestExt("system", "publisher", "word", "1.0", units, "log", null, handle, null));
		refused("VLSrequestExt2", () -> helper.VLSrequestExt2("system", "publisher", "word", "1.0", units, "log", null, handle, null,
				null, null, null, null));
		refused("VLSlicense", () -> helper.VLSlicense("word", "1.0", handle));
		// No request handed out a handle, so the update, release and disable calls below all run
		// on handle 0.
		assertEquals("no handle is handed out", 0, handle.handle.get());
		refused("LSUpdate", () -> helper.LSUpdate(handle, 0, null, null, null));
		refused("VLS_UPDATE", () -> helper.VLS_UPDATE(handle));
		// The batch holds one handle; a batch of zero handles is refused with a different status.
		refused("VLSbatchUpdate", () -> helper.VLSbatchUpdate(1, new Handle32[] {handle}, null, null, null, null,
				new Int32Buffer[] {number}));
		refused("VLSdisableAutoTimer", () -> helper.VLSdisableAutoTimer(handle, 0));
		refused("LSRelease", () -> helper.LSRelease(handle, 1, "log"));
		refused("VLS_RELEASE", () -> helper.VLS_RELEASE(handle));
		refused("VLSreleaseExt", () -> helper.VLSreleaseExt(handle, 1, "log", null));
		refused("VLSdisableLicense", () -> helper.VLSdisableLicense(handle));
		assertEquals(0, helper.VLS_CLEANUP());
	}

	@Test
	public void refusalsReachTheErrorAndTraceHandlers() throws Exception {
		List<String> errors = new ArrayList<>(), traces = new ArrayList<>();
		// Pins the refusal text exactly as LSGetMessage returns it for status 250.
		assertTrue(message(REFUSED).contains(REFUSED + " (refused): no licence server grants licences here"));
		assertEquals(0, helper.VLSsetUserErrorFile(1, "target/errors.log"));
		assertEquals(0, helper.VLSsetUserTraceFile(1, "target/trace.log"));
		assertEquals(0, helper.VLSerrorHandle(1));
		// ArrayList.add always returns true, so this handler always returns 0.
		assertEquals(0, helper.VLSsetErrorHandler((status, m) -> errors.add(status + " " + m.buffer.get()) ? 0 : 1, 0));
		assertEquals(0, helper.VLSsetTraceHandler((level, m, length) -> traces.add(m.buffer.get()) ? 0 : 1));
		assertEquals(0, helper.VLSsetTraceLevel(1));
		refused("VLSgetLastErrorStatusFromHandle", () -> helper.VLSgetLastErrorStatusFromHandle(handle, number));
		// Exactly one error-handler call, carrying the status and the same text LSGetMessage
		// gives.
		assertEquals(Arrays.asList(REFUSED + " " + message(REFUSED)), errors);
		assertEquals(1, traces.size());
		// Trace level 1 gives one trace line for the refused call, and that line names it.
		assertTrue(traces.get(0), traces.get(0).contains("VLSgetLastErrorStatusFromHandle"));

		// The return values are not checked; with both switched off, the next refusal reaches
		// neither handler.
		helper.VLSerrorHandle(0);
		helper.VLSsetTraceLevel(0);
		refused("VLSgetLastErrorStatusFromHandle", () -> helper.VLSgetLastErrorStatusFromHandle(handle, number));
		// The counts stay put: the exception still comes, but neither handler is called.
		assertEquals(1, errors.size());
		assertEquals(1, traces.size());
	}

	@Test
	public void clientSettingsAreReadBack() throws Exception {
		// Setter return values are not checked; each getter reads the value back instead.
		helper.VLSsetContactServer("licence-host");
		helper.VLSgetContactServer(text, 1024);
		assertEquals("licence-host", text.buffer.get());
		helper.VLSinitServerList("alpha:beta", 0);
		helper.VLSgetServerList(text, 1024);
		assertEquals("alpha:beta", text.buffer.get());
		helper.VLSsetServerPort(7070);
		assertEquals(7070, helper.VLSgetServerPort());
		helper.VLSsetTimeoutInterval(30);
		assertEquals(30, helper.VLSgetTimeoutInterval());
		helper.VLSsetBroadcastInterval(5);
		assertEquals(5, helper.VLSgetBroadcastInterval());
		helper.VLSsetOutputCP(65001);
		helper.VLSgetOutputCP(number);
		assertEquals(65001, number.get());
		helper.VLSdisableLocalRenewal();
		// While local renewal is off, the renewal status is 22; re-enabling brings it back to 0.
		assertEquals(1, helper.VLSisLocalRenewalDisabled());
		assertEquals(LOCAL_RENEWAL_OFF, helper.VLSgetRenewalStatus());
		helper.VLSenableLocalRenewal();
		assertEquals(0, helper.VLSisLocalRenewalDisabled());
		assertEquals(0, helper.VLSgetRenewalStatus());
		helper.VLSsetGraceRequestFlag(1);
		assertEquals(1, helper.VLSgetGraceRequestFlag());

		VLScustomData custom = new VLScustomData();
		custom.hostname.set("host");
		custom.username.set("user");
		assertEquals(0, helper.VLSsetSharedIdValue(1, "team"));
		assertEquals(0, helper.VLSsetFileName(1, "target/licences", null, null));
		assertEquals(0, helper.VLScontrolRemoteSession(1));
		assertEquals(0, helper.VLSsetCustomData(custom));
		// VLSinitialize and VLScleanup must still return 0 after the shared id, file name, remote
		// session and custom data are set.
		assertEquals(0, helper.VLSinitialize());
		assertEquals(0, helper.VLScleanup());

		LibVersionInfo info = new LibVersionInfo();
		assertEquals(0, helper.VLSgetLibInfo(info));
		assertEquals("1.0.0", info.szVersion.get());
		// szUnused2 carries the library's descriptive text, so it is compared like the version.
		assertEquals("licence core stand-in", info.szUnused2.get());
	}

	@Test
	public void serverInformationIsRefused() throws Exception {
		// Optional arguments get null or 0 throughout; each call must still be refused with the
		// refusal status.
		refused("VLSgetFeatureInfo", () -> helper.VLSgetFeatureInfo("word", "1.0", 0, null, new FeatureInfo()));
		refused("VLSgetFeatureInfoExt", () -> helper.VLSgetFeatureInfoExt("word", "1.0", number, 0, null, null, new FeatureInfo()));
		refused("VLSgetFeatureInfo80x", () -> helper.VLSgetFeatureInfo80x("word", "1.0", 0, null, new FeatureInfo80x()));
		refused("VLSgetFeatureInfoExt80x", () -> helper.VLSgetFeatureInfoExt80x("word", "1.0", number, 0, null, null,
				new FeatureInfo80x()));
		refused("VLSgetClientInfo", () -> helper.VLSgetClientInfo("word", "1.0", 0, null, new ClientInfo()));
		refused("VLSgetClientInfoExt", () -> helper.VLSgetClientInfoExt("word", "1.0", number, 0, "log", null, new ClientInfo()));
		refused("VLSgetQueuedClientInfo", () -> helper.VLSgetQueuedClientInfo("word", "1.0", 0, null, new QueueClientInfo()));
		refused("VLSgetServInfo", () -> helper.VLSgetServInfo("server", new ServerInfo(), null, null));
		refused("VLSinitServerInfo", () -> helper.VLSinitServerInfo(new ServerHookInfo()));
		refused("VLSgetLicenseInfo", () -> helper.VLSgetLicenseInfo("word", "1.0", 0, null, 0, 0, new VLSLicenseInfo()));
		refused("VLSgetLicenseInfoExt", () -> helper.VLSgetLicenseInfoExt("word", "1.0", number, 0, null, 0, 0, new VLSLicenseInfo()));
		refused("VLSgetHandleInfo", () -> helper.VLSgetHandleInfo(handle, new ClientInfo()));
		refused("VLSgetServerNameFromHandle", () -> helper.VLSgetServerNameFromHandle(handle, text, 1024));
		refused("VLSgetFeatureFromHandle", () -> helper.VLSgetFeatureFromHandle(handle, text, 1024));
		refused("VLSgetVersionFromHandle", () -> helper.VLSgetVersionFromHandle(handle, text, 1024));
		refused("VLSgetCapacityFromHandle", () -> helper.VLSgetCapacityFromHandle(handle, number, number, number));
		refused("VLSgetTimeDriftFromHandle", () -> helper.VLSgetTimeDriftFromHandle(handle, number));
		refused("VLSgetFeatureTimeLeftFromHandle", () -> helper.VLSgetFeatureTimeLeftFromHandle(handle, number));
		refused("VLSgetKeyTimeLeftFromHandle", () -> helper.VLSgetKeyTimeLeftFromHandle(handle, number));
		refused("VLSgetLicInUseFromHandle", () -> helper.VLSgetLicInUseFromHandle(handle, number));
		refused("VLSgetActiveHandleList", () -> helper.VLSgetActiveHandleList(null, number));
		refused("VLSdestroyHandleInClient", () -> helper.VLSdestroyHandleInClient(handle));
		refused("VLSgetVersions", () -> helper.VLSgetVersions("word", 1024, text, null));
		refused("VLSgetCapacityList", () -> helper.VLSgetCapacityList("word", "1.0", number, size, text, "log", null));
		refused("VLSdiscover", () -> helper.VLSdiscover("word", "1.0", null, 1024, text, 0, "vendor"));
		refused("VLSdiscoverExt", () -> helper.VLSdiscoverExt("word", "1.0", null, number, new DiscoverInfo(), 0, 0, text));
		// text and number went to many refused calls above and are still empty and 0, so a refusal
		// writes no output.
		assertEquals("nothing is written", "", text.buffer.get());
		assertEquals("nothing is written", 0, number.get());
	}

	@Test
	public void licenceCodesAreNeitherAddedNorDeleted() throws Exception {
		refused("VLSaddFeature", () -> helper.VLSaddFeature("code", null, null));
		refused("VLSaddFeatureExt", () -> helper.VLSaddFeatureExt("code", "criteria", "log", null));
		refused("VLSaddFeatureToFile", () -> helper.VLSaddFeatureToFile("code", null, null, null));
		refused("VLSaddFeatureToFileExt", () -> helper.VLSaddFeatureToFileExt("code", "criteria", "target/licences", "log", null));
		refused("VLSdeleteFeature", () -> helper.VLSdeleteFeature("word", "1.0", null, null));
		refused("VLSdeleteFeatureExt", () -> helper.VLSdeleteFeatureExt("word", "1.0", number, "log", null, null, null));
		// 4 is the length passed for the hash "hash".
		refused("VLSdeleteLicenseFromFile", () -> helper.VLSdeleteLicenseFromFile("word", "1.0", "hash", 4, text, size, null, null));
		refused("VLSdeleteLicenseFromFileExt", () -> helper.VLSdeleteLicenseFromFileExt("word", "1.0", number, "hash", 4, text, size,
				null, null));
		refused("VLSsetLicensePrecedence", () -> helper.VLSsetLicensePrecedence("word", "1.0", "hash", 4, 1, null, 0));
		refused("VLSsetRemoteRenewalTime", () -> helper.VLSsetRemoteRenewalTime("word", "1.0", 60));
		refused("VLSsetHoldTime", () -> helper.VLSsetHoldTime("word", "1.0", 60));
		refused("VLScalculateLicenseHash", () -> helper.VLScalculateLicenseHash("code", text, size));
		// size went to refused calls as an in/out length and is still 1024.
		assertEquals(1024, size.get());
	}

	@Test
	public void commuterLicencesAreRefused() throws Exception {
		Int32Buffer units = new Int32Buffer(), duration = new Int32Buffer();
		refused("VLSgetCommuterCode", () -> helper.VLSgetCommuterCode("word", "1.0", units, duration, number, "log", "machine", text,
				null, null, null, null));
		refused("VLSinstallCommuterCode", () -> helper.VLSinstallCommuterCode("code", null, 0));
		refused("VLSgetAndInstallCommuterCode", () -> helper.VLSgetAndInstallCommuterCode("word", "1.0", units, duration, number,
				"log", null));
		refused("VLSuninstallAndReturnCommuterCode", () -> helper.VLSuninstallAndReturnCommuterCode("word", "1.0", "log"));
		refused("VLScleanExpiredCommuterCode", () -> helper.VLScleanExpiredCommuterCode("word", "1.0", "log", null));
		refused("VLSgetCommuterInfo", () -> helper.VLSgetCommuterInfo("word", "1.0", 0, new CommuterInfo()));
	}

	@Test
	public void queuedLicencesAreRefused() throws Exception {
		QueuePreference preference = new QueuePreference();
		refused("VLSqueuedRequest", () -> helper.VLSqueuedRequest("system", "publisher", "word", "1.0", null, "log", null, handle,
				preference, number));
		refused("VLSqueuedRequestExt", () -> helper.VLSqueuedRequestExt("system", "publisher", "word", "1.0", null, "log", null,
				handle, preference, number, null));
		refused("VLSupdateQueuedClient", () -> helper.VLSupdateQueuedClient(handle, number, null, null));
		refused("VLSgetQueuedLicense", () -> helper.VLSgetQueuedLicense(handle, "log", null));
		refused("VLSgetHandleStatus", () -> helper.VLSgetHandleStatus(handle));
		refused("VLSinitQueuePreference", () -> helper.VLSinitQueuePreference(preference));
		refused("VLSremoveQueuedClient", () -> helper.VLSremoveQueuedClient("word", "1.0", 0, "log"));
		refused("VLSremoveQueue", () -> helper.VLSremoveQueue("word", "1.0", "log"));
	}

	@Test
	public void machineIdCarriesThisHostAndTheCustomLockValues() throws Exception {
		// This test reads /proc, so it runs only on Linux; elsewhere Files throws before any
		// assertion.
		String host = new String(Files.readAllBytes(Paths.get("/proc/sys/kernel/hostname"))).trim();
		boolean hypervisor = Files.readAllLines(Paths.get("/proc/cpuinfo")).stream()
				.anyMatch(line -> line.startsWith("flags") && Arrays.asList(line.split("\\s+")).contains("hypervisor"));
		MachineId id = new MachineId(true);
		// Both callbacks are registered before the getters run, and every getter must call them.
		assertEquals(0, helper.VLSsetHostIdFunc(() -> 4242));
		assertEquals(0, helper.VLSsetCustomExFunc((custom, count) -> {
			custom.customEx.set("custom-ex");
			// 9 is the length of "custom-ex".
			custom.len.set(9);
			return 0;
		}));
		List<Call> getters = Arrays.asList(() -> helper.VLSgetMachineID(1, id, number), () -> helper.VLSgetMachineIDOld(1, id, number),
				() -> helper.VLSgetNumberedMachineID(1, id, number, 0, 0, 0),
				() -> helper.VLSgetNumberedMachineIDExt("server", 1, id, number, 0, 0, 0));
		for (Call get : getters) {
			// Each getter starts from a reset MachineId, so values left by the previous getter
			// cannot pass the checks.
			assertEquals(0, helper.VLSinitMachineID(id));
			assertEquals("", id.host_name.get());
			get.run();
			assertEquals(host, id.host_name.get());
			assertEquals(4242, id.custom.get());
			assertEquals("custom-ex", id.customEx.customEx.get());
			assertEquals(9, id.customEx.len.get());
		}
		assertEquals(0, helper.VLSgetMachineIDString(number, text, size));
		String idString = text.buffer.get();
		assertTrue(idString, idString.contains(host) && idString.contains("4242") && idString.contains("custom-ex"));
		// size comes back as the length of the id string.
		assertEquals(idString.length(), size.get());

		VLSVMInfo vm = new VLSVMInfo();
		assertEquals(0, helper.VLSisVirtualMachine(vm));
		assertEquals(hypervisor ? 1 : 0, vm.isVirtualMachine.get());

		// The machine id is filled in, but turning it into a lock code is still refused.
		refused("VLSmachineIDtoLockCode", () -> helper.VLSmachineIDtoLockCode(id, 1, number));
		refused("VLSmachineIDToLockCodeEx", () -> helper.VLSmachineIDToLockCodeEx(id, 1, text, 1024, 0));
	}

	@Test
	public void serverPoolsAndServerStateAreRefused() throws Exception {
		refused("VLSgetDistbCrit", () -> helper.VLSgetDistbCrit("word", "1.0", text, 1024));
		refused("VLSgetDistbCritToFile", () -> helper.VLSgetDistbCritToFile("word", "1.0", "target/criteria"));
		refused("VLSchangeDistbCrit", () -> helper.VLSchangeDistbCrit("word", "1.0", "criteria"));
		refused("VLSgetLeaderServerName", () -> helper.VLSgetLeaderServerName(text, 1024));
		refused("VLSaddServerToPool", () -> helper.VLSaddServerToPool("server", "second-server"));
		refused("VLSdelServerFromPool", () -> helper.VLSdelServerFromPool("server", "second-server"));
		refused("VLSgetPoolServerList", () -> helper.VLSgetPoolServerList(text, 1024));
		refused("VLSgetLicSharingServerList", () -> helper.VLSgetLicSharingServerList("word", "1.0", 1024, text, number));
		refused("VLSchangeUsageLogFileName", () -> helper.VLSchangeUsageLogFileName("server", "target/usage.log"));
		refused("VLSgetUsageLogFileName", () -> helper.VLSgetUsageLogFileName("server", text));
		refused("VLSsetServerLogState", () -> helper.VLSsetServerLogState(1, 1));
		refused("VLSshutDown", () -> helper.VLSshutDown("server"));
	}

	@Test
	public void trialsRevocationsAndLicenceDataAreRefused() throws Exception {
		refused("VLSgetTrialUsageInfo", () -> helper.VLSgetTrialUsageInfo("word", "1.0", 0, new TrialUsageInfo()));
		refused("VLSgetTrialPeriodLeft", () -> helper.VLSgetTrialPeriodLeft("word", "1.0", number, null));
		refused("VLSrevokeLicense", () -> helper.VLSrevokeLicense("server", "word", "1.0", 0, "password", number, null, text, size,
				"log", null, null));
		refused("VLSrevokeByPermissionTicket", () -> helper.VLSrevokeByPermissionTicket("server", "password",
				ByteBuffer.allocateDirect(16), 16, ByteBuffer.allocateDirect(64), size));
		refused("VLSgetConsumeLimit", () -> helper.VLSgetConsumeLimit(handle, 0, new LongByReference(), null));
		refused("VLSsetConsumeLimit", () -> helper.VLSsetConsumeLimit(handle, 0, 0, new LongByReference(5), null));
		refused("VLSgetContextData", () -> helper.VLSgetContextData(handle, text, 1024, null));
		refused("VLSsetContextData", () -> helper.VLSsetContextData(handle, text, 1024, null));
	}

	@Test
	public void callsBeforeInitAreRefusedByTheHelper() throws Exception {
		LSAPIHelper fresh = new LSAPIHelper();
		// Before init the helper itself throws, with code 0 and "not initialized" followed by ":"
		// and the call name.
		assertThrown(0, "License Core Library is not initialized:LSRequest",
				() -> fresh.LSRequest("system", "publisher", "word", "1.0", null, "log", null, handle));
		assertThrown(0, "License Core Library is not initialized:VLSgetFeatureInfo",
				() -> fresh.VLSgetFeatureInfo("word", "1.0", 0, null, new FeatureInfo()));
	}

	@Test
	public void nullArgumentsAreRefusedByTheHelper() throws Exception {
		// A null handle is refused with -1 before the library is called.
		assertThrown(-1, "Error[-1]: API called with null value for parameter lshandle" + NL + ":LSRequest",
				() -> helper.LSRequest("system", "publisher", "word", "1.0", null, "log", null, null));
		// A null callback gives a message with no ":name" suffix.
		assertThrown(-1, "ICallback parameter is null from VLSsetHostIdFunc", () -> helper.VLSsetHostIdFunc(null));
	}

	@Test
	public void messageIntoAnEmptyBufferIsRefused() throws Exception {
		// A zero buffer size is refused with this fixed status and fixed text, not text from
		// LSGetMessage.
		assertThrown(-939519991, "bufferSize is 0. Cannot print the error message.:LSGetMessage",
				() -> helper.LSGetMessage(null, REFUSED, text, 0));
	}

	@Test
	public void batchUpdateOfNoHandlesIsRefusedByTheHelper() throws Exception {
		// With zero handles, the message is the text LSGetMessage gives for that same status, plus
		// the call name.
		assertThrown(-939519989, message(-939519989) + ":VLSbatchUpdate",
				() -> helper.VLSbatchUpdate(0, new Handle32[0], null, null, null, null, new Int32Buffer[0]));
	}

	@Test
	public void secondInitIsRefused() throws Exception {
		// A second init throws with code 0 while the library is already loaded.
		assertThrown(0, "License Core Library is already loaded.", () -> helper.init(CONFIG));
	}

	@Test
	public void unloadWithoutLoadIsRefused() throws Exception {
		// Unloading a helper that never loaded throws as well.
		assertThrown(0, "License Core Library is not loaded.", () -> new LSAPIHelper().UnloadLibrary());
	}

	@Test
	public void unloadLibraryUnloadsAndInitLoadsAgain() throws Exception {
		helper.VLSsetContactServer("licence-host");
		helper.UnloadLibrary();
		// After unloading, calls fail just as they do before the first init.
		assertThrown(0, "License Core Library is not initialized:VLSgetContactServer", () -> helper.VLSgetContactServer(text, 1024));
		helper.init(CONFIG);
		helper.VLSgetContactServer(text, 1024);
		// Reloading starts from fresh library state, so the contact server set before the unload
		// is gone.
		assertEquals("a new library keeps no settings", "", text.buffer.get());
		// Refusals come through as before once the library is reloaded.
		refused("VLSshutDown", () -> helper.VLSshutDown("server"));
	}
}
