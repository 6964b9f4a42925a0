/*
 * Holds one ASM response: a status code, untyped response data and extensions. fromJSON parses the
 * text into a temporary ASMResponse, copies its fields into this one and logs the data. toJSON
 * writes the fields back out as JSON.
 */
package com.dream.magic.fido.client.asm.protocol;

import com.dream.magic.fido.client.AsmMessageCodec;
import com.dream.magic.fido.client.ClientLog;
import com.dream.magic.fido.uaf.protocol.Extension;
import com.google.gson.JsonSyntaxException;

public class ASMResponse extends AsmMessageCodec {
    private Object responseData;
    /**
     * Null when the JSON has no status code; a primitive short would read as 0 instead.
     */
    private Short statusCode;
    private Extension[] exts;

    public ASMResponse(String messageStr) {
        super(messageStr);
    }

    @Override
    public void fromJSON(String messageStr) throws JsonSyntaxException {
        // Unlike ASMRequest, it always parses as ASMResponse, so subclass-only fields are dropped.
        ASMResponse obj = gson.fromJson(messageStr, ASMResponse.class);

        
        statusCode = obj.getStatusCode();
        responseData = obj.getResponseData();
        // The whole response payload is written to the client log.
        ClientLog.info(ASMResponse.class.getSimpleName(), "responseData : " + obj.getResponseData());
        exts = obj.getExts();
    }

    public Extension[] getExts() {
        return exts;
    }

    public Object getResponseData() {
        return responseData;
    }

    public Short getStatusCode() {
        return statusCode;
    }

    public void setExts(Extension[] exts) {
        this.exts = exts;
    }

    public void setResponseData(Object responseData) {
        this.responseData = responseData;
    }

    public void setStatusCode(Short statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toJSON() {
        return gson.toJson(this);
    }
}
