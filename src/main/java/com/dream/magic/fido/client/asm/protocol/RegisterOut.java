package com.dream.magic.fido.client.asm.protocol;

public class RegisterOut {
    private String assertion;
    private String assertionScheme;

    public String getAssertion() {
        return assertion;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }
}
