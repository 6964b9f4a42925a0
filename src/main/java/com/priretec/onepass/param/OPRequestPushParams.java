/*
 * Carries a push id, an Android Context, a topsUrl and a response callback. Unlike the other
 * request classes here, it does not extend OPRequestBaseParams and keeps its own private fields.
 * Its Builder checks all four values and only then copies them into a new instance, which callers
 * read through getters. Calling release drops the Context reference, after which getContext
 * returns null.
 */
package com.priretec.onepass.param;

import android.content.Context;

import com.priretec.onepass.api.OnePassManager;
import com.priretec.onepass.common.error.OPInvalidParameterException;
import com.priretec.onepass.common.util.OPByteUtils;
import com.priretec.onepass.fido.client.asm.protocol.StatusCode;
import com.priretec.onepass.fido.uaf.metadata.PatternAccuracyDescriptor;
import com.priretec.onepass.fido.uaf.metadata.StatusReport;

public class OPRequestPushParams {
    private String pushId;
    private Context context;
    private String topsUrl;
    private OnePassManager.ResponseCallback responseCallback;

    public Context getContext() {
        return context;
    }

    public String getPushID() {
        return pushId;
    }

    public OnePassManager.ResponseCallback getResponseCallback() {
        return responseCallback;
    }

    public String getTopsUrl() {
        return this.topsUrl;
    }

    /**
     * Only the Context is cleared. pushId, topsUrl and the callback stay readable after release.
     */
    public void release() {
        this.context = null;
    }

    @Override
    public String toString() {
        // The Context is printed through its own toString, and after release it prints as null.
        return PatternAccuracyDescriptor.decodeString("") + this.pushId + '\'' + StatusCode.decodeString("") + this.context + PatternAccuracyDescriptor.decodeString("") + this.topsUrl + '\'' + StatusCode.decodeString("") + this.responseCallback + '}';
    }

    public static final class Builder {
        private String pushId;
        private Context context;
        private String topsUrl;
        private OnePassManager.ResponseCallback responseCallback;

        /**
         * Checks run in the order callback, topsUrl, pushId, context, and the first failure
         * throws. Unlike the other builders, this one writes no log line. A builder with
         * everything set except pushId and context throws the pushId message.
         */
        public OPRequestPushParams build() throws OPInvalidParameterException {
            if (responseCallback == null) {
                throw new OPInvalidParameterException(StatusReport.decodeString(""));
            } else if (OPByteUtils.isEmpty(topsUrl)) {
                throw new OPInvalidParameterException(PatternAccuracyDescriptor.decodeString(""));
            } else if (OPByteUtils.isEmpty(pushId)) {
                throw new OPInvalidParameterException(StatusReport.decodeString(""));
            } else if (context == null) {
                throw new OPInvalidParameterException(PatternAccuracyDescriptor.decodeString(""));
            }

            final OPRequestPushParams params = new OPRequestPushParams();
            params.context = this.context;
            params.topsUrl = this.topsUrl;
            params.responseCallback = this.responseCallback;
            params.pushId = this.pushId;

            return params;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setPushID(String pushID) {
            this.pushId = pushID;
            return this;
        }

        public Builder setResponseCallback(OnePassManager.ResponseCallback responseCallback) {
            this.responseCallback = responseCallback;
            return this;
        }

        public Builder setTopsUrl(String topUrl) {
            this.topsUrl = topUrl;
            return this;
        }
    }
}
