package app.bridge3;

/** Receives the phone's call state changes (TelephonyManager.CALL_STATE_*). */
public interface CallStateHandler {
    void onStateChanged(int state);
}
