package app.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.pririra.service.visualars.webview.WVPayloadData;

import app.bridge3.ClientManagerListener;
import app.bridge3.StringDecoder;
import app.bridge3.WVClientMessageHandler;
import app.bridge3.WebViewInitThread;
import app.env.util.ErrorReporter;

/**
 * Runs one web-view session at a time: checks on a thread, then (through its handler, 1000) opens the overlay.
 */
public class WVClientManager {

    private static final WVClientManager INSTANCE = new WVClientManager();
    private final Handler handler = new WVClientMessageHandler(this, Looper.getMainLooper());
    private final BrowserCallback callback = new ClientManagerListener(this);
    private Context context = null;
    private WVPayloadData payload = null;
    private boolean started = false;
    private WVClient client = null;
    private StopServiceCallback listener = null;

    public static WVClientManager getInstance() {
        return INSTANCE;
    }

    public void setListener(StopServiceCallback listener) {
        this.listener = listener;
    }

    public boolean start(Context context, WVPayloadData payload) {
        if (context == null || payload == null) {
            return false;
        }
        this.context = context;
        this.payload = payload;
        new WebViewInitThread(this).start();
        return true;
    }

    public static Context getContext(WVClientManager manager) {
        return manager.context;
    }

    public static Handler getHandler(WVClientManager manager) {
        return manager.handler;
    }

    public static WVPayloadData getPayload(WVClientManager manager) {
        return manager.payload;
    }

    public static WVClient getClient(WVClientManager manager) {
        return manager.client;
    }

    public static boolean isStarted(WVClientManager manager) {
        return manager.started;
    }

    public static void setStarted(WVClientManager manager, boolean started) {
        manager.started = started;
    }

    /** Opens the overlay; false when it may not be drawn. */
    public static boolean initClientOf(WVClientManager manager) {
        if (!Settings.canDrawOverlays(manager.context)) {
            ErrorReporter.reportError(manager.context, StringDecoder.decodeXor(""), null, manager.payload);
            return false;
        }
        manager.client = new WVClient(manager.context, new WVWebChromeClient(manager.context), manager.payload, manager.callback);
        return true;
    }

    /** Ends the session: the overlay goes and the service is told to stop. */
    public static void resetManager(WVClientManager manager) {
        if (manager.client != null) {
            manager.client.terminate();
            manager.client = null;
        }
        if (manager.listener != null) {
            manager.listener.onStopService();
            manager.listener = null;
        }
    }
}
