/*
 * Holds the same nine members as TimeTamperInfo, each as a 32-bit integer, for 36 packed bytes.
 * ServerInfo32 nests it through inner(), and it has no constructor of its own to bind memory.
 */
package com.telbevo.rms.structs;

final public class TimeTamperInfo32 extends BaseStruct {


    public final Signed32    structSz                      = new Signed32();
    public final Signed32    lastTime                      = new Signed32();
    public final Signed32    currTime                      = new Signed32();
    public final Signed32    grace_period                  = new Signed32();
    public final Signed32    percentViolationAllowed       = new Signed32();
    public final Signed32    numViolationForError          = new Signed32();
    public final Signed32    numViolationFound             = new Signed32();
    public final Signed32    percentViolationFound         = new Signed32();
    public final Signed32    clkSetBackTime                = new Signed32();

    /**
     * Packed, so the struct adds no padding even when it is nested inside the unpacked
     * ServerInfo32.
     */
    @Override
    public boolean isPacked() {
        return true;
    }

}
