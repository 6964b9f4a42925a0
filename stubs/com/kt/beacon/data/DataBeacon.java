// Stand-in for the beacon SDK's scanned beacon record.
package com.kt.beacon.data;

public class DataBeacon {
    public enum RANGE { Immediately, Near, Far }
    private int major;
    private int minor;
    public int getMajor() { return major; }
    public int getMinor() { return minor; }
}
