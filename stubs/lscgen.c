/*
 * Stand-in for the licence code generator library (rms.codegen.library.name) and, built with
 * -DDECODER, for the licence decoder library (rms.decode.library.name). Written from the Java
 * callers in this repository (LSCGENAPIHelper and LSDCODEAPIHelper, bindings InterfaceLSCGENAPI
 * and InterfaceLSDCODEAPI); it has only the functions those helpers call on each library.
 *
 * What it does: VLScgInitialize hands out handles. Each VLScgSet... keeps its value under its
 * field's name with the handle (an empty value, or one holding the separator ';', is refused).
 * VLScgGenerateLicense returns the kept fields, in the order they were first set, as one readable
 * line "name=value;name=value" and needs a feature name. The decode calls take such a line back
 * to one "name: value" line per field and set the feature name and version in the code structure.
 * Every VLScgAllow... answers 1. Status numbers are those of LSDCODEAPI.java.
 *
 * What it does not do: no real licence codes. Nothing is encrypted, signed or checked, and values
 * are not range-checked, so a line is readable and can be altered by anyone. Permission and
 * revocation tickets, licence and trial meters and licence hashes are refused with VLScg_FAIL.
 * Of the code structure only the feature name and version are written. Not for use from several
 * threads at once.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define VLScg_SUCCESS 0
#define VLScg_NO_FEATURE_NAME 2
#define VLScg_INVALID_INPUT 30
#define VLScg_NO_RESOURCES 32
#define VLScg_BAD_HANDLE 33
#define VLScg_FAIL 34

#define STANDIN_VERSION "1.0.0"
#define MAX_HANDLES 64
#define MAX_FIELDS 256
#define NAME_CHARS "abcdefghijklmnopqrstuvwxyz0123456789_[]"

/*
 * The start of the code structure as the Java struct classes lay it out: 37 numbers, then the
 * feature name and version. The generator's caller hands in CodeT (64-bit numbers), the decoder's
 * caller CodeT64 or CodeT32 (32-bit numbers).
 */
#ifdef DECODER
typedef int code_number;
#else
typedef long long code_number;
#endif
struct code {
	code_number before[37];
	char feature_name[513];
	char feature_version[513];
};

struct handle {
	int id, status, nfields;
	char *name[MAX_FIELDS], *value[MAX_FIELDS];
	char *line;            /* the last generated line, kept until the handle's next call */
	long long code[1024];  /* what VLScgDecodeLicense hands back; larger than any Java layout */
};

static struct handle *handles[MAX_HANDLES];
static int last_id;
static long long no_code[1024];

static int slot(int id)
{
	for (int i = 0; i < MAX_HANDLES; i++)
		if (handles[i] && handles[i]->id == id)
			return i;
	return -1;
}

/* The handle with this id, its last generated line dropped; NULL for an unknown id. */
static struct handle *find(int id)
{
	int i = slot(id);
	if (i < 0)
		return NULL;
	free(handles[i]->line);
	handles[i]->line = NULL;
	return handles[i];
}

static void forget_fields(struct handle *h)
{
	for (int i = 0; i < h->nfields; i++) {
		free(h->name[i]);
		free(h->value[i]);
	}
	h->nfields = 0;
}

static const char *message(int status)
{
	switch (status) {
	case VLScg_SUCCESS: return "";
	case VLScg_NO_FEATURE_NAME: return "VLScg_NO_FEATURE_NAME: no feature name is set";
	case VLScg_INVALID_INPUT: return "VLScg_INVALID_INPUT: an empty value or one holding ';', or a line this generator did not make";
	case VLScg_NO_RESOURCES: return "VLScg_NO_RESOURCES: no room for another handle or field";
	case VLScg_BAD_HANDLE: return "VLScg_BAD_HANDLE: unknown handle";
	case VLScg_FAIL: return "VLScg_FAIL: tickets, meters and hashes are not made by this stand-in";
	default: return "unknown status";
	}
}

int VLScgInitialize(int *id)
{
	int i = 0;
	while (i < MAX_HANDLES && handles[i])
		i++;
	if (i == MAX_HANDLES || !(handles[i] = calloc(1, sizeof *handles[i])))
		return VLScg_NO_RESOURCES;
	*id = handles[i]->id = ++last_id;
	return VLScg_SUCCESS;
}

int VLScgCleanup(int *id)
{
	int i = slot(*id);
	if (i < 0)
		return VLScg_BAD_HANDLE;
	forget_fields(handles[i]);
	free(handles[i]->line);
	free(handles[i]);
	handles[i] = NULL;
	return VLScg_SUCCESS;
}

int VLScgReset(int id, void *code)
{
	struct handle *h = find(id);
	if (!h)
		return VLScg_BAD_HANDLE;
	forget_fields(h);
	return h->status = VLScg_SUCCESS;
}

int VLScgGetErrorMessage(int id, char *buffer, int size)
{
	struct handle *h = find(id);
	if (buffer && size > 0)
		snprintf(buffer, size, "%s", message(h ? h->status : VLScg_BAD_HANDLE));
	return h ? VLScg_SUCCESS : VLScg_BAD_HANDLE;
}

/*
 * Writes the text of a line made by VLScgGenerateLicense into text (one "name: value" line per
 * field, cut to size bytes) and the feature name and version into code. Returns the length of
 * the whole text, or -1 for any other line.
 */
static int decode(const char *line, char *text, int size, struct code *code)
{
	const char *p = line, *end, *eq, *name = NULL, *version = "";
	char *out, *o;
	int length;

	if (!line || !*line || !(out = o = malloc(2 * strlen(line) + 2)))
		return -1;
	for (;;) {
		end = p + strcspn(p, ";");
		eq = memchr(p, '=', end - p);
		if (!eq || eq == p || eq + 1 == end || strspn(p, NAME_CHARS) != (size_t)(eq - p)) {
			free(out);
			return -1;
		}
		if (!strncmp(p, "feature_name=", 13))
			name = eq + 1;
		if (!strncmp(p, "feature_version=", 16))
			version = eq + 1;
		o += sprintf(o, "%.*s: %.*s\n", (int)(eq - p), p, (int)(end - eq - 1), eq + 1);
		if (!*end)
			break;
		p = end + 1;
	}
	length = o - out;
	if (name && text && size > 0)
		snprintf(text, size, "%s", out);
	free(out);
	if (!name)
		return -1;
	if (code) {
		snprintf(code->feature_name, sizeof code->feature_name, "%.*s", (int)strcspn(name, ";"), name);
		snprintf(code->feature_version, sizeof code->feature_version, "%.*s", (int)strcspn(version, ";"), version);
	}
	return length;
}

/* size: the capacity of text on the way in, the length of the decoded text on the way out. */
int VLScgDecodeLicenseExt(int id, const char *line, char *text, int *size, struct code *code)
{
	struct handle *h = find(id);
	int length;
	if (!h)
		return VLScg_BAD_HANDLE;
	if ((length = decode(line, text, size ? *size : 0, code)) < 0)
		return h->status = VLScg_INVALID_INPUT;
	if (size)
		*size = length;
	return h->status = VLScg_SUCCESS;
}

/* Hands back a code structure of its own, also on refusal: the Java caller copies it before it
 * looks at the status. */
int VLScgDecodeLicense(int id, const char *line, char *text, int size, void **code)
{
	struct handle *h = find(id);
	*code = h ? (void *)h->code : (void *)no_code;
	if (!h)
		return VLScg_BAD_HANDLE;
	memset(h->code, 0, sizeof h->code);
	return h->status = decode(line, text, size, (struct code *)h->code) < 0 ? VLScg_INVALID_INPUT : VLScg_SUCCESS;
}

#ifdef DECODER

/* LibVersionInfo, or LibVersionInfo32 where long is 32 bits. */
struct lib_version_info {
	long info_code;
	char version[32], protocol[32], platform[32], locale[32], unused[32];
};

int VLSgetLibInfo(struct lib_version_info *info)
{
	snprintf(info->version, sizeof info->version, "%s", STANDIN_VERSION);
	return VLScg_SUCCESS;
}

int VLSgetDecodeLibInfo(struct lib_version_info *info)
{
	return VLSgetLibInfo(info);
}

int VLScgDecodeLicenseRevocationTicket(const char *ticket, int verify, const char *signature, int signature_size, void *info)
{
	return VLScg_FAIL;
}

int VLScgDecodeLicenseRevocationTicketExt(const char *ticket, int verify, void *signature, int signature_size,
		const char *che, int che_size, void *feature_info, void *feature_info_count, void *size_needed, void *verify_che)
{
	return VLScg_FAIL;
}

#else /* the generator */

/* Keeps value under name with the handle: in place if the field is already kept, else last. */
static int keep(int id, const char *name, const char *value)
{
	struct handle *h = find(id);
	int i;
	if (!h)
		return VLScg_BAD_HANDLE;
	if (!value || !*value || strchr(value, ';'))
		return h->status = VLScg_INVALID_INPUT;
	for (i = 0; i < h->nfields && strcmp(h->name[i], name); i++)
		;
	if (i == MAX_FIELDS)
		return h->status = VLScg_NO_RESOURCES;
	if (i == h->nfields)
		h->name[h->nfields++] = strdup(name);
	else
		free(h->value[i]);
	h->value[i] = strdup(value);
	return h->status = VLScg_SUCCESS;
}

static const char *kept(struct handle *h, const char *name)
{
	for (int i = 0; i < h->nfields; i++)
		if (!strcmp(h->name[i], name))
			return h->value[i];
	return NULL;
}

static int refuse(int id)
{
	struct handle *h = find(id);
	return h ? (h->status = VLScg_FAIL) : VLScg_BAD_HANDLE;
}

/* A setter; those with a number keep the value for that entry, as "name[number]". */
#define SET(function, field) \
	int VLScgSet##function(int id, void *code, const char *value) { return keep(id, field, value); }
#define SET_AT(function, field) \
	int VLScgSet##function(int id, void *code, const char *value, int number) \
	{ char name[64]; snprintf(name, sizeof name, "%s[%d]", field, number); return keep(id, name, value); }
#define ALLOW(function) \
	int VLScgAllow##function(int id, void *request) { return find(id) ? 1 : VLScg_BAD_HANDLE; }

SET(CodegenVersion, "codegen_version")
SET(Additive, "additive")
SET(RedundantFlag, "redundant_flag")
SET(MajorityRuleFlag, "majority_rule_flag")
SET(KeyType, "key_type")
SET(NumFeatures, "num_features")
SET(NumServers, "num_servers")
SET(LogEncryptLevel, "log_encrypt_level")
SET(CommuterLicense, "commuter_license")
SET(CommuterMaxCheckoutDays, "commuter_max_checkout_days")
SET(LocalRequestLockCritFlag, "local_request_lock_crit_flag")
SET(LocalRequestLockCrit, "local_request_lock_crit")
SET(CodeLength, "code_length")
SET(CapacityFlag, "capacity_flag")
SET(Capacity, "capacity")
SET(StandAloneFlag, "stand_alone_flag")
SET(LicenseType, "license_type")
SET(HoldingCrit, "holding_crit")
SET(ClientServerLockMode, "client_server_lock_mode")
SET(SharedLicType, "shared_lic_type")
SET(ClockTamperFlag, "clock_tamper_flag")
SET(OutLicType, "out_lic_type")
SET_AT(ServerLockMechanism1, "server_lock_mechanism1")
SET_AT(ServerLockMechanism2, "server_lock_mechanism2")
SET_AT(ClientLockMechanism, "client_lock_mechanism")
SET(ShareLimit, "share_limit")
SET(NumSecrets, "num_secrets")
SET_AT(Secrets, "secrets")
SET(VendorInfo, "vendor_info")
SET(FeatureName, "feature_name")
SET(FeatureVersion, "feature_version")
SET_AT(ServerLockInfo1, "server_lock_info1")
SET_AT(ServerLockInfo2, "server_lock_info2")
SET_AT(ClientLockInfo, "client_lock_info")
SET_AT(KeysPerNode, "keys_per_node")
SET(NumSubnets, "num_subnets")
SET_AT(SiteLicInfo, "site_lic_info")
SET(NumClients, "num_clients")
SET_AT(NumKeys, "num_keys")
SET(SoftLimit, "soft_limit")
SET(KeyLifetimeUnits, "key_lifetime_units")
SET(CapacityUnits, "capacity_units")
SET(KeyHoldtimeUnits, "key_holdtime_units")
SET(KeyLifetime, "key_lifetime")
SET(KeyHoldtime, "key_holdtime")
SET(LicBirthYear, "lic_birth_year")
SET(LicBirthMonth, "lic_birth_month")
SET(LicBirthDay, "lic_birth_day")
SET(LicExpirationYear, "lic_expiration_year")
SET(LicExpirationMonth, "lic_expiration_month")
SET(LicExpirationDay, "lic_expiration_day")
SET(GracePeriodDays, "grace_period_days")
SET(GracePeriodHours, "grace_period_hours")
SET(GracePeriodFlag, "grace_period_flag")
SET_AT(SNNumKeys, "sn_num_keys")
SET(SNCodeType, "sn_code_type")
SET(SNQtr_Year, "sn_qtr_year")
SET(SN_Month, "sn_month")
SET(LicType, "lic_type")
SET(TrialDaysCount, "trial_days_count")
SET(TrialHours, "trial_hours")
SET(TeamCriteria, "team_criteria")
SET(TeamLimit, "team_limit")
SET(VmDetection, "vm_detection")

int VLScgSetVendorInfoExt(int id, void *code, const char *private_info, const char *public_info)
{
	int status = keep(id, "vendor_info", private_info);
	return status ? status : keep(id, "public_vendor_info", public_info);
}

int VLScgSetNumericType(int id, void *code, int type)
{
	char value[16];
	snprintf(value, sizeof value, "%d", type);
	return keep(id, "numeric_type", value);
}

int VLScgSetLoadSWLicFile(int id, const char *path)
{
	return keep(id, "load_sw_lic_file", path);
}

ALLOW(OutLicType) ALLOW(VendorInfo) ALLOW(VendorInfoExt) ALLOW(LicenseType) ALLOW(Additive)
ALLOW(AggregateLicense) ALLOW(CodegenVersion) ALLOW(MultiKey) ALLOW(MultipleFeature)
ALLOW(RedundantFlag) ALLOW(MajorityRuleFlag) ALLOW(CommuterLicense) ALLOW(CommuterMaxCheckoutDays)
ALLOW(LocalRequestLockCritFlag) ALLOW(LocalRequestLockCrit) ALLOW(LogEncryptLevel) ALLOW(FeatureName)
ALLOW(FeatureVersion) ALLOW(LockMechanism) ALLOW(LockModeQuery) ALLOW(MultipleServerInfo)
ALLOW(ServerLockInfo) ALLOW(ClientLockInfo) ALLOW(KeysPerNode) ALLOW(Secrets) ALLOW(NumKeys)
ALLOW(SoftLimit) ALLOW(SiteLic) ALLOW(KeyLifeUnits) ALLOW(KeyLifetime) ALLOW(LicBirth)
ALLOW(LicExpiration) ALLOW(SharedLic) ALLOW(ShareLimit) ALLOW(HeldLic) ALLOW(KeyHoldtime)
ALLOW(KeyHoldUnits) ALLOW(ClockTamperFlag) ALLOW(CapacityLic) ALLOW(Capacity) ALLOW(StandAloneFlag)
ALLOW(NetworkFlag) ALLOW(PerpetualFlag) ALLOW(RepositoryFlag) ALLOW(GracePeriodFlag) ALLOW(GracePeriod)
ALLOW(TrialHours) ALLOW(TrialLicFeature) ALLOW(TeamCriteria) ALLOW(TeamLimit) ALLOW(VmDetection)

int VLScgValidateCodeT(int id, void *code)
{
	struct handle *h = find(id);
	if (!h)
		return VLScg_BAD_HANDLE;
	return h->status = kept(h, "feature_name") ? VLScg_SUCCESS : VLScg_NO_FEATURE_NAME;
}

int VLScgGenerateLicense(int id, void *code, char **line)
{
	struct handle *h = find(id);
	size_t size = 1;
	char *p;
	int i;

	if (!h)
		return VLScg_BAD_HANDLE;
	if (!kept(h, "feature_name"))
		return h->status = VLScg_NO_FEATURE_NAME;
	for (i = 0; i < h->nfields; i++)
		size += strlen(h->name[i]) + strlen(h->value[i]) + 2;
	if (!(p = h->line = malloc(size)))
		return h->status = VLScg_NO_RESOURCES;
	for (i = 0; i < h->nfields; i++)
		p += sprintf(p, "%s%s=%s", i ? ";" : "", h->name[i], h->value[i]);
	*line = h->line;
	return h->status = VLScg_SUCCESS;
}

/* There is one message at most, that of the handle's last status. */
int VLScgGetNumErrors(int id, int *count)
{
	struct handle *h = find(id);
	if (!h)
		return VLScg_BAD_HANDLE;
	*count = h->status != VLScg_SUCCESS;
	return VLScg_SUCCESS;
}

int VLScgGetErrorLength(int id, int number, int *length)
{
	struct handle *h = find(id);
	if (!h)
		return VLScg_BAD_HANDLE;
	*length = strlen(message(h->status));
	return VLScg_SUCCESS;
}

/* VLScg_LIBVERSION, or VLScg_LIBVERSION32 where long is 32 bits. */
struct libversion {
	long struct_size;
	char version[32];
};

int VLScgGetLibInfo(struct libversion *info)
{
	snprintf(info->version, sizeof info->version, "%s", STANDIN_VERSION);
	return VLScg_SUCCESS;
}

int VLSgeneratePermissionTicket(void *request, void *ticket, int *length)
{
	return VLScg_FAIL;
}

int VLSgeneratePermissionTicketExt(void *request, void *ticket, int *length, void *request_ext)
{
	return VLScg_FAIL;
}

int VLScgGetLicenseMeterUnits(int id, long long *initial_units, long long *units_left, int codegen_version)
{
	return refuse(id);
}

int VLScgGetTrialLicenseMeterUnits(int id, int *units, int codegen_version)
{
	return refuse(id);
}

int VLScgCalculateLicenseHash(const char *line, void *hash, int *length)
{
	return VLScg_FAIL;
}

#endif
