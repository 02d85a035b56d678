/*
 * Stand-in for the revocation verification library (VerifyRevocationTicket.so) that
 * LSCGENAPIHelper.init extracts from CaffeUtil.jar and loads beside the licence code generator.
 * Written from that Java caller (binding InterfaceLSCGENAPI); it has only the functions the helper
 * calls on this library.
 *
 * It reports version 2.0.0, the one the helper accepts, and refuses every revocation ticket with
 * VLScg_FAIL (the number of LSDCODEAPI.java). It does not read, verify or check the signature of
 * any ticket, and has no error lines to give.
 */
#include <string.h>

#define VLScg_FAIL 34

void GetLicGenLibVersion(const char *library, char *version)
{
	strcpy(version, "2.0.0");
}

int VLSverifyRevocationTicketAndGetLength(void *request, void *ticket, int ticket_length, int *errors_length)
{
	return VLScg_FAIL;
}

int VLSverifyRevocationTicketAndGetLengthExt(void *request, void *permission_ticket, int permission_ticket_length,
		void *ticket, int ticket_length, int *errors_length)
{
	return VLScg_FAIL;
}

int VLSGetPVRTVERIFYERRORSVal(void *errors)
{
	return VLScg_FAIL;
}

int VLSGetPVRTVERIFYERRORSValExt(void *errors)
{
	return VLScg_FAIL;
}
