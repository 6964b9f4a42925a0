package com.dream.magic.fido.authenticator.common.asm.command;

public class GetRegistrationsOut {
    private AppRegistration[] appRegs;

    public void setAppRegs(AppRegistration[] appRegs) {
        this.appRegs = appRegs;
    }
}
