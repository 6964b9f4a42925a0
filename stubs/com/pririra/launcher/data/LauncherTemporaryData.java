// Stand-in for the Pririra launcher SDK's temporary data (not served): the push token, launcher id and number to
// delete that a registration in progress carries, kept in the app's preferences.
package com.pririra.launcher.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.bridge3.TemporaryDataHolder;

public class LauncherTemporaryData {
    private SharedPreferences prefs;
    private String tempPNSToken;
    private String tempLauncherID;
    private String tempDeleteMdn;

    public static LauncherTemporaryData getInstance() {
        return TemporaryDataHolder.getTemporaryData();
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("pririra_launcher_temporary", Context.MODE_PRIVATE);
        tempPNSToken = prefs.getString("pns_token", null);
        tempLauncherID = prefs.getString("launcher_id", null);
        tempDeleteMdn = prefs.getString("delete_mdn", null);
    }

    public void saveData() {
        prefs.edit().putString("pns_token", tempPNSToken).putString("launcher_id", tempLauncherID)
                .putString("delete_mdn", tempDeleteMdn).apply();
    }

    public String getTempPNSToken() {
        return tempPNSToken;
    }

    public void setTempPNSToken(String token) {
        tempPNSToken = token;
    }

    public String getTempLauncherID() {
        return tempLauncherID;
    }

    public void setTempLauncherID(String launcherID) {
        tempLauncherID = launcherID;
    }

    public String getTempDeleteMdn() {
        return tempDeleteMdn;
    }

    public void setTempDeleteMdn(String mdn) {
        tempDeleteMdn = mdn;
    }
}
