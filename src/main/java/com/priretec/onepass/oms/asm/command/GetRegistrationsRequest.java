/*
 * Request for listing registrations that has no arguments beyond the ASMRequest fields. The
 * constructor sets the request type, and Gson handles compact JSON, pretty JSON and parsing.
 */
package com.priretec.onepass.oms.asm.command;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.oms.command.DeregisterCmd;
import com.priretec.onepass.oms.command.SignCmd2;

public class GetRegistrationsRequest extends ASMRequest {

    /**
     * Gson uses this no-argument constructor when it builds instances, so a parsed object keeps
     * this request type unless the JSON supplies its own value.
     */
    public GetRegistrationsRequest() {
        setRequestType("");
    }

    /**
     * A syntax error becomes an Exception whose message comes from SignCmd2.decodeText, and the
     * original exception is dropped.
     */
    public static GetRegistrationsRequest fromJson(String jsonData) throws Exception {
        Gson gson = (new GsonBuilder()).create();

        try {
            return gson.fromJson(jsonData, GetRegistrationsRequest.class);
        } catch (JsonSyntaxException e) {
            String errorMessage = SignCmd2.decodeText("");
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
        // The prefix comes from SignCmd2.decodeText and the suffix from
        // DeregisterCmd.decodeString, around the base class text.
        String msg = SignCmd2.decodeText("");
        StringBuilder sb = (new StringBuilder()).insert(0, msg);
        sb = sb.append(super.toString());
        sb = sb.append(DeregisterCmd.decodeString(""));
        String result = sb.toString();
        return result;
    }

    @Override
    public String toPrettyJson() {
        Gson gson = (new GsonBuilder()).setPrettyPrinting().create();
        String prettyJson = gson.toJson(this);
        return prettyJson;
    }
}
