/*
 * Deregistration request message carrying a DeregisterIn argument, converted to and from JSON with
 * Gson. The constructor stamps the request type, and toString wraps the base class text and the
 * arguments between decoded labels.
 */
package com.priretec.onepass.oms.asm.command;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.oms.asm.cache.TokenInfoReader;

public class DeregisterRequest extends ASMRequest {
    /**
     * Gson writes and reads this under the field name args, so renaming the field changes the JSON
     * shape.
     */
    private DeregisterIn args;

    public DeregisterRequest() {
        setRequestType("");
    }

    /**
     * Only malformed JSON is translated, into a plain Exception whose message comes from
     * TokenInfoReader.xorString, and the JsonSyntaxException is not attached as its cause.
     */
    public static DeregisterRequest fromJson(String jsonData) throws Exception {
        Gson gson = (new GsonBuilder()).create();

        try {
            return gson.fromJson(jsonData, DeregisterRequest.class);
        } catch (JsonSyntaxException e) {
            String errorMessage = TokenInfoReader.xorString("");
            throw new Exception(errorMessage);
        }
    }

    @Override
    public String toJson() {
        Gson gson = (new GsonBuilder()).create();
        String json = gson.toJson(this);
        return json;
    }

    @Override
    public String toString() {
        // Inserting at offset 0 of an empty builder acts as an append, so the text reads prefix,
        // base toString, separator, args, suffix.
        StringBuilder sb = (new StringBuilder()).insert(0, RegisterIn.decodeString(""));
        sb = sb.append(super.toString());
        sb = sb.append(TokenInfoReader.xorString("")).append(this.args);
        sb = sb.append(RegisterIn.decodeString(""));
        String result = sb.toString();
        return result;
    }

    public DeregisterIn getArgs() {
        return this.args;
    }

    public void setArgs(DeregisterIn args) {
        this.args = args;
    }

    @Override
    public String toPrettyJson() {
        Gson gson = (new GsonBuilder()).setPrettyPrinting().create();
        String prettyJson = gson.toJson(this);
        return prettyJson;
    }
}
