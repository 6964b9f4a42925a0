package com.dream.magic.fido.authenticator;

public interface HttpCallback {
    /* 응답 본문, HTTP 오류 시 null */
    void onResponse(String response);
}
