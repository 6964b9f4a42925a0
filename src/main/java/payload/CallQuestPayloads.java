package payload;

import com.pririra.launcher.data.LauncherLocalData;
import com.pririra.service.callquest.CallQuestPayloadData;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.NetworkConfig;

/**
 * The body the launcher POSTs back to the URL of a CallQuest push: the device's registration and state.
 */
public class CallQuestPayloads {

    /** The device part every launcher request carries. */
    public static JSONObject device(LauncherLocalData localData, boolean hasPermission, boolean isSimReady, boolean isDualSim,
                                    boolean isRoaming, boolean isOverseas, boolean isLocked, boolean canUseFullScreenIntent,
                                    String appVersion) throws JSONException {
        return new JSONObject()
                .put("launcherId", localData.getLauncherID())
                .put("mdn", localData.getMdn())
                .put("clientId", localData.getClientID())
                .put("model", localData.getModelName())
                .put("networkOp", localData.getNetworkOP())
                .put("permission", hasPermission)
                .put("simReady", isSimReady)
                .put("dualSim", isDualSim)
                .put("roaming", isRoaming)
                .put("overseas", isOverseas)
                .put("locked", isLocked)
                .put("fullScreenIntent", canUseFullScreenIntent)
                .put("appVersion", appVersion);
    }

    public static String buildCallQuestPayload(NetworkConfig.Mode mode, LauncherLocalData localData, CallQuestPayloadData payloadData,
                                               boolean hasPermission, boolean isSimReady, boolean isDualSim, boolean isRoaming,
                                               boolean isOverseas, boolean isLocked, boolean canUseFullScreenIntent,
                                               String appVersion) throws JSONException {
        return device(localData, hasPermission, isSimReady, isDualSim, isRoaming, isOverseas, isLocked, canUseFullScreenIntent, appVersion)
                .put("command", payloadData.getCommand())
                .put("data", payloadData.getData())
                .toString();
    }
}
