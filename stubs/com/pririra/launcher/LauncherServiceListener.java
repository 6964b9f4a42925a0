// Stand-in for the Pririra launcher SDK's service listener (not served).
package com.pririra.launcher;

public interface LauncherServiceListener {
    void onService();

    void onTestFinished(String result);
}
