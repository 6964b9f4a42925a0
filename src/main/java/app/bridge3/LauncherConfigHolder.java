/*
 * Holds one LauncherServiceConfigData created at class load; every getConfig call returns that
 * same shared instance.
 */
package app.bridge3;

import com.pririra.launcher.data.LauncherServiceConfigData;

public class LauncherConfigHolder {
    private static final LauncherServiceConfigData config = new LauncherServiceConfigData();

    private LauncherConfigHolder() {

    }

    public static LauncherServiceConfigData getConfig() {
        return config;
    }
}
