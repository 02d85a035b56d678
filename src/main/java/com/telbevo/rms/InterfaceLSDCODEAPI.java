/*
 * Declares, with JNA pointer, by-reference and ByteBuffer types, native calls of a license code
 * generator and decoder library. The calls cover setting up and releasing a handle, validating and
 * generating license codes, decoding licenses and revocation tickets, and reading error text and
 * library information. Every method except GetDecodeLibVersion returns an int.
 */
package com.telbevo.rms;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;

public interface InterfaceLSDCODEAPI {

	public int VLScgInitialize(Pointer handle);
	public int VLScgCleanup(Pointer handle);
	public int VLScgReset(int handle, Pointer codeT);

	public int VLScgValidateCodeT(int codeLen, Pointer vcInfo);
	/**
	 * licBuff is a PointerByReference, so the native side can hand back the address of a buffer it
	 * fills rather than writing into one the caller sized.
	 */
	public int VLScgGenerateLicense(int licStyle, Pointer outputVal, PointerByReference licBuff);
	public int VLScgGetErrorMessage(int handle, Pointer pszErrMsg, int bufSize);

	/**
	 * decodedLicLength is passed by reference so the native side can write a length back.
	 */
	public int VLScgDecodeLicenseExt(int handle, String licBuff, Pointer decodedLicBuff, IntByReference decodedLicLength, Pointer codeT);
	/**
	 * Unlike the Ext form above, this form takes the decoded length by value and the codeT
	 * argument by reference.
	 */
	public int VLScgDecodeLicense(int handle, String lpszLicBuff, Pointer lpszDecodedLicBuff, int decodedLicLength , PointerByReference codeT);
	public int VLScgDecodeLicenseRevocationTicket(String licenseStr,int verifyRt, String retSigBuf, int retSigBufSize, Pointer ctxt);
	/**
	 * retSigBuf is a writable ByteBuffer here, where the plain form above passes the same argument
	 * as an immutable String.
	 */
	public int VLScgDecodeLicenseRevocationTicketExt(String licenseStr,int verifyRt, ByteBuffer retSigBuf, int retSigBufSize, String pczCHEString, int bCHEStringSize,
			Pointer pFeatureInfo, Pointer nFeatureInfoCount, Pointer nRetSigBufSizeNeeded, Pointer bVerifyCHE);
	public int VLSgetLibInfo(Pointer libInfo);

	public int VLSgetDecodeLibInfo(Pointer libInfo);
	public int VLScgDecodeLicenseRevocationTicketEx(ByteBuffer inpSigBuf,int inpSigBufSize,IntByReference lineCount);
	public int vlsPVRTREVOKETICKETINFOvalue(Pointer rt);
	public void GetDecodeLibVersion(String libInfo, Pointer len);

}
