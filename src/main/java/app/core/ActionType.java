package app.core;

/** The commands the TapPay page's side sends to its screen, by ordinal. */
public enum ActionType {
    SEND_MESSAGE,
    REQUEST_NFC,
    START_PAYMENT_SILENT,
    START_PAYMENT,
    SUCCESS,
    ERROR,
    SPEAK,
    STOP_SPEAKING,
    VIBRATE,
    CANCEL_VIBRATION
}
