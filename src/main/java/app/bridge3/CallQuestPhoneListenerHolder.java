package app.bridge3;

import callquest.CallQuestPhoneListener;

import android.annotation.SuppressLint;

public class CallQuestPhoneListenerHolder {

    private CallQuestPhoneListenerHolder() {
    }

    @SuppressLint("StaticFieldLeak")
    private static final CallQuestPhoneListener phoneListener = new CallQuestPhoneListener();

    public static CallQuestPhoneListener getPhoneListener() {
        return phoneListener;
    }
}
