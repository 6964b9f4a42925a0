// Stand-in for the Pririra launcher SDK's local registration data (not served): what the SDK stored on the device
// when it registered (its preferences file), read back.
package com.pririra.launcher.data;

import android.content.Context;
import android.content.SharedPreferences;

public class LauncherLocalData {
    private static final LauncherLocalData INSTANCE = new LauncherLocalData();
    private SharedPreferences prefs;

    public static LauncherLocalData getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("pririra_launcher_local", Context.MODE_PRIVATE);
    }

    public boolean exists() {
        return getMdn() != null;
    }

    public String getAgreeState() {
        return prefs.getString("agree_state", null);
    }

    public String getLauncherID() {
        return prefs.getString("launcher_id", null);
    }

    public String getLauncherVer() {
        return prefs.getString("launcher_ver", null);
    }

    public String getMdn() {
        return prefs.getString("mdn", null);
    }

    public String getClientID() {
        return prefs.getString("client_id", null);
    }

    public String getPNSToken() {
        return prefs.getString("pns_token", null);
    }

    public String getNetworkOP() {
        return prefs.getString("network_op", null);
    }

    public String getModelName() {
        return prefs.getString("model_name", null);
    }

    public String getPayloadVer() {
        return prefs.getString("payload_ver", null);
    }

    /** The number an older SDK version stored, under its old name. */
    public String getMdn_Old() {
        return prefs.getString("mdn_old", null);
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void setMdn(String mdn) { put("mdn", mdn); }
    public void setLauncherID(String launcherID) { put("launcher_id", launcherID); }
    public void setPNSToken(String token) { put("pns_token", token); }
    public void setClientID(String clientID) { put("client_id", clientID); }
    public void setMngNumber(String mngNumber) { put("mng_number", mngNumber); }
    public void setCustomerName(String name) { put("customer_name", name); }
    public void setAgreeState(String state) { put("agree_state", state); }
    public void setChangedDate(String date) { put("changed_date", date); }
    public void setNetworkOP(String networkOP) { put("network_op", networkOP); }
    public void setModelName(String modelName) { put("model_name", modelName); }

    /** Starts a registration of this device under LAUNCHERID; false when there is no id. */
    public boolean setInitInfo(String launcherID) {
        if (launcherID == null) return false;
        setLauncherID(launcherID);
        setModelName(android.os.Build.MODEL);
        return true;
    }

    /** Records the SDK version the registration was made with. */
    public void checkLauncherVersion() {
        put("launcher_ver", "1");
    }

    /** The setters write through; kept for the callers that save after a batch of them. */
    public void saveData() {
    }

    public void deleteData() {
        prefs.edit().clear().apply();
    }
}
