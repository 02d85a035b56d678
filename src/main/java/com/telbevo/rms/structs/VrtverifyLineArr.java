/*
 * Builds one contiguous block of lineCount VrtVerifyErrorLine structs, nested without buffers of
 * their own before size() is taken. Unlike VptRequestLineArr, it does not override isPacked.
 */
package com.telbevo.rms.structs;

public class VrtverifyLineArr extends BaseStruct {
	
public  VrtVerifyErrorLine[] VrtVerifyErrorLineArray=null;
	
	public VrtverifyLineArr(int lineCount) {
		VrtVerifyErrorLineArray=new VrtVerifyErrorLine[lineCount];
		for(int i=0;i<lineCount;i++){
			VrtVerifyErrorLineArray[i]=inner(new VrtVerifyErrorLine(false));
		}
		setSize(size());
		setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
		
	}
}
