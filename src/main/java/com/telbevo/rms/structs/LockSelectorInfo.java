/*
 * Maps a block of 32-bit counts with two embedded LockSelector groups, one after the server count
 * and one after the client count. inner places each group in this struct's own memory, and the
 * constructor binds the block to its computed size.
 */
package com.telbevo.rms.structs;

public final class LockSelectorInfo extends BaseStruct {

	public final Signed32 structSize = new Signed32();
	public final Signed32 numServerLocks = new Signed32();
	public final LockSelector serverLockSel = this.inner(new LockSelector());
	public final Signed32 numClientLocks = new Signed32();
	public final LockSelector clientLockSel = this.inner(new LockSelector());
	public final Signed32 numSubnet = new Signed32();

	public LockSelectorInfo() {
		this.setSize(this.size());
		this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
	}
}
