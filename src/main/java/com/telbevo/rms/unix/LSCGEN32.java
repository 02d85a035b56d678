package com.telbevo.rms.unix;

import com.telbevo.rms.InterfaceLSCGENAPI;
import com.sun.jna.Library;

/**
 * JNA binding of the code generator API using the default calling convention.
 */
public interface LSCGEN32 extends InterfaceLSCGENAPI, Library {

}
