/*
 * Maps a machine identity record onto memory: 64-bit signed numbers, fixed-width UTF-8 text and an
 * embedded CustomEx, in declaration order. The constructor flag chooses whether the instance gets
 * its own native memory. Pass true for standalone use, and false when it is nested inside another
 * struct, as ServerInfo does.
 */
package com.telbevo.rms.structs;

public final class MachineId extends BaseStruct {

	public final Signed64 id_prom = new Signed64();
	public final UTF8String ip_addr = new UTF8String(64);
	public final Signed64 disk_id = new Signed64();
	public final UTF8String host_name = new UTF8String(64);
	public final UTF8String ethernet = new UTF8String(64);
	public final Signed64 nw_ipx = new Signed64();
	public final Signed64 nw_serial = new Signed64();
	public final UTF8String portserv_addr = new UTF8String(64);
	public final Signed64 custom = new Signed64();
	public final Signed64 reserved = new Signed64();
	public final UTF8String cpu_id = new UTF8String(25);
	public final CustomEx customEx = this.inner(new CustomEx(false));
	public final UTF8String hard_disk_serial = new UTF8String(64);
	public final UTF8String cpu_info = new UTF8String(1025);
	public final UTF8String uuid = new UTF8String(37);
	public final Signed64 unused2 = new Signed64();

	/**
	 * With false, no size or buffer is set here, and the enclosing struct supplies the memory
	 * through inner.
	 */
	public MachineId(boolean createStruct) {
		if (createStruct) {
			this.setSize(this.size());
			this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
		}
	}
}
