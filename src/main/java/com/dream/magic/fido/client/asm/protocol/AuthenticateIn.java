package com.dream.magic.fido.client.asm.protocol;

import com.dream.magic.fido.uaf.protocol.Transaction;

public class AuthenticateIn {
    private String appID;
    private String[] keyIDs;
    private String finalChallenge;
    private Transaction[] transaction;

    public AuthenticateIn(String appID, String[] keyIDs, String finalChallenge, Transaction[] transaction) {
        this.appID = appID;
        this.keyIDs = keyIDs;
        this.finalChallenge = finalChallenge;
        this.transaction = transaction;
    }
}
