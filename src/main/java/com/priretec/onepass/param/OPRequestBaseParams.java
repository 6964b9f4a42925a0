/*
 * Holds the request settings shared by the parameter classes that builders in this package
 * produce. Each subclass's Builder validates its own inputs and then writes them straight into
 * these protected fields, which it can do because it sits in the same package. After build,
 * callers can only read the values through the getters. A field that a given builder does not set
 * keeps its initializer here or the Java default, so its getter returns null, 0 or false.
 */
package com.priretec.onepass.param;

import com.priretec.onepass.api.OnePassManager;
import com.priretec.onepass.callback.OPAsmListUIListener;

public class OPRequestBaseParams {
    protected OnePassManager.ResponseCallback responseCallback;
    protected String verifyType;
    protected int loadingViewResId;
    protected boolean enableCustomView = false;
    protected OPAsmListUIListener asmListUIListener = null;
    protected String topsUrl;
    protected String[] localAaidAllowedList = null;
    protected int what;
    protected String svcId;
    protected String siteId;
    protected String svcTranId;
    protected String trId;
    protected String userId;
    protected String uId;
    protected String tokenKey;
    protected String[] aaids;
    protected byte[][] plainDataToCompare;
    protected String tranData;
    protected byte[] tokenData;

    /**
     * Three fixed int values, 0, -1 and -2. No code in this class reads them.
     */
    public interface LoadingViewType {
        int DEFAULT = 0;
        int TRANSPARENT = -1;
        int TRANSLUCENT = -2;
    }

    public String[] getAaids() {
        return this.aaids;
    }

    public OPAsmListUIListener getAsmListUIListener() {
        return this.asmListUIListener;
    }

    public int getLoadingViewResId() {
        return this.loadingViewResId;
    }

    public String[] getLocalAaidAllowedList() {
        return this.localAaidAllowedList;
    }

    public byte[][] getPlainDataToCompare() {
        return this.plainDataToCompare;
    }

    public OnePassManager.ResponseCallback getResponseCallback() {
        return this.responseCallback;
    }

    public String getSiteId() {
        return this.siteId;
    }

    public String getSvcId() {
        return this.svcId;
    }

    public String getSvcTranId() {
        return this.svcTranId;
    }

    public byte[] getTokenData() {
        return this.tokenData;
    }

    public String getTokenKey() {
        return this.tokenKey;
    }

    public String getTopsUrl() {
        return this.topsUrl;
    }

    public String getTrId() {
        return this.trId;
    }

    public String getTranData() {
        return this.tranData;
    }

    public String getUId() {
        return this.uId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getVerifyType() {
        return this.verifyType;
    }

    /**
     * Returns 0 unless something assigns what. None of the builders below assigns it, and none of
     * them sets uId or plainDataToCompare either.
     */
    public int getWhat() {
        return this.what;
    }

    public boolean isEnableCustomView() {
        return this.enableCustomView;
    }

}
