package app.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pririra.service.visualars.wavecaption.WCPayloadData;
import com.pririra.service.visualars.webview.WVPayloadData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Function;

import app.caption.ConfigHolder;
import app.env.util.DebugLog2;
import app.webview.WVResult;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The session's WebSocket to the address the payload names: each text it receives is a message (2), its end or
 * failure ends the session. The listener is called on the main thread.
 */
public class MultiSocketConnection {

    public interface SocketListener {

        void socketSendMsg(int what, String msg, Object obj);

        void socketDisconnect();

        void socketDisconnectTelephony();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private WebSocket socket = null;

    /** A caption session: the payload's extra names the socket; each text is a caption. */
    public void connect(SocketListener listener, Context context, WCPayloadData payload, String path) {
        open(listener, payload.getExtra() + path, ConfigHolder::new);
    }

    /** A web-view session: the payload's host names the socket; each text is a JSON result. */
    public void connect(SocketListener listener, Context context, WVPayloadData payload, String path) {
        open(listener, payload.getHost() + path, text -> {
            try {
                return new WVResult(new JSONObject(text));
            } catch (JSONException e) {
                return null;
            }
        });
    }

    private void open(SocketListener listener, String url, Function<String, Object> message) {
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        main.post(() -> listener.socketSendMsg(2, text, message.apply(text)));
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        main.post(listener::socketDisconnect);
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                        DebugLog2.logError(String.valueOf(response), String.valueOf(t));
                        main.post(listener::socketDisconnect);
                    }
                });
    }

    public void disconnect() {
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
    }
}
