// Stand-in for the live chat's WebSocket service (part of the local server, see LocalServer): relays what is sent.
package localserver;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * A WebSocket server on loopback with one room per show (path /chat/{bdCd}): what a client sends, and what
 * {@link #relay} is given, goes to every client in the room. A viewer (senderNo) who joins a room again from another
 * connection takes it over: the older connection is closed with code {@link #CONCURRENT_USER}.
 */
final class ChatRelay extends WebSocketServer {
    /** The close code the chat service gives a connection another one of the same viewer replaced. */
    static final int CONCURRENT_USER = 4005;
    private static ChatRelay running;

    private final CountDownLatch started = new CountDownLatch(1);

    private ChatRelay() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    /** The address a client of show BDCD (as viewer SENDERNO, may be empty) connects to; starts the relay once. */
    static synchronized String url(String bdCd, String senderNo) throws InterruptedException {
        if (running == null) {
            running = new ChatRelay();
            Thread thread = new Thread(running, "chatrelay");
            thread.setDaemon(true);
            thread.start();
            running.started.await(10, TimeUnit.SECONDS);
        }
        return "ws://127.0.0.1:" + running.getPort() + "/chat/" + bdCd + "?senderNo=" + senderNo;
    }

    /** Sends TEXT to every client in the room of show BDCD. */
    static void relay(String bdCd, String text) {
        ChatRelay relay;
        synchronized (ChatRelay.class) {
            relay = running;
        }
        if (relay == null) {
            return;
        }
        for (WebSocket client : relay.getConnections()) {
            if (bdCd.equals(room(client)) && client.isOpen()) {
                client.send(text);
            }
        }
    }

    private static String room(WebSocket client) {
        return client.getResourceDescriptor() == null ? null
                : URI.create(client.getResourceDescriptor()).getPath().replaceFirst("^/chat/", "");
    }

    private static String viewer(WebSocket client) {
        String query = URI.create(client.getResourceDescriptor()).getQuery();
        return query == null ? "" : query.replaceFirst("^senderNo=", "");
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (viewer(conn).isEmpty()) {
            return;
        }
        for (WebSocket other : getConnections()) {
            if (other != conn && other.getResourceDescriptor() != null && room(other).equals(room(conn))
                    && viewer(other).equals(viewer(conn))) {
                other.close(CONCURRENT_USER, "concurrent user");
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        relay(room(conn), message);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
