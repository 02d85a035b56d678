/*
 * Maps the same revocation-ticket record as VLSrevocationTicketInfoT, but every integer member is
 * 32-bit. The constructor sizes the struct from that narrower layout and binds it to a buffer
 * taken from its own pointer.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public final class VLSrevocationTicketInfoT32 extends BaseStruct {
    public final Struct.Signed32 struct_size = new Struct.Signed32();
    public final Struct.Signed32 time_stamp = new Struct.Signed32();
    /**
     * With two 4-byte fields before it, this 64-byte text starts at offset 8, and feature_version
     * starts at 72.
     */
    public final Struct.UTF8String feature_name = new Struct.UTF8String(64);
    public final Struct.UTF8String feature_version = new Struct.UTF8String(64);
    public final Struct.Signed32 capacity = new Struct.Signed32();
    public final Struct.Signed32 base_license_hard_limit = new Struct.Signed32();
    public final Struct.Signed32 number_licenses_revoked = new Struct.Signed32();
    public final Struct.Signed32 total_number_licenses_revoked = new Struct.Signed32();
    public final Struct.Signed32 capacity_revoked = new Struct.Signed32();
    public final Struct.Signed32 server_locking_criteria = new Struct.Signed32();
    public final Struct.UTF8String server_locking_info = new Struct.UTF8String(250);

    public VLSrevocationTicketInfoT32() {
        // Sizing must come before binding, since the buffer length passed to getByteBuffer is this
        // same size().
        setSize(this.size());
        setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
    }
}
