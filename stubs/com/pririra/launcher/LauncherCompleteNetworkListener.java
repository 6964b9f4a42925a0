// Stand-in for the Pririra launcher SDK's listener told when a request to its server is done (not served).
package com.pririra.launcher;

public interface LauncherCompleteNetworkListener {
    void onComplete();
}
