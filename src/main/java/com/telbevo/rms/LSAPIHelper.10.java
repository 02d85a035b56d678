package com.telbevo.rms;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.Challenge;
import com.telbevo.rms.structs.Int32Buffer;
import com.telbevo.rms.structs.LibVersionInfo;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.structs.ServerHookInfo;
import com.telbevo.rms.structs.VLSLicenseInfo;
import com.telbevo.rms.structs.VLSLicenseInfo32;
import com.telbevo.rms.structs.VLSLicenseInfo64;
import com.telbevo.rms.structs.VLSLicenseInfo64W;
import com.telbevo.rms.structs.VLSLicenseInfo830_32;
import com.telbevo.rms.structs.VLSLicenseInfo830_64;
import com.telbevo.rms.structs.VLSLicenseInfo830_64W;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import java.util.StringTokenizer;

public final class LSAPIHelper {

  private InterfaceLSAPI lsapiInstance;

  private static boolean isWINDOWS = Platform.isWindows();
  private static boolean is64bit = (System.getProperty( "sun.arch.data.model" ).indexOf( "64" ) >= 0);


  /**
   * This routine retrieves the machine ID string for the given lock selector.
   *
   * @param  lock_selector
                 Lock selector used to build the machine ID. On success it
                 receives the value returned by License Core.
   * @param  machineIDString
                 Buffer that receives the machine ID string.
   * @param  bufSz
                 Size of the buffer. On success it receives the size returned
                 by License Core.
   *
   * @throws LicenseEnforcementException
   *           is thrown whenever a VLS API has returned an error message in its
   *           return.
   */
  public int VLSgetMachineIDString(
      Int32Buffer lock_selector,
      NativeStringBuffer machineIDString,
      Int32Buffer bufSz) throws LicenseEnforcementException {

    if (lsapiInstance == null) {

      throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetMachineIDString");
    }

    if (lock_selector == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lock_selector" + System.getProperty("line.separator") + ":VLSgetMachineIDString");
    }

    if (machineIDString == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter machineIDString" + System.getProperty("line.separator") + ":VLSgetMachineIDString");
    }

    if (bufSz == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter bufSz" + System.getProperty("line.separator") + ":VLSgetMachineIDString");
    }

    int status = 0;

    try {

      NativeLongByReference selector = new NativeLongByReference();
      NativeLongByReference size = new NativeLongByReference();

      selector.setValue(new NativeLong(lock_selector.get()));
      size.setValue(new NativeLong(bufSz.get()));

      status = lsapiInstance.VLSgetMachineIDString(
          selector,
          machineIDString.toPointer(),
          size);

      if (status == 0) {

        lock_selector.set(selector.getValue().intValue());
        bufSz.set(size.getValue().intValue());
      }

      if (status != 0) { //if status==0 then it is OK.

        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
      }

      return status;

    } catch (Exception e) {

      throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetMachineIDString");
    }

  }



  /**
   * This routine is used to generate Commuter Code for the specified license
   * request string.
   *
   * @param  feature_name
                 The feature for which the commuter code is being requested.
   * @param  feature_version
                 Desired version number for the specified feature. If a
                 multiple-version license is desired, and then you need to
                 give the specific version number, not the multiple-version
                 signifier.
   * @param  units_reqd
                 Write any numeric value in the units_reqd. The value specified
                 by units_reqd is ignored if generate_based_on attribute in
                 lservrc file is defined as "based".
   * @param  duration
                 This is passed via a reference pointer as an integer. It will
                 contain the commuter lease duration information (in seconds)
                 that would be granted by the server.
   * @param  lock_mask
                 All attribute names defined in the lservrc file
   * @param  log_comment
                 Any user-defined comments. The comments are put in the log
                 file along with the commuter code.
   *
   * @throws LicenseEnforcementException
   *           is thrown whenever a VLS API has returned an error message in its
   *           return.
   */
  public int VLSgetCommuterCode(
      String feature_name,
      String feature_version,
      Int32Buffer units_reqd,
      Int32Buffer duration,
      Int32Buffer lock_mask,
      String log_comment,
      String machineIDString,
      NativeStringBuffer commuter_code,
      Challenge challenge,
      ServerHookInfo requestInfo,
      ServerHookInfo commuterInfo,
      Int32Buffer extension_in_duration) throws LicenseEnforcementException {

    if (lsapiInstance == null) {

      throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetCommuterCode");
    }

    if (commuter_code == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter commuter_code" + System.getProperty("line.separator") + ":VLSgetCommuterCode");
    }

    if (units_reqd == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter units_reqd" + System.getProperty("line.separator") + ":VLSgetCommuterCode");
    }

    if (duration == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter duration" + System.getProperty("line.separator") + ":VLSgetCommuterCode");
    }

    if (lock_mask == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter lock_mask" + System.getProperty("line.separator") + ":VLSgetCommuterCode");
    }

    int status = 0;

    try {

      NativeLongByReference reqd = new NativeLongByReference();
      reqd.setValue(new NativeLong(units_reqd.get()));

      NativeLongByReference mask = new NativeLongByReference();
      mask.setValue(new NativeLong(lock_mask.get()));

      NativeLongByReference time = new NativeLongByReference();
      time.setValue(new NativeLong(duration.get()));

      NativeLongByReference extension_in_duration_tmp = null;
      if(extension_in_duration != null){
          extension_in_duration_tmp = new NativeLongByReference(new NativeLong(extension_in_duration.get()));
      }

      if(challenge != null){
          status = lsapiInstance.VLSgetCommuterCode(
              feature_name,
              feature_version,
              reqd,
              time,
              mask,
              log_comment,
              machineIDString,
              commuter_code.toPointer(),
              challenge.toPointer(),
              Pointer.NULL,
              Pointer.NULL,
              extension_in_duration_tmp);
      }else{
          status = lsapiInstance.VLSgetCommuterCode(
              feature_name,
              feature_version,
              reqd,
              time,
              mask,
              log_comment,
              machineIDString,
              commuter_code.toPointer(),
              Pointer.NULL,
              Pointer.NULL,
              Pointer.NULL,
              extension_in_duration_tmp);
      }

      if (status == 0) {

        units_reqd.set(reqd.getValue().intValue());
        duration.set(time.getValue().intValue());
        lock_mask.set(mask.getValue().intValue());
      }

      if (status != 0) { //if status==0 then it is OK.

        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
      }

      return status;

    } catch (Exception e) {

      throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetCommuterCode");
    }

  }



  /**
   * This routine installs commuter code within License Core
   *
   * @param  commuter_code
                 The commuter code produced by the server, retrieved via
                 VLSgetCommuterCode.
   *
   * @throws LicenseEnforcementException
   *           is thrown whenever a VLS API has returned an error message in its
   *           return.
   */
  public int VLSinstallCommuterCode(
      String commuter_code,
      Pointer reserved1,
      int     reserved2) throws LicenseEnforcementException {

    if (lsapiInstance == null) {

      throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSinstallCommuterCode");
    }

    int status = 0;

    try {

      status = lsapiInstance.VLSinstallCommuterCode(commuter_code, Pointer.NULL, reserved2);

      if (status != 0) { //if status==0 then it is OK.

        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
      }

    } catch (Exception e) {

      throw new LicenseEnforcementException(status, e.getMessage() + ":VLSinstallCommuterCode");
    }

    return status;
  }



  /**
   * This routine controls whether licenses are granted to remote sessions.
   *
   * @param  toCheckRemoteSession
                 Interger value for possible values. <br/>
                 0  = remote license deny
                 1  = remote license allow (default)
                 -1 = query remote license system value
   *
   * @throws LicenseEnforcementException
   *           is thrown whenever a VLS API has returned an error message in its
   *           return.
   */
  public int VLScontrolRemoteSession(
      int toCheckRemoteSession) throws LicenseEnforcementException {

    if (lsapiInstance == null) {

      throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLScontrolRemoteSession");
    }

    int status = 0;

    try {

      status = lsapiInstance.VLScontrolRemoteSession(toCheckRemoteSession);

      if (status != 0) { //if status==0 then it is OK.

        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
      }

    } catch (Exception e) {

      throw new LicenseEnforcementException(status, e.getMessage() + ":VLScontrolRemoteSession");
    }

    return status;
  }



  /**
   * This routine is used to revoke licenses represented by the request
   * string. The password is used to create the revocation ticket, which the
   * license server then processes.
   *
   * @param  server_name
                 Name of the license server that is revoking the license
   * @param  feature_name
                 The feature whose licenses are revoked.
   * @param  feature_version
                 Desired version number for the specified feature. If a
                 multiple-version license is desired, and then you need to
                 give the specific version number, not the multiple-version
                 signifier.
   * @param  capacity
                 Capacity value passed through to License Core.
   * @param  password
                 An administrator password that is used to generate an encrypted
                 revcation ticket.
   * @param  units_to_revoke
                 The number of licenses to revoke.
   * @param  capacity_to_revoke
                 Optional capacity value; on success it receives the value
                 returned by License Core.
   * @param  rvk_ticket
                 This is allocated by the caller; it will receive the
                 encrypted revocation ticket ASCII.
   *
   * @throws LicenseEnforcementException
   *           is thrown whenever a VLS API has returned an error message in its
   *           return.
   */
  public int VLSrevokeLicense(
      String server_name,
      String feature_name,
      String feature_version,
      int capacity,
      String password,
      Int32Buffer units_to_revoke,
      Int32Buffer capacity_to_revoke,
      NativeStringBuffer rvk_ticket,
      Int32Buffer length_of_rvk_ticket,
      String log_comment,
      Object reserved1,
      Object reserved2) throws LicenseEnforcementException {

    if (lsapiInstance == null) {

      throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSrevokeLicense");
    }

    if (units_to_revoke == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter units_to_revoke" + System.getProperty("line.separator") + ":VLSrevokeLicense");
    }

    if (rvk_ticket == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter rvk_ticket" + System.getProperty("line.separator") + ":VLSrevokeLicense");
    }

    if (length_of_rvk_ticket == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter length_of_rvk_ticket" + System.getProperty("line.separator") + ":VLSrevokeLicense");
    }

    int status = 0;

    try {

      NativeLongByReference cunit = new NativeLongByReference();

      if (capacity_to_revoke != null) {

        cunit.setValue(new NativeLong(capacity_to_revoke.get()));

      } else {

        cunit = null;
      }

      IntByReference units = new IntByReference();
      units.setValue(units_to_revoke.get());

      IntByReference length = new IntByReference();
      length.setValue(length_of_rvk_ticket.get());

      status = lsapiInstance.VLSrevokeLicense(
          server_name,
          feature_name,
          feature_version,
          capacity,
          password,
          units,
          cunit,
          rvk_ticket.toPointer(),
          length,
          log_comment,
          Pointer.NULL,
          Pointer.NULL);

      if (status == 0) {

        if (cunit != null) {

          capacity_to_revoke.set(cunit.getValue().intValue());

        }

        length_of_rvk_ticket.set(length.getValue());

      }

      if (status != 0) {  //if status==0 then it is OK.

        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
      }

    } catch (Exception e) {
        throw new LicenseEnforcementException(status, e.getMessage() + ":VLSrevokeLicense");
    }

    return status;
  }



  /**
   * This routine attempts to get the license information from License Core for
   * the specified feature.
   *
   * @param  feature_name
                 The feature whose license information is requested.
   * @param  version
                 Desired version number for the specified feature. If a
                 multiple-version license is desired, and then you need to
                 give the specific version number, not the multiple-version
                 signifier.
   * @param  license_hash
                 If this is not null, this routine returns License Info for
                 the license whose hash value is given by the license_hash
                 (converted to upper case).
   * @param  license_hash_len
                 If license_hash is not NULL, this length is the length of
                 the hash string.
   * @param  license_index
                 Index of the license whose info is requested.
   *
   * @throws LicenseEnforcementException
   *           is thrown whenever a VLS API has returned an error message in its
   *           return.
   */
  public int VLSgetLicenseInfo(
      String feature_name,
      String version,
      int feature_index,
      NativeStringBuffer license_hash,
      int license_hash_len,
      int license_index,
      VLSLicenseInfo license_info) throws LicenseEnforcementException {

    if (lsapiInstance == null) {

      throw new LicenseEnforcementException(0, "License Core Library is not initialized:VLSgetLicenseInfo");
    }

    if (license_info == null) {

      throw new LicenseEnforcementException(-1, "Error[-1]: API called with null value for parameter license_info" + System.getProperty("line.separator") + ":VLSgetLicenseInfo");
    }

    int status = 0;

    try {

      boolean RMS840Lib = false;

      // a library minor version above 3 uses the newer license info layout
      try{
          LibVersionInfo lp = new LibVersionInfo();
          status = VLSgetLibInfo(lp);

          if(status == 0){
              String lib = new String(lp.szVersion.get());
              StringTokenizer st = new StringTokenizer(lib,".");

              st.nextToken();
              int aInt = Integer.parseInt((String)st.nextToken());
              if(aInt > 3){
                  RMS840Lib = true;
              }
          }
        } catch(LicenseEnforcementException e) {

          throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetLicenseInfo");
        }

        if(!RMS840Lib){

            if (is64bit) {

                if(isWINDOWS){

                    VLSLicenseInfo830_64W info = new VLSLicenseInfo830_64W();
                    info.structSz.set(info.size());

                    if (license_hash == null) {
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            null,
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }
                    else{
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            license_hash.buffer.get().toUpperCase(),
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }

                    CopyLicenseInfo(license_info, info);

                }
                else{
                    //for 64 bit Linux and other 64 bit UNIXes use VLSLicenseInfo830_64

                    VLSLicenseInfo830_64 info = new VLSLicenseInfo830_64();
                    info.structSz.set(info.size());

                    if (license_hash == null) {
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            null,
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }
                    else{
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            license_hash.buffer.get().toUpperCase(),
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }

                    CopyLicenseInfo(license_info, info);
                }
            }

            else {
                //for 32 bit systems use VLSLicenseInfo830_32
                VLSLicenseInfo830_32 info = new VLSLicenseInfo830_32();
                info.structSz.set(info.size());

                if (license_hash == null) {
                    status = lsapiInstance.VLSgetLicenseInfo(
                        feature_name,
                        version,
                        feature_index,
                        null,
                        license_hash_len,
                        license_index,
                        info.toPointer());
                }
                else{
                    status = lsapiInstance.VLSgetLicenseInfo(
                        feature_name,
                        version,
                        feature_index,
                        license_hash.buffer.get().toUpperCase(),
                        license_hash_len,
                        license_index,
                        info.toPointer());
                }

                CopyLicenseInfo(license_info, info);
            }
        }else{

            if (is64bit) {

                if(isWINDOWS){

                    VLSLicenseInfo64W info = new VLSLicenseInfo64W();
                    info.structSz.set(info.size());

                    if (license_hash == null) {
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            null,
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }
                    else{
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            license_hash.buffer.get().toUpperCase(),
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }

                    CopyLicenseInfo(license_info, info);

                }
                else{
                    //for 64 bit Linux and other 64 bit UNIXes use VLSLicenseInfo64

                    VLSLicenseInfo64 info = new VLSLicenseInfo64();
                    info.structSz.set(info.size());

                    if (license_hash == null) {
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            null,
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }
                    else{
                        status = lsapiInstance.VLSgetLicenseInfo(
                            feature_name,
                            version,
                            feature_index,
                            license_hash.buffer.get().toUpperCase(),
                            license_hash_len,
                            license_index,
                            info.toPointer());
                    }

                    CopyLicenseInfo(license_info, info);
                }
            }
            else {
                //for 32 bit systems use VLSLicenseInfo32
                VLSLicenseInfo32 info = new VLSLicenseInfo32();
                info.structSz.set(info.size());

                if (license_hash == null) {
                    status = lsapiInstance.VLSgetLicenseInfo(
                        feature_name,
                        version,
                        feature_index,
                        null,
                        license_hash_len,
                        license_index,
                        info.toPointer());
                }
                else{
                    status = lsapiInstance.VLSgetLicenseInfo(
                        feature_name,
                        version,
                        feature_index,
                        license_hash.buffer.get().toUpperCase(),
                        license_hash_len,
                        license_index,
                        info.toPointer());
                }

                CopyLicenseInfo(license_info, info);
            }

        }

      if (status != 0) {  //if status==0 then it is OK.

        throw new LicenseEnforcementException(status, GetErrorMsgString(status));
      }

    } catch (Exception e) {

        throw new LicenseEnforcementException(status, e.getMessage() + ":VLSgetLicenseInfo");
    }

    return status;
  }

  private void CopyLicenseInfo(VLSLicenseInfo LICENSEINFO, VLSLicenseInfo32 licenseInfo){

      LICENSEINFO.structSz.set(licenseInfo.structSz.get());
      LICENSEINFO.feature_name.set(licenseInfo.feature_name.get());
      LICENSEINFO.version.set(licenseInfo.version.get());
      LICENSEINFO.lic_type.set(licenseInfo.lic_type.get());
      LICENSEINFO.trial_days_count.set(licenseInfo.trial_days_count.get());
      LICENSEINFO.birth_day.set(licenseInfo.birth_day.get());
      LICENSEINFO.death_day.set(licenseInfo.death_day.get());
      LICENSEINFO.num_licenses.set(licenseInfo.num_licenses.get());
      LICENSEINFO.is_node_locked.set(licenseInfo.is_node_locked.get());
      LICENSEINFO.concurrency.set(licenseInfo.concurrency.get());
      LICENSEINFO.sharing_crit.set(licenseInfo.sharing_crit.get());
      LICENSEINFO.locking_crit.set(licenseInfo.locking_crit.get());
      LICENSEINFO.holding_crit.set(licenseInfo.holding_crit.get());
      LICENSEINFO.num_subnets.set(licenseInfo.num_subnets.get());
      LICENSEINFO.site_license_info.set(licenseInfo.site_license_info.get());
      LICENSEINFO.hold_time.set(licenseInfo.hold_time.get());
      LICENSEINFO.meter_value.set(licenseInfo.meter_value.get());
      LICENSEINFO.vendor_info.set(licenseInfo.vendor_info.get());
      LICENSEINFO.cl_lock_info.set(licenseInfo.cl_lock_info.get());
      LICENSEINFO.key_life_time.set(licenseInfo.key_life_time.get());
      LICENSEINFO.sharing_limit.set(licenseInfo.sharing_limit.get());
      LICENSEINFO.soft_num_licenses.set(licenseInfo.soft_num_licenses.get());
      LICENSEINFO.is_standalone.set(licenseInfo.is_standalone.get());
      LICENSEINFO.check_time_tamper.set(licenseInfo.check_time_tamper.get());
      LICENSEINFO.is_additive.set(licenseInfo.is_additive.get());
      LICENSEINFO.num_servers.set(licenseInfo.num_servers.get());
      LICENSEINFO.isRedundant.set(licenseInfo.isRedundant.get());
      LICENSEINFO.majority_rule.set(licenseInfo.majority_rule.get());
      LICENSEINFO.log_encrypt_level.set(licenseInfo.log_encrypt_level.get());
      LICENSEINFO.elan_key_flag.set(licenseInfo.elan_key_flag.get());
      LICENSEINFO.conversion_time.set(licenseInfo.conversion_time.get());
      LICENSEINFO.server_locking_info.set(licenseInfo.server_locking_info.get());
      LICENSEINFO.capacity_flag.set(licenseInfo.capacity_flag.get());
      LICENSEINFO.capacity.set(licenseInfo.capacity.get());
      LICENSEINFO.isCommuter.set(licenseInfo.isCommuter.get());
      LICENSEINFO.commuter_max_checkout_days.set(licenseInfo.commuter_max_checkout_days.get());
      LICENSEINFO.grace_period_flag.set(licenseInfo.grace_period_flag.get());
      LICENSEINFO.grace_period_calendar_days.set(licenseInfo.grace_period_calendar_days.get());
      LICENSEINFO.grace_period_elapsed_hours.set(licenseInfo.grace_period_elapsed_hours.get());
      LICENSEINFO.overdraft_flag.set(licenseInfo.overdraft_flag.get());
      LICENSEINFO.overdraft_hours.set(licenseInfo.overdraft_hours.get());
      LICENSEINFO.overdraft_users.set(licenseInfo.overdraft_users.get());
      LICENSEINFO.local_request_lockcrit_flag.set(licenseInfo.local_request_lockcrit_flag.get());
      LICENSEINFO.local_request_lockcrit_required.set(licenseInfo.local_request_lockcrit_required.get());
      LICENSEINFO.local_request_lockcrit_float.set(licenseInfo.local_request_lockcrit_float.get());
      LICENSEINFO.local_request_lockcrit_min_num.set(licenseInfo.local_request_lockcrit_min_num.get());
      LICENSEINFO.license_version.set(licenseInfo.license_version.get());
      LICENSEINFO.plain_vendor_info.set(licenseInfo.plain_vendor_info.get());
      LICENSEINFO.trial_elapsed_hours.set(licenseInfo.trial_elapsed_hours.get());
      LICENSEINFO.trial_execution_count.set(licenseInfo.trial_execution_count.get());
      LICENSEINFO.trial_calendar_period_left.set(licenseInfo.trial_calendar_period_left.get());
      LICENSEINFO.trial_elapsed_period_left.set(licenseInfo.trial_elapsed_period_left.get());
      LICENSEINFO.trial_executions_left.set(licenseInfo.trial_executions_left.get());
      LICENSEINFO.trial_current_status.set(licenseInfo.trial_current_status.get());
      LICENSEINFO.license_hash.set(licenseInfo.license_hash.get());
      LICENSEINFO.license_storage.set(licenseInfo.license_storage.get());
      LICENSEINFO.license_state.set(licenseInfo.license_state.get());
      LICENSEINFO.license_precedence.set(licenseInfo.license_precedence.get());
      LICENSEINFO.vm_detection.set(licenseInfo.vm_detection.get());
  }

}
