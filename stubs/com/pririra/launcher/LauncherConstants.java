// Stand-in for the Pririra launcher SDK's constants (not served): the call states a CallQuest service is shown in.
package com.pririra.launcher;

public class LauncherConstants {
    public static final byte CALLQUEST_SERVICE_CALL_STATE_RINGING = 0x01;
    public static final byte CALLQUEST_SERVICE_CALL_STATE_CALLING = 0x02;
    public static final byte CALLQUEST_SERVICE_CALL_STATE_END_FROM_RINGING = 0x04;
    public static final byte CALLQUEST_SERVICE_CALL_STATE_END_FROM_CALLING = 0x08;
    public static final byte CALLQUEST_SERVICE_CALL_STATE_END_FROM_RINGINGCALL = 0x10;
}
