/*
 * Exposes InterfaceLSDCODEAPI as a plain JNA Library with the default calling convention.
 */
package com.telbevo.rms.unix;

import com.telbevo.rms.InterfaceLSDCODEAPI;
import com.sun.jna.Library;

public interface LSDCODE32 extends InterfaceLSDCODEAPI, Library {

}
