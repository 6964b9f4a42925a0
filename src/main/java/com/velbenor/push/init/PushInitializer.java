/*
 * Configures push settings in two stages: Builder setters write static PushParams fields, and
 * create() builds an initializer and passes the current static values for server status, sender
 * id, app name, version code and user agent through the instance setters. Each instance setter
 * forwards its value with the stored Context to PushUtil or PushSharedPreference, so calling one
 * directly skips PushParams. The Builder writes shared static state, so a value set once is seen
 * by every later Builder and create() call in the process.
 */
package com.velbenor.push.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velbenor.push.util.PushParams;
import com.velbenor.push.util.PushUtil;
import com.velbenor.push.util.sharedpreference.PushSharedPreference;

public class PushInitializer {
    private Context mContext;

    public PushInitializer(Context context) {
        mContext = context;
    }

    public void setAppName(String appName) {
        PushUtil.setAppName(mContext, appName);
    }

    public void setAppVersion(int versionCode) {
        PushUtil.setAppVersion(mContext, versionCode);
    }

    public void setCustNo(String custNo) {
        PushUtil.setCustNo(mContext, custNo);
    }

    public void setSenderId(String senderId) {
        PushUtil.setSenderId(mContext, senderId);
    }

    public void setServerStatus(PushParams.SERVER_STATUS serverStatus) {
        PushUtil.setServerStatus(mContext, serverStatus);
    }

    public void setUserAgent(String userAgent) {
        new PushSharedPreference();
        PushSharedPreference.setUserAgent(mContext, userAgent);
    }

    public static class Builder {
        private Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Applies values in a fixed order: server status, sender id, app name, version code, then
         * user agent, each read from PushParams at call time.
         */
        public PushInitializer create() {
            PushInitializer initializer = new PushInitializer(mContext);

            initializer.setServerStatus(PushParams.CURRENT_SERVER_STATUS);
            initializer.setSenderId(PushParams.SENDER_ID);
            initializer.setAppName(PushParams.APP_NAME);
            initializer.setAppVersion(PushParams.APP_VERSION_CODE);
            initializer.setUserAgent(PushParams.USER_AGENT);

            return initializer;
        }

        /**
         * Each Builder setter only assigns a PushParams field and returns this for chaining;
         * nothing reaches PushUtil until create() runs.
         */
        public Builder setAppName(@NonNull String appName) {
            PushParams.APP_NAME = appName;
            return this;
        }

        public Builder setAppVersionCode(@NonNull int versionCode) {
            PushParams.APP_VERSION_CODE = versionCode;
            return this;
        }

        public Builder setCustNo(String custNo) {
            PushParams.CUST_NO = custNo;
            return this;
        }

        public Builder setSenderId(@NonNull String senderId) {
            PushParams.SENDER_ID = senderId;
            return this;
        }

        public Builder setServerStatus(@NonNull PushParams.SERVER_STATUS serverStatus) {
            PushParams.CURRENT_SERVER_STATUS = serverStatus;
            return this;
        }
    }
}
