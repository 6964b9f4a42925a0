package com.dream.magic.fido.authenticator.common.asm.command;

public class DeregisterResponse extends ASMResponse<Object> {
}
