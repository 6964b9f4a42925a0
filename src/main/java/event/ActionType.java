package event;

/** The commands a call's TapPay screen receives (TapPayActionReceiver), by ordinal. */
public enum ActionType {
    FORWARD_MESSAGE,
    REQUEST_NFC,
    START_PAYMENT,
    NOTIFY_MESSAGE,
    NOTIFY_RESULT,
    SPEAK,
    STOP_SPEECH,
    SHOW_STATUS_TEXT,
    OPEN_URL
}
