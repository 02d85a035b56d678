package com.telbevo.rms.structs;

/**
 * This class defines the native lock code information structure
 * holding the server lock codes, client lock codes and subnets.
 */
public final class LockCodeInfo extends BaseStruct
{	
	/**
	 * The array lengths of 11 and 7, and the 17-byte subnet strings, fix the layout and must match
	 * the native struct exactly.
	 */
	public final Signed32 structSize = new Signed32(); 	/// size of this structure in order to prevent against version mismatch
	public final Signed32 numServerLocks = new Signed32();	/// number of valid keys in the serverLockCode array 
	public final LockCode[] serverLockCode = array(new LockCode[11]);	/// server lock codes to be used for service packet creation 
	public final Signed32 numClientLocks = new Signed32();	/// number of valid keys in the pClientLockCode array 
	public final LockCode[] clientLockCode = array(new LockCode[7]);	/// client lock codes to be used for service packet creation  
	public final Signed32 numSubnets = new Signed32();	/// number of valid keys in the pSubnetCode array
	public final UTF8String[] subnetCode = array(new UTF8String[7], 17);	/// subnets to be used for service packet creation  
	
	/**
	 * Memory is allocated only after all fields are declared, because size() depends on the
	 * complete layout.
	 */
	public LockCodeInfo()
	{
		setSize(size());
		setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
	}	
}
