/*
 * Keeps one CallQuestPhoneListener, created when the class loads, and returns that same instance
 * from every getListener call so all callers share it.
 */
package app.bridge3;

import callquest.CallQuestPhoneListener;

import android.annotation.SuppressLint;

/**
 * Wraps a {@link CallQuestPhoneListener} to provide parameter-free access.
 */
public class PhoneStateListenerHolder {

    @SuppressLint("StaticFieldLeak")
    private static final CallQuestPhoneListener listener = new CallQuestPhoneListener();

    private PhoneStateListenerHolder() {

    }

    public static CallQuestPhoneListener getListener() {
        return listener;
    }
}
