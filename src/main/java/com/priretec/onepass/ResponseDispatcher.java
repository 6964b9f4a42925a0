/*
 * Ties a ResponseCallback to a request id and delivers one result to it: onSuccess for code
 * 101200, or otherwise onFailure with a formatted code and message.
 */
package com.priretec.onepass;

import android.content.Context;
import android.os.Bundle;

import com.priretec.onepass.api.OnePassManager;
import com.priretec.onepass.common.RaonResultCode;
import com.priretec.onepass.common.handler.OPHandler;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.application.ReturnUAFRequest;
import com.priretec.onepass.fido.uaf.processor.RegReq;

public class ResponseDispatcher {
    private OnePassManager.ResponseCallback callback;
    private int requestId;

    public ResponseDispatcher(OnePassManager.ResponseCallback callback, int requestId) {
        this.callback = callback;
        this.requestId = requestId;
    }

    public OnePassManager.ResponseCallback getCallback() {
        return callback;
    }
    
    

    /**
     * On success msg is not passed on; only appendData reaches the callback.
     */
    private void dispatchResult(int resultCode,  String msg,  Bundle appendData,  Context context) {
        OnePassLogger.i("",ReturnUAFRequest.decodeText(""), RegReq.decodeText("") + resultCode);
        OnePassLogger.i("",ReturnUAFRequest.decodeText(""), RegReq.decodeText("") + msg);
        OnePassLogger.i("",ReturnUAFRequest.decodeText(""), RegReq.decodeText("") + appendData);

        if (resultCode == 101200) {
            this.callback.onSuccess(appendData);
            return;
        }
        // The message is formatted while resultCode still holds the raw code; swapping these two
        // lines would pass the converted code instead.
        msg = RaonResultCode.getFormatedMessage(resultCode, msg, context);
        resultCode = RaonResultCode.getFormattedCode(resultCode);

        this.callback.onFailure(resultCode, msg, appendData);
    }


    /**
     * 콜백 처리를 위해 ResponseCallback 식별자를 반환한다.
     */
    public int getRequestId() {
        return requestId;
    }

    /**
     * Posts the result to the callback through an OPHandler without delay.
     */
    public void dispatchDelayed(final int resultCode,  final String msg, final  Bundle appendData,  final Context context) {
        // The posted lambda hands all four arguments unchanged to dispatchResult, which chooses
        // between onSuccess and onFailure.
        new OPHandler().postDelayed(()->{
                ResponseDispatcher.this.dispatchResult(resultCode, msg,appendData, context);
        }, 0);
    }
}
