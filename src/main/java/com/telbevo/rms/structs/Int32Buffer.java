package com.telbevo.rms.structs;

/**
 * This struct wraps one native 32-bit integer, used where a native call reads or fills in a value
 * by pointer.
 */
public final class Int32Buffer extends BaseStruct {

    public final Signed32 value = new Signed32();

    private final static int INT_SIZE = 4;

    public Int32Buffer() {
        // The size must be set before the byte buffer is taken, because the buffer spans size()
        // bytes.
        setSize(INT_SIZE);
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
    }

    public int get() {
        return value.get();
    }

    public void set(int value) {
        this.value.set(value);
    }
}
