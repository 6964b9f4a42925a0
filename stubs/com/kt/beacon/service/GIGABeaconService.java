// Stand-in for the beacon SDK's scan service: never runs here.
package com.kt.beacon.service;

public class GIGABeaconService {
    public static boolean isRunning = false;
}
