// Stand-in for the Pririra launcher SDK's result codes (not served): which of the server's codes mean it took a
// registration.
package com.pririra.launcher.data;

public class LauncherErrorCode {
    public static boolean successServiceRegistration(String code) {
        return "0000".equals(code);
    }
}
