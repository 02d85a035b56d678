/*
 * Describes the record that ServerInfo32 holds, but with a 64-bit structSz, lock_mask and unused2,
 * and it nests TimeTamperInfo64 and MachineId instead. Field initializers build the members in
 * declaration order. The constructor then sizes the struct and binds a buffer over it.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class ServerInfo64 extends BaseStruct64 {

    boolean iswindow = Platform.isWindows();


    public final Signed64       structSz      = new Signed64();
    public final Signed32       major_no      = new Signed32();
    public final Signed32       minor_no      = new Signed32();
    public final Signed32       revision_no   = new Signed32();
    public final Signed32       build_no      = new Signed32();

    public final UTF8String     locale        = new UTF8String(35);
    public final UTF8String     vendor_info   = new UTF8String(50);
    public final UTF8String     platform      = new UTF8String(20);


    public final Signed64       lock_mask     = new Signed64();
    public final UTF8String     unused1       = new UTF8String(20);
    public final Signed64       unused2       = new Signed64();



    public final TimeTamperInfo64    tmtmpr_info   = inner(new TimeTamperInfo64());

    public final MachineId           machine_id  = inner(new MachineId( false ));


    public ServerInfo64(  ) {

        // Field initializers run before this body, so size() here already includes both nested
        // structs.
        setSize( size() );

        setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);

    }

    /**
     * Unpacked: the strings end at byte 129 (8 + 16 + 105), so the 64-bit lock_mask may be aligned
     * up to 136.
     */
    @Override
    public boolean isPacked() {
        return false;
    }

}
