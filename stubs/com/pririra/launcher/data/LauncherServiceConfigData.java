// Stand-in for the Pririra launcher SDK's service configuration (not served): the settings the SDK stored from
// its server, read back.
package com.pririra.launcher.data;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class LauncherServiceConfigData {
    private static final LauncherServiceConfigData INSTANCE = new LauncherServiceConfigData();
    private SharedPreferences prefs;

    public static LauncherServiceConfigData getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("pririra_launcher_config", Context.MODE_PRIVATE);
    }

    /** Keeps the configuration the server sent, each setting under its name. */
    public void saveData(JSONObject config) {
        SharedPreferences.Editor editor = prefs.edit();
        for (java.util.Iterator<String> names = config.keys(); names.hasNext(); ) {
            String name = names.next();
            editor.putString(name, config.optString(name));
        }
        editor.apply();
    }

    public String getNotificationMessage() {
        return prefs.getString("notification_message", null);
    }

    public String getNotificationMessageDetail() {
        return prefs.getString("notification_message_detail", null);
    }

    public String getWebBrowserSequence() {
        return prefs.getString("web_browser_sequence", null);
    }

    public String getTapPayBrowserSequence() {
        return prefs.getString("tappay_browser_sequence", null);
    }

    public String getCallQuestAPIData() {
        return prefs.getString("callquest_api_data", null);
    }

    public JSONObject getUnusableManufacturer() {
        try {
            return new JSONObject(prefs.getString("unusable_manufacturer", "{}"));
        } catch (JSONException e) {
            return null;
        }
    }

    /** The whole stored configuration as JSON, or null when none was stored. */
    public String readData() {
        return prefs.getAll().isEmpty() ? null : new JSONObject(prefs.getAll()).toString();
    }

    /** The peak hours ("HHmm-HHmm" each), or null when the server set none. */
    public org.json.JSONArray getPeakTime() {
        try {
            String value = prefs.getString("peak_time", null);
            return value == null ? null : new org.json.JSONArray(value);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The time of day ("HHmm") the cached configuration expires. */
    public String getCacheBaseTime() {
        return prefs.getString("cache_base_time", null);
    }

    /** Minutes to wait between connections to the server. */
    public long getASConnectionDelayTime() {
        return Long.parseLong(prefs.getString("as_connection_delay_time", "0"));
    }
}
