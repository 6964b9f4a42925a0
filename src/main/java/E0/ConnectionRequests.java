package E0;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BiConsumer;

import app.env.util.DebugLog2;
import app.keys.AppSettings;
import app.keys.ResponseParser;
import app.keys.ServerInfo;
import app.network.NetworkConfig;

/** Requests to the module's server, answered on the main thread. */
public class ConnectionRequests {

    /** Hears the server's key answer: its settings and the answer itself, both null when none came. */
    public interface PublicKeyCallback {
        void onCanceled();

        void onConnectionPublicKeyResult(ServerInfo serverInfo, String publicKey);
    }

    /** Hears the server's answer to a launcher request: its settings and result code, or that none came. */
    public interface ConnectionCallback {
        void onConnectionResult(AppSettings settings, String resultCode);

        void onConnectionFail(String message, int responseCode, String detail);

        void onCanceled();
    }

    /** The same for the registration and ack requests. */
    public interface ConnectionListener {
        void onConnectionResult(AppSettings settings, String resultCode, Object handler);

        void onConnectionFail();

        void onCanceled();
    }

    /** POSTs PAYLOAD (JSON) to URL in the background; CALLBACK hears the answer on the main thread. */
    public void post(ConnectionCallback callback, String url, String payload, NetworkConfig.Mode mode, String tag) {
        send(url, payload, callback::onConnectionResult, () -> callback.onConnectionFail(tag, 0, url));
    }

    public void post(ConnectionListener listener, String url, String payload, NetworkConfig.Mode mode, String tag) {
        send(url, payload, (settings, code) -> listener.onConnectionResult(settings, code, null), listener::onConnectionFail);
    }

    private void send(String url, String payload, BiConsumer<AppSettings, String> result, Runnable fail) {
        new Thread(() -> {
            String answer = null;
            try {
                answer = post(url, payload);
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
            ResponseParser parser = new ResponseParser();
            AppSettings settings = parser.fetchConfig(answer, null);
            boolean answered = answer != null;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (answered) result.accept(settings, parser.getLastError());
                else fail.run();
            });
        }).start();
    }

    /** POSTs PAYLOAD (JSON) to URL in the background and hands the answer to CALLBACK. */
    public void request(PublicKeyCallback callback, String url, String payload, NetworkConfig.Mode mode) {
        new Thread(() -> {
            String answer = null;
            try {
                answer = post(url, payload);
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
            ServerInfo info = new ResponseParser().fetchServerInfo(answer);
            String result = answer;
            new Handler(Looper.getMainLooper()).post(() -> callback.onConnectionPublicKeyResult(info, info == null ? null : result));
        }).start();
    }

    private static String post(String url, String payload) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload == null ? new byte[0] : payload.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
