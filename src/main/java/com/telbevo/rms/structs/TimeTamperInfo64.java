/*
 * Mixes widths: four 64-bit fields, four 32-bit fields, then one more 64-bit field, for 56 packed
 * bytes. ServerInfo64 nests it through inner().
 */
package com.telbevo.rms.structs;

final public class TimeTamperInfo64 extends BaseStruct {


    public final Signed64    structSz                      = new Signed64();
    public final Signed64    lastTime                      = new Signed64();
    public final Signed64    currTime                      = new Signed64();
    public final Signed64    grace_period                  = new Signed64();
    public final Signed32    percentViolationAllowed       = new Signed32();
    public final Signed32    numViolationForError          = new Signed32();
    public final Signed32    numViolationFound             = new Signed32();
    public final Signed32    percentViolationFound         = new Signed32();
    /**
     * Starts at byte 48 (32 + 16), already a multiple of 8, so packing changes nothing for this
     * field.
     */
    public final Signed64    clkSetBackTime                = new Signed64();


    @Override
    public boolean isPacked() {
        return true;
    }

}
