package com.telbevo.rms.structs;

/**
 * Windows 64-bit variant. Its integers match ServerInfo32, but it adds padding and nests
 * TimeTamperInfo64W. Not final, unlike the other ServerInfo classes.
 */
public class ServerInfo64W extends BaseStruct {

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

    /**
     * Private and never read here. It still takes four bytes between unused2 and tmtmpr_info, so
     * removing it shifts both nested structs.
     */
    private final Signed32    padding        = new Signed32();

    public final TimeTamperInfo64W    tmtmpr_info   = inner(new TimeTamperInfo64W());
    /**
     * Same MachineId32 as ServerInfo32, though the time tamper block differs.
     */
    public final MachineId32          machine_id  = inner(new MachineId32( false ));


    public ServerInfo64W(  ) {

        // Size includes padding and both nested structs.
        setSize( size() );

        setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);

    }

    @Override
    public boolean isPacked() {
        return false;
    }
}
