// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk).
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
