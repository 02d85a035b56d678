package com.telbevo.rms.win32;

import com.telbevo.rms.InterfaceLSINIT;
import com.sun.jna.win32.StdCallLibrary;

/**
 * Same API bound through StdCallLibrary for the stdcall convention.
 */
public interface LSINIT32W extends StdCallLibrary, InterfaceLSINIT  {

}
