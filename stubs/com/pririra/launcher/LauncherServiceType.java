// Stand-in for the Pririra launcher SDK's kinds of network request (not served).
package com.pririra.launcher;

public enum LauncherServiceType {
    SERVICE, ACK, DELETE, REGISTRATION, ACK_ONLY, DELETE_ONLY, SVCAGREE, FEEDBACK
}
