/*
 * Describes the 32-bit form of VLSLicenseInfo: 49 signed and one unsigned 32-bit integers and nine
 * fixed-width strings, in the same order and with the same string lengths. Field initializers
 * create the members in declaration order. The constructor then sizes the struct and binds a
 * buffer over it, and isPacked picks packed layout on Windows and unpacked layout elsewhere.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

final public class VLSLicenseInfo32  extends BaseStruct {

    /**
     * Read by isPacked. It is declared before every member, and Java runs field initializers in
     * declaration order, so it is set before any member below is created.
     */
    boolean iswindow = Platform.isWindows();

    /**
     * Starts at byte 0. When packed, the two 65-byte strings after it occupy bytes 4 to 133.
     */
    public final Signed32       structSz                                      = new Signed32();

    public final UTF8String     feature_name                                  = new UTF8String( 65 );

    public final UTF8String    version                                        = new UTF8String( 65 );

    /**
     * The strings end at byte 134, which is not a multiple of 4. Packed, lic_type starts at 134;
     * unpacked, it may be pushed to 136, which moves every later offset by 2 bytes.
     */
    public final Signed32      lic_type                                       = new Signed32();

    public final Signed32       trial_days_count                              = new Signed32();

    public final Signed32       birth_day                                     = new Signed32();
    public final Signed32       death_day                                     = new Signed32();

    public final Signed32      num_licenses                                   = new Signed32();


    public final Signed32      is_node_locked                                = new Signed32();

    public final Signed32           concurrency                              = new Signed32();
    public final Signed32           sharing_crit                              = new Signed32();
    public final Signed32           locking_crit                              = new Signed32();
    public final Signed32           holding_crit                              = new Signed32();

    public final Signed32           num_subnets                              = new Signed32();

    /**
     * When packed, this string starts at byte 178: lic_type at 134 plus eleven 4-byte integers.
     * Its 151 bytes leave hold_time at 329.
     */
    public final UTF8String         site_license_info                        = new UTF8String(151);
    public final Signed32           hold_time                                = new Signed32();

    public final Signed32           meter_value                              = new Signed32();

    /**
     * At 2001 bytes this is the largest member, more than half of the 3405 bytes the nine strings
     * take together.
     */
    public final UTF8String         vendor_info                              = new UTF8String(2001);

    public final UTF8String         cl_lock_info                             = new UTF8String( 201 );

    public final Signed32           key_life_time                            = new Signed32();
    public final Signed32           sharing_limit                            = new Signed32();
    public final Signed32           soft_num_licenses                        = new Signed32();

    public final Signed32           is_standalone                            = new Signed32();

    public final Signed32           check_time_tamper                        = new Signed32();

    public final Signed32           is_additive                              = new Signed32();

    public final Signed32           num_servers                              = new Signed32();
    public final Signed32           isRedundant                              = new Signed32();

    public final Signed32           majority_rule                            = new Signed32();

    public final Signed32           log_encrypt_level                        = new Signed32();
    public final Signed32           elan_key_flag                            = new Signed32();

    public final Signed32           conversion_time                          = new Signed32();

    public final UTF8String         server_locking_info                      = new UTF8String(251);


    public final Signed32           capacity_flag                            = new Signed32();

    /**
     * The one unsigned integer in this class; VLSLicenseInfo declares capacity as Signed64.
     */
    public final Unsigned32           capacity                               = new Unsigned32();

    public final Signed32           isCommuter                               = new Signed32();

    public final Signed32           commuter_max_checkout_days               = new Signed32();


    public final Signed32           grace_period_flag                        = new Signed32();
    public final Signed32           grace_period_calendar_days               = new Signed32();
    public final Signed32           grace_period_elapsed_hours               = new Signed32();

    public final Signed32           overdraft_flag                           = new Signed32();
    public final Signed32           overdraft_hours                          = new Signed32();
    public final Signed32           overdraft_users                          = new Signed32();

    public final Signed32           local_request_lockcrit_flag              = new Signed32();
    public final Signed32           local_request_lockcrit_required          = new Signed32();

    public final Signed32           local_request_lockcrit_float             = new Signed32();
    public final Signed32           local_request_lockcrit_min_num           = new Signed32();

    public final Signed32           license_version                          = new Signed32();

    public final UTF8String        plain_vendor_info                        = new UTF8String( 396 );;


    public final Signed32        trial_elapsed_hours                      = new Signed32();

    public final Signed32        trial_execution_count                    = new Signed32();

    public final Signed32        trial_calendar_period_left               = new Signed32();
    public final Signed32        trial_elapsed_period_left                = new Signed32();

    public final Signed32        trial_executions_left                    = new Signed32();

    public final Signed32    trial_current_status                         = new Signed32();

    /**
     * Two strings back to back, 18 and 257 bytes, so when packed license_state starts 275 bytes
     * after license_hash.
     */
    public final UTF8String  license_hash                                 = new UTF8String( 18 );

    public final UTF8String      license_storage                          = new UTF8String( 257 );

    public final Signed32        license_state                            = new Signed32();

    public final Signed32        license_precedence                       = new Signed32();

    public final Signed32        vm_detection                             = new Signed32();

    public VLSLicenseInfo32( ) {
        // Field initializers have already run, so size() counts all 59 members: packed, 50 × 4 +
        // 3405 = 3605 bytes. The buffer is taken from offset 0 with that same length.
        setSize( size() );
        setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);
    }


    @Override
    public boolean isPacked() {
        // Windows gets the packed layout and every other platform the unpacked one, so offsets,
        // and possibly the total size, differ per platform.
        if ( iswindow ) return true ;
        else return false;
    }

}
