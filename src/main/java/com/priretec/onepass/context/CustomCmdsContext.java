package com.priretec.onepass.context;

import com.priretec.onepass.common.util.OPGson;
import com.dream.magic.fido.uaf.util.Base64URLHelper;

import java.util.ArrayList;

public class CustomCmdsContext {
    private ArrayList<Object> commands = new ArrayList<>();

    public void addCommand(Object command) {
        this.commands.add(command);
    }

    public String toJSONB64() {
        return Base64URLHelper.encodeToString(OPGson.gson.toJson(this).getBytes());
    }
}
