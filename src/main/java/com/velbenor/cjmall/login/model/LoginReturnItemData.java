package com.velbenor.cjmall.login.model;

/**
 * 로그인 결과값
 */
public class LoginReturnItemData {
    public Data data;
    public String callbackName;
    public CallbackArgs callbackArgs;

    public static class Data {
        public String returnUrl; // 로그인 후 돌아갈 url 주소
        public String returnCallback; // 로그인 후 핸들러값
    }

    /**
     * Has no fields and only gives callbackArgs a type.
     */
    public static class CallbackArgs {

    }
}
