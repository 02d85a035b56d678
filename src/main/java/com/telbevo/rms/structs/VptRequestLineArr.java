/*
 * Builds one contiguous packed block of lineCount VptRequestLine structs.
 */
package com.telbevo.rms.structs;

public class VptRequestLineArr extends BaseStruct{
	
	public  VptRequestLine[] VptRequestLineArray=null;
	
	public VptRequestLineArr(int lineCount) {
		VptRequestLineArray=new VptRequestLine[lineCount];
		// Lines are created with false, so none gets its own buffer. inner nests each one here
		// before size() is taken, so a single buffer covers them all. A lineCount of zero gives an
		// empty array, and a negative one throws NegativeArraySizeException.
		for(int i=0;i<lineCount;i++){
			VptRequestLineArray[i]=inner(new VptRequestLine(false));
		}
		setSize(size());
		setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
		
	}
	public boolean isPacked() {
		return true;
	}
	

}
