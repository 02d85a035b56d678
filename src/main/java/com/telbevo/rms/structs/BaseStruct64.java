/*
 * Struct base that sets the maximum member alignment to 8, keeps each instance's data in its own
 * native block, zeroed on allocation, and reads it in platform byte order.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.nio.ByteOrder;
import java.util.TreeMap;

import javolution.context.LogContext;
import javolution.lang.Configurable;

public abstract class BaseStruct64 extends BaseStruct {
	public BaseStruct64(){
		try {
			LogContext.enter(LogContext.NULL);
			java.util.Map<String,String> configuration = new TreeMap<String,String>();
			configuration.put("javolution.io.Struct#MAXIMUM_ALIGNMENT", "8") ;
			// Runs before any subclass field initializer, so subclass members are created after
			// the 8-byte setting is read; a failure is only printed and construction goes on.
			Configurable.read(configuration);
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			LogContext.exit(LogContext.NULL);
		}
	}
	protected Pointer pointer = Pointer.NULL;
	protected void setSize(int nSize) {
		pointer = new Memory(nSize);
		((Memory)pointer).clear();
	}
	
	public Pointer toPointer() {
		return pointer;
	}
	
	/**
	 * Works only after setSize has allocated the block.
	 */
	public void clear() {
		((Memory)pointer).clear();
	}
	
	public ByteOrder byteOrder() {
		return ByteOrder.nativeOrder();
	}
}
