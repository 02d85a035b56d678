/*
 * Declares the Java signatures of a native licensing C library in JNA types, one method per native
 * entry point. Strings go in as C strings. Values the native side writes back use IntByReference,
 * NativeLongByReference or PointerByReference. Larger results land in caller-supplied Pointer or
 * Buffer memory, usually paired with an int length. The int handles written by LSRequest,
 * VLSrequestExt, VLSrequestExt2 and VLSqueuedRequest flow into the release, update and
 * ...FromHandle calls. Nearly every call returns an int, and VLSeventSleep alone returns nothing.
 */
package com.telbevo.rms;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * VLS C API native library interface.
 */
public interface InterfaceLSAPI {

	/**
	 * errorCode is passed in by value. fullFileName and resultPoint are raw Pointers, so the
	 * caller owns and sizes that memory.
	 */
	int VLSsetFileName(int errorCode, String fileName, Pointer fullFileName,
			Pointer resultPoint);

	/**
	 * lshandle receives the new license handle. Its int value is what LSRelease, LSUpdate and the
	 * VLSget...FromHandle calls take.
	 */
	int LSRequest(String licenseSystem, String publisherName, String productName,
			String version, NativeLongByReference unitsReqd,
			String logComment, Pointer challenge, Pointer lshandle);

	/**
	 * handle is the int value that a request call wrote through lshandle, and unitsConsumed is
	 * passed by value.
	 */
	int LSRelease(int handle, int unitsConsumed, String logComment);

	/**
	 * The unused and challenge slots are Pointers, so a Java null reaches the native side as a
	 * NULL pointer.
	 */
	int LSUpdate(int handle, int ulGraceSwitchToNetworkTm, Pointer unused2, Pointer unused3,
			Pointer challenge);

	/**
	 * msg is caller-allocated memory and bufferSize tells the native side how much of it may be
	 * written.
	 */
	int LSGetMessage(int handle, int value, Pointer msg, int bufferSize);

	/**
	 * pHandle and pResultHandle are java.nio Buffers, so handle arrays can be passed without a
	 * separate Pointer. numHandle counts the entries travelling in pHandle.
	 */
	int VLSbatchUpdate(int numHandle, Buffer pHandle, Pointer questUpdate,
			Pointer questLicense, Pointer sendData, Pointer resultLicense,
			Buffer pResultHandle);

	/**
	 * unitsReqd, duration and lockMask are by-reference holders, so their values are readable
	 * after the call. NativeLong follows the platform C long width, while IntByReference is always
	 * 32 bits.
	 */
	int VLSgetAndInstallCommuterCode(String product, String version,
			NativeLongByReference unitsReqd, IntByReference duration,
			NativeLongByReference lockMask, String logComment,
			Pointer pitem);

	int VLSuninstallAndReturnCommuterCode(String product, String version,
			String logComment);

	int VLScleanExpiredCommuterCode(String name, String version,
			String logComment, Pointer pitem);

	int VLSgetCommuterInfo(String product, String version,
			int index, Pointer pitem);

	int VLSchangeUsageLogFileName(String hostName,
			String newlogFileName);

	/**
	 * Unlike VLSgetContactServer and VLSgetServerNameFromHandle, this call takes no length, so
	 * nothing in the signature bounds how much is written to logFileName.
	 */
	int VLSgetUsageLogFileName(String ServerName, Pointer logFileName);

	int VLSshutDown(String ServerName);

	int VLSlicense(String product, String version, Pointer status);

	int VLSdisableLicense(Pointer status);

	int VLSdisableAutoTimer(int ParentHandle, int type);

	int VLSsetTraceLevel(int TraceLevel);

	int VLSsetContactServer(String ServerName);

	/**
	 * serverList and length form the usual buffer and size pair. The same shape appears in
	 * VLSgetContactServer, VLSgetLeaderServerName and VLSgetPoolServerList.
	 */
	int VLSgetServerList(Pointer serverList, int length);

	int VLSinitServerList(String ServerList, int optionFlag);

	int VLSgetContactServer(Pointer ServerName, int len);

	int VLSgetServerNameFromHandle(int handle, Pointer ServerName,
			int len);

	int VLSerrorHandle(int errorcode);

	int VLSsetUserErrorFile(int logLevel, String fileName);

	int VLSsetUserTraceFile(int logLevel, String fileName);

	int VLSsetRemoteRenewalTime(String product, String version, int time);

	/**
	 * numServers is passed by reference so a count can come back with discoverInfo. vendorList is
	 * a Pointer here but a String in VLSdiscover.
	 */
	int VLSdiscoverExt(String product, String version,
			Pointer unused1, IntByReference numServers, Pointer discoverInfo,
			int optionFlag, int sharingCrit, Pointer vendorList);

	/**
	 * serverNames is filled within bufferSize. broadcastFlag is a plain int, so no value returns
	 * through it.
	 */
	int VLSdiscover(String product, String version,
			Pointer unused1, int bufferSize, Pointer serverNames,
			int broadcastFlag, String vendorList);

	int VLSaddFeature(String licenseString, Pointer unused1,
			Pointer unused2);

	int VLSaddFeatureToFile(String licenseString, Pointer unused1,
			Pointer unused2, Pointer unused3);

	int VLSdeleteFeature(String featureName, String version,
			Pointer unused1, Pointer unused2);

	int VLSdeleteFeatureExt(String featureName, String version,
			NativeLongByReference capacity, String logComment,
			Pointer challenge, Pointer unused1, Pointer unused2);

	/**
	 * featureName is a String input and versionList is the output memory sized by bufferSize.
	 */
	int VLSgetVersions(String featureName, int bufferSize, Pointer versionList,
			Pointer unused1);

	/**
	 * index and bufferSize are both by reference, so each can carry a value in and out across
	 * repeated calls.
	 */
	int VLSgetCapacityList(String Feature, String Version,
			IntByReference index, NativeLongByReference bufferSize,
			Pointer pCapacity, String logComment, Pointer unused2);

	int VLSgetHandleInfo(int InputHandle, Pointer info);

	int VLSgetClientInfo(String featureName, String version,
			int index, Pointer unused1, Pointer clientInfo);

	int VLSgetClientInfoExt(String featureName, String version,
			NativeLongByReference capacity, int context,
			String logComment, Pointer extref, Pointer clientInfo);

	int VLSgetQueuedClientInfo(String featureName, String version,
			int pos, Pointer extref, Pointer clientInfo);

	int VLSgetFeatureInfo(String featureName, String version,
			int index, Pointer pObj, Pointer featureInfo);

	int VLSgetFeatureInfoExt(String featureName, String version,
			NativeLongByReference capacity, int index, Pointer aclObject,
			Pointer licConfig, Pointer featureInfo);

	int VLSdestroyHandleInClient(int handle);

	int VLSgetFeatureFromHandle(int handle,
			Pointer featureName, int length);

	int VLSgetVersionFromHandle(int handle,
			Pointer version, int length);

	/**
	 * All three capacities come back through separate NativeLong holders. On platforms where C
	 * long is 32 bits, each fits an int.
	 */
	int VLSgetCapacityFromHandle(int handle,
			NativeLongByReference userCapacity, NativeLongByReference teamCapacity,
			NativeLongByReference licenseCapacity);

	int VLSgetTimeDriftFromHandle(int handle,
			NativeLongByReference timeDrift);

	int VLSgetFeatureTimeLeftFromHandle(int handle,
			NativeLongByReference timeLeft);

	int VLSgetKeyTimeLeftFromHandle(int handle,
			NativeLongByReference pDays);

	int VLSgetLicInUseFromHandle(int handle, IntByReference licInUse);

	/**
	 * handles receives the handle list. count carries the count that goes with it.
	 */
	int VLSgetActiveHandleList(Buffer handles,
			NativeLongByReference count);

	/**
	 * These renewal controls take no arguments. VLSisLocalRenewalDisabled reports through its int
	 * return, since the native boolean is mapped as int.
	 */
	int VLSgetRenewalStatus();

	int VLSdisableLocalRenewal();

	int VLSenableLocalRenewal();

	int VLSisLocalRenewalDisabled();

	int VLSgetLibInfo(Pointer pObj);

	int VLSgetServerPort();

	int VLSsetServerPort(int port);

	/**
	 * VLSinitialize and VLScleanup take no arguments and share no state visible in these
	 * signatures.
	 */
	int VLSinitialize();
	
	int VLScleanup();

	int VLSsetTimeoutInterval(int interval);

	int VLSgetTimeoutInterval();

	int VLSsetBroadcastInterval(int interval);

	int VLSgetBroadcastInterval();

	/**
	 * This adds qPreference and a by-reference requestFlag to the LSRequest argument list.
	 * lshandle is a raw Pointer, as in LSRequest.
	 */
	int VLSqueuedRequest(String licenseSystem, String publisherName, String productName, String version,
			NativeLongByReference unitsReqd, String logComment, Pointer challenge,
			Pointer lshandle, Pointer qPreference, IntByReference requestFlag);

	/**
	 * flag is by reference and info and status are raw memory. queueHandle is a plain int, like
	 * the handles of the non-queued calls.
	 */
	int VLSupdateQueuedClient(int queueHandle, IntByReference flag, Pointer info, Pointer status);

	int VLSgetQueuedLicense(int queueHandle, String serviceInfo, Pointer textbuffer);

	int VLSgetHandleStatus(int queueHandle);

	int VLSinitQueuePreference(Pointer info);

	int VLSremoveQueuedClient(String name, String version, int pos, String serviceInfo);

	int VLSremoveQueue(String name, String version, String serviceInfo);
		
	int VLSinitMachineID(Pointer machineID);

	/**
	 * The three machine ID getters share the shape buffer plus lock selector reference.
	 * lockSelectorOut is passed by reference, so the native side can read and write it.
	 */
	int VLSgetMachineID(int lockSelectorIn, Pointer MachineID, NativeLongByReference lockSelectorOut);

	int VLSgetMachineIDOld(int lockSelectorIn, Pointer MachineID, NativeLongByReference lockSelectorOut);

	int VLSgetNumberedMachineID(int lockSelectorIn, Pointer MachineID, NativeLongByReference lockSelectorOut, int flag, int index,
                        int reserved);

	/**
	 * Same as VLSgetNumberedMachineID except that a serverName String comes first.
	 */
	int VLSgetNumberedMachineIDExt(String serverName, int lockSelectorIn, Pointer MachineID, NativeLongByReference lockSelectorOut, int flag,
		int index, int reserved);

	/**
	 * lockCode is a NativeLongByReference here, but lockSelector is a plain NativeLong in
	 * VLSmachineIDToLockCodeEx. That value is passed by value, so no result comes back through it.
	 */
	int VLSmachineIDtoLockCode(Pointer inMachineID, int lockSelector, NativeLongByReference lockCode);

	/**
	 * The lock code is written into caller memory bounded by lockCodeLen, rather than into a
	 * single long holder.
	 */
	int VLSmachineIDToLockCodeEx(Pointer inMachineID, NativeLong lockSelector, Pointer lockCode, int lockCodeLen, int unused);

	int VLSgetDistbCrit(String feature, String featureVersion, Pointer distCrit, int len);

	int VLSgetDistbCritToFile(String feature, String featureVersion, String fileName);

	int VLSchangeDistbCrit(String featureName, String version, String distCrit);

	int VLSgetLeaderServerName(Pointer outStr, int len);

	int VLSaddServerToPool(String serverName, String member);

	int VLSdelServerFromPool(String serverName, String member);

	int VLSaddFeatureExt(String licenseString, String distCritString, String logComment, Pointer challenge );

	int VLSaddFeatureToFileExt(String licenseString, String distCritString, String licenseFileName, String logComment, Pointer challenge);

	int VLSgetLicSharingServerList(String featureName, String featureVersion, int serverListLen, Pointer serverList, IntByReference numServers);

	int VLSsetHoldTime(String feature, String version, int holdTime);

	int VLSsetSharedIdValue(int sharedId, String value);

	int VLSgetServInfo(String serverName, Pointer serverInfo, Pointer unused1, Pointer unused2);
	
	int VLSinitServerInfo(Pointer pnt);

	/**
	 * Extends LSRequest with a trailing serverInfo Pointer. VLSrequestExt2 further adds team and
	 * user capacity holders, an unused Pointer and a by-reference specialFlag.
	 */
	int VLSrequestExt(String licenseSystem, String publisherName, String productName, String version, NativeLongByReference unitsReqd, String logComment, Pointer challenge, Pointer lshandle, Pointer serverInfo );

	int VLSrequestExt2(String licenseSystem, String publisherName, String productName, String version, NativeLongByReference unitsReqd, String logComment, Pointer challenge, Pointer lshandle, Pointer serverInfo, NativeLongByReference teamCapacityReqd, NativeLongByReference userCapacityReqd, Pointer unused1, NativeLongByReference specialFlag);

	int VLSqueuedRequestExt(String licenseSystem, String publisherName, String productName, String version, NativeLongByReference unitsReqd, String logComment, Pointer challenge, Pointer lshandle, Pointer qPreference, IntByReference requestFlag, Pointer serverInfo);

	/**
	 * Matches LSRelease plus the serverInfo Pointer also taken by VLSrequestExt.
	 */
	int VLSreleaseExt(int handle, int unitsConsumed, String logComment, Pointer serverInfo);

	int VLSgetPoolServerList(Pointer pPoolListTag, int len);

	int VLSsetServerLogState(int event, int state);

	int VLSsetOutputCP(int cp);

	int VLSgetOutputCP(IntByReference cp);

	/**
	 * The only void method here, so there is no status value to check after the wait.
	 */
	void VLSeventSleep(int waitInMillisec);
	
	/**
	 * Both lockSelector and bufSz are by reference, so the buffer size given in can be replaced by
	 * a value from the native side.
	 */
	int VLSgetMachineIDString(NativeLongByReference lockSelector, Pointer machineIDBuffer, NativeLongByReference bufSz);

	/**
	 * Several counts come back through by-reference holders, while commuterCode, challenge,
	 * requestInfo and commuterInfo are caller-owned memory.
	 */
	int VLSgetCommuterCode(String featureName, String featureVersion, NativeLongByReference unitsReqd, NativeLongByReference duration,
										NativeLongByReference lockMask, String logComment, String machineIDString, Pointer commuterCode, Pointer challenge, 
					Pointer requestInfo, Pointer commuterInfo, NativeLongByReference extensionInDuration);

	int VLSinstallCommuterCode(String commuterCode, Pointer reserved1, int reserved2);

	int VLSgenerateUpgradeLockCode(String s1, Pointer p1, IntByReference p2);

	int VLScontrolRemoteSession(int toCheckRemoteSession);

	/**
	 * p2 is a PointerByReference, so the native side hands back an address rather than filling
	 * caller memory.
	 */
	int VLSdecodeUpgradelockCode(String s1, Pointer p1, int i, PointerByReference p2);

	/**
	 * unitsToRevoke and capacityToRevoke are by reference, and rvkTicket is sized through the
	 * by-reference lengthOfRvkTicket.
	 */
	int VLSrevokeLicense(String serverName, String featureName, String featureVersion, int capacity, String password, IntByReference unitsToRevoke,
					NativeLongByReference capacityToRevoke, Pointer rvkTicket, IntByReference lengthOfRvkTicket, String logComment, Pointer reserved1, Pointer reserved2);

	public int VLSgetLicenseInfo(String featureName, String version, int featureIndex, String licenseHash, int licenseHashLen, int licenseIndex, Pointer licenseInfo );

	public int VLSgetLicenseInfoExt(String featureName, String version, NativeLongByReference capacity, int featureIndex, String licenseHash, int licenseHashLen, int licenseIndex, Pointer licenseInfo );

	public int VLSgetTrialUsageInfo(String featureName, String version, int featureIndex, Pointer trialUsageInfo);

	public int VLSsetLicensePrecedence(String featureName, String version, String licenseHash, int licenseHashLen, int precedenceLevel, Pointer licenseStorage, int creationTime );

	public int VLSdeleteLicenseFromFile(String featureName, String version, String licenseHash, int licenseHashLen, Pointer licenseString, IntByReference licenseStringBufsize, Pointer licenseStorage, Pointer flags );

	public int VLSdeleteLicenseFromFileExt(String featureName, String version, NativeLongByReference capacity, String licenseHash, int licenseHashLen, Pointer licenseString, IntByReference licenseStringBufsize, Pointer licenseStorage, Pointer flags );

	public int VLSgetLastErrorStatusFromHandle( int handle, IntByReference statusCode);

	public int VLSgetTrialPeriodLeft(String featureName, String version, NativeLongByReference trialPeriod, Pointer flags);

	/**
	 * serverName and password are Pointers rather than Strings, so callers must place the text in
	 * native memory themselves. pData with nLen is input and pResult with plen holds output.
	 */
	public int VLSrevokeByPermissionTicket(Pointer serverName, Pointer password, ByteBuffer pData, int nLen, ByteBuffer pResult, IntByReference plen);

	/**
	 * consumeValue is by reference in both the getter and VLSsetConsumeLimit, so the setter can
	 * also report a value back.
	 */
	public int VLSgetConsumeLimit(int handle, int consumeType, NativeLongByReference consumeValue, Pointer challenge);

	public int VLSsetConsumeLimit(int handle, int consumeType, int consumeOpType, NativeLongByReference consumeValue, Pointer challenge);

	/**
	 * len is a Java long, which JNA maps to a 64-bit native integer, unlike the int lengths used
	 * elsewhere.
	 */
	public int VLSgetContextData(int handle, Pointer buffer, long len, Pointer status);

	public int VLSsetContextData(int handle, Pointer buffer, long len, Pointer status);

	public int VLSisVirtualMachine(Pointer value);

    public int VLSsetCustomData(Pointer data);

	public int VLSsetGraceRequestFlag(int value);

	public int VLSgetGraceRequestFlag();

	/**
	 * plen is by reference, so the size given for pbuf can be read and rewritten by the native
	 * side.
	 */
	public int VLScalculateLicenseHash(String value, Pointer pbuf, IntByReference plen);
}
