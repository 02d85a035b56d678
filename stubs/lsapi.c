/*
 * Stand-in for the licence core library, the native library that LSAPIHelper loads through the
 * property rms.client.library.name. Written from the Java callers in this repository
 * (InterfaceLSAPI, unix.LSAPI32U and LSAPIHelper); it has only the functions LSAPIHelper calls.
 *
 * It acts as a licence server that always refuses: every call that asks for, renews, releases,
 * lists or changes a licence, feature, client, server, pool, queue, commuter code, trial,
 * revocation or licence file returns REFUSED and writes nothing. It keeps the client settings in
 * the process and reads them back, calls the installed error, trace and custom lock callbacks,
 * and reads the machine identity (host name, hypervisor flag) from this machine.
 *
 * What it does not do: there is no licence server and no network traffic, no licence and no
 * handle is ever granted, nothing is encrypted or logged, and there is no real locking (lock codes
 * are refused; a machine ID carries only the host name and the custom lock values).
 */
#define _POSIX_C_SOURCE 200809L
#include <stdio.h>
#include <string.h>
#include <unistd.h>

#define REFUSED 250              /* the one status with which this stand-in refuses */
#define NO_BUFFER (-939519991)   /* LSGetMessage with buffer size 0, as LSAPIHelper reads it */
#define LOCAL_RENEWAL_OFF 22     /* VLSgetRenewalStatus while local renewal is disabled */

/* structs.MachineId (MachineId32 where long is 32 bits); offsets checked against the Java class */
struct machine_id {
	long id_prom;
	char ip_addr[64];
	long disk_id;
	char host_name[64], ethernet[64];
	long nw_ipx, nw_serial;
	char portserv_addr[64];
	long custom, reserved;
	char cpu_id[25];
	struct { char text[64]; int len; } custom_ex;    /* structs.CustomEx, at offset 332 */
	char hard_disk_serial[64], cpu_info[1025], uuid[37];
	long unused2;
};

struct lib_info { long info_code; char version[32], protocol[32], platform[32], locale[32], unused2[32]; };
struct vm_info { long size; int is_virtual_machine; };

/* client settings and callbacks, kept for the life of the process */
static char contact_server[256], server_list[1024];
static int server_port, timeout_interval, broadcast_interval, output_cp;
static int local_renewal_off, grace_request_flag, trace_level, error_handling = 1;
static int (*error_handler)(int status, char *message);
static int (*trace_handler)(int level, char *line, int size);
static int (*host_id_func)(void);
static int (*custom_ex_func)(void *custom_ex, int *count);

static void message(int status, char *buf, int len)
{
	if (status == REFUSED)
		snprintf(buf, len, "status %d (refused): no licence server grants licences here", status);
	else if (status == 0)
		snprintf(buf, len, "status 0 (success)");
	else
		snprintf(buf, len, "status %d (not a status of this stand-in)", status);
}

static int refuse(const char *call)
{
	char text[256];

	if (trace_level > 0 && trace_handler) {
		snprintf(text, sizeof text, "%s: refused with status %d", call, REFUSED);
		trace_handler(trace_level, text, sizeof text);
	}
	if (error_handling && error_handler) {
		message(REFUSED, text, sizeof text);
		error_handler(REFUSED, text);
	}
	return REFUSED;
}

#define REFUSE(name, params) int name params { return refuse(#name); }

/* licences: request, renew, release */
REFUSE(LSRequest, (const char *a, const char *b, const char *c, const char *d, long *units, const char *e, void *f, void *g))
REFUSE(LSUpdate, (int handle, int a, void *b, void *c, void *d))
REFUSE(LSRelease, (int handle, int units, const char *a))
REFUSE(VLSrequestExt, (const char *a, const char *b, const char *c, const char *d, long *e, const char *f, void *g, void *h, void *i))
REFUSE(VLSrequestExt2, (const char *a, const char *b, const char *c, const char *d, long *e, const char *f, void *g, void *h,
	void *i, long *j, long *k, void *l, long *m))
REFUSE(VLSreleaseExt, (int handle, int units, const char *a, void *b))
REFUSE(VLSbatchUpdate, (int n, void *handles, void *a, void *b, void *c, void *d, void *results))
REFUSE(VLSlicense, (const char *a, const char *b, void *handle))
REFUSE(VLSdisableLicense, (void *handle))
REFUSE(VLSdisableAutoTimer, (int handle, int state))
REFUSE(VLSgetLastErrorStatusFromHandle, (int handle, int *status))

/* information from the licence server */
REFUSE(VLSgetFeatureInfo, (const char *a, const char *b, int i, void *c, void *info))
REFUSE(VLSgetFeatureInfoExt, (const char *a, const char *b, long *c, int i, void *d, void *e, void *info))
REFUSE(VLSgetClientInfo, (const char *a, const char *b, int i, void *c, void *info))
REFUSE(VLSgetClientInfoExt, (const char *a, const char *b, long *c, int i, const char *d, void *e, void *info))
REFUSE(VLSgetQueuedClientInfo, (const char *a, const char *b, int i, void *c, void *info))
REFUSE(VLSgetServInfo, (const char *a, void *info, void *b, void *c))
REFUSE(VLSinitServerInfo, (void *info))
REFUSE(VLSgetLicenseInfo, (const char *a, const char *b, int i, const char *c, int j, int k, void *info))
REFUSE(VLSgetLicenseInfoExt, (const char *a, const char *b, long *c, int i, const char *d, int j, int k, void *info))
REFUSE(VLSgetHandleInfo, (int handle, void *info))
REFUSE(VLSgetServerNameFromHandle, (int handle, void *buf, int len))
REFUSE(VLSgetFeatureFromHandle, (int handle, void *buf, int len))
REFUSE(VLSgetVersionFromHandle, (int handle, void *buf, int len))
REFUSE(VLSgetCapacityFromHandle, (int handle, long *a, long *b, long *c))
REFUSE(VLSgetTimeDriftFromHandle, (int handle, long *a))
REFUSE(VLSgetFeatureTimeLeftFromHandle, (int handle, long *a))
REFUSE(VLSgetKeyTimeLeftFromHandle, (int handle, long *a))
REFUSE(VLSgetLicInUseFromHandle, (int handle, int *a))
REFUSE(VLSgetActiveHandleList, (void *handles, long *count))
REFUSE(VLSdestroyHandleInClient, (int handle))
REFUSE(VLSgetVersions, (const char *a, int len, void *buf, void *b))
REFUSE(VLSgetCapacityList, (const char *a, const char *b, int *i, long *len, void *buf, const char *c, void *d))
REFUSE(VLSdiscover, (const char *a, const char *b, void *c, int len, void *buf, int i, const char *d))
REFUSE(VLSdiscoverExt, (const char *a, const char *b, void *c, int *n, void *info, int i, int j, void *d))

/* licence codes on the server and in files */
REFUSE(VLSaddFeature, (const char *a, void *b, void *c))
REFUSE(VLSaddFeatureExt, (const char *a, const char *b, const char *c, void *d))
REFUSE(VLSaddFeatureToFile, (const char *a, void *b, void *c, void *d))
REFUSE(VLSaddFeatureToFileExt, (const char *a, const char *b, const char *c, const char *d, void *e))
REFUSE(VLSdeleteFeature, (const char *a, const char *b, void *c, void *d))
REFUSE(VLSdeleteFeatureExt, (const char *a, const char *b, long *c, const char *d, void *e, void *f, void *g))
REFUSE(VLSdeleteLicenseFromFile, (const char *a, const char *b, const char *c, int i, void *buf, int *len, void *d, void *e))
REFUSE(VLSdeleteLicenseFromFileExt, (const char *a, const char *b, long *c, const char *d, int i, void *buf, int *len, void *e,
	void *f))
REFUSE(VLSsetLicensePrecedence, (const char *a, const char *b, const char *c, int i, int j, void *d, int k))
REFUSE(VLSsetRemoteRenewalTime, (const char *a, const char *b, int i))
REFUSE(VLSsetHoldTime, (const char *a, const char *b, int i))
REFUSE(VLScalculateLicenseHash, (const char *a, void *buf, int *len))

/* commuter licences */
REFUSE(VLSgetCommuterCode, (const char *a, const char *b, long *c, long *d, long *e, const char *f, const char *g, void *buf,
	void *h, void *i, void *j, long *k))
REFUSE(VLSinstallCommuterCode, (const char *a, void *b, int i))
REFUSE(VLSgetAndInstallCommuterCode, (const char *a, const char *b, long *c, int *d, long *e, const char *f, void *g))
REFUSE(VLSuninstallAndReturnCommuterCode, (const char *a, const char *b, const char *c))
REFUSE(VLScleanExpiredCommuterCode, (const char *a, const char *b, const char *c, void *d))
REFUSE(VLSgetCommuterInfo, (const char *a, const char *b, int i, void *info))

/* queued licences */
REFUSE(VLSqueuedRequest, (const char *a, const char *b, const char *c, const char *d, long *e, const char *f, void *g, void *h,
	void *i, int *j))
REFUSE(VLSqueuedRequestExt, (const char *a, const char *b, const char *c, const char *d, long *e, const char *f, void *g, void *h,
	void *i, int *j, void *k))
REFUSE(VLSupdateQueuedClient, (int handle, int *a, void *b, void *c))
REFUSE(VLSgetQueuedLicense, (int handle, const char *a, void *b))
REFUSE(VLSgetHandleStatus, (int handle))
REFUSE(VLSinitQueuePreference, (void *a))
REFUSE(VLSremoveQueuedClient, (const char *a, const char *b, int i, const char *c))
REFUSE(VLSremoveQueue, (const char *a, const char *b, const char *c))

/* lock codes */
REFUSE(VLSmachineIDtoLockCode, (void *id, int selector, long *code))
REFUSE(VLSmachineIDToLockCodeEx, (void *id, long selector, void *buf, int len, int i))

/* server pools and the server's own state */
REFUSE(VLSgetDistbCrit, (const char *a, const char *b, void *buf, int len))
REFUSE(VLSgetDistbCritToFile, (const char *a, const char *b, const char *c))
REFUSE(VLSchangeDistbCrit, (const char *a, const char *b, const char *c))
REFUSE(VLSgetLeaderServerName, (void *buf, int len))
REFUSE(VLSaddServerToPool, (const char *a, const char *b))
REFUSE(VLSdelServerFromPool, (const char *a, const char *b))
REFUSE(VLSgetPoolServerList, (void *buf, int len))
REFUSE(VLSgetLicSharingServerList, (const char *a, const char *b, int len, void *buf, int *n))
REFUSE(VLSchangeUsageLogFileName, (const char *a, const char *b))
REFUSE(VLSgetUsageLogFileName, (const char *a, void *buf))
REFUSE(VLSsetServerLogState, (int a, int b))
REFUSE(VLSshutDown, (const char *a))

/* trials, revocation and per-licence data */
REFUSE(VLSgetTrialUsageInfo, (const char *a, const char *b, int i, void *info))
REFUSE(VLSgetTrialPeriodLeft, (const char *a, const char *b, long *c, void *d))
REFUSE(VLSrevokeLicense, (const char *a, const char *b, const char *c, int i, const char *d, int *e, long *f, void *buf, int *len,
	const char *g, void *h, void *j))
REFUSE(VLSrevokeByPermissionTicket, (void *a, void *b, void *ticket, int len, void *buf, int *buflen))
REFUSE(VLSgetConsumeLimit, (int handle, int i, long *a, void *b))
REFUSE(VLSsetConsumeLimit, (int handle, int i, int j, long *a, void *b))
REFUSE(VLSgetContextData, (int handle, void *buf, long long len, void *a))
REFUSE(VLSsetContextData, (int handle, void *buf, long long len, void *a))

/* status messages, error and trace handling */
int LSGetMessage(int handle, int status, void *buf, int len)
{
	if (len <= 0)
		return NO_BUFFER;
	message(status, buf, len);
	return 0;
}

int VLSerrorHandle(int on) { error_handling = on; return 0; }
int VLSsetErrorHandler(int (*handler)(int, char *), int flag) { error_handler = handler; return 0; }
int VLSsetTraceHandler(int (*handler)(int, char *, int)) { trace_handler = handler; return 0; }
int VLSsetTraceLevel(int level) { trace_level = level; return 0; }
int VLSsetUserErrorFile(int level, const char *file) { return 0; }
int VLSsetUserTraceFile(int level, const char *file) { return 0; }

/* client settings and library state */
static void copy_out(void *buf, int len, const char *value)
{
	if (len > 0)
		snprintf(buf, len, "%s", value);
}

int VLSsetContactServer(const char *name) { snprintf(contact_server, sizeof contact_server, "%s", name ? name : ""); return 0; }
int VLSgetContactServer(void *buf, int len) { copy_out(buf, len, contact_server); return 0; }
int VLSinitServerList(const char *list, int flag) { snprintf(server_list, sizeof server_list, "%s", list ? list : ""); return 0; }
int VLSgetServerList(void *buf, int len) { copy_out(buf, len, server_list); return 0; }
int VLSsetServerPort(int port) { server_port = port; return 0; }
int VLSgetServerPort(void) { return server_port; }
int VLSsetTimeoutInterval(int interval) { timeout_interval = interval; return 0; }
int VLSgetTimeoutInterval(void) { return timeout_interval; }
int VLSsetBroadcastInterval(int interval) { broadcast_interval = interval; return 0; }
int VLSgetBroadcastInterval(void) { return broadcast_interval; }
int VLSsetOutputCP(int cp) { output_cp = cp; return 0; }
int VLSgetOutputCP(int *cp) { *cp = output_cp; return 0; }
int VLSdisableLocalRenewal(void) { local_renewal_off = 1; return 0; }
int VLSenableLocalRenewal(void) { local_renewal_off = 0; return 0; }
int VLSisLocalRenewalDisabled(void) { return local_renewal_off; }
int VLSgetRenewalStatus(void) { return local_renewal_off ? LOCAL_RENEWAL_OFF : 0; }
int VLSsetGraceRequestFlag(int state) { grace_request_flag = state != 0; return 0; }
int VLSgetGraceRequestFlag(void) { return grace_request_flag; }
int VLSsetSharedIdValue(int id, const char *value) { return 0; }
int VLSsetFileName(int type, const char *name, void *a, void *b) { return 0; }
int VLScontrolRemoteSession(int state) { return 0; }
int VLSsetCustomData(void *data) { return 0; }
int VLSinitialize(void) { return 0; }
int VLScleanup(void) { return 0; }

int VLSgetLibInfo(void *p)
{
	struct lib_info *info = p;

	memset(info, 0, sizeof *info);
	snprintf(info->version, sizeof info->version, "1.0.0");
	snprintf(info->protocol, sizeof info->protocol, "none");
	snprintf(info->platform, sizeof info->platform, "linux");
	snprintf(info->locale, sizeof info->locale, "C");
	/* the structure has no field for a name: it goes into the last one */
	snprintf(info->unused2, sizeof info->unused2, "licence core stand-in");
	return 0;
}

/* machine identity and custom lock functions */
int VLSsetHostIdFunc(int (*func)(void)) { host_id_func = func; return 0; }
int VLSsetCustomExFunc(int (*func)(void *, int *)) { custom_ex_func = func; return 0; }

static void machine_id(struct machine_id *id)
{
	int count = 0;

	memset(id, 0, sizeof *id);
	gethostname(id->host_name, sizeof id->host_name - 1);
	if (host_id_func)
		id->custom = host_id_func();
	/* first asked with no buffer how many entries it fills; the machine ID has room for one */
	if (custom_ex_func && custom_ex_func(NULL, &count) == 0 && count > 0) {
		count = 1;
		if (custom_ex_func(&id->custom_ex, &count) != 0)
			memset(&id->custom_ex, 0, sizeof id->custom_ex);
	}
}

int VLSinitMachineID(void *id) { memset(id, 0, sizeof(struct machine_id)); return 0; }

int VLSgetMachineID(int selector, void *id, long *selector_out)
{
	machine_id(id);
	*selector_out = selector;
	return 0;
}

int VLSgetMachineIDOld(int selector, void *id, long *selector_out)
{
	return VLSgetMachineID(selector, id, selector_out);
}

int VLSgetNumberedMachineID(int selector, void *id, long *selector_out, int flag, int index, int reserved)
{
	return VLSgetMachineID(selector, id, selector_out);
}

int VLSgetNumberedMachineIDExt(const char *server, int selector, void *id, long *selector_out, int flag, int index, int reserved)
{
	return VLSgetMachineID(selector, id, selector_out);
}

int VLSgetMachineIDString(long *selector, void *buf, long *size)
{
	struct machine_id id;
	int n;

	machine_id(&id);
	n = snprintf(buf, *size > 0 ? *size : 0, "host_name=%s;custom=%ld;custom_ex=%.64s",
		id.host_name, id.custom, id.custom_ex.text);
	if (*size > 0)
		*size = n < *size ? n : *size - 1;
	return 0;
}

int VLSisVirtualMachine(void *p)
{
	struct vm_info *info = p;
	char line[8192], *word, *rest;
	FILE *f = fopen("/proc/cpuinfo", "r");

	info->is_virtual_machine = 0;
	while (f && fgets(line, sizeof line, f)) {
		if (strncmp(line, "flags", 5))
			continue;
		for (word = strtok_r(line, " \t\n", &rest); word; word = strtok_r(NULL, " \t\n", &rest))
			if (!strcmp(word, "hypervisor"))
				info->is_virtual_machine = 1;
	}
	if (f)
		fclose(f);
	return 0;
}
