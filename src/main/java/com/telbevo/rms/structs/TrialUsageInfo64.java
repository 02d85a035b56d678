/*
 * Combines a 64-bit size field and two 65-byte strings with six signed 32-bit counters, on top of
 * BaseStruct64 instead of BaseStruct. The constructor sizes the struct and binds a buffer over it.
 * Packing is chosen per platform.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class TrialUsageInfo64  extends BaseStruct64 {

    boolean iswindow = Platform.isWindows();


    public  final Signed64    structSz                            = new Signed64();

    public  final UTF8String   feature_name                          = new UTF8String( 65 );
    public  final UTF8String    version                              = new UTF8String( 65 );


    public  final Signed32     cumulative_trial_days_count           = new Signed32();
    public  final Signed32     cumulative_trial_elapsed_hours        = new Signed32();
    public  final Signed32     cumulative_trial_execution_count      = new Signed32();

    public  final Signed32     cumulative_trial_calendar_period_left       = new Signed32();
    public  final Signed32     cumulative_trial_elapsed_period_left        = new Signed32();
    public  final Signed32     cumulative_trial_executions_left            = new Signed32();

    public TrialUsageInfo64( ) {
        // Field initializers have run, so size() is 8 + 130 + 24 = 162 bytes when packed.
        setSize( size() );
        setByteBuffer( this.toPointer().getByteBuffer(0, this.size()), 0 );
    }


    @Override
    public boolean isPacked() {
        // On Windows the struct is packed. Elsewhere, the first counter after the strings may move
        // from byte 138 to 140.
        if ( iswindow )  return true ;
        else return false;
    }

}
