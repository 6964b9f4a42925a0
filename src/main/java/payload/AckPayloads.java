package payload;

import com.pririra.launcher.data.LauncherAgreementData;
import com.pririra.launcher.data.LauncherLocalData;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.NetworkConfig;

/**
 * The body of an ack: tells the server the registered device is still there, with its consent and locale.
 */
public class AckPayloads {

    public static String buildAckPayload(NetworkConfig.Mode mode, LauncherLocalData localData, LauncherAgreementData agreementData,
                                         String payloadVersion, boolean hasPermission, boolean isSimReady, boolean isDualSim,
                                         boolean isRoaming, boolean isOverseas, boolean isLocked, boolean canUseFullScreenIntent,
                                         String agreeState, String timestamp, String appVersion, JSONObject locale) throws JSONException {
        return CallQuestPayloads.device(localData, hasPermission, isSimReady, isDualSim, isRoaming, isOverseas, isLocked,
                        canUseFullScreenIntent, appVersion)
                .put("payloadVersion", payloadVersion)
                .put("agreeState", agreeState != null ? agreeState : localData.getAgreeState())
                .put("timestamp", timestamp)
                .put("locale", locale)
                .toString();
    }
}
