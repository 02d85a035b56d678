/*
 * Two fixed-width UTF-8 text fields of 2049 and 51 bytes, laid out one after the other.
 */
package com.telbevo.rms.structs;

public final class LicenseInfo extends BaseStruct {

	public final UTF8String licenseCode = new UTF8String(2049);
	public final UTF8String templateID = new UTF8String(51);
}
