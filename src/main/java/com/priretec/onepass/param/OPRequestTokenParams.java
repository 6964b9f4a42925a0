/*
 * Builds the token request, which combines the shared display and callback settings with userId,
 * siteId, svcId, a tokenKey and optional raw tokenData. Build requires six of these values and
 * throws OPInvalidParameterException for the first one missing. It then copies twelve values into
 * a new OPRequestTokenParams. Unlike the CheckDevice, Default and base-request builders, this one
 * writes no log line before validating.
 */
package com.priretec.onepass.param;

import com.priretec.onepass.api.OnePassManager;
import com.priretec.onepass.callback.OPAsmListUIListener;
import com.priretec.onepass.common.error.OPInvalidParameterException;
import com.priretec.onepass.common.util.OPByteUtils;
import com.priretec.onepass.fido.client.asm.protocol.StatusCode;
import com.priretec.onepass.fido.uaf.metadata.StatusReport;

import java.util.Arrays;

public class OPRequestTokenParams extends OPRequestBaseParams {

    public static final class Builder {
        protected String userId;
        protected String topsUrl;
        protected OnePassManager.ResponseCallback responseCallback;
        protected boolean enableCustomView = false;
        protected OPAsmListUIListener asmListUIListener = null;
        protected String[] localAaidAllowedList = null;
        protected String verifyType;
        protected int loadingViewResId;
        protected String tokenKey;
        protected String siteId;
        protected String svcId;
        /**
         * tokenData is the only value here that build does not check. It may stay null and is
         * passed on as it is.
         */
        protected byte[] tokenData;

        public OPRequestTokenParams build() throws OPInvalidParameterException {
            // The checks run in this order: callback, topsUrl, siteId, svcId, tokenKey, userId.
            // userId is required here, although it is optional in OPRequestDefaultParams. A
            // builder lacking only tokenKey and userId fails on tokenKey.
            if (this.responseCallback == null)
                throw new OPInvalidParameterException(StatusReport.decodeString(""));
            if (OPByteUtils.isEmpty(this.topsUrl))
                throw new OPInvalidParameterException(StatusCode.decodeString(""));
            if (OPByteUtils.isEmpty(this.siteId))
                throw new OPInvalidParameterException(StatusReport.decodeString(""));
            if (OPByteUtils.isEmpty(this.svcId))
                throw new OPInvalidParameterException(StatusCode.decodeString(""));
            if (OPByteUtils.isEmpty(this.tokenKey))
                throw new OPInvalidParameterException(StatusReport.decodeString(""));
            if (OPByteUtils.isEmpty(this.userId))
                throw new OPInvalidParameterException(StatusCode.decodeString(""));

            // tokenData and localAaidAllowedList are stored by reference. Changing the caller's
            // arrays after build therefore also changes what the params return.
            final OPRequestTokenParams params = new OPRequestTokenParams();
            params.responseCallback = this.responseCallback;
            params.verifyType = this.verifyType;
            params.enableCustomView = this.enableCustomView;
            params.loadingViewResId = this.loadingViewResId;
            params.asmListUIListener = this.asmListUIListener;
            params.topsUrl = this.topsUrl;
            params.localAaidAllowedList = this.localAaidAllowedList;
            params.userId = this.userId;
            params.siteId = this.siteId;
            params.svcId = this.svcId;
            params.tokenKey = this.tokenKey;
            params.tokenData = this.tokenData;

            return params;
        }

        public Builder setAsmListUIListener(OPAsmListUIListener asmListUIListener) {
            this.asmListUIListener = asmListUIListener;
            return this;
        }

        public Builder setEnableCustomView(boolean enableCustomView) {
            this.enableCustomView = enableCustomView;
            return this;
        }

        public Builder setLoadingViewResId(int loadingViewResId) {
            this.loadingViewResId = loadingViewResId;
            return this;
        }

        public Builder setLocalAaidAllowedList(String[] localAaidAllowedList) {
            this.localAaidAllowedList = localAaidAllowedList;
            return this;
        }

        public Builder setResponseCallback(OnePassManager.ResponseCallback responseCallback) {
            this.responseCallback = responseCallback;
            return this;
        }

        public Builder setSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public Builder setSvcId(String svcId) {
            this.svcId = svcId;
            return this;
        }

        /**
         * The byte array is kept as given, with no check on its length or content.
         */
        public Builder setTokenData(byte[] tokenData) {
            this.tokenData = tokenData;
            return this;
        }

        public Builder setTokenKey(String tokenKey) {
            this.tokenKey = tokenKey;
            return this;
        }

        public Builder setTopsUrl(String topsUrl) {
            this.topsUrl = topsUrl;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setVerifyType(String verifyType) {
            this.verifyType = verifyType;
            return this;
        }

        @Override
        public String toString() {
            // tokenData and the allowed list go through Arrays.toString. The bytes therefore
            // appear as signed decimal values in brackets, and a null array prints as null. String
            // fields are wrapped in single quotes, while the other fields are not.
            return StatusReport.decodeString("") + this.topsUrl + '\'' + StatusCode.decodeString("") + this.loadingViewResId + StatusReport.decodeString("") + this.responseCallback + StatusCode.decodeString("") + this.enableCustomView + StatusReport.decodeString("") + this.verifyType + '\'' + StatusCode.decodeString("") + Arrays.toString(this.localAaidAllowedList) + StatusReport.decodeString("") + this.asmListUIListener + StatusCode.decodeString("") + this.svcId + '\'' + StatusReport.decodeString("") + this.siteId + '\'' + StatusCode.decodeString("") + this.userId + '\'' + StatusReport.decodeString("") + this.tokenKey + '\'' + StatusCode.decodeString("") + Arrays.toString(this.tokenData) + '}';
        }
    }
}
