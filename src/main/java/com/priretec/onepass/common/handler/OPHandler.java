package com.priretec.onepass.common.handler;

import android.os.Handler;
import android.os.Looper;

public class OPHandler extends Handler {

    public OPHandler() {
        super(Looper.getMainLooper());
    }
}
