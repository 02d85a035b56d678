/*
 * Javolution struct base that owns a native block, zeroed by setSize and exposed through
 * toPointer. byteOrder reports host order, so integer members match native memory.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.nio.ByteOrder;

import javolution.io.Struct;

public class Reference extends Struct {

    protected Reference32 ref = new Reference32();
    protected Pointer pointer = Pointer.NULL;

    Reference(BaseStruct base) {
        ref.set(base);
    }

    Reference(Reference ref) {
        this.ref.set(ref);
    }

    Reference() {
        // do nothing
    }

    protected void setSize(int bytes) {
        pointer = new Memory(bytes);
        ((Memory) pointer).clear();
    }

    public Pointer toPointer() {
        return pointer;
    }

    /**
     * Requires setSize first, because pointer starts as Pointer.NULL.
     */
    public void clear() {
        ((Memory) pointer).clear();
    }

    @Override
    public ByteOrder byteOrder() {
        return ByteOrder.nativeOrder();
    }
}
