package com.velbenor.cjmall.beacon.constants;

/**
 * Client credentials passed to GigaBeaconSDK.GIGABeacon_Init by BeaconManager.
 */
public class BeaconConstants {

    /** 비콘 CLIENT ID */
    public static final String CLIENT_ID = "YOUR_BEACON_CLIENT_ID";

    /** 비콘 CLIENT SECRET */
    public static final String CLIENT_SECRET = "YOUR_BEACON_CLIENT_SECRET";

}
