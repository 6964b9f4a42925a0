package app.bridge3;

/** Marks the constructor of InfoPushReceiver that IPEEmptyActivity may call. */
public final class AccessTag {
    private AccessTag() {
    }
}
