/*
 * Runnable that logs, initialises the launcher singleton with the stored context, and then passes
 * the stored intent to that singleton's startService.
 */
package app.bridge3;

import android.content.Context;
import android.content.Intent;

import com.pririra.launcher.FCCIntentService;
import com.pririra.launcher.LauncherPririRa;

import app.env.util.DebugLog2;

public class FccServiceStarter implements Runnable {

    public FccServiceStarter(FCCIntentService srv, Context ctx, Intent intent){
        this.service=srv;
        this.context=ctx;
        this.intent=intent;
    }

    public final FCCIntentService service;

    public final Context context;

    public final Intent intent;

    @Override
    public void run() {
        DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        // The singleton gets its context before the intent is handed to it.
        LauncherPririRa.getInstance().init(context);
        LauncherPririRa.getInstance().startService(intent);
    }
}
