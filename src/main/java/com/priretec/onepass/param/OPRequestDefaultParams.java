/*
 * Builds the default request, which adds site, service and transaction identifiers to the shared
 * display and callback settings. Callers set values through the chained setters in any order and
 * then call build. Build logs the builder's state and runs its checks in a fixed order. Only if
 * all of them pass does it copy twelve values into a new OPRequestDefaultParams. Fields this
 * builder has no setter for, such as trId, tokenKey or tokenData, stay at their defaults in the
 * result.
 */
package com.priretec.onepass.param;

import com.priretec.onepass.api.OnePassManager;
import com.priretec.onepass.callback.OPAsmListUIListener;
import com.priretec.onepass.common.error.OPInvalidParameterException;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.util.OPByteUtils;
import com.priretec.onepass.fido.uaf.metadata.PatternAccuracyDescriptor;
import com.priretec.onepass.fido.uaf.processor.RegReq;

import java.util.Arrays;

public class OPRequestDefaultParams extends OPRequestBaseParams {

    /**
     * These fields mirror the base-class fields of the same names and keep their values after
     * build. One builder can therefore produce several params objects, and a later build reflects
     * any setter calls made in between.
     */
    public static final class Builder {
        protected String userId;
        protected String topsUrl;
        protected OnePassManager.ResponseCallback responseCallback;
        protected boolean enableCustomView = false;
        protected OPAsmListUIListener asmListUIListener = null;
        protected String[] localAaidAllowedList = null;
        protected String verifyType;
        protected int loadingViewResId;
        protected String siteId;
        protected String svcId;
        protected String svcTranId;
        protected String tranData;

        public OPRequestDefaultParams build() throws OPInvalidParameterException {

            // The log line is written before any check, so it also records builders that go on to
            // fail.
            OnePassLogger.i(RegReq.decodeString(""), PatternAccuracyDescriptor.decodeString(""), toString());

            // Five inputs are required, checked in this order: callback, topsUrl, siteId, svcId,
            // svcTranId. The first failure stops build with its own message. For example, a
            // builder that has a callback but neither topsUrl nor siteId throws the topsUrl error.
            if (this.responseCallback == null)
                throw new OPInvalidParameterException(RegReq.decodeString(""));
            if (OPByteUtils.isEmpty(this.topsUrl))
                throw new OPInvalidParameterException(PatternAccuracyDescriptor.decodeString(""));
            if (OPByteUtils.isEmpty(this.siteId))
                throw new OPInvalidParameterException(RegReq.decodeString(""));
            if (OPByteUtils.isEmpty(this.svcId))
                throw new OPInvalidParameterException(PatternAccuracyDescriptor.decodeString(""));
            if (OPByteUtils.isEmpty(this.svcTranId))
                throw new OPInvalidParameterException(RegReq.decodeString(""));

            // userId, verifyType, tranData, loadingViewResId and the UI settings are optional and
            // are copied as they are, including null. localAaidAllowedList is copied by reference,
            // so the caller and the params share one array.
            OPRequestDefaultParams params = new OPRequestDefaultParams();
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
            params.svcTranId = this.svcTranId;
            params.tranData = this.tranData;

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

        public Builder setSvcTranId(String svcTranId) {
            this.svcTranId = svcTranId;
            return this;
        }

        public Builder setTopsUrl(String topsUrl) {
            this.topsUrl = topsUrl;
            return this;
        }

        public Builder setTranData(String tranData) {
            this.tranData = tranData;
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
            // Joins each field with labels from decodeString calls. String fields are wrapped in
            // single quotes, while numbers, booleans and objects are not. The list goes through
            // Arrays.toString, so an unset list prints as null instead of throwing.
            return RegReq.decodeString("") + this.topsUrl + '\'' + PatternAccuracyDescriptor.decodeString("") + this.loadingViewResId + RegReq.decodeString("") + this.responseCallback + PatternAccuracyDescriptor.decodeString("") + this.enableCustomView + RegReq.decodeString("") + this.verifyType + '\'' + PatternAccuracyDescriptor.decodeString("") + Arrays.toString(this.localAaidAllowedList) + RegReq.decodeString("") + this.asmListUIListener + PatternAccuracyDescriptor.decodeString("") + this.svcTranId + '\'' + RegReq.decodeString("") + this.tranData + '\'' + PatternAccuracyDescriptor.decodeString("") + this.svcId + '\'' + RegReq.decodeString("") + this.siteId + '\'' + PatternAccuracyDescriptor.decodeString("") + this.userId + '\'' + '}';
        }
    }
}
