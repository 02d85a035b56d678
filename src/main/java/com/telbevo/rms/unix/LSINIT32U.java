package com.telbevo.rms.unix;

import com.telbevo.rms.InterfaceLSINIT;
import com.sun.jna.Library;

/**
 * JNA binding of the initialization API using the default calling convention.
 */
public interface LSINIT32U extends InterfaceLSINIT, Library {

}
