package app.webview;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.pririra.service.visualars.webview.WVPayloadData;

import app.bridge3.SocketEventRelay;
import app.bridge3.StringDecoder;
import app.bridge3.WVCallStateListener;
import app.env.util.TokenStore;
import app.socket.MultiSocketConnection;

/**
 * The web-view session's link to its call and its socket: results from the socket show the view, hang-up ends it.
 */
public class WVSocketInterface {

    private final BrowserCallback callback;
    private final TelephonyManager telephonyManager;
    private final PhoneStateListener phoneListener = new WVCallStateListener(this);
    private final MultiSocketConnection connection = new MultiSocketConnection();

    public WVSocketInterface(Context context, WVPayloadData payload, BrowserCallback callback) {
        this.callback = callback;
        telephonyManager = TokenStore.findToken(context, payload.getSessionKey());
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        connection.connect(new SocketEventRelay(this), context, payload, StringDecoder.decodeXor(""));
    }

    public static TelephonyManager getTelephonyManager(WVSocketInterface si) {
        return si.telephonyManager;
    }

    public static void onCallIdle(WVSocketInterface si) {
        invokeOnStopRequested(si);
    }

    public static void onCallRinging(WVSocketInterface si) {
        markPendingOf(si);
    }

    public static BrowserCallback getCallback(WVSocketInterface si) {
        return si.callback;
    }

    public static void stopConnectionOf(WVSocketInterface si) {
        si.connection.disconnect();
        si.telephonyManager.listen(si.phoneListener, PhoneStateListener.LISTEN_NONE);
    }

    /** A socket message: a result shows the view, a bare text is an alert. */
    public static void sendSocketMessage(WVSocketInterface si, int what, String json, WVResult result) {
        if (result != null) {
            si.callback.onShowView(result);
        } else if (json != null) {
            si.callback.onAlertMessage(json);
        }
    }

    /** The call ended. */
    public static void invokeOnStopRequested(WVSocketInterface si) {
        stopConnectionOf(si);
        si.callback.onFinishService();
    }

    /** Another call rings: the view steps aside. */
    public static void markPendingOf(WVSocketInterface si) {
        si.callback.onHideView(null);
    }

    /** The call is connected. */
    public static void finishPendingOf(WVSocketInterface si) {
        si.callback.onShowView(null);
    }
}
