/*
 * Declares a fixed layout of signed and unsigned 32-bit fields and four fixed-width strings. There
 * is no constructor and no isPacked override, so packing comes from BaseStruct. Its memory is
 * attached through sharePointer, the shown place where this class calls setByteBuffer.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Pointer;

public final class UpgradeCode  extends BaseStruct {

    public final Signed32        version_num                  = new Signed32();
    /**
     * Seven bytes after the 4-byte version_num, so capacity_flag starts at 11 when packed, or 12
     * if aligned.
     */
    public final UTF8String      hash_vendor_string           = new UTF8String( 7 );

    public final Signed32        capacity_flag                = new Signed32();
    public final Signed32        standalone_flag              = new Signed32();

    public final Unsigned32      num_keys                     = new Unsigned32();


    public final Signed32        birth_day                    = new Signed32();
    public final Signed32        birth_month                  = new Signed32();
    public final Signed32        birth_year                   = new Signed32();
    public final Signed32        death_day                    = new Signed32();
    public final Signed32        death_month                  = new Signed32();
    public final Signed32        death_year                   = new Signed32();


    public final Signed32       client_server_lock_mode       = new Signed32();
    public final UTF8String     base_lock_code                = new UTF8String(17);
    public final UTF8String     base_feature_name             = new UTF8String(513);
    public final UTF8String     base_feature_version          = new UTF8String(513);


    public final Unsigned32    capacity                       = new Unsigned32();

    /**
     * Passes p to setPointer at offset 0 of the memory toPointer() returns, then rebinds the field
     * buffer over size() bytes from that same offset.
     */
    public void sharePointer( Pointer p  ) {
        this.toPointer().setPointer(0, p);
        setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
    }
}
