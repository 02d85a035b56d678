/*
 * Maps a fixed native revocation-ticket record onto a javolution Struct. Its members are laid out
 * in declaration order as 64-bit signed integers and fixed-width UTF-8 text, and the constructor
 * then binds the struct to a buffer of that size.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public final class VLSrevocationTicketInfoT extends BaseStruct {
    public final Struct.Signed64 struct_size = new Struct.Signed64();
    public final Struct.Signed64 time_stamp = new Struct.Signed64();
    /**
     * Declaration order fixes the offsets: after the two 8-byte fields this 64-byte text starts at
     * offset 16, and feature_version starts at 80.
     */
    public final Struct.UTF8String feature_name = new Struct.UTF8String(64);
    public final Struct.UTF8String feature_version = new Struct.UTF8String(64);
    public final Struct.Signed64 capacity = new Struct.Signed64();
    public final Struct.Signed64 base_license_hard_limit = new Struct.Signed64();
    public final Struct.Signed64 number_licenses_revoked = new Struct.Signed64();
    public final Struct.Signed64 total_number_licenses_revoked = new Struct.Signed64();
    public final Struct.Signed64 capacity_revoked = new Struct.Signed64();
    public final Struct.Signed64 server_locking_criteria = new Struct.Signed64();
    public final Struct.UTF8String server_locking_info = new Struct.UTF8String(250);

    public VLSrevocationTicketInfoT() {
        // size() reads the layout built by the field initializers above, which run before this
        // constructor body, so the buffer spans exactly those members.
        setSize(this.size());
        setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
    }
}
