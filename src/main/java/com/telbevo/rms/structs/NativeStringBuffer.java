package com.telbevo.rms.structs;

/**
 * This class defines the native string buffer that is used by 
 * JNA functions where a large native string needs to be returned
 * to java. 
 */
public final class NativeStringBuffer extends BaseStruct
{
	public int size = 1024;
	public final UTF8String buffer;
	
	/**
	 * The native buffer is sized by the argument, but the size field still reads 1024.
	 */
	public NativeStringBuffer(int size)
	{
		buffer = new UTF8String(size);
		setSize(size);
		setByteBuffer(this.toPointer().getByteBuffer(0, size), 0);
	}	
        /**
         * Defaults to a 1024-byte native buffer.
         */
        public NativeStringBuffer ()
	{
           buffer = new UTF8String(1024);
           setSize(this.size);
           setByteBuffer(this.toPointer().getByteBuffer(0, size), 0);
	}	
}
