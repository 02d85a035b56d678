/*
 * Wraps one native 32-bit int handle in exactly 4 bytes of memory, bound at construction.
 */
package com.telbevo.rms.structs;

public final class Handle32 extends BaseStruct {
    
    public final Signed32 handle = new Signed32();
    
    private final static int INT_SIZE = 4;
    
    public Handle32() {
        setSize(INT_SIZE);
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
    }
}
