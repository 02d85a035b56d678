/*
 * Describes a flat native record of 50 signed 64-bit integers and nine fixed-width strings, with
 * no nested structs. Field initializers create the members in declaration order. The constructor
 * then sizes the struct and binds a buffer over it, and isPacked picks packed layout on Windows
 * and unpacked layout elsewhere. VLSLicenseInfo32 lists the same members in the same order with
 * the same string lengths, but with 32-bit integers.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

final public class VLSLicenseInfo  extends BaseStruct {

    /**
     * Read by isPacked. It is declared ahead of every member, and Java runs field initializers in
     * declaration order, so it is set before any member below is created.
     */
    boolean iswindow = Platform.isWindows();

    /**
     * Starts at byte 0. When packed, the two 65-byte strings that follow occupy bytes 8 to 137.
     */
    public final Signed64       structSz                                      = new Signed64();

    public final UTF8String     feature_name                                  = new UTF8String( 65 );

    public final UTF8String    version                                        = new UTF8String( 65 );

    /**
     * The strings end at byte 138, which is not a multiple of 8. Packed, lic_type starts at 138;
     * unpacked, it may be pushed to 144, which moves every later offset by 6 bytes.
     */
    public final Signed64      lic_type                                       = new Signed64();

    public final Signed64       trial_days_count                              = new Signed64();

    public final Signed64       birth_day                                     = new Signed64();
    public final Signed64       death_day                                     = new Signed64();

    public final Signed64      num_licenses                                   = new Signed64();


    public final Signed64      is_node_locked                                = new Signed64();

    public final Signed64           concurrency                              = new Signed64();
    public final Signed64           sharing_crit                             = new Signed64();
    public final Signed64           locking_crit                             = new Signed64();
    public final Signed64           holding_crit                             = new Signed64();

    public final Signed64           num_subnets                              = new Signed64();

    /**
     * When packed, this string starts at byte 226: lic_type at 138 plus eleven 8-byte integers.
     * Its 151 bytes leave hold_time at 377.
     */
    public final UTF8String         site_license_info                        = new UTF8String(151);
    public final Signed64           hold_time                                = new Signed64();

    public final Signed64           meter_value                              = new Signed64();

    /**
     * At 2001 bytes this is the largest member, more than half of the 3405 bytes the nine strings
     * take together.
     */
    public final UTF8String         vendor_info                              = new UTF8String(2001);

    public final UTF8String         cl_lock_info                             = new UTF8String( 201 );

    public final Signed64           key_life_time                            = new Signed64();
    public final Signed64           sharing_limit                            = new Signed64();
    public final Signed64           soft_num_licenses                        = new Signed64();

    public final Signed64           is_standalone                            = new Signed64();

    public final Signed64           check_time_tamper                        = new Signed64();

    public final Signed64           is_additive                              = new Signed64();

    public final Signed64           num_servers                              = new Signed64();
    public final Signed64           isRedundant                              = new Signed64();

    public final Signed64           majority_rule                            = new Signed64();

    public final Signed64          log_encrypt_level                         = new Signed64();
    public final Signed64          elan_key_flag                             = new Signed64();

    public final Signed64          conversion_time                           = new Signed64();

    public final UTF8String       server_locking_info                        = new UTF8String(251);


    public final Signed64         capacity_flag                             = new Signed64();

    /**
     * Declared Signed64 here, while VLSLicenseInfo32 declares its capacity as Unsigned32.
     */
    public final Signed64         capacity                                  = new Signed64();

    public final Signed64          isCommuter                               = new Signed64();

    public final Signed64          commuter_max_checkout_days               = new Signed64();


    public final Signed64          grace_period_flag                        = new Signed64();
    public final Signed64          grace_period_calendar_days               = new Signed64();
    public final Signed64          grace_period_elapsed_hours               = new Signed64();

    public final Signed64          overdraft_flag                           = new Signed64();
    public final Signed64          overdraft_hours                          = new Signed64();
    public final Signed64          overdraft_users                          = new Signed64();

    public final Signed64          local_request_lockcrit_flag              = new Signed64();
    public final Signed64          local_request_lockcrit_required          = new Signed64();

    public final Signed64          local_request_lockcrit_float             = new Signed64();
    public final Signed64          local_request_lockcrit_min_num           = new Signed64();

    public final Signed64          license_version                          = new Signed64();

    public final UTF8String        plain_vendor_info                        = new UTF8String( 396 );;


    public final Signed64        trial_elapsed_hours                      = new Signed64();

    public final Signed64        trial_execution_count                    = new Signed64();

    public final Signed64        trial_calendar_period_left               = new Signed64();
    public final Signed64        trial_elapsed_period_left                = new Signed64();

    public final Signed64        trial_executions_left                    = new Signed64();

    public final Signed64    trial_current_status                         = new Signed64();

    /**
     * Two strings back to back, 18 and 257 bytes, so when packed license_state starts 275 bytes
     * after license_hash.
     */
    public final UTF8String  license_hash                                 = new UTF8String( 18 );

    public final UTF8String      license_storage                          = new UTF8String( 257 );

    public final Signed64        license_state                            = new Signed64();

    public final Signed64        license_precedence                       = new Signed64();

    public final Signed64        vm_detection                             = new Signed64();

    public VLSLicenseInfo( ) {

        // Field initializers have run by now, so size() counts all 59 members: packed, 50 × 8 +
        // 3405 = 3805 bytes. The buffer is taken from offset 0 with that same length.
        setSize( size() );
        setByteBuffer(this.toPointer().getByteBuffer(0, this.size()), 0);

    }


    @Override
    public boolean isPacked() {
        // Windows gets the packed layout and every other platform the unpacked one, so the same
        // class has different offsets and possibly a different size per platform.
        if ( iswindow ) return true ;
        else return false;
    }


}
