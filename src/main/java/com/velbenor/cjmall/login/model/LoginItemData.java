/*
 * Holds a login result, with login flags, the return URL and the customer number under
 * data.result. Data and Result are non-static inner classes, so each needs an enclosing
 * LoginItemData instance.
 */
package com.velbenor.cjmall.login.model;

/**
 * 로그인 결과값
 */
public class LoginItemData {
    public Data data;
    public String callbackName;
    public CallbackArgs callbackArgs;

    public class Data {
        public Result result;
    }

    public class Result {
        public String callbackMethod;
        public String returnUrl;
        public boolean closeLoginView;
        public boolean isLoggedIn;
        public boolean isEmployee;
        public String id;
        public String custNo;
    }

    public class CallbackArgs {

    }
}
