package com.dream.magic.fido.authenticator.common.asm.command;

public class OpenSettingsResponse extends ASMResponse<Object> {
}
