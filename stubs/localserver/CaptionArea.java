// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

/**
 * The call centre's wave-caption sockets: a call's caption room on the {@link ChatRelay} (one per session id), and
 * the agent side sending a caption into it.
 */
public final class CaptionArea {
    private CaptionArea() {}

    /** The socket address the call centre gives the phone for session ID. */
    public static String room(String id) throws InterruptedException {
        return ChatRelay.url("caption-" + id, "");
    }

    /** Sends caption TEXT to the phones in session ID's room. */
    public static void caption(String id, String text) {
        ChatRelay.relay("caption-" + id, text);
    }
}
