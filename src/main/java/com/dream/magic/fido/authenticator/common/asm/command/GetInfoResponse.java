package com.dream.magic.fido.authenticator.common.asm.command;

public class GetInfoResponse extends ASMResponse<GetInfoOut> {
}
