/*
 * Maps one queued client's record: five 64-byte UTF-8 text fields followed by thirteen 32-bit
 * values, two of them unsigned. The constructor binds it to native memory of its computed size,
 * and isPacked fixes the layout to packed on every platform.
 */
package com.telbevo.rms.structs;

public final class QueueClientInfo extends BaseStruct {

	public final UTF8String user_name = new UTF8String(64);
	public final UTF8String host_name = new UTF8String(64);
	public final UTF8String x_display_name = new UTF8String(64);
	public final UTF8String shared_id_name = new UTF8String(64);
	public final UTF8String group_name = new UTF8String(64);
	public final Unsigned32 host_id = new Unsigned32();
	public final Signed32 server_start_time = new Signed32();
	public final Signed32 server_end_time = new Signed32();
	public final Unsigned32 qkey_id = new Unsigned32();
	public final Signed32 num_units = new Signed32();
	public final Signed32 num_resvd_default = new Signed32();
	public final Signed32 num_resvd_native = new Signed32();
	public final Signed32 wait_time = new Signed32();
	public final Signed32 hold_time = new Signed32();
	public final Signed32 priority_num = new Signed32();
	public final Signed32 absPosition = new Signed32();
	public final Signed32 grpPosition = new Signed32();
	public final Signed32 availabilityTime = new Signed32();

	public QueueClientInfo() {
		this.setSize(this.size());
		this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
	}

	/**
	 * Always packed, so fields sit back to back. The five strings fill bytes 0 to 319, the
	 * thirteen 4-byte values follow from byte 320, and the struct totals 372 bytes.
	 */
	@Override
	public boolean isPacked() {
		return true;
	}
}
