package com.dream.magic.fido.authenticator.common.asm.command;

public class GetInfoOut {
    private AuthenticatorInfo[] Authenticators;

    public AuthenticatorInfo[] getAuthenticators() {
        return Authenticators;
    }

    public void setAuthenticators(AuthenticatorInfo[] Authenticators) {
        this.Authenticators = Authenticators;
    }
}
