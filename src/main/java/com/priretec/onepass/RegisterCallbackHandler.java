/*
 * Handles the server's reply to a deregistration request on behalf of DeregisterProcess. Transport
 * errors, empty bodies and bodies that fail parsing go to notifyError. Otherwise the body is read
 * both as raw JSON and as a DregServerResponse, and an optional nested object supplies the session
 * key. The result code then becomes a status and message that go to sendResult together with the
 * JWT and custom challenge.
 */
package com.priretec.onepass;

import com.priretec.onepass.common.http.IRaonHTTPCallback;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.context.DregServerResponse;
import com.priretec.onepass.fido.uaf.metadata.MetadataTOCJwt;
import com.priretec.onepass.fido.uaf.processor.RegReq;

import org.json.JSONObject;

/**
 * Holds only the owning process, whose context it reads and whose sessionKey and jsonWebToken it
 * writes.
 */
class RegisterCallbackHandler implements IRaonHTTPCallback {
    final DeregisterProcess parent;

    RegisterCallbackHandler(DeregisterProcess process) {
        this.parent = process;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        OnePassLogger.d("", MetadataTOCJwt.decodeString(""), RegReq.decodeString("") );
        OnePassLogger.i("", MetadataTOCJwt.decodeString(""), RegReq.decodeString("") + errorCode);
        OnePassLogger.i("", MetadataTOCJwt.decodeString(""), RegReq.decodeString("") + errorMessage);

        parent.notifyError(errorCode, errorMessage);

        OnePassLogger.d("", MetadataTOCJwt.decodeString(""), RegReq.decodeString("") );
    }

    @Override
    public void onSuccess(String response, String statusText, String jwt) {
        OnePassLogger.d("",  RegReq.decodeString(""), MetadataTOCJwt.decodeString("") );
        if(response != null && !response.isEmpty()) {
            DregServerResponse resp;
            String resultCode;
            try {
                JSONObject respJson = new JSONObject(response);
                resp = DregServerResponse.fromJSON(response);
                resultCode = resp.getResultCode();
                // The nested object is optional: when the presence check fails, sessionKey keeps
                // its previous value. Any JSON or parse error anywhere in this block is reported
                // as 206020.
                JSONObject reqObj = respJson.has( MetadataTOCJwt.decodeString("") )
                        ? respJson.getJSONObject(RegReq.decodeString(""))
                        : null;

                if (reqObj != null) {
                    parent.sessionKey = reqObj.getString("");
                }
            } catch (Exception e) {
                OnePassLogger.e("", MetadataTOCJwt.decodeString(""), RegReq.decodeString("")  + e.getMessage() );
                parent.notifyError(206020, e.getMessage());
                OnePassLogger.d("", MetadataTOCJwt.decodeString(""), RegReq.decodeString("")  );
                return;
            }

            String resultMessage;
            int statusCode;
            // A result code equal to the literal compared here counts as success: the status
            // becomes 101200, and the local authenticators are removed only when
            // checkClassAvailable accepts the context. Any other code is parsed with
            // Integer.valueOf and used as the status.
            if ("".equals(resultCode)) { resultMessage = MetadataTOCJwt.decodeString(""); statusCode = 101200; if(this.parent.checkClassAvailable(parent.context)) { parent.removeAuthenticators(); } } else { statusCode = Integer.valueOf(resultCode); resultMessage = RegReq.decodeString(""); }

            // The JWT is stored before sendResult, so the process already holds it when the result
            // is delivered.
            parent.jsonWebToken = jwt;
            parent.sendResult(statusCode, resultMessage, resp.getCustomChallenge());

            OnePassLogger.d("", MetadataTOCJwt.decodeString(""), RegReq.decodeString("") );
        } else {
            OnePassLogger.e("", RegReq.decodeString(""), MetadataTOCJwt.decodeString("")  );
            // 206006 marks a null or empty body.
            parent.notifyError(206006, RegReq.decodeString(""));
            OnePassLogger.d("", MetadataTOCJwt.decodeString(""), RegReq.decodeString("")  );
            return;
        }
    }
}
