/*
 * Deregistration response message with no fields of its own. Its compact JSON, pretty JSON and
 * parsed objects therefore carry only the ASMResponse state that Gson serializes.
 */
package com.priretec.onepass.oms.asm.command;

import com.priretec.onepass.fido.message.EnrollRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.oms.registration.RegistrationRecord;

public class DeregisterResponse extends ASMResponse {
    /**
     * Only JsonSyntaxException is mapped, to an Exception whose message comes from
     * EnrollRequest.decodeString; the caught exception is not kept as the cause.
     */
    public static DeregisterResponse fromJson(String jsonData) throws Exception {
        Gson gson = (new GsonBuilder()).create();

        try {
            return gson.fromJson(jsonData, DeregisterResponse.class);
        } catch (JsonSyntaxException e) {
            String errorMessage = EnrollRequest.decodeString("");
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
        // The base toString is wrapped between a prefix from RegistrationRecord.flipCharBits and a
        // suffix from EnrollRequest.decodeString.
        String msg = RegistrationRecord.flipCharBits("");
        StringBuilder sb = (new StringBuilder()).insert(0, msg);
        sb = sb.append(super.toString());
        String result = sb.append(EnrollRequest.decodeString("")).toString();
        return result;
    }

    @Override
    public String toPrettyJson() {
        Gson gson = (new GsonBuilder()).setPrettyPrinting().create();
        return gson.toJson(this);
    }
}
