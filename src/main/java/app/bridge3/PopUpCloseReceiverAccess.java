package app.bridge3;

/** Marks the constructor of PopUpCloseReceiver that IPEServicePopUp may call. */
public final class PopUpCloseReceiverAccess {
    private PopUpCloseReceiverAccess() {
    }
}
