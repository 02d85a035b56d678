/*
 * Exposes InterfaceLSDCODEAPI through JNA using the stdcall convention of StdCallLibrary.
 */
package com.telbevo.rms.win32;

import com.telbevo.rms.InterfaceLSDCODEAPI;
import com.sun.jna.win32.StdCallLibrary;

public interface LSDCODE32W extends StdCallLibrary, InterfaceLSDCODEAPI  {

}
