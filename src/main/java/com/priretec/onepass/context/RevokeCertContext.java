package com.priretec.onepass.context;

import com.priretec.onepass.common.util.OPGson;
import com.google.gson.JsonObject;

public class RevokeCertContext {

    public JsonObject getObject() {
        return OPGson.gson.toJsonTree(this).getAsJsonObject();
    }
}
