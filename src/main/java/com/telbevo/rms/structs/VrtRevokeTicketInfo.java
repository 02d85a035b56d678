/*
 * Describes a revocation ticket as a native record whose strings and line array are held as 32-bit
 * references rather than inline. Each pointer-like member sits beside an unsigned 32-bit length,
 * size or criterion.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public final class VrtRevokeTicketInfo extends BaseStruct {
    public final Struct.Unsigned32 struct_size = new Struct.Unsigned32();
    /**
     * Reference32 stores a 32-bit address of a Str, not the text itself, so the text lives outside
     * this struct's buffer.
     */
    public final Struct.Reference32<Str> pucTransactionId = new Struct.Reference32();
    public final Struct.Unsigned32 locking_criteria = new Struct.Unsigned32();
    public final Struct.Reference32<Str> locking_info  = new Struct.Reference32();
    public final Struct.Unsigned32 time_stamp = new Struct.Unsigned32();
    public final Struct.Reference32<Str> pucCustomDefined   = new Struct.Reference32();
    public final Struct.Unsigned32 ulCustomDefinedLength   = new Struct.Unsigned32();
    public final Struct.Reference32<VrtRevokeTicketLineArr> pvRevokeInfoArray   = new Struct.Reference32();
    public final Struct.Unsigned32 ulRevokeInfoArraySize = new Struct.Unsigned32();
    public final Struct.Unsigned32 unused1 = new Struct.Unsigned32();
    public final Struct.Unsigned32 unused2 = new Struct.Unsigned32();

    /**
     * Only when create is true does the struct size itself and bind its own buffer; with false it
     * is left without a buffer of its own.
     */
    public VrtRevokeTicketInfo(boolean create) {
          if(create) {
              setSize(size());
              setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
          }
        }
}
