/*
 * Holds the nine members with their own widths: a 32-bit size, two 64-bit values, five 32-bit
 * values and an unsigned 32-bit last field. Unlike the other TimeTamperInfo classes it is unpacked
 * and not final, and ServerInfo64W nests it.
 */
package com.telbevo.rms.structs;

public class TimeTamperInfo64W extends BaseStruct {


    public final Signed32    structSz                      = new Signed32();
    public final Signed64    lastTime                      = new Signed64();
    public final Signed64    currTime                      = new Signed64();
    public final Signed32    grace_period                  = new Signed32();
    public final Signed32    percentViolationAllowed       = new Signed32();
    public final Signed32    numViolationForError          = new Signed32();
    public final Signed32    numViolationFound             = new Signed32();
    public final Signed32    percentViolationFound         = new Signed32();
    public final Unsigned32    clkSetBackTime                = new Unsigned32();


    /**
     * Unpacked: lastTime follows a 4-byte structSz, so it may move from offset 4 to 8, a gap that
     * packing would remove.
     */
    @Override  public boolean isPacked() {
        return false;
    }

}
