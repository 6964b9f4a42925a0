/*
 * Maps each background constant to a resource name string. KEYPAD_BG holds keyPadBg, the same name
 * as a color field in ResourceIds.
 */
package com.soltato.magicvkeypad;

public enum BackgroundKeyType {
    KEYPAD_BG("keyPadBg");

    private final String resourceName;

    BackgroundKeyType(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * Matches the constant name, not the resource name: "KEYPAD_BG" returns KEYPAD_BG, but
     * "keyPadBg" throws IllegalArgumentException.
     */
    public static BackgroundKeyType fromName(String name) {
        return BackgroundKeyType.valueOf(BackgroundKeyType.class, name);
    }

    public final String getResourceName() {
        return resourceName;
    }

    public static BackgroundKeyType[] getAll() {
        return BackgroundKeyType.values().clone();
    }
}
