package app.caption;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.pririra.service.visualars.wavecaption.WCPayloadData;

import app.socket.MultiSocketConnection;

import app.bridge3.CallStateListener;
import app.bridge3.CallStateListener2;
import app.bridge3.CallStateReceiver;
import app.bridge3.StringDecoder;
import app.bridge3.WcSocketCallback;
import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;
import app.env.util.TaskExecutor;
import app.env.util.TokenStore;

public class WCSocketInterface {
    private static final String TAG = StringDecoder.decodeXor("");
    private final Context context;
    private final Handler handler;
    private final String sessionId;
    private final WCPayloadData payload;
    private TelephonyManager telephonyManager;
    private boolean listening;
    private ViewListener callback = null;
    private CallStateListener telephonyCallback = null;
    private MultiSocketConnection connection = null;
    private final PhoneStateListener phoneListener = new CallStateListener2(this);
    public BroadcastReceiver receiver = new CallStateReceiver(this);

    public WCSocketInterface(Context context, WCPayloadData payload, Handler handler, ViewListener callback) {
        this.context = context;
        this.handler = handler;
        this.callback = callback;
        sessionId = payload.getId();
        this.payload = payload;
        setup();
    }

    private void markListening() {
        listening = true;
    }

    private void unregisterPhoneListener() {
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                this.telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                return;
            }
            this.telephonyManager.listen(phoneListener, 0);
            return;
        } catch (Exception e) {
            DebugLog2.logException(e);
            return;
        }
    }

    public static void invokeStopSession(WCSocketInterface wcsi) {
        wcsi.stopSession();
    }

    private void setup() {
        // Falls back to the system telephony service when no session-specific manager exists.
        if ((telephonyManager = TokenStore.findToken(context, sessionId)) == null) {
            telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decodeXor(""));
        }
        if (Build.VERSION.SDK_INT >= 29) {
            registerReceiver();
            return;
        }
        registerPhoneListener();
    }

    public static TelephonyManager getTelephonyManager(WCSocketInterface wcsi) {
        return wcsi.telephonyManager;
    }

    public static ViewListener getCallback(WCSocketInterface wcsi) {
        return wcsi.callback;
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decodeXor(""));
        context.registerReceiver(receiver, filter);
    }

    private void sendState(int state) {
        sendMessage(state, null);
    }

    private void sendMessage(int what, Object obj) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""),
                new StringBuilder().insert(0, StringDecoder.decodeXor(""))
                .append(this.handler).toString());
        Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        Message message = Message.obtain(handler, what, obj);
        this.handler.sendMessage(message);
    }

    private void dispatchAlert(int code, String message, ConfigHolder... holders) {
        if (code < 0) {
            return;
        }
        if (holders != null) {
            ConfigHolder holder = holders[0];
            if (holder != null) {
                sendMessage(code, holder);
                return;
            }
        }
        if (message != null) {
            ViewListener listener = this.callback;
            if (listener != null) {
                listener.onAlertMessage(message);
                return;
            }
        }
        if (code == 3) {
            sendState(3);
        }
    }

    public static void markListeningFor(WCSocketInterface wcsi) {
        wcsi.markListening();
    }

    public static void dispatchAlertFor(WCSocketInterface wcsi, int code, String message, ConfigHolder... holders) {
        wcsi.dispatchAlert(code, message, holders);
    }

    private void registerPhoneListener() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31) {
            telephonyCallback = new CallStateListener(this);
        }
        try {
            if (sdk >= 31) {
                this.telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                return;
            }
            this.telephonyManager.listen(phoneListener, 32);
            return;
        } catch (Exception e) {
            DebugLog2.logException(e);
            return;
        }
    }

    public static void finishStop(WCSocketInterface wcsi) {
        wcsi.stopAll();
    }

    private void unregisterReceiver() {
        try {
            BroadcastReceiver receiver = this.receiver;
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                this.receiver = null;
                return;
            }
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
    }

    private void stopAll() {
        stopAllListeners();
    }

    private void releaseAll() {
        MultiSocketConnection connection = this.connection;
        if (connection != null) {
            connection.disconnect();
        }
        if (Build.VERSION.SDK_INT >= 29) {
            unregisterReceiver();
            return;
        }
        unregisterPhoneListener();
    }

    public static void releaseAllFor(WCSocketInterface wcsi) {
        wcsi.releaseAll();
    }

    private void stopSession() {
        if (listening) {
            listening = false;
            ErrorReporter.reportError(context, StringDecoder.decodeXor(""), null, payload);
            stopAllListeners();
        }
    }

    public void onStateChanged(Boolean state) {
        state.booleanValue();
    }

    public void startCall() {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        if (telephonyManager.getCallState() == 0) {
            ErrorReporter.reportError(context, StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""), payload);
            return;
        }
        (connection = new MultiSocketConnection()).connect(new WcSocketCallback(this), context, payload, StringDecoder.decodeXor(""));
    }

    public void stopAllListeners() {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        MultiSocketConnection connection = this.connection;
        if (connection != null) {
            connection.disconnect();
        }
        dispatchAlert(3, null, null);
        if (Build.VERSION.SDK_INT >= 29) {
            unregisterReceiver();
        } else {
            unregisterPhoneListener();
        }
        TaskExecutor executor = TaskExecutor.getInstance();
        if (executor != null) {
            executor.shutdownExecutor();
        }
    }
}
