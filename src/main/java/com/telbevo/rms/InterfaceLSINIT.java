/*
 * Declares the two status-returning native calls that the helper forwards to the loaded library.
 */
package com.telbevo.rms;

public interface InterfaceLSINIT {
	
public int sntlInitStandaloneSystem(String GUID, String featN, String featV);

public int sntlInitNetworkSystem();	

}
