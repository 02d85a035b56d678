/*
 * Lays out one revocation-ticket line with an inline 64-byte feature name and version, 32-bit
 * references to the hash and line text, a one-byte operation field and unsigned counters.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public class VrtRevokeTicketLine extends BaseStruct {
    public final Struct.Unsigned32 struct_size = new Struct.Unsigned32();
    public final Struct.UTF8String feature_name = new Struct.UTF8String(64);
    public final Struct.UTF8String feature_version = new Struct.UTF8String(64);
    public final Struct.Reference32<Str> pucLicenseHash = new Struct.Reference32();
    public final Struct.Reference32<Str> pucLicenseLine = new Struct.Reference32();
    public final Struct.Unsigned32 ulLicenseLineLength = new Struct.Unsigned32();
    /**
     * A one-byte field, so only a single UTF-8 byte fits here.
     */
    public final Struct.UTF8String ucOperation = new Struct.UTF8String(1);
    public final Struct.Unsigned32 base_license_hard_limit = new Struct.Unsigned32();
    public final Struct.Unsigned32 number_licenses_revoked = new Struct.Unsigned32();
    public final Struct.Unsigned32 status = new Struct.Unsigned32();
    public final Struct.Unsigned32 unused1 = new Struct.Unsigned32();
    public final Struct.Unsigned32 unused2 = new Struct.Unsigned32();

    /**
     * VrtRevokeTicketLineArr passes false so each line stays unbound and is nested through
     * inner(); true gives a standalone struct with its own buffer.
     */
    public VrtRevokeTicketLine(boolean create) {
        if(create) {
            setSize(size());
            setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
        }
    }
}
