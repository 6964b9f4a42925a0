package com.dream.magic.fido.authenticator.common.asm.command;

public class GetRegistrationsResponse extends ASMResponse<GetRegistrationsOut> {
}
