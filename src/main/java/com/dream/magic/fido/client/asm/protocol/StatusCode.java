/*
 * Short status codes for ASM responses: 0 means success and 3 means the user cancelled.
 */
package com.dream.magic.fido.client.asm.protocol;

public class StatusCode {
    public static final short UAF_STATUS_OK = 0x00;
    public static final short UAF_STATUS_ERROR = 0x01;
    public static final short UAF_STATUS_ACCESS_DENIED = 0x02;
    public static final short UAF_STATUS_USER_CANCELLED = 0x03;
}
