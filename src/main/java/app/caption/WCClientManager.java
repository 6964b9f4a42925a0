package app.caption;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.launcher.data.LauncherAgreementData;
import com.pririra.launcher.data.LauncherLocalData;
import com.pririra.service.visualars.wavecaption.WCPayloadData;

import app.bridge3.ClientManagerHandler;
import app.bridge3.ManagerStartupThread;
import app.bridge3.StringDecoder;
import app.bridge3.WcClientHolder;
import app.bridge3.WebClientCallbackImpl;
import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;
import app.env.util.StringUtils;

public class WCClientManager {
    private static final String TAG = StringDecoder.decodeXor("");
    private Context context = null;
    private WCPayloadData payload = null;
    private boolean started = false;
    private WCClient client = null;
    private WCWebChromeClient chromeClient = null;
    private ServiceStopListener listener = null;
    private final int timeoutMillis;
    private final Handler handler;
    private final ViewListener callback;

    public WCClientManager() {
        timeoutMillis = 2000;
        handler = new ClientManagerHandler(this, Looper.getMainLooper());
        callback = new WebClientCallbackImpl(this);
    }

    public static Context getContext(WCClientManager manager) {
        return manager.context;
    }

    public static Handler getHandler(WCClientManager manager) {
        return manager.handler;
    }

    public static WCPayloadData getPayload(WCClientManager manager) {
        return manager.payload;
    }

    public static WCClient getClient(WCClientManager manager) {
        return manager.client;
    }

    private void releaseResources() {
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        ServiceStopListener listener = this.listener;
        if (listener != null) {
            listener.onStopService();
            this.listener = null;
        }
        if (chromeClient != null) {
            chromeClient = null;
        }
        if (client != null) {
            client = null;
        }
    }

    public static void stopManager(WCClientManager manager) {
        manager.releaseResources();
    }

    private boolean createClient() {
        if (Build.VERSION.SDK_INT < 26) {
            ErrorReporter.reportError(context, StringDecoder.decodeXor(""), null, payload);
            return false;
        }
        if (!Settings.canDrawOverlays(context)) {
            DebugLog2.logDebug(StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""));
            ErrorReporter.reportError(context, StringDecoder.decodeXor(""), null, payload);
            return false;
        }
        client = null;
        chromeClient = null;
        DebugLog2.logDebug(StringDecoder.decodeXor(""),
                new StringBuilder().insert(0, StringDecoder.decodeXor("")).append(payload.getCategory())
                .append(StringDecoder.decodeXor("")).append(payload.getExtra())
                .append(StringDecoder.decodeXor("")).append(payload.getType())
                .append(StringDecoder.decodeXor("")).append(payload.getSender()).toString());
        if (!StringUtils.isEmpty(payload.getExtra()) && !StringUtils.isEmpty(payload.getType()) && !StringUtils.isEmpty(payload.getSender())) {
            chromeClient = new WCWebChromeClient(context);
            client = new WCClient(context, chromeClient, payload, callback);
            return true;
        }
        return false;
    }

    public static boolean tryCreateClient(WCClientManager manager) {
        return manager.createClient();
    }

    public static boolean setStarted(WCClientManager manager, boolean started) {
        manager.started = started;
        return started;
    }

    public static boolean isStarted(WCClientManager manager) {
        return manager.started;
    }

    public static WCClientManager getInstance() {
        return WcClientHolder.getClientManager();
    }

    public void setListener(ServiceStopListener listener) {
        this.listener = listener;
    }

    public boolean start3(Context context, WCPayloadData payload) {
        if (context == null) {
            return false;
        }
        if (payload == null) {
            ErrorReporter.reportErrorMessage(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            return false;
        }
        this.context = context;
        this.payload = payload;
        DebugLog2.clearLog();
        DebugLog2.appendLog(new StringBuilder().insert(0, StringDecoder.decodeXor("")).append(this.payload.toString())
                .toString());
        LauncherLocalData localData = LauncherLocalData.getInstance();
        localData.init(context);
        LauncherAgreementData agreementData = LauncherAgreementData.getInstance();
        agreementData.init(context);
        if (!StringDecoder.decodeXor("").equals(localData.getAgreeState()) && !StringDecoder.decodeXor("").equals(agreementData.getAgreeState())) {
            LauncherPririRa.getInstance().getDebugListener();
            new ManagerStartupThread(this, null).start();
            return true;
        }
        ErrorReporter.reportError(context, StringDecoder.decodeXor(""), null, this.payload);
        return false;
    }
}
