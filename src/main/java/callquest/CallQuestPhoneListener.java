package callquest;

import android.content.Context;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.bridge3.CallQuestPhoneStateListener2;

/**
 * Watches the phone's call state for the CallQuest service and passes each change to its handler
 * (CallQuestPhoneStateListener2: 0 ringing, 1 idle, 2 off hook).
 */
public class CallQuestPhoneListener {

    private Handler handler;
    private PhoneStateListener listener;

    public static Handler getHandler(CallQuestPhoneListener l) {
        return l.handler;
    }

    public void start(Context context, Handler callHandler) {
        stop(context);
        handler = callHandler;
        listener = new CallQuestPhoneStateListener2(this);
        ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void stop(Context context) {
        if (listener != null) {
            ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(listener, PhoneStateListener.LISTEN_NONE);
            listener = null;
        }
        handler = null;
    }
}
