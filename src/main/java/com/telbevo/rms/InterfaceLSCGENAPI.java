package com.telbevo.rms;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;

/**
 * JNA binding to the native license code generation library. Each method is matched to the native
 * function of the same name, so renaming a method or changing its parameter order breaks the
 * lookup or the call. Every int result is the native status code.
 */
public interface InterfaceLSCGENAPI{

	/**
	 * Must run before any other call that takes hCodeGen. VLScgCleanup is its counterpart.
	 */
	int VLScgInitialize(Pointer handle);
	int VLScgCleanup(Pointer handle);
	int VLScgReset(int hCodeGen,Pointer pLSError);
	int VLScgValidateCodeT(int hCodeGen,Pointer pLSError);
	/**
	 * The generated license text comes back through pucLicenseLine as a native pointer, not as a
	 * Java string.
	 */
	int VLScgGenerateLicense(int hCodeGen,Pointer pLSError,PointerByReference pucLicenseLine);
	/**
	 * ulBufLen must not exceed the memory behind pucErrorBuf, because the native side writes up to
	 * that many bytes.
	 */
	int VLScgGetErrorMessage(int hCodeGen,Pointer pucErrorBuf,int ulBufLen);

	int VLScgDecodeLicenseExt(int hCodeGen,String pftext_in,Pointer decoded, IntByReference decodedLength, Pointer pLSError);
	int VLScgDecodeLicense(int hCodeGen,String pftext_in,Pointer decoded, int decodedLength, PointerByReference pLSError); 
	
	
	/**
	 * JNA gives the native side a buffer address only for direct or array-backed buffers.
	 * pui16PermissionTicketLength is both read and written by the native call.
	 */
	int VLSgeneratePermissionTicket(Pointer pvRequest,ByteBuffer pucPermissionTicket, IntByReference pui16PermissionTicketLength);
	int VLSgeneratePermissionTicketExt(Pointer pvRequest,ByteBuffer pucPermissionTicket, IntByReference pui16PermissionTicketLength, Pointer pvRequestExt);
	int VLSverifyRevocationTicket(Pointer pvOriginalRequest, ByteBuffer revocation_ticket_bin_buf, long revocation_ticketlength, Pointer pvr_toutput);
	/**
	 * This, AndGetLength and the Ext form report through pulNumberLineToRevoke how many lines the
	 * ticket revokes. Use that count to size the arrays of error-line structs that are filled
	 * afterwards.
	 */
	int VLSverifyRevocationTicketlength( Pointer pvOriginalRequest, ByteBuffer revocation_ticket_bin_buf, int ulRevocationTicketLength, IntByReference pulNumberLineToRevoke);
	int VLSverifyRevocationTicketAndGetLength( Pointer pvOriginalRequest, ByteBuffer revocation_ticket_bin_buf, int ulRevocationTicketLength, IntByReference pulNumberLineToRevoke);
	int VLSverifyRevocationTicketAndGetLengthExt( Pointer pvOriginalRequest, ByteBuffer revocation_ticket_bin_buf,int ulRevocationTicketLength, ByteBuffer revocationResponseBinBuff, int RevocationResponseLength, IntByReference pulNumberLineToRevoke);

	int VLSGetPVRTVERIFYERRORSVal ( Pointer pvrt_verify_error_line);
	int VLSGetPVRTVERIFYERRORSValExt ( Pointer pvrt_verify_error_line);

	void GetLicGenLibVersion(String plic_gen_base_lib_v, Pointer LicGenLib_v);
	
	int VLScgGetErrorLength (int hCodeGen, int msgNum, IntByReference pucErrLenObj);
	int VLScgPrintError(int hCodeGen, Pointer pLSError);

	/**
	 * Every VLScgSet* setter takes its value as text, even numeric ones. JNA passes each String as
	 * a NUL-terminated C string in the platform's default encoding.
	 */
	int VLScgSetCodegenVersion(int hCodeGen,Pointer pLsError,String codegenVersion);
	int  VLScgSetAdditive(int hCodeGen,Pointer pLsError,String additive);
	int VLScgSetRedundantFlag(int hCodeGen,Pointer pLsError,String redundant);
	int VLScgSetMajorityRuleFlag(int hCodeGen,Pointer pLsError,String majority_rule);
	int VLScgSetKeyType(int hCodeGen,Pointer pLsError,String keytype);
	int VLScgSetNumFeatures(int hCodeGen,Pointer pLsError,String num_features);
	int VLScgSetNumServers(int hCodeGen,Pointer pLsError,String num_servers);
	int VLScgSetLogEncryptLevel(int hCodeGen,Pointer pLsError,String log_encrypt_level);
	int VLScgSetCommuterLicense(int hCodeGen,Pointer pLsError,String commuter_license);
	int VLScgSetCommuterMaxCheckoutDays(int hCodeGen,Pointer pLsError,String commuter_max_checkout_days);
	int VLScgSetLocalRequestLockCritFlag(int hCodeGen,Pointer pLsError,String local_request_lock_crit_flag);
	int VLScgSetLocalRequestLockCrit(int hCodeGen,Pointer pLsError,String local_request_lock_crit);
	int VLScgSetCodeLength(int hCodeGen,Pointer pLsError,String codeLength);
	int VLScgSetCapacityFlag(int hCodeGen,Pointer pLsError,String capacity_flag);
	int VLScgSetCapacity(int hCodeGen,Pointer pLsError,String Capacity);
	int VLScgSetStandAloneFlag(int hCodeGen,Pointer pLsError,String stand_alone_flag);
	int VLScgSetLicenseType(int hCodeGen,Pointer pLsError,String license_type);
	int VLScgSetHoldingCrit(int hCodeGen,Pointer pLsError,String holding_crit);
	int VLScgSetClientServerLockMode(int hCodeGen,Pointer pLsError,String client_SvrLock_mode);
	int VLScgSetSharedLicType(int hCodeGen,Pointer pLsError,String shared_lic_type);
	int VLScgSetClockTamperFlag(int hCodeGen,Pointer pLsError,String clock_tamper_flag);
	int VLScgSetOutLicType(int hCodeGen,Pointer pLsError,String outlic_type);
	/**
	 * The trailing int tells the native side which server or entry the value is for. It is not the
	 * length of the string.
	 */
	int VLScgSetServerLockMechanism1(int hCodeGen,Pointer pLsError,String server_lock_mech1,int numServers);
	int VLScgSetServerLockMechanism2(int hCodeGen,Pointer pLsError,String server_lock_mech2,int NumServers);
	int VLScgSetClientLockMechanism(int hCodeGen,Pointer pLsError,String client_lock_mech,int NumberClientLockMechanism);
	int VLScgSetShareLimit(int hCodeGen,Pointer pLsError,String shareLimit);
	int VLScgSetNumSecrets(int hCodeGen,Pointer pLsError,String num_secrets);
	int VLScgSetSecrets(int hCodeGen,Pointer pLsError,String secrets,int NumberofSecrets);
	int VLScgSetVendorInfo(int hCodeGen,Pointer pLsError,String VendorInfo);
	int VLScgSetVendorInfoExt(int hCodeGen,Pointer pLsError,String VendorInfo1,String VendorInfo2);
	int VLScgSetFeatureName(int hCodeGen,Pointer pLsError,String featureName);
	int VLScgSetFeatureVersion(int hCodeGen,Pointer pLsError,String featureVersion);
	int VLScgSetServerLockInfo1(int hCodeGen,Pointer pLsError,String servLockInfo1,int NumberofServerlockinfo1);
	int VLScgSetServerLockInfo2(int hCodeGen,Pointer pLsError,String servLockInfo2,int NumberofServerlockinfo2);
	int VLScgSetClientLockInfo(int hCodeGen,Pointer pLsError,String clientLockInfo,int NumberofClientlockinfo);
	int VLScgSetKeysPerNode(int hCodeGen,Pointer pLsError,String keysPerNode,int NumKeysPerNode);
	int VLScgSetNumSubnets(int hCodeGen,Pointer pLsError,String NumberofSubnets);
	int VLScgSetSiteLicInfo(int hCodeGen,Pointer pLsError,String siteLicInfo,int NumberofSiteLicInfo);
	int VLScgSetNumClients(int hCodeGen,Pointer pLsError,String Numclients);
	int VLScgSetNumKeys(int hCodeGen,Pointer pLsError,String NumbersofKeys,int NumKeybool);
	int VLScgSetSoftLimit(int hCodeGen,Pointer pLsError,String Softlimit);
	int VLScgSetKeyLifetimeUnits(int hCodeGen,Pointer pLsError,String key_lifetime_units);
	int VLScgSetCapacityUnits(int hCodeGen,Pointer pLsError,String Capacity_Units);
	int VLScgSetKeyHoldtimeUnits(int hCodeGen,Pointer pLsError,String key_holdtime_units);
	int VLScgSetKeyLifetime(int hCodeGen,Pointer pLsError,String keyLifeTime);
	int VLScgSetKeyHoldtime(int hCodeGen,Pointer pLsError,String keyHoldTime);
	int VLScgSetLicBirthYear(int hCodeGen,Pointer pLsError,String licenseBirthYear);
	int VLScgSetLicBirthMonth(int hCodeGen,Pointer pLsError,String licenseBirthMonth);
	int VLScgSetLicBirthDay(int hCodeGen,Pointer pLsError,String licenseBirthDay);
	int VLScgSetLicExpirationYear(int hCodeGen,Pointer pLsError,String licenseExpireYear);
	int VLScgSetLicExpirationMonth(int hCodeGen,Pointer pLsError,String licenseExpireMonth);
	int VLScgSetLicExpirationDay(int hCodeGen,Pointer pLsError,String licenseExpireDay);
	int VLScgSetGracePeriodDays(int hCodeGen,Pointer pLsError,String grace_period_days);
	int VLScgSetGracePeriodHours(int hCodeGen,Pointer pLsError,String grace_period_hours);
	int VLScgSetGracePeriodFlag(int hCodeGen,Pointer pLsError,String grace_period_flag);
	int VLScgSetSNNumKeys(int hCodeGen,Pointer pLsError,String num_Keys,int NumVALUE);
	int VLScgSetSNCodeType(int hCodeGen,Pointer pLsError,String code_type);
	int VLScgSetSNQtr_Year(int hCodeGen,Pointer pLsError,String qtr_year);
	int VLScgSetSN_Month(int hCodeGen,Pointer pLsError,String SN_month);
	/**
	 * Each VLScgAllow* query checks a field against the request lines at req_lines. Call it before
	 * the matching setter, because a field that is not allowed is expected to be rejected.
	 */
	int VLScgAllowOutLicType(int hCodeGen,Pointer req_lines);
	int VLScgAllowVendorInfo(int hCodeGen,Pointer req_lines);
	int VLScgAllowVendorInfoExt(int hCodeGen,Pointer req_lines);
	int VLScgAllowLicenseType(int hCodeGen,Pointer req_lines);
	int VLScgAllowAdditive(int hCodeGen,Pointer req_lines);
	int VLScgAllowAggregateLicense(int hCodeGen,Pointer req_lines);
	int VLScgAllowCodegenVersion(int hCodeGen,Pointer req_lines);
	int VLScgAllowMultiKey(int hCodeGen,Pointer req_lines);
	int VLScgAllowMultipleFeature(int hCodeGen,Pointer req_lines);
	int VLScgAllowRedundantFlag(int hCodeGen,Pointer req_lines);
	int VLScgAllowMajorityRuleFlag(int hCodeGen,Pointer req_lines);
	int VLScgAllowCommuterLicense(int hCodeGen,Pointer req_line);
	int VLScgAllowCommuterMaxCheckoutDays(int hCodeGen,Pointer req_line);
	int VLScgAllowLocalRequestLockCritFlag(int hCodeGen,Pointer req_lines);
	int VLScgAllowLocalRequestLockCrit(int hCodeGen,Pointer req_lines);
	int VLScgAllowLogEncryptLevel(int hCodeGen,Pointer req_lines);
	int VLScgAllowFeatureName(int hCodeGen,Pointer req_lines);
	int VLScgAllowFeatureVersion(int hCodeGen,Pointer req_lines);
	int VLScgAllowLockMechanism(int hCodeGen,Pointer req_lines);
	int VLScgAllowLockModeQuery(int hCodeGen,Pointer req_lines);
	int VLScgAllowMultipleServerInfo(int hCodeGen,Pointer req_lines);
	int VLScgAllowServerLockInfo(int hCodeGen,Pointer req_lines);
	int VLScgAllowClientLockInfo(int hCodeGen,Pointer req_lines);
	int VLScgAllowKeysPerNode(int hCodeGen,Pointer req_lines);
	int VLScgAllowSecrets(int hCodeGen,Pointer req_lines);
	int VLScgAllowNumKeys(int hCodeGen,Pointer req_lines);
	int VLScgAllowSoftLimit(int hCodeGen,Pointer req_lines);
	int VLScgAllowSiteLic(int hCodeGen,Pointer req_lines);
	int VLScgAllowKeyLifeUnits(int hCodeGen,Pointer req_lines);
	int VLScgAllowKeyLifetime(int hCodeGen,Pointer req_lines);   
	int VLScgAllowLicBirth(int hCodeGen,Pointer req_lines);
	int VLScgAllowLicExpiration(int hCodeGen,Pointer req_lines);
	int VLScgAllowSharedLic(int hCodeGen,Pointer req_lines);
	int VLScgAllowShareLimit(int hCodeGen,Pointer req_lines);
	int VLScgAllowHeldLic(int hCodeGen,Pointer req_lines);
	int VLScgAllowKeyHoldtime(int hCodeGen,Pointer req_lines);
	int VLScgAllowKeyHoldUnits(int hCodeGen,Pointer req_lines);
	int VLScgAllowClockTamperFlag(int hCodeGen,Pointer req_lines);
	int VLScgAllowCapacityLic(int hCodeGen,Pointer req_lines);
	int VLScgAllowCapacity(int hCodeGen,Pointer req_lines);
	int VLScgAllowStandAloneFlag(int hCodeGen,Pointer req_lines);
	int VLScgAllowNetworkFlag(int hCodeGen,Pointer req_lines);
	int VLScgAllowPerpetualFlag(int hCodeGen,Pointer req_lines);
	int VLScgAllowRepositoryFlag(int hCodeGen,Pointer req_lines);
	int VLScgAllowGracePeriodFlag(int hCodeGen,Pointer req_lines);
	int VLScgAllowGracePeriod(int hCodeGen,Pointer req_lines);
	int VLScgAllowTrialHours(int hCodeGen,Pointer req_lines);
	/**
	 * Both counters are 64-bit outputs. An IntByReference here would mismatch the native
	 * signature.
	 */
	int VLScgGetLicenseMeterUnits(int hCodeGen,LongByReference usedValue,LongByReference limitValue,int codegenVersion);
	int VLScgAllowTrialLicFeature (int hCodeGen,Pointer req_lines);
	int VLScgSetLicType(int hCodeGen,Pointer pvreq_line_ptr, String setLicType);
	int VLScgSetTrialDaysCount(int hCodeGen,Pointer pvreq_line_ptr, String trialDaysCount);
	int VLScgSetTrialHours(int hCodeGen,Pointer pvreq_line_ptr, String numHours);
	
	int VLScgGetTrialLicenseMeterUnits(int hCodeGen,IntByReference pulTrialLicenseData,int codegenVersion);
	int VLScgSetNumericType(int hCodeGen,Pointer pLsError, int numericType);
	int VLScgSetLoadSWLicFile(int hCodeGen,String server_lic_file_path);
	int VLScgCalculateLicenseHash (String pcLicenseString, Pointer pucLicenseHash,IntByReference piLicenseHashLength);
	int VLScgGetNumErrors (int hCodeGen, IntByReference pulNumErrors);
	
	int VLScgAllowTeamCriteria (int hCodeGen, Pointer req_lines);
	int VLScgSetTeamCriteria (int hCodeGen,Pointer pLsError,String team_criteria);
	int VLScgAllowTeamLimit (int hCodeGen, Pointer req_lines);
	int VLScgSetTeamLimit(int hCodeGen,Pointer pLsError,String team_limit);
	int VLScgAllowVmDetection(int hCodeGen, Pointer req_lines);
	int VLScgSetVmDetection(int hCodeGen, Pointer pLsError, String vm_detection);
	
	/**
	 * Fills the caller-allocated struct at lic_lib_info, which must be large enough for what the
	 * native side writes.
	 */
	int VLScgGetLibInfo (Pointer lic_lib_info );
}
