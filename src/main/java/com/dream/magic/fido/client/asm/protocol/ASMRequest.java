/*
 * Holds one ASM request message: the ASM version, an authenticator index, the request type,
 * extensions and free-form arguments. It converts to and from JSON with the inherited gson
 * instance. fromJSON parses the text into a new object of the runtime class and then copies its
 * five fields into this one. toJSON writes this object's fields back out.
 */
package com.dream.magic.fido.client.asm.protocol;

import com.dream.magic.fido.client.AsmMessageCodec;
import com.dream.magic.fido.uaf.protocol.Extension;
import com.dream.magic.fido.uaf.protocol.Version;
import com.google.gson.JsonSyntaxException;

public class ASMRequest extends AsmMessageCodec {
    private Version asmVersion;

    /**
     * A boxed Short stays null when the JSON has no index, instead of defaulting to 0.
     */
    private Short authenticatorIndex;

    private Request requestType;
    private Extension[] exts;
    /**
     * Typed as Object, so Gson fills it with generic maps, lists and primitives; callers must
     * interpret it according to requestType.
     */
    private Object args;

    public ASMRequest(String messageStr) {
        super(messageStr);
    }

    @Override
    public void fromJSON(String messageStr) throws JsonSyntaxException{
        // Gson cannot fill an existing object, so it parses into a temporary object whose fields
        // are copied below; getClass() makes a subclass parse as its own type.
        ASMRequest obj = gson.fromJson(messageStr, this.getClass());


        requestType = obj.getRequestType();
        asmVersion = obj.getAsmVersion();
        authenticatorIndex = obj.getAuthenticatorIndex();
        args = obj.getArgs();
        exts = obj.getExts();
    }

    public Object getArgs() {
        return args;
    }

    public Version getAsmVersion() {
        return asmVersion;
    }

    public Short getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public Extension[] getExts() {
        return exts;
    }

    public Request getRequestType() {
        return requestType;
    }

    public void setArgs(Object args) {
        this.args = args;
    }

    public void setAsmVersion(Version asmVersion) {
        this.asmVersion = asmVersion;
    }

    public void setAuthenticatorIndex(Short authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setExts(Extension[] exts) {
        this.exts = exts;
    }

    public void setRequestType(Request requestType) {
        this.requestType = requestType;
    }

    @Override
    public String toJSON() {
        return gson.toJson(this);
    }
}
