package com.dream.magic.fido.authenticator.common.asm.command;

public class AuthenticateOut {
    private String assertion;
    private String assertionScheme;

    public void setAssertion(String assertion) {
        this.assertion = assertion;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }
}
