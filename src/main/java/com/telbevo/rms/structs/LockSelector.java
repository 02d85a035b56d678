/*
 * Three consecutive 32-bit signed selector values, 12 bytes in all, embedded twice inside
 * LockSelectorInfo.
 */
package com.telbevo.rms.structs;

public final class LockSelector extends BaseStruct {

	public final Signed32 requiredLockSel = new Signed32();
	public final Signed32 floatLockSel = new Signed32();
	public final Signed32 minimumLockSel = new Signed32();
}
