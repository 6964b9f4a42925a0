// Stand-in for the Pririra launcher SDK's intent service (not served): runs each intent it is started with through
// the module's FccServiceStarter on its worker thread.
package com.pririra.launcher;

import android.app.IntentService;
import android.content.Intent;

import app.bridge3.FccServiceStarter;

public class FCCIntentService extends IntentService {
    public FCCIntentService() {
        super("FCCIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        new FccServiceStarter(this, getApplicationContext(), intent).run();
    }
}
