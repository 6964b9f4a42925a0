package app.keys;

import com.pririra.launcher.data.LauncherAgreementData;
import com.pririra.launcher.data.LauncherLocalData;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.NetworkConfig;

/**
 * The body of a consent report: the consent the user gave before the device registered.
 */
public class AgreementPayloadBuilder {

    public static String buildAgreementPayload(NetworkConfig.Mode mode, LauncherLocalData localData, LauncherAgreementData agreementData,
                                               String appVersion) throws JSONException {
        return new JSONObject()
                .put("launcherId", localData.getLauncherID())
                .put("mdn", localData.getMdn())
                .put("customerName", agreementData.getCustomerName())
                .put("agreeState", agreementData.getAgreeState())
                .put("changedDate", agreementData.getChangedDate())
                .put("appVersion", appVersion)
                .toString();
    }
}
