package com.dream.magic.fido.authenticator.common.asm.command;

public class RegisterResponse extends ASMResponse<RegisterOut> {
}
