package com.dream.magic.fido.authenticator.common.asm.command;

public class Transaction {
    private String contentType;
    private String content;

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }
}
