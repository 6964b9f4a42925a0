package com.dream.magic.fido.client.asm.protocol;

import com.dream.magic.fido.uaf.protocol.AuthenticatorInfo;

public class GetInfoOut {
    private AuthenticatorInfo[] Authenticators;

    public AuthenticatorInfo[] getAuthenticators() {
        return Authenticators;
    }
}
