package com.telbevo.rms.structs;

/**
 * This class defines the extended native lock code information structure
 * holding the server lock codes, client lock codes and subnets.
 */
public final class LockCodeInfoEx extends BaseStruct
{	
	/**
	 * Same layout as LockCodeInfo but with extended lock codes; the 11, 7 and 17 lengths must
	 * match the native definition.
	 */
	public final Signed32 structSize = new Signed32(); 					///size of this structure in order to prevent against version mismatch
	public final Signed32 numServerLocks = new Signed32();				///number of valid keys in the pServerLockCode array 
	public final LockCodeEx[] serverLockCode = array(new LockCodeEx[11]);	/// server lock codes to be used for service packet creation 
	public final Signed32 numClientLocks = new Signed32();				///number of valid keys in the pClientLockCode array 
	public final LockCodeEx[] clientLockCode = array(new LockCodeEx[7]);	/// client lock codes to be used for service packet creation  
	public final Signed32 numSubnets = new Signed32();					/// number of valid keys in the pSubnetCode array
	public final UTF8String[] subnetCode = array(new UTF8String[7], 17);	/// subnets to be used for service packet creation  
	
	/**
	 * The size is taken after the fields are laid out, then the memory is zeroed and bound to the
	 * buffer.
	 */
	public LockCodeInfoEx()
	{
		setSize(size());
		setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
	}
	
}
