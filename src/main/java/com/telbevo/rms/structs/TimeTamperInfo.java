/*
 * Lays out nine signed 64-bit values back to back as a packed struct, 72 bytes with no padding. It
 * declares no constructor, so unlike ServerInfo32 it neither sizes itself nor attaches a buffer.
 */
package com.telbevo.rms.structs;

final public class TimeTamperInfo extends BaseStruct {

    public final Signed64    structSz                      = new Signed64();
    public final Signed64    lastTime                      = new Signed64();
    public final Signed64    currTime                      = new Signed64();
    public final Signed64    grace_period                  = new Signed64();
    public final Signed64    percentViolationAllowed       = new Signed64();
    public final Signed64    numViolationForError          = new Signed64();
    public final Signed64    numViolationFound             = new Signed64();
    public final Signed64    percentViolationFound         = new Signed64();
    public final Signed64    clkSetBackTime                = new Signed64();


    /**
     * Packed, so each member starts right where the previous one ends.
     */
    @Override
    public boolean isPacked() {
        return true;
    }


}
