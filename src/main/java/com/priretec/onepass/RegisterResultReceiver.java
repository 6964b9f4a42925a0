/*
 * Receives a step's result through an Android ResultReceiver on the given Handler. On 101200 it
 * sends OPAuthentication's pending request body to the UAF request URL with the parent's request
 * callback, and any other status goes to reportError. The pending body is cleared afterwards in
 * both cases.
 */
package com.priretec.onepass;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.priretec.onepass.common.http.RaonHttpRequest;
import com.priretec.onepass.fido.uaf.auth.common.AuthException;
import com.priretec.onepass.state.ServerUrls;

class RegisterResultReceiver extends ResultReceiver {
    final OPAuthentication parent;

    RegisterResultReceiver(OPAuthentication parent, Handler handler) {
        super(handler);
        this.parent = parent;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);

        // A bundle without "resultCode" falls back to 209003, which takes the error branch.
        int statusCode = resultData.getInt("resultCode", 209003);
        String resultMessage = resultData.getString( AuthException.decodeString(""));

        switch(statusCode) {
            case 101200:
                RaonHttpRequest.response(ServerUrls.getUafRequestUrl(),
                        1,
                        parent.pendingRequestBody,
                        parent.requestCallback);
                break;
            default:
                parent.reportError(statusCode, resultMessage);
        }

        // The body has already been passed as an argument, so clearing the field does not affect
        // the request just started. A later result finds null here instead of the old body.
        parent.pendingRequestBody = null;
    }
}
