package com.dream.magic.fido.authenticator.common.asm.command;

public class AuthenticateResponse extends ASMResponse<AuthenticateOut> {
}
