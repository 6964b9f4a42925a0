package payload;

import com.pririra.launcher.data.LauncherLocalData;
import com.pririra.service.callquest.CallQuestPayloadData;

import org.json.JSONException;

import app.network.NetworkConfig;

/**
 * The body of a service request: asks the server for the CallQuest services of the call a push announced.
 */
public class ServicePayloads {

    public static String buildServicePayload(NetworkConfig.Mode mode, LauncherLocalData localData, CallQuestPayloadData payloadData,
                                             String payloadVersion, boolean hasPermission, boolean isSimReady, boolean isDualSim,
                                             boolean isRoaming, boolean isOverseas, boolean isLocked, boolean canUseFullScreenIntent,
                                             String agreeState, String appVersion) throws JSONException {
        return CallQuestPayloads.device(localData, hasPermission, isSimReady, isDualSim, isRoaming, isOverseas, isLocked,
                        canUseFullScreenIntent, appVersion)
                .put("payloadVersion", payloadVersion)
                .put("agreeState", agreeState)
                .put("serviceType", payloadData.getServiceType())
                .put("command", payloadData.getCommand())
                .put("status", payloadData.getStatus())
                .put("data", payloadData.getData())
                .toString();
    }
}
