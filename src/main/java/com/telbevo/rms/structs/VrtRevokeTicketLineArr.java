/*
 * Builds lineCount consecutive VrtRevokeTicketLine structs nested in one struct and binds them all
 * to a single buffer.
 */
package com.telbevo.rms.structs;

public class VrtRevokeTicketLineArr extends BaseStruct {
    public VrtRevokeTicketLine[] VrtRevokeTicketLineArray = null;
    public VrtRevokeTicketLineArr(int lineCount) {
    VrtRevokeTicketLineArray = new VrtRevokeTicketLine[lineCount];

    for(int i =0; i<lineCount; i++) {
        VrtRevokeTicketLineArray[i] = inner(new VrtRevokeTicketLine(false));
    }
        // This must follow the loop, because size() grows with each inner() line; for example, a
        // lineCount of 3 covers three line layouts.
        setSize(size());
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
      }
}
