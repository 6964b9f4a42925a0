package com.dream.magic.fido.authenticator;

import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequester {

    private static final String TAG = "HttpRequester";
    private int statusCode;
    private HttpURLConnection connection;
    private Thread thread;

    public int getStatusCode() {
        return statusCode;
    }

    /* body를 JSON으로 POST 하고, 결과를 별도 스레드에서 callback으로 전달 */
    public void send(final String url, final String body, final HttpCallback callback) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String response = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    OutputStream os = connection.getOutputStream();
                    os.write(body.getBytes("UTF-8"));
                    os.close();
                    statusCode = connection.getResponseCode();
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        InputStream is = connection.getInputStream();
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        byte[] buf = new byte[4096];
                        for (int n; (n = is.read(buf)) != -1; ) bos.write(buf, 0, n);
                        is.close();
                        response = bos.toString("UTF-8");
                    }
                } catch (Exception e) {
                    FidoLogger.error(TAG, e.getMessage());
                }
                callback.onResponse(response);
            }
        });
        thread.start();
    }

    public void shutdown() {
        if (connection != null) connection.disconnect();
        if (thread != null) thread.interrupt();
    }
}
