package com.telbevo.rms.structs;

/**
 * This class defines a native array of license info structures
 * together with the number of entries it holds.
 */
public final class License extends BaseStruct
{
	public final LicenseInfo[] license;
        public Int32Buffer count = new Int32Buffer();

        /**
         * The count must be non-negative; the struct layout is fixed here, before the native
         * memory is sized to it.
         */
        public License (final int count)
	{
	    this.license = array(new LicenseInfo[count]);
            setSize(size());
            // Binds the javolution fields to the JNA memory, so field writes go straight into
            // native memory.
            setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
            this.count.set(count);
        }
}
