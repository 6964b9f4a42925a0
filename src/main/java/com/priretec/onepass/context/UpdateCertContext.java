package com.priretec.onepass.context;

import com.priretec.onepass.common.util.OPGson;
import com.google.gson.JsonObject;

public class UpdateCertContext {
    private IssueInfoContext issueInfo;

    public void setIssueInfoContext(IssueInfoContext issueInfo) {
        this.issueInfo = issueInfo;
    }

    public JsonObject getObject() {
        return OPGson.gson.toJsonTree(this).getAsJsonObject();
    }
}
