/*
 * Describes a fixed native record of 32-bit integers and fixed-width strings, followed by a nested
 * TimeTamperInfo32 and MachineId32. Field initializers build the members in declaration order,
 * which is also their order in memory. The constructor then sizes the struct and binds a buffer
 * over it.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class ServerInfo32 extends BaseStruct {

    boolean iswindow = Platform.isWindows();


    public final Signed32       structSz      = new Signed32();
    public final Signed32       major_no      = new Signed32();
    public final Signed32       minor_no      = new Signed32();
    public final Signed32       revision_no   = new Signed32();
    public final Signed32       build_no      = new Signed32();

    public final UTF8String     locale        = new UTF8String(35);
    public final UTF8String     vendor_info   = new UTF8String(50);
    public final UTF8String     platform      = new UTF8String(20);


    public final Signed32       lock_mask     = new Signed32();
    public final UTF8String     unused1       = new UTF8String(20);
    public final Signed32       unused2       = new Signed32();



    public final TimeTamperInfo32    tmtmpr_info   = inner(new TimeTamperInfo32());

    public final MachineId32         machine_id  = inner(new MachineId32( false ));


    public ServerInfo32(  ) {

        // Field initializers have already run, so size() counts every member, the two nested
        // structs included.
        setSize( size() );

        setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);

    }

    /**
     * Unpacked: the three strings end at byte 125 (20 + 105), so lock_mask may be aligned up to
     * 128.
     */
    @Override  public boolean isPacked() {
        return false;
    }

}
