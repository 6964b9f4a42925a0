package app.tv;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.launcher.data.LauncherAgreementData;
import com.pririra.launcher.data.LauncherLocalData;
import com.pririra.service.visualars.textview.TVPayloadData;

import app.bridge3.MainHandler;
import app.bridge3.StringDecoder;
import app.bridge3.TVClientCallback;
import app.bridge3.TVClientManagerThread;
import app.bridge3.TvClientManagerHolder;
import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;

public class TVClientManager {

    private final Handler handler = new MainHandler(this, Looper.getMainLooper());
    private Context context = null;
    private CallOverlayController overlay = null;
    private TVPayloadData payload = null;
    private IntentPayloadParser controller = null;
    private boolean running = false;
    private StopListener serviceListener = null;

    private final AlertListener callback = new TVClientCallback(this);

    private void stopService() {
        DebugLog2.logInfo(StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""));
        if (serviceListener != null) {
            serviceListener.onStopService();
            serviceListener = null;
        }
        if (overlay != null) {
            overlay = null;
        }
    }

    /**
     * Notifies the stop listener and releases the overlay of the given manager.
     */
    public static void shutdown(TVClientManager manager) {
        manager.stopService();
    }

    /**
     * Returns whether the given manager is marked as running.
     */
    public static boolean isRunning(TVClientManager manager) {
        return manager.running;
    }

    public static boolean tryShowOverlay(TVClientManager manager, IntentPayloadParser controller) {
        return manager.showOverlay(controller);
    }

    public static boolean setRunning(TVClientManager manager, boolean status) {
        manager.running = status;
        return status;
    }

    private boolean showOverlay(IntentPayloadParser controller) {
        if (!Settings.canDrawOverlays(context)) {
            DebugLog2.logDebug(StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""));
            ErrorReporter.showAlert(context, StringDecoder.decodeXor(""), null, payload);
            return false;
        }

        overlay = null;
        overlay = new CallOverlayController(this.context, this.payload, this.callback);
        return true;
    }

    public static TVClientManager getInstance() {
        return TvClientManagerHolder.getManager();
    }

    public static Handler getHandler(TVClientManager manager) {
        return manager.handler;
    }

    public static Context getContext(TVClientManager manager) {
        return manager.context;
    }

    public static TVPayloadData getPayload(TVClientManager manager) {
        return manager.payload;
    }

    public static IntentPayloadParser getController(TVClientManager manager) {
        return manager.controller;
    }

    public void setServiceListener(StopListener onStopService) {
        this.serviceListener = onStopService;
    }

    public boolean start2(Context context, TVPayloadData payload) {
        if (context == null) {
            return false;
        }
        if (payload == null) {
            ErrorReporter.showErrorDialog(context,
                    StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""));
            return false;
        }

        this.context = context;
        this.payload = payload;

        DebugLog2.clearLog();
        DebugLog2.appendLog(StringDecoder.decodeXor("") + payload.toString());

        LauncherLocalData local = LauncherLocalData.getInstance();
        local.init(this.context);

        LauncherAgreementData agree = LauncherAgreementData.getInstance();
        agree.init(this.context);

        if (StringDecoder.decodeXor("").equals(local.getAgreeState())
                || StringDecoder.decodeXor("").equals(agree.getAgreeState())) {
            ErrorReporter.showAlert(this.context,
                    StringDecoder.decodeXor(""),
                    null,
                    this.payload);
            return false;
        }

        LauncherPririRa.getInstance().getDebugListener();
        new TVClientManagerThread(this, null).start();

        return true;
    }
}
