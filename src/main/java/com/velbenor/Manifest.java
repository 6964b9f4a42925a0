/*
 * Declares the app's custom cloud-to-device messaging permission name.
 */
package com.velbenor;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.velbenor.permission.C2D_MESSAGE";
    }
}
