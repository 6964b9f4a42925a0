/*
 * Handles the server's reply to an authentication request and either forwards a UAF operation or
 * reports an error through the shared OPAuthentication. onSuccess checks and parses the reply into
 * a ReturnUAFRequest and may build a custom challenge that can rewrite the request. It then sends
 * the request to auth.resultHandler as message 1, or calls auth.reportError with a fixed code or
 * the server's status. The fields it writes on the OPAuthentication (customChallenge) are read by
 * that object's later calls, so they are set before prepareAdditionalInfo and
 * handleAuthenticationRequest run.
 */
package com.priretec.onepass;

import android.os.Bundle;
import android.os.Message;

import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.http.IRaonHTTPCallback;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.application.ReturnUAFRequest;
import com.priretec.onepass.fido.uaf.application.StatusCode;
import com.priretec.onepass.fido.uaf.metadata.StatusReport;
import com.priretec.onepass.fido.uaf.protocol.AAIDList;

import org.json.JSONException;
import org.json.JSONObject;

class AuthCallback implements IRaonHTTPCallback {
    /**
     * The OPAuthentication that issued the request; every outcome of this callback is written to
     * its fields or reported through its reportError.
     */
    final OPAuthentication auth;

    AuthCallback(OPAuthentication obj) {
        this.auth = obj;
    }

    @Override
    public void onError(int i, String str) {
        OnePassLogger.d("OPAuthentication", StatusReport.decode(""), AAIDList.decode(""));
        OnePassLogger.i("OPAuthentication", StatusReport.decode(""), AAIDList.decode("") + i);
        OnePassLogger.i("OPAuthentication", StatusReport.decode(""), AAIDList.decode("") + str);
        // The transport error code and text go to reportError unchanged, so the caller sees the
        // HTTP layer's own values.
        this.auth.reportError(i, str);
        OnePassLogger.d("OPAuthentication", StatusReport.decode(""), AAIDList.decode(""));
    }

    @Override
    public void onSuccess(String response, String channelBindings, String fidoClientType) {
        ReturnUAFRequest returnUafRequest;
        String request;
        OnePassLogger.d("OPAuthentication", AAIDList.decode(""), StatusReport.decode(""));
        // A null or empty body is rejected with 206005 before parsing, so fromJson never receives
        // an empty string.
        if (response == null || response.isEmpty()) {
            OnePassLogger.e("OPAuthentication", AAIDList.decode(""), StatusReport.decode(""));
            this.auth.reportError(206005, AAIDList.decode(""));
            OnePassLogger.d("OPAuthentication", StatusReport.decode(""), AAIDList.decode(""));
            return;
        }
        try {
            returnUafRequest = ReturnUAFRequest.fromJson(response);
        } catch (Exception e) {
            OnePassLogger.e("OPAuthentication", StatusReport.decode(""), AAIDList.decode(""));
            OnePassLogger.e("OPAuthentication", StatusReport.decode(""), AAIDList.decode("") + e.getMessage());
            this.auth.reportError(206003, StatusReport.decode(""));
            OnePassLogger.d("OPAuthentication", AAIDList.decode(""), StatusReport.decode(""));
            return;
        }
        // A parse that succeeds but yields no object is kept apart from a parse failure and
        // reported as 206004.
        if (returnUafRequest == null) {
            OnePassLogger.e("OPAuthentication", AAIDList.decode(""), StatusReport.decode(""));
            this.auth.reportError(206004, AAIDList.decode(""));
            OnePassLogger.d("OPAuthentication", StatusReport.decode(""), AAIDList.decode(""));
            return;
        }
        // 101200 is the server's success status; anything else is reported as an error
        if (returnUafRequest.getStatusCode() == 101200) {
            String customChallengeVersion = returnUafRequest.getCustomChallengeVersion();
            OnePassLogger.i("OPAuthentication", AAIDList.decode(""), StatusReport.decode("") + customChallengeVersion);
            // A null version means no custom challenge: the field is cleared so a challenge left
            // from an earlier response is not reused, and the request is forwarded as received.
            if (customChallengeVersion == null) {
                request = returnUafRequest.getUafRequest();
                this.auth.customChallenge = null;
            } else if (customChallengeVersion.equals("")) {
                try {
                    this.auth.customChallenge = this.auth.buildCustomChallenge(returnUafRequest.getUafRequest());
                } catch (OPException e) {
                    OnePassLogger.e("OPAuthentication", AAIDList.decode(""), StatusReport.decode("") + e.getMessage());
                    // The OPException's own code and message are reported, and the method returns
                    // before anything is sent to resultHandler.
                    this.auth.reportError(e.getCode(), e.getMessage());
                    return;
                }
                if (this.auth.customChallenge != null) {
                    this.auth.customChallenge.setCustomChallengeVersion(customChallengeVersion);
                }
                request = returnUafRequest.getUafRequest();
            } else {
                try {
                    this.auth.customChallenge = this.auth.buildCustomChallenge(returnUafRequest.getUafRequest());
                } catch (OPException e) {
                    OnePassLogger.e("OPAuthentication", AAIDList.decode(""), StatusReport.decode("") + e.getMessage());
                    this.auth.reportError(e.getCode(), e.getMessage());
                    return;
                }
                if (this.auth.customChallenge != null) {
                    this.auth.customChallenge.setCustomChallengeVersion(customChallengeVersion);
                    request = this.auth.buildAuthenticationRequest(returnUafRequest.getUafRequest(), this.auth.customChallenge.getCustomChallengeBytes());
                } else {
                    request = returnUafRequest.getUafRequest();
                }
            }
            // Both calls run after customChallenge is settled; handleAuthenticationRequest gets
            // the server's raw request, while the bundle below carries request, which may be the
            // rebuilt one.
            this.auth.prepareAdditionalInfo();
            this.auth.handleAuthenticationRequest(returnUafRequest.getUafRequest());
            OnePassLogger.i("OPAuthentication", AAIDList.decode(""), StatusReport.decode("") + request);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "UAF_OPERATION");
            bundle.putString("message", request);
            bundle.putString("channelBindings", channelBindings);
            // The client type comes from auth.jobInfo, not from this method's fidoClientType
            // parameter, which is never read.
            bundle.putString("fidoClientType", this.auth.jobInfo.getFidoClientType());
            bundle.putString(AAIDList.decode(""), ((OPClientConfig) this.auth).userId);
            Message message = new Message();
            // what = 1 is the only message this callback posts; error paths go through reportError
            // instead.
            message.what = 1;
            message.setData(bundle);
            this.auth.resultHandler.sendMessage(message);
            OnePassLogger.d("OPAuthentication", StatusReport.decode(""), AAIDList.decode(""));
            return;
        }
        try {
            String errorMessage = null;
            // On a non-success status the error text is read from a field of the UAF request JSON;
            // if the request is null or that field is empty, the StatusCode table's message for
            // the status is used instead.
            if (returnUafRequest.getUafRequest() != null) {
                JSONObject json = new JSONObject(returnUafRequest.getUafRequest());
                errorMessage = json.getString(StatusReport.decode(""));
            }
            if (errorMessage == null || errorMessage.isEmpty()) {
                errorMessage = StatusCode.getStatusMessage((int) returnUafRequest.getStatusCode());
            }
            request = errorMessage;
        } catch (JSONException e) {
            OnePassLogger.e("OPAuthentication", AAIDList.decode(""), StatusReport.decode("") + e.getMessage());
            request = StatusCode.getStatusMessage((int) returnUafRequest.getStatusCode());
        }
        this.auth.reportError((int) returnUafRequest.getStatusCode(), request);
        OnePassLogger.d("OPAuthentication", AAIDList.decode(""), StatusReport.decode(""));
    }
}
