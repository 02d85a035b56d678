package com.telbevo.rms;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;

/**
 * JNA maps each method to the native export with the same name, so a renamed method or changed
 * parameter type no longer binds; every int return is a VLScg status code from LSDCODEAPI.
 */
public interface InterfaceLSDCODEAPI {

	public int VLScgInitialize(Pointer vcInfo);
	public int VLScgCleanup(Pointer vcInfo);
	public int VLScgReset(int operation, Pointer vcInfo);

	public int VLScgValidateCodeT(int codeLen, Pointer vcInfo);
	public int VLScgGenerateLicense(int licStyle, Pointer outputVal, PointerByReference licBuff);
	public int VLScgGetErrorMessage(int errorCode, Pointer pszErrMsg, int langId);

	/**
	 * vcLength is passed by reference so the native side can write a length back.
	 */
	public int VLScgDecodeLicenseExt(int licStyle, String licBuff, Pointer vcInfo, IntByReference vcLength, Pointer decodedLicBuff);
	public int VLScgDecodeLicense(int langId, String lpszLicBuff, Pointer vcInfo, int vcLength , PointerByReference lpszDecodedLicBuff);
	public int VLScgDecodeLicenseRevocationTicket(String licenseStr,int verifyRt, String retSigBuf, int retSigBufSize, Pointer ctxt);
	/**
	 * The two ByteBuffer arguments pass a writable block of bytes, and the size passed with each
	 * should match its capacity.
	 */
	public int VLScgDecodeLicenseRevocationTicketExt(String licenseStr,int verifyRt, ByteBuffer retSigBuf, int retSigBufSize, String pczCHEString, int bCHEStringSize,
			Pointer pFeatureInfo, Pointer nFeatureInfoCount, Pointer nRetSigBufSizeNeeded, Pointer bVerifyCHE);
	public int VLSgetLibInfo(Pointer libInfo);

	public int VLSgetDecodeLibInfo(Pointer libInfo);
	public int VLScgDecodeLicenseRevocationTicketEx(ByteBuffer inpSigBuf,int inpSigBufSize,IntByReference inpType);
	public int vlsPVRTREVOKETICKETINFOvalue(Pointer rt);
	public void GetDecodeLibVersion(String libInfo, Pointer len);

}
