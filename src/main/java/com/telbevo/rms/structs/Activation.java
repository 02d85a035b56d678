/*
 * Lays out a six-field signed 32-bit native record, 24 bytes before any padding, in declaration
 * order.
 */
package com.telbevo.rms.structs;

public final class Activation extends BaseStruct {
	public final Signed32 structSize = new Signed32();
	public final Signed32 startDate = new Signed32();
	public final Signed32 startMonth = new Signed32();
	public final Signed32 startYear = new Signed32();
	public final Signed32 duration = new Signed32();
	public final Signed32 count = new Signed32();
	
	public Activation() {
		setSize(size());
		// Makes a byte-buffer view of the allocated native block, starting at offset zero, the
		// storage behind every member.
		setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
	}
};
