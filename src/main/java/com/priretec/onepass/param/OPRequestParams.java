/*
 * Builds the request keyed by a transaction id, trId, together with the shared display and
 * callback settings. Build logs the builder's toString and requires a callback, topsUrl and trId,
 * checked in that order. It then copies eight values into a new OPRequestParams. Identifiers this
 * builder has no setter for, such as userId, siteId or svcId, remain null in the result.
 */
package com.priretec.onepass.param;

import com.priretec.onepass.api.OnePassManager;
import com.priretec.onepass.callback.OPAsmListUIListener;
import com.priretec.onepass.common.error.OPInvalidParameterException;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.util.OPByteUtils;
import com.priretec.onepass.fido.client.asm.protocol.StatusCode;
import com.priretec.onepass.OPResponseManager;

import java.util.Arrays;

public class OPRequestParams extends OPRequestBaseParams {

    public static final class Builder {
        protected String trId;
        protected String topsUrl;
        protected OnePassManager.ResponseCallback responseCallback;
        /**
         * enableCustomView starts false, and asmListUIListener and localAaidAllowedList start
         * null, matching the base defaults. Leaving them unset therefore gives the same result as
         * setting those values explicitly.
         */
        protected boolean enableCustomView = false;
        protected OPAsmListUIListener asmListUIListener = null;
        protected String[] localAaidAllowedList = null;
        protected String verifyType;
        protected int loadingViewResId;

        public OPRequestParams build() throws OPInvalidParameterException {

            // Logging happens before validation, so even a builder that fails a check is recorded.
            OnePassLogger.i(OPResponseManager.decodeString(""), StatusCode.decodeString(""), toString());

            // Only the first missing value is reported. With neither topsUrl nor trId set, the
            // topsUrl message is thrown.
            if (this.responseCallback == null)
                throw new OPInvalidParameterException(OPResponseManager.decodeString(""));
            if (OPByteUtils.isEmpty(this.topsUrl))
                throw new OPInvalidParameterException(StatusCode.decodeString(""));
            if (OPByteUtils.isEmpty(this.trId))
                throw new OPInvalidParameterException(OPResponseManager.decodeString(""));

            OPRequestParams params = new OPRequestParams();
            params.responseCallback = this.responseCallback;
            params.verifyType = this.verifyType;
            params.enableCustomView = this.enableCustomView;
            params.loadingViewResId = this.loadingViewResId;
            params.asmListUIListener = this.asmListUIListener;
            params.trId = this.trId;
            params.topsUrl = this.topsUrl;
            // The allowed list is passed by reference, so the built params and the caller share
            // one array.
            params.localAaidAllowedList = this.localAaidAllowedList;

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

        public Builder setTopsUrl(String topsUrl) {
            this.topsUrl = topsUrl;
            return this;
        }

        public Builder setTrId(String trId) {
            this.trId = trId;
            return this;
        }

        public Builder setVerifyType(String verifyType) {
            this.verifyType = verifyType;
            return this;
        }

        @Override
        public String toString() {
            // Unset fields print as null or 0, and Arrays.toString yields null for an unset list.
            // This makes the method usable on a freshly created builder, which build relies on
            // when it logs.
            return StatusCode.decodeString("") + this.topsUrl + '\'' + OPResponseManager.decodeString("") + this.trId + '\'' + StatusCode.decodeString("") + this.loadingViewResId + OPResponseManager.decodeString("") + this.responseCallback + StatusCode.decodeString("") + this.enableCustomView + OPResponseManager.decodeString("") + this.verifyType + '\'' + StatusCode.decodeString("") + Arrays.toString(this.localAaidAllowedList) + OPResponseManager.decodeString("") + this.asmListUIListener + '}';
        }
    }
}
