package com.telbevo.rms.win32;

import com.telbevo.rms.InterfaceLSCGENAPI;
import com.sun.jna.win32.StdCallLibrary;

/**
 * Same API bound through StdCallLibrary for the stdcall convention.
 */
public interface LSCGEN32W extends StdCallLibrary, InterfaceLSCGENAPI  {

}
