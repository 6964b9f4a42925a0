/*
 * Builds the check-device request, which carries only a list of aaids and a response callback.
 * Builder.build logs the builder's toString and rejects a missing input with
 * OPInvalidParameterException. It then copies both values into a new params object.
 */
package com.priretec.onepass.param;

import com.priretec.onepass.api.OnePassManager;
import com.priretec.onepass.common.CommonFunction;
import com.priretec.onepass.common.error.OPInvalidParameterException;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.util.OPByteUtils;
import com.priretec.onepass.fido.uaf.application.UAFDefine;

import java.util.Arrays;

public class OPRequestCheckDeviceParams extends OPRequestBaseParams {

    public static final class Builder {
        private String[] aaids;
        private OnePassManager.ResponseCallback responseCallback;

        public OPRequestCheckDeviceParams build() throws OPInvalidParameterException {
            // The log call runs before validation, so a builder that is then rejected is still
            // logged.
            OnePassLogger.i(CommonFunction.unscramble(""), UAFDefine.decodeString(""), toString());

            // The aaids are checked first, so when both inputs are missing the aaids message is
            // the one thrown.
            if (OPByteUtils.isEmpty(aaids)) {
                throw new OPInvalidParameterException(CommonFunction.unscramble(""));
            }
            if (responseCallback == null) {
                throw new OPInvalidParameterException(UAFDefine.decodeString(""));
            }

            OPRequestCheckDeviceParams params = new OPRequestCheckDeviceParams();
            params.responseCallback = responseCallback;
            // The array reference is stored as given, so later edits to the caller's array show up
            // in the built params.
            params.aaids = aaids;

            return params;
        }

        public Builder setAaids(String[] aaids) {
            this.aaids = aaids;
            return this;
        }

        public Builder setResponseCallback(OnePassManager.ResponseCallback responseCallback) {
            this.responseCallback = responseCallback;
            return this;
        }

        @Override
        public String toString() {
            return CommonFunction.unscramble("") + this.responseCallback + UAFDefine.decodeString("") + Arrays.toString(this.aaids) + '}';
        }
    }
}
