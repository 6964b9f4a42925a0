package com.priretec.onepass.api;

import android.content.Context;
import android.os.Bundle;

import com.priretec.onepass.ResponseDispatcher;
import com.priretec.onepass.param.OPRequestParams;

public class OnePassManager {

    private final Context context;

    public interface ResponseCallback {
        void onSuccess(Bundle retBundle);

        void onFailure(int errorCode, String errMessage, Bundle resultBundle);
    }

    public OnePassManager(Context context) {
        this.context = context;
    }

    // The request's intent protocol (extra names) is hidden in this build, so the flow is not started:
    // the request ends with the module's no-result code.
    public void request(OPRequestParams params) {
        new ResponseDispatcher(params.getResponseCallback(), params.getWhat()).dispatchDelayed(209003, "", null, context);
    }
}
