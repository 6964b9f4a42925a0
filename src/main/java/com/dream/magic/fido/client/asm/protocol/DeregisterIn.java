package com.dream.magic.fido.client.asm.protocol;

public class DeregisterIn {
    private String appID;
    private String keyID;
}
