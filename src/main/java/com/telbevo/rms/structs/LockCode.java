/*
 * Two consecutive 32-bit signed members: a locking-criteria value followed by a lock code.
 */
package com.telbevo.rms.structs;

public final class LockCode extends BaseStruct {

	public final Signed32 lockingCriteria = new Signed32();
	public final Signed32 lockCode = new Signed32();
}
