/*
 * Keeps the same field order and text widths as MachineId, but every numeric member is a 32-bit
 * unsigned value. The record is therefore smaller, and every offset after the first number differs
 * from MachineId. The embedded CustomEx is also created with false, so it lives inside this
 * struct's memory.
 */
package com.telbevo.rms.structs;

public final class MachineId32 extends BaseStruct {

	public final Unsigned32 id_prom = new Unsigned32();
	public final UTF8String ip_addr = new UTF8String(64);
	public final Unsigned32 disk_id = new Unsigned32();
	public final UTF8String host_name = new UTF8String(64);
	public final UTF8String ethernet = new UTF8String(64);
	public final Unsigned32 nw_ipx = new Unsigned32();
	public final Unsigned32 nw_serial = new Unsigned32();
	public final UTF8String portserv_addr = new UTF8String(64);
	public final Unsigned32 custom = new Unsigned32();
	public final Unsigned32 reserved = new Unsigned32();
	public final UTF8String cpu_id = new UTF8String(25);
	public final CustomEx customEx = this.inner(new CustomEx(false));
	public final UTF8String hard_disk_serial = new UTF8String(64);
	public final UTF8String cpu_info = new UTF8String(1025);
	public final UTF8String uuid = new UTF8String(37);
	public final Unsigned32 unused2 = new Unsigned32();

	/**
	 * Only when createStruct is true is the size recorded and a native buffer of that size
	 * attached. Pass false when the instance is nested inside an enclosing struct.
	 */
	public MachineId32(boolean createStruct) {
		if (createStruct) {
			this.setSize(this.size());
			this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
		}
	}
}
