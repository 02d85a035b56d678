/*
 * Stand-in for the revocation-ticket library (DecodeLicenseRevocationTicket.so) that
 * LSDCODEAPIHelper extracts from CaffeUtil.jar and loads for VLScgDecodeLicenseRevocationTicketExt.
 * Written from that Java caller (binding InterfaceLSDCODEAPI); it has only the ticket functions the
 * helper calls on this library.
 *
 * It refuses every revocation ticket with VLScg_FAIL (the number of LSDCODEAPI.java). It does not
 * read, decode or check the signature of any ticket.
 */
#define VLScg_FAIL 34

int VLScgDecodeLicenseRevocationTicketEx(void *ticket, int ticket_size, int *line_count)
{
	return VLScg_FAIL;
}

int vlsPVRTREVOKETICKETINFOvalue(void *ticket_info)
{
	return VLScg_FAIL;
}
