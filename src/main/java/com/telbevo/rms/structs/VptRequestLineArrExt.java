package com.telbevo.rms.structs;

/**
 * Contiguous block of request lines that pvRequestArrayExt points to.
 */
public class VptRequestLineArrExt extends BaseStruct{
	
	public VptRequestLineExt[] VptRequestLineArrayExt = null;

   
    /**
     * The elements are built with false and attached through inner(), so they lie inside this
     * block instead of owning separate memory. Call setSize only after the loop, otherwise size()
     * would leave them out.
     */
    public VptRequestLineArrExt(int lineCount) {
    	VptRequestLineArrayExt = new VptRequestLineExt[lineCount];
        
        for (int i = 0; i < lineCount; i++) {
        	VptRequestLineArrayExt[i] = inner(new VptRequestLineExt(false));
        }
            
          
        setSize(size());
        setByteBuffer(toPointer().getByteBuffer(0, size()),0);
    }
    
  
    /**
     * Packed, unlike the element type, which reports unpacked. The two flags must both match the
     * native layout.
     */
    @Override
    public boolean isPacked() { return true; }

}
