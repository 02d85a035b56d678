/*
 * Describes a record of a 64-bit size, two 65-byte strings and six signed 64-bit counters, bound
 * to memory by the constructor. Packing follows the host, so its byte offsets differ between
 * Windows and other platforms.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class TrialUsageInfo  extends BaseStruct {

    /**
     * Declared before every member, and Java runs field initializers in that order, so this is set
     * before any member is created.
     */
    boolean iswindow = Platform.isWindows();


    public  final Signed64     structSz                              = new Signed64();

    public  final UTF8String   feature_name                          = new UTF8String( 65 );
    public  final UTF8String    version                              = new UTF8String( 65 );


    public  final Signed64     cumulative_trial_days_count           = new Signed64();
    public  final Signed64     cumulative_trial_elapsed_hours        = new Signed64();
    public  final Signed64     cumulative_trial_execution_count      = new Signed64();

    public  final Signed64     cumulative_trial_calendar_period_left = new Signed64();
    public  final Signed64     cumulative_trial_elapsed_period_left  = new Signed64();
    public  final Signed64     cumulative_trial_executions_left      = new Signed64();

    public TrialUsageInfo( ) {
        // Field initializers have run, so size() covers all nine members: 8 + 130 + 48 = 186 bytes
        // when packed.
        setSize( size() );
        setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
    }


    @Override
    public boolean isPacked() {
        // The strings end at byte 138. Packed, the first counter starts there; unpacked, it may be
        // aligned up to 144.
        if ( iswindow ) return true ;
        else return false;
    }

}
