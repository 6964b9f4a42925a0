package com.dream.magic.fido.rpsdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dream.magic.fido.rpsdk.util.FidoLog;

/**
 * Runs discovery on its own: message 0 asks the in-app FIDO client for its authenticators,
 * message 1 reads the answer stored by setResultIntent.
 */
public class DiscoverHandler extends Handler {
    private final String tag = DiscoverHandler.class.getSimpleName();
    private final Context context;
    private final UafOperationHandler uafOperation;
    private Intent resultIntent = null;

    public DiscoverHandler(Context context, String opCode) {
        this.context = context;
        this.uafOperation = new UafOperationHandler(context, 1001, (callbackId, resultCode, data) -> {
            setResultIntent(data);
            sendEmptyMessage(1);
        });
    }

    public void setResultIntent(Intent data) {
        this.resultIntent = data;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                Bundle request = uafOperation.requestDiscover(context, "DISCOVER", 0, 2);
                FidoLog.info(tag, "discover request : " + request.getInt("ErrorCode"));
                break;
            case 1:
                if (resultIntent != null) {
                    Bundle result = uafOperation.handleUafResponse(context, resultIntent);
                    FidoLog.info(tag, "discover result : " + result.getInt("ErrorCode") + " " + result.getString("DiscoverData"));
                }
                break;
            default:
                break;
        }
    }
}
