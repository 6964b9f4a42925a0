// Stand-in for the Pririra launcher SDK's result listener (not served).
package com.pririra.launcher;

public interface LauncherListener {
    void recvLauncherResult(int resultCode, String message);
}
