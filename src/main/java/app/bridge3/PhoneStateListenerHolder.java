package app.bridge3;

import app.phone.CallQuestPhoneStateListener;

import android.annotation.SuppressLint;

/**
 * Wraps a {@link CallQuestPhoneStateListener} to provide parameter-free access.
 */
public class PhoneStateListenerHolder {

    @SuppressLint("StaticFieldLeak")
    private static final CallQuestPhoneStateListener listener = new CallQuestPhoneStateListener();

    private PhoneStateListenerHolder() {

    }

    public static CallQuestPhoneStateListener getListener() {
        return listener;
    }
}
