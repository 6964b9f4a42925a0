package com.priretec.onepass.common.context.data;

import com.priretec.onepass.common.util.OPGson;
import com.google.gson.JsonSyntaxException;

public class AdditionalCertInfoContext {
    private String aaid;
    private String issueType;
    private String tokenSN;

    public static AdditionalCertInfoContext fromJSON(String json) throws JsonSyntaxException {
        return OPGson.gson.fromJson(json, AdditionalCertInfoContext.class);
    }

    public String getAaid() {
        return this.aaid;
    }

    public String getIssueType() {
        return this.issueType;
    }

    public String getTokenSN() {
        return this.tokenSN;
    }

    @Override
    public String toString() {
        return OPGson.gson.toJson(this);
    }
}
