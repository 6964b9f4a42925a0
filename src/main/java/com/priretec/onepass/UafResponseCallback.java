/*
 * Handles the HTTP reply for a DeregisterProcess session. onSuccess turns an empty body, a parse
 * failure, a status other than 101200 or a missing UAF message into a notifyError call. Otherwise
 * it settles the custom challenge, records extra info and AAIDs on the session, and posts a
 * UAF_OPERATION Bundle with what 1 to the session's resultHandler. onError forwards the failure
 * code and text unchanged. Each path ends in exactly one notifyError call or one posted message.
 */
package com.priretec.onepass;

import android.os.Bundle;
import android.os.Message;

import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.http.IRaonHTTPCallback;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.client.asm.protocol.StatusCode;
import com.priretec.onepass.fido.uaf.application.ReturnUAFRequest;
import com.priretec.onepass.fido.uaf.auth.common.AuthException;

import org.json.JSONException;
import org.json.JSONObject;

class UafResponseCallback implements IRaonHTTPCallback
{
    final DeregisterProcess session;
    
    UafResponseCallback(final DeregisterProcess session)
    {
        super();
        this.session = session;
    }
    
    @Override
    public void onSuccess(final String s, final String channelBindings, final String aaids)
    {
        OnePassLogger.d("OPDeregister", StatusCode.decode(""), AuthException.decode(""));
        // A null or empty body is reported as 206005 before any parsing.
        if (s == null || s.isEmpty()) {
            OnePassLogger.e("OPDeregister", StatusCode.decode(""), AuthException.decode(""));
            this.session.notifyError(206005, StatusCode.decode(""));
            OnePassLogger.d("OPDeregister", AuthException.decode(""), StatusCode.decode(""));
            return;
        }
        ReturnUAFRequest request;
        try {
            request = ReturnUAFRequest.parse(s);
            // uafMessageJson is stored right after parsing, so it stays set even when a later
            // check reports an error.
            this.session.uafMessageJson = request.getUafMessage();
        }
        catch (Exception ex) {
            OnePassLogger.e("OPDeregister", AuthException.decode(""), StatusCode.decode("") + ex.getMessage());
            OnePassLogger.e("OPDeregister", AuthException.decode(""), StatusCode.decode(""));
            this.session.notifyError(206003, AuthException.decode(""));
            OnePassLogger.d("OPDeregister", StatusCode.decode(""), AuthException.decode(""));
            return;
        }
        // Any status other than 101200 is reported back as an error
        if (request.getStatusCode() != 101200L) {
            // The error text comes from a field of the UAF message JSON when it is present and
            // non-empty. A missing field, bad JSON or a null message falls back to the StatusCode
            // table text for the numeric status.
            String s2 = null;
            try {
                if (request.getUafMessage() != null) {
                    s2 = new JSONObject(request.getUafMessage()).getString(AuthException.decode(""));
                }
            }
            catch (JSONException ex) {
                OnePassLogger.e("OPDeregister", StatusCode.decode(""), AuthException.decode("") + ex.getMessage());
            }
            String message2;
            if (s2 == null || s2.isEmpty()) {
                message2 = com.priretec.onepass.fido.uaf.application.StatusCode.getMessage((int)request.getStatusCode());
            }
            else {
                message2 = s2;
            }
            this.session.notifyError((int)request.getStatusCode(), message2);
            OnePassLogger.d("OPDeregister", StatusCode.decode(""), AuthException.decode(""));
            return;
        }
        // A success status with no UAF message still goes out through notifyError, carrying the
        // success code 101200.
        if (request.getUafMessage() == null) {
            OnePassLogger.i("OPDeregister", StatusCode.decode(""), AuthException.decode(""));
            OnePassLogger.i("OPDeregister", StatusCode.decode(""), AuthException.decode(""));
            this.session.notifyError(101200, StatusCode.decode(""));
            return;
        }
        final String customChallengeVersion = request.getChallengeVersion();
        OnePassLogger.i("OPDeregister", AuthException.decode(""), StatusCode.decode("") + customChallengeVersion);
        String message;
        // There are three cases by challenge version. Null clears customChallenge and sends the
        // raw message. An empty string builds a challenge and tags it but still sends the raw
        // message. Any other value builds one and, if it is non-null, rebuilds the message with
        // the challenge bytes.
        if (customChallengeVersion == null) {
            message = request.getUafMessage();
            this.session.customChallenge = null;
        }
        else if (customChallengeVersion.equals("")) {
            try {
                // A buildChallenge failure reports the OPException's own code and message and
                // returns before anything is posted.
                this.session.customChallenge = this.session.buildChallenge(request.getUafMessage());
            }
            catch (OPException ex) {
                OnePassLogger.e("OPDeregister", AuthException.decode(""), StatusCode.decode("") + ex.getMessage());
                this.session.notifyError(ex.getCode(), ex.getMessage());
                return;
            }
            if (this.session.customChallenge != null) {
                this.session.customChallenge.setCustomChallengeVersion(customChallengeVersion);
            }
            message = request.getUafMessage();
        }
        else {
            try {
                this.session.customChallenge = this.session.buildChallenge(request.getUafMessage());
            }
            catch (OPException ex) {
                OnePassLogger.e("OPDeregister", AuthException.decode(""), StatusCode.decode("") + ex.getMessage());
                this.session.notifyError(ex.getCode(), ex.getMessage());
                return;
            }
            // A null challenge for a non-empty version falls back to the unchanged UAF message.
            if (this.session.customChallenge == null) {
                message = request.getUafMessage();
            }
            else {
                this.session.customChallenge.setCustomChallengeVersion(customChallengeVersion);
                message = this.session.buildUafResponse(request.getUafMessage(), this.session.customChallenge.getCustomChallengeBytes());
            }
        }
        // These steps run only after the outgoing message is settled, and storeAaids reads the
        // original UAF message, not the rebuilt one.
        this.session.buildAdditionalInfo();
        this.session.storeAaids(request.getUafMessage());
        final Bundle data = new Bundle();
        data.putString("Type", "UAF_OPERATION");
        data.putString("message", message);
        data.putString("channelBindings", channelBindings);
        data.putString("fidoClientType", this.session.infoJob.getFidoClientType());
        // The user id is read from the session through its OPClientConfig type.
        data.putString(AuthException.decode(""), ((OPClientConfig)this.session).userId);
        final Message obtain = new Message();
        obtain.what = 1;
        obtain.setData(data);
        this.session.resultHandler.sendMessage(obtain);
        OnePassLogger.d("OPDeregister", StatusCode.decode(""), AuthException.decode(""));
    }
    
    /**
     * Failures reported by the HTTP layer pass their code and text straight to notifyError.
     */
    @Override
    public void onError(final int n, final String s) {
        OnePassLogger.d("OPDeregister", StatusCode.decode(""), AuthException.decode(""));
        OnePassLogger.i("OPDeregister", StatusCode.decode(""), AuthException.decode("") + n);
        OnePassLogger.i("OPDeregister", StatusCode.decode(""), AuthException.decode("") + s);
        this.session.notifyError(n, s);
        OnePassLogger.d("OPDeregister", StatusCode.decode(""), AuthException.decode(""));
    }
}
