/*
 * Argument-less request message built the same way as GetRegistrationsRequest. The constructor
 * sets its request type, and Gson produces compact and pretty JSON and parses it back.
 */
package com.priretec.onepass.oms.asm.command;

import com.priretec.onepass.fido.common.RecordEnvelope;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.oms.command.SignCmd2;

public class OpenSettingsRequest extends ASMRequest {

    public OpenSettingsRequest() {
        setRequestType("");
    }

    /**
     * Only JsonSyntaxException is mapped, to an Exception whose message comes from
     * RecordEnvelope.decodeString, and the original exception is not chained.
     */
    public static OpenSettingsRequest fromJson(String jsonData) throws Exception {
        Gson gson = (new GsonBuilder()).create();

        try {
            return gson.fromJson(jsonData, OpenSettingsRequest.class);
        } catch (JsonSyntaxException e) {
            String errorMessage = RecordEnvelope.decodeString("");
            throw new Exception(errorMessage);
        }
    }

    @Override
    public String toJson() {
        Gson gson = (new GsonBuilder()).create();
        return gson.toJson(this);
    }

    @Override
    public String toString() {
        // The prefix comes from SignCmd2.decodeText and the suffix from
        // RecordEnvelope.decodeString, around the base class toString.
        String msg = SignCmd2.decodeText("");
        StringBuilder sb = (new StringBuilder()).insert(0, msg);
        sb = sb.append(super.toString());
        String result = sb.append(RecordEnvelope.decodeString("")).toString();
        return result;
    }

    @Override
    public String toPrettyJson() {
        Gson gson = (new GsonBuilder()).setPrettyPrinting().create();
        return gson.toJson(this);
    }
}
