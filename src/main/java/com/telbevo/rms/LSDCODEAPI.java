/*
 * Holds public static final int and String constants for the native code generator and decoder:
 * status and error codes, size and count limits for fields and buffers, and the option values for
 * license fields such as lock type, sharing, team, capacity and output format. The class has no
 * methods and no instance state. Values repeat across groups: 0, 1 and -1 each carry several
 * meanings, so a value only has a meaning together with the group its constant comes from.
 */
package com.telbevo.rms;

public class  LSDCODEAPI  {

	// begin CODEGEN ERRORS *****************************
	public static final int VLScg_SUCCESS = 0;
	/**
	 * No error code 1 is defined in this block, so the codes run 0 and then 2 upward; the separate
	 * FAIL constant near the end of the class uses 1.
	 */
	public static final int VLScg_NO_FEATURE_NAME = 2;
	public static final int VLScg_INVALID_INT_TYPE = 3;  /* Non-numeric fields */
	public static final int VLScg_EXCEEDS_MAX_VALUE = 4; /* Number > macro */
	public static final int VLScg_LESS_THAN_MIN_VALUE = 5; /* Number < macro */
	public static final int VLScg_EXCEEDS_MAX_STRLEN = 6;
	public static final int VLScg_NOT_MULTIPLE = 7;
	public static final int VLScg_INVALID_DEATH_YEAR = 8;
	public static final int VLScg_INVALID_BIRTH_YEAR = 9;
	public static final int VLScg_INVALID_DATE = 10;
	public static final int VLScg_INVALID_HEX_TYPE = 11;
	public static final int VLScg_INVALID_IP_TYPE = 12;
	public static final int VLScg_INVALID_YEAR = 13;
	public static final int VLScg_RESERV_STR_ERR = 14; /* reserved string errs */
	public static final int VLScg_INVALID_RANGE = 15;
	public static final int VLScg_INVALID_CHARS = 16;
	public static final int VLScg_SHORT_STRING = 17;
	public static final int VLScg_PREMATURE_TERM = 18;
	public static final int VLScg_REMAP_DEFAULT = 19; /* Remapping to defaults */
	public static final int VLScg_DECRYPT_FAIL = 20;
	public static final int VLScg_DYNAMIC_DECRYPT_FAILURE = 21;
	public static final int VLScg_INVALID_CHKSUM = 22;
	public static final int VLScg_FIXED_STR_ERROR = 23;
	public static final int VLScg_SECRET_DECRYPT_FAILURE = 24;
	public static final int VLScg_SIMPLE_ERROR = 25;
	public static final int VLScg_MALLOC_FAILURE = 26;
	public static final int VLScg_INTERNAL_ERROR = 27;
	public static final int VLScg_UNKNOWN_LOCK = 28;
	public static final int VLScg_VALUE_LARGE = 29;
	public static final int VLScg_INVALID_INPUT = 30;
	public static final int VLScg_MAX_LIMIT_CROSSED = 31;
	public static final int VLScg_NO_RESOURCES = 32;
	public static final int VLScg_BAD_HANDLE = 33;
	public static final int VLScg_FAIL = 34;
	public static final int VLScg_INVALID_VENDOR_CODE = 35;
	public static final int VLScg_VENDOR_ENCRYPTION_FAIL = 36;
	public static final int VLScg_INVALID_EXP_DATE = 37;
	public static final int VLScg_INVALID_EXP_YEAR = 38;
	public static final int VLScg_INVALID_EXP_MONTH = 39;
	public static final int VLScg_LICMETER_EXCEPTION = 40;
	/**
	 * Not every nonzero code in this numbering is named as a fault: LICMETER_DECREMENT_OK at 41
	 * and TRIAL_SUCCESS at 56 share it with the error codes.
	 */
	public static final int VLScg_LICMETER_DECREMENT_OK = 41;
	public static final int VLScg_LICMETER_ACCESS_ERROR = 42;
	public static final int VLScg_LICMETER_COUNTER_TOOLOW = 43;
	public static final int VLScg_LICMETER_CORRUPT = 44;
	public static final int VLScg_LICMETER_VERSION_MISMATCH = 45;
	public static final int VLScg_LICMETER_EMPTY = 46;
	public static final int VLScg_PORTSERV_EXCEPTION = 47;
	public static final int VLScg_PORTSERV_ACCESS_ERROR = 48;
	public static final int VLScg_PORTSERV_VERSION_MISMATCH = 49;
	public static final int VLScg_PORTSERV_CORRUPT = 50;


	/**
	 * These unit markers are negative, so they cannot be confused with the positive error codes,
	 * but -1 is also the value of VLScg_INVALID_HANDLE further down.
	 */
	public static final int VLScg_LICMETER_UNITS_INFINITE = -1;
	public static final int VLScg_LICMETER_UNITS_UNAVAILABLE= -2;
	public static final int VLScg_TRIALMETER_UNITS_UNAVAILABLE   = -3;

	/**
	 * The error numbering picks up at 51, straight after PORTSERV_CORRUPT at 50, with the negative
	 * unit markers placed between the two runs.
	 */
	public static final int VLScg_EXPIRED_LICENSE = 51;
	public static final int VLScg_INVALID_LICTYPE = 52;

	public static final int VLScg_INVALID_TRIALDAYS = 53;
	public static final int VLScg_INVALID_TRIAL_COUNT = 54;
	public static final int VLScg_TRIALMETER_EMPTY = 55;
	public static final int VLScg_TRIAL_SUCCESS = 56;
	public static final int VLScg_NO_NETWORK_AUTHORIZATION = 57;
	public static final int VLScg_NO_ENABLE_FEATURE = 58;
	public static final int VLScg_VI18N_INITIALIZE_FAIL = 59;
	public static final  int VLScg_INVALID_NUM_SERVERS = 60;
	public static final int VLScg_NO_CAPACITY_AUTHORIZATION = 61;

	/**
	 * No codes are defined from 62 through 69; the numbering jumps from NO_CAPACITY_AUTHORIZATION
	 * at 61 to 70.
	 */
	public static final int  VLScg_LICMETER_NOT_SUPPORTED  = 70;
	public static final  int VLScg_INCORRECT_BASE_FEATURE_VAL  = 71;
	public static final  int VLScg_ENCRYPTION_FAIL   = 72;
	public static final  int VLScg_INVALID_CAPACITY_SETTINGS = 73;
	public static final  int VLScg_EXP_DATE_BEFORE_START_DATE  = 74;
	public static final  int VLScg_INVALID_TRIALHOURS = 75;
	public static final  int VLScg_INVALID_TRIAL_EXECUTIONCOUNT = 76;
	public static final  int VLScg_GETLOCK_FAIL		     = 77;
	public static final  int VLScg_GETLOCK_TIMEOUT		     = 78;
	public static final  int VLScg_VENDOR_DECRYPTION_FAIL    = 79;

	// Error codes for License revocation 
	public static final int VLScg_RT_VERSION_MISMATCH = 80;
	public static final int VLScg_RT_REHOST_LINE_CORRUPT = 81;
	public static final int VLScg_RT_TRANSACTION_ID_MISMATCH = 82;
	public static final int VLScg_RT_LOCK_CODE_MISMATCH = 83;
	public static final int VLScg_RT_REQUESTED_ACTION_NOT_PERFORMED = 84;
	public static final int VLScg_RT_NON_REQUESTED_ACTION_PERFORMED = 85;
	public static final int VLScg_RT_ACTION_STATUS_NOT_SUCCESS = 86;
	public static final int VLScg_RT_REQUEST_EMPTY = 87;
	public static final int VLScg_RT_REQUEST_LINE_INVALID = 88;

	/**
	 * Codes 89 through 97 each name a tag or structure that is missing from a rehost ticket, while
	 * the earlier revocation codes 80 through 88 name mismatches between values.
	 */
	public static final int VLScg_RT_REHOST_TICKET_INVALID_TLV_STRUCT = 89;
	public static final int VLScg_RT_REHOST_TAG_MISSING = 90;
	public static final int VLScg_RT_VERSION_TAG_MISSING = 91;
	public static final int VLScg_RT_TRANSACTION_ID_TAG_MISSING = 92;
	public static final int VLScg_RT_LOCK_SELECTOR_TAG_MISSING = 93;
	public static final int VLScg_RT_LOCK_SELECTOR_MISMATCH = 94;
	public static final int VLScg_RT_LOCK_CODE_TAG_MISSING = 95;
	public static final int VLScg_RT_REHOST_LINE_TAG_MISSING = 96;
	public static final int VLScg_RT_HASH_TAG_MISSING = 97;


	public static final int VLScg_RT_TIME_STAMP_MISMATCH = 98;
	public static final int VLScg_RT_TIME_STAMP_TAG_MISSING = 99;
	//**** Error code start 100 for License Revocation Ticket Verification.
	public static final int VLScg_RT_VERIFY_SINGLE_ERROR = 100;
	/**
	 * The two verification results split on how many errors were found: 100 for a single one and
	 * 101 for several.
	 */
	public static final int VLScg_RT_VERIFY_MULTIPLE_ERRORS = 101;
	public static final int VLScg_RT_BUFFER_TOO_SMALL = 102;
	public static final int VLScg_RT_PARAMETERS_ERROR = 103;
	public static final int VLScg_RT_ALLOCATE_MEMORY_FAILURE = 104;
	public static final int VLScg_RT_UNSUPPORTED_OPERATION_TYPE = 105;
	public static final int VLScg_RT_INVALID_REQUEST_DATA = 106;
	public static final int VLScg_RT_TAG_NOT_FOUND = 107;
	//**** Error code end

	// Resume CODEGEN ERROR definition
	public static final int VLScg_RESERV_CHAR_ERR = 130; /* reserved string errs */
	/**
	 * Together with RESERV_CHAR_ERR this resumes the numbering at 130, so 108 through 129 are not
	 * used.
	 */
	public static final int VLScg_LOWER_THAN_MIN_STRLEN = 131;

	public static final int VLS_MAXFEALEN = 64;
	public static final int RMS_MAX_PARAMETER_LEN = 512;
	/**
	 * RMS_MAX_NUM_SERVER_LOCK (11) and RMS_MAX_NUM_CLIENT_LOCK (7) hold the same numbers as
	 * VLScg_MAX_NUM_SERVERS and VLScg_MAX_NUM_NL_CLIENTS further down, so changing one limit
	 * without its twin leaves the two naming families out of step.
	 */
	public static final int RMS_MAX_NUM_SERVER_LOCK = 11;
	public static final int RMS_MAX_NUM_CLIENT_LOCK = 7;
	public static final int RMS_MAX_NUM_SUBNET = 7;
	public static final int RMS_MAX_SUBNET_LEN = 16;
	public static final int RMS_MAX_LOCK_CODE_LEN = 20;
	public static final int RMS_LICENSE_SZ = 2048;
	public static final int RMS_MAX_TEMPLATE_NAME_SZ = 50;
	public static final int RMS_MAX_TMPLGROUP_NAME_SZ =  50;
	public static final int RMS_MAX_NUM_TEMPLATES  = 40;
	public static final int RMS_MAX_STRING_DATA_VALUE_SZ = 512;
	public static final int VLS_MAXSRVLOCKLEN = 250;
	public static final int MAX_BUFFER_LEN = 1024;

	/**
	 * Each version constant equals the number in its name, covering 7 through 14 without gaps.
	 */
	public static final int VLScg_CODEGEN_VERSION_7 = 7;
	public static final int VLScg_CODEGEN_VERSION_8 = 8;  /* CODEGEN VERSION */
	public static final int VLScg_CODEGEN_VERSION_9 = 9;
	public static final int VLScg_CODEGEN_VERSION_10 = 10;
	public static final int VLScg_CODEGEN_VERSION_11 = 11;
	public static final int VLScg_CODEGEN_VERSION_12 = 12;
	public static final int VLScg_CODEGEN_VERSION_13 = 13;
	public static final int VLScg_CODEGEN_VERSION_14 = 14;


	/**
	 * Code length kinds numbered 0 to 2.
	 */
	public static final int VLScg_SHORT_CODE = 0;
	public static final int VLScg_LONG_CODE = 1;
	public static final int VLScg_SHORT_NUMERIC_CODE = 2;

	/*codetype*/
	public static final int VLScg_ADDITIVE = 0;
	public static final int VLScg_EXCLUSIVE = 1;

	/**
	 * Shares the value 0 with VLScg_ADDITIVE above but belongs to a different group, so the two
	 * cannot stand in for each other.
	 */
	public static final int VLScg_FLOATING = 0;

	/* lock types  */
	public static final int VLScg_BOTH_NODE_LOCKED = 1;
	public static final int VLScg_DEMO_MODE = 2;
	public static final int VLScg_CLIENT_NODE_LOCKED = 3;

	/* Hold options  */
	public static final int VLScg_HOLD_NONE =0;
	public static final int VLScg_HOLD_VENDOR = 1;
	public static final int VLScg_HOLD_CODE = 2;

	/* sharing  */
	public static final int VLScg_NO_SHARING =0;
	public static final int VLScg_USER_SHARING = 1;
	public static final int VLScg_HOSTNAME_SHARING = 2;
	public static final int VLScg_XDISPLAY_SHARING = 3;
	public static final int VLScg_VENDOR_SHARING = 4;

	/* Team options  */
	public static final int VLScg_NO_TEAM =0;
	/**
	 * The team options repeat the sharing options value for value, from 0 for none through 4 for
	 * vendor, so a sharing choice and the matching team choice carry the same number.
	 */
	public static final int VLScg_USER_BASED_TEAM = 1;
	public static final int VLScg_HOSTNAME_BASED_TEAM = 2;
	public static final int VLScg_XDISPLAY_BASED_TEAM = 3;
	public static final int VLScg_VENDOR_BASED_TEAM = 4;

	/* License */
	public static final int VLScg_NETWORK = 0;
	public static final int VLScg_STANDALONE = 1;
	public static final int VLScg_PERPETUAL = 2;

	/* Data type limits  -- Int values */
	public static final int VLScg_MAX_NUM_SERVERS = 11;
	public static final int VLScg_MAX_NUM_NL_CLIENTS = 7;
	public static final int VLScg_MAX_NUM_ADDL_NL_CLIENTS = 1000;
	public static final int VLScg_MAX_CODE_COMP_LEN = 512;
	public static final int VLScg_MAX_SERVER_LOCK_INFO_LEN = 16;
	public static final int VLScg_MAX_NL_CLIENT_INFO_LEN = 16;
	/**
	 * 63 is 2^6 − 1, which fits the rule in the trailing comment; any replacement must keep that
	 * form, for example 31 or 127.
	 */
	public static final int VLScg_MAX_NUM_FEATURES = 63;  /* has to be 2^n -1 */
	public static final int VLScg_MAX_NUM_SUBNETS = 7;
	public static final int VLScg_MAX_SUBNET_INFO_LEN = 40;
	/* maximum subnet length for subnet license of version 8.3.0 */
	public static final int VLScg_MAX_SUBNET_INFO_LEN_830 = 64;
	/**
	 * Secrets are capped at 7 entries of up to 16 each, the same count as the node-locked client
	 * and subnet limits.
	 */
	public static final int VLScg_MAX_NUM_SECRETS = 7;
	public static final int VLScg_MAX_SECRET_LEN = 16;
	public static final int VLScg_MAX_VENINFOLEN = 511;

	/* CODEGEN  GEN FORMATS */
	public static final int VLScg_ENCRYPTED = 0;
	public static final int VLScg_EXPANDED_READABLE = 1;
	public static final int VLScg_CONCISE_READABLE = 2;

	/* CHECK TAMPER  FLAG */
	public static final int VLScg_NO_CHECK_TAMPER = 0;
	public static final int VLScg_CHECK_TAMPER = 1;

	/* Key level flag */
	public static final int VLScg_SINGLE_KEY = 0;
	public static final int VLScg_MULTI_KEY = 1;

	/* Level of check digit */
	public static final int VLScg_NON_REDUNDANT_CODE = 0;
	public static final int VLScg_REDUNDANT_CODE = 1;
	/**
	 * These majority-rule flags reuse 0 and 1, the same values as the redundancy flags just above.
	 */
	public static final int VLScg_MAJORITY_RULE_NOT_FOLLOWS = 0;
	public static final int VLScg_MAJORITY_RULE_FOLLOWS  = 1;

	/* Macros for new capacity license parameters */
	public static final int VLScg_CAPACITY_NONE = 0;
	public static final int VLScg_CAPACITY_NON_POOLED = 1;
	public static final int VLScg_CAPACITY_POOLED = 2;

	/* standard grace period parameter */
	public static final int VLScg_NO_GRACE_PERIOD = 0;
	public static final int VLScg_STANDARD_GRACE_PERIOD = 1;

	/* Max output license size in each format  */
	public static final int VLS_MAX_LICENSE_SIZE  = 5200;
	/* Max output license size limit for Referenced License file  */
	public static final int VLS_MAX_CUSTOM_LICENSE_SIZE = 10400;
	/**
	 * LS_SUCCESS holds 0, the same value as VLScg_SUCCESS at the top, while FAIL holds 1, which no
	 * VLScg_ error code uses.
	 */
	public static final int FAIL = 1;
	public static final int LS_SUCCESS = 0;

	/* libraryinfo mlen for DAPI_VLSgetLibInfo */
	public static final int LIBINFOLEN = 32;


	/**
	 * 0xD3 is 211 and 0xD4 is 212, well above the highest other error code (131), so these two
	 * cannot collide with the rest of the numbering.
	 */
	public static final int VLScg_ERROR_NO_MORE_ITEMS = 0xD3;
	public static final int VLScg_ERROR_FILE_NOT_FOUND = 0xD4;

	/* ===============================================
	 * # BEGIN OF CODEGEN & DECODE STATIC CONSTANTS  #
	 * ===============================================
	 */

	/* Invalid codegen handle value */
	public static final int VLScg_INVALID_HANDLE = -1;

	/* VLScg Min and Max Data type limits  -- Int values */
	public static final int VLScg_MIN_NUM_SERVERS = 3;
	/**
	 * Read with VLScg_MIN_NUM_SERVERS at 3 and VLScg_MAX_NUM_SERVERS at 11, the server count is
	 * bounded to 3 through 11; the additional-subnet cap of 1000 matches
	 * VLScg_MAX_NUM_ADDL_NL_CLIENTS.
	 */
	public static final int VLScg_MAX_NUM_ADDL_SUBNETS = 1000;

	public static final int MAX_NUM_ADDITIVE_LICENSES  = 10;                /* max number of addl licenses allowed */

	/* minimum and maximum number of features allowed in exclusive codes codes of earlier versions*/
	public static final int VLScg_MAX_OLD_NUM_FEATURES = 11;
	/**
	 * Exclusive codes of the older versions take between 2 and 11 features, against the 63 allowed
	 * by VLScg_MAX_NUM_FEATURES.
	 */
	public static final int VLScg_MIN_NUM_FEATURES = 2;

	/* Maximum length of vendor information for public verification*/
	public static final int VLScg_MAX_PUBLIC_VENINFOLEN = 395;
	/* Maximum length of private vendor info buffer for private verification*/
	public static final int VLScg_MAX_PRIVATE_VENINFO_BUFFER_LEN = 2116;
	/* Maximum length of private vendor info allowed for private verification*/
	public static final int VLScg_MAX_PRIVATE_VENINFO_ALLOWED_LEN = 2000;
	/* Maximum length of vendor information for private verification*/
	public static final int VLScg_MAX_PRIVATE_VENINFOLEN_OLD = 395;

	/**
	 * The String forms below spell the same digits as these ints, so String.valueOf on one form
	 * gives the other and Integer.parseInt reverses it.
	 */
	public static final int VLScg_VM_ALLOWED = 0;
	public static final int VLScg_VM_DISALLOWED = 1;
	public static final String VLScg_VM_ALLOWED_STRING = "0";
	public static final String VLScg_VM_DISALLOWED_STRING = "1";

	/**
	 * 0x1000 (4096) and 0x2000 (8192) each set a single distinct bit, so both can be OR-ed into
	 * one value, 0x3000, and each can be tested on its own with a bitwise AND.
	 */
	public static final int VLScg_LOCK_CPU_INFO = 0x1000;
	public static final int VLScg_LOCK_UUID = 0x2000; /* Generates code for UUID locking */

	/* Constants for Decoder APIs */
	public static final int VLS_MAX_LICENSE_HASH_LEN      = 17;

	/* # END OF CODEGEN & DECODE STATIC CONSTANTS  #  */

	public static final int REHOST_MAX_CUSTOM_DEFINED_DATA_LENGTH = 384;

	public static final int VLS_TRANSACTION_ID_LENGTH = 8 ;


	
}
