package com.priretec.onepass.context;

import com.dream.magic.fido.uaf.util.Base64URLHelper;

public class InfoSecureChannelContext {
    private String serverPuk;
    private String nonce;

    public byte[] getServerPukToByte() {
        return Base64URLHelper.decode(this.serverPuk);
    }

    public String getNonce() {
        return this.nonce;
    }
}
