package com.dream.magic.fido.rpsdk.https;

import com.dream.magic.fido.rpsdk.client.FidoResult;

public interface RegCheckCallback {
    void onResult(FidoResult fidoResult);
}
