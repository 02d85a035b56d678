package com.telbevo.rms.structs;

import java.nio.charset.StandardCharsets;

public final class Str extends BaseStruct {

    public UTF8String str = null;

    /**
     * The buffer holds the string's UTF-8 bytes, and one extra byte is reserved for the
     * terminating zero.
     */
    public Str(String string) {
        int length = string.getBytes(StandardCharsets.UTF_8).length + 1;
        str = new UTF8String(length);
        setSize(length);
        setByteBuffer(toPointer().getByteBuffer(0, length), 0);
        // The text is written only after the buffer is bound, because setting the string needs
        // backing memory.
        str.set(string);
    }

    /**
     * The buffer is zeroed and empty, ready for a native call to write up to length bytes.
     */
    public Str(int length) {
        str = new UTF8String(length);
        setSize(length);
        setByteBuffer(toPointer().getByteBuffer(0, length), 0);
    }
}
