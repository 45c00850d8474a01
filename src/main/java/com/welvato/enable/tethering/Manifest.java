package com.welvato.enable.tethering;

/** Manifest wrapper class. */
public final class Manifest {

    /** Permissions definitions. */
    public static final class permission {
        /** Permission definition. */
    	public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.welvato.enable.tethering.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
