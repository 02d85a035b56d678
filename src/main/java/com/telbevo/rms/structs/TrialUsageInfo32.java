/*
 * Describes the 32-bit form of TrialUsageInfo: a 32-bit size, two 65-byte strings and six signed
 * 32-bit counters. The constructor sizes the struct once the field initializers have built every
 * member, then binds a buffer over it. Packing is chosen per platform.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class TrialUsageInfo32  extends BaseStruct {

    /**
     * Initialized ahead of the members, because Java runs field initializers in declaration order,
     * so isPacked can read it at any point after that.
     */
    boolean iswindow = Platform.isWindows();


    public  final  Signed32  structSz                                                 = new Signed32();

    public  final  UTF8String   feature_name                                         = new UTF8String( 65 );
    public  final  UTF8String   version                                               = new UTF8String( 65 );


    public  final  Signed32  cumulative_trial_days_count                               = new Signed32();
    public  final  Signed32  cumulative_trial_elapsed_hours                            = new Signed32();
    public  final  Signed32  cumulative_trial_execution_count                          = new Signed32();

    public  final  Signed32  cumulative_trial_calendar_period_left                     = new Signed32();
    public  final  Signed32  cumulative_trial_elapsed_period_left                      = new Signed32();
    public  final  Signed32  cumulative_trial_executions_left                          = new Signed32();

    public TrialUsageInfo32( ) {
        // size() already counts all nine members: 4 + 130 + 24 = 158 bytes when packed.
        setSize( size() );
        setByteBuffer( this.toPointer().getByteBuffer(0, this.size()), 0 );
    }


    @Override
    public boolean isPacked() {
        // Packed on Windows and unpacked elsewhere. The strings end at byte 134, so the first
        // counter sits at 134 packed, or may be aligned up to 136.
        if ( iswindow )  return true ;
        else return false;
    }

}
