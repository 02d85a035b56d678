/*
 * A 32-bit signed locking-criteria value followed by a 21-byte fixed-width UTF-8 string.
 */
package com.telbevo.rms.structs;

public final class LockCodeEx extends BaseStruct {

	public final Signed32 lockingCriteria = new Signed32();
	public final UTF8String lockCodeEx = new UTF8String(21);
}
