package com.dream.magic.fido.client;

public interface DeregisterCallback {
    void onSuccess(String result);

    void onError(String result);
}
