package com.velbenor.common.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * 네트워크 변경 상태 BroadcastReceiver
 */
public class ConnectionManager extends BroadcastReceiver {

    /**
     * Runs on the main thread for each broadcast the receiver is registered for, and changes no
     * state.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // 네트워크 상태 변경 여부만 확인하며 별도 처리는 하지 않는다
        action.equals(ConnectivityManager.CONNECTIVITY_ACTION);
    }
}
