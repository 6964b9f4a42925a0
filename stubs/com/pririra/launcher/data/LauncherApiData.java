// Stand-in for the Pririra launcher SDK's API table (not served): the server and the path of each kind of request,
// from the configuration the server sent (LauncherServiceConfigData.getCallQuestAPIData).
package com.pririra.launcher.data;

import android.content.Context;

import com.pririra.launcher.LauncherServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge3.LauncherApiDataHolder;

public class LauncherApiData {
    private JSONObject api = new JSONObject();

    public static LauncherApiData getInstance() {
        return LauncherApiDataHolder.getApiData();
    }

    public void init(Context context, String serverJson) {
        try {
            api = new JSONObject(serverJson);
        } catch (JSONException e) {
            api = new JSONObject();
        }
    }

    public String getCallQuestServerUrl(LauncherServiceType type) {
        return api.optString("server", null);
    }

    public String getCallQuestAPIUrl(LauncherServiceType type) {
        return api.optString(type.name(), null);
    }
}
