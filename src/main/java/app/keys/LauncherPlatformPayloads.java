package app.keys;

import com.pririra.launcher.data.LauncherLocalData;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.NetworkConfig;

/**
 * The body of a delete request: the number whose registration the server should drop.
 */
public class LauncherPlatformPayloads {

    public static String buildPayload(NetworkConfig.Mode mode, LauncherLocalData localData, String mdn, String appVersion) throws JSONException {
        return new JSONObject()
                .put("launcherId", localData.getLauncherID())
                .put("mdn", mdn)
                .put("appVersion", appVersion)
                .toString();
    }
}
