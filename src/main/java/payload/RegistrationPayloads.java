package payload;

import com.pririra.launcher.data.LauncherAgreementData;
import com.pririra.launcher.data.LauncherLocalData;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.NetworkConfig;

/**
 * The body of a registration: the device, its push token and the launcher id it registers under.
 */
public class RegistrationPayloads {

    public static String buildRegistrationPayload(NetworkConfig.Mode mode, LauncherLocalData localData, LauncherAgreementData agreementData,
                                                  String pushToken, String launcherId, boolean hasPermission, boolean isSimReady,
                                                  boolean isDualSim, boolean isRoaming, boolean isOverseas, boolean isLocked,
                                                  boolean canUseFullScreenIntent, String payloadVersion, String agreeState,
                                                  String timestamp, String appVersion, JSONObject locale) throws JSONException {
        return CallQuestPayloads.device(localData, hasPermission, isSimReady, isDualSim, isRoaming, isOverseas, isLocked,
                        canUseFullScreenIntent, appVersion)
                .put("pushToken", pushToken)
                .put("launcherId", launcherId)
                .put("payloadVersion", payloadVersion)
                .put("agreeState", agreeState)
                .put("customerName", agreementData.getCustomerName())
                .put("timestamp", timestamp)
                .put("locale", locale)
                .toString();
    }
}
