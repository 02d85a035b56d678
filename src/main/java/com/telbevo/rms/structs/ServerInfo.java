/*
 * Maps a server information record: 64-bit signed numbers and fixed-width text, then an embedded
 * TimeTamperInfo and an embedded MachineId. The MachineId is built with false, so it occupies this
 * struct's memory rather than its own. The constructor binds the whole record to native memory of
 * its computed size. isPacked always returns false, so alignment padding may fall between fields.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class ServerInfo extends BaseStruct {

	boolean iswindow = Platform.isWindows();

	public final Signed64 structSz = new Signed64();
	public final Signed64 major_no = new Signed64();
	public final Signed64 minor_no = new Signed64();
	public final Signed64 revision_no = new Signed64();
	public final Signed64 build_no = new Signed64();
	public final UTF8String locale = new UTF8String(35);
	public final UTF8String vendor_info = new UTF8String(50);
	public final UTF8String platform = new UTF8String(20);
	public final Signed64 lock_mask = new Signed64();
	public final UTF8String unused1 = new UTF8String(20);
	public final Signed64 unused2 = new Signed64();
	public final TimeTamperInfo tmtmpr_info = this.inner(new TimeTamperInfo());
	public final MachineId machine_id = this.inner(new MachineId(false));

	public ServerInfo() {
		this.setSize(this.size());
		this.setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
	}

	@Override
	public boolean isPacked() {
		return false;
	}
}
