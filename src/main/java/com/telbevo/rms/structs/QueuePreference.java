/*
 * Five consecutive 32-bit signed values, 20 bytes in all, bound in the constructor to native
 * memory of exactly the struct's computed size.
 */
package com.telbevo.rms.structs;

public final class QueuePreference extends BaseStruct {

	public final Signed32 wait_time = new Signed32();
	public final Signed32 hold_time = new Signed32();
	public final Signed32 priority_num = new Signed32();
	public final Signed32 absPosition = new Signed32();
	public final Signed32 grpPosition = new Signed32();

	public QueuePreference() {
		this.setSize(this.size());
		this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
	}
}
