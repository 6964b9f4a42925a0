package com.dream.magic.fido.rpsdk.callback;

import com.dream.magic.fido.rpsdk.client.FidoResult;

public interface FIDOCallbackResult {

    void magicOnResult(int requestCode, boolean responseCode, FidoResult result);

    default void onFIDOResult(int requestCode, boolean responseCode, FidoResult result) {
        magicOnResult(requestCode, responseCode, result);
    }
}
