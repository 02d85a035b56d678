/*
 * Maps the revocation-ticket record on a BaseStruct64 base. It mixes 32-bit counters with a single
 * 64-bit time_stamp, so its layout matches neither of the other two variants. The constructor
 * binds it to a buffer of its own size.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public final class VLSrevocationTicketInfoT64 extends BaseStruct64 {
    public final Struct.Signed32 struct_size = new Struct.Signed32();
    /**
     * This is the only 64-bit member, so its offset after the 4-byte struct_size depends on how
     * the javolution base aligns 8-byte members.
     */
    public final Struct.Signed64 time_stamp = new Struct.Signed64();
    public final Struct.UTF8String feature_name = new Struct.UTF8String(64);
    public final Struct.UTF8String feature_version = new Struct.UTF8String(64);
    public final Struct.Signed32 capacity = new Struct.Signed32();
    public final Struct.Signed32 base_license_hard_limit = new Struct.Signed32();
    public final Struct.Signed32 number_licenses_revoked = new Struct.Signed32();
    public final Struct.Signed32 total_number_licenses_revoked = new Struct.Signed32();
    public final Struct.Signed32 capacity_revoked = new Struct.Signed32();
    public final Struct.Signed32 server_locking_criteria = new Struct.Signed32();
    public final Struct.UTF8String server_locking_info = new Struct.UTF8String(250);

    public VLSrevocationTicketInfoT64() {
        setSize(this.size());
        setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
    }
}
