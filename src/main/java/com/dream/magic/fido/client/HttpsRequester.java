/*
 * Sends one HTTPS request on a new background thread and reports the outcome through a
 * DeregisterCallback. A POST writes the body stored earlier with setBody, so that call must come
 * first. The connection uses TLS with SslTrustManager and SslFlagHostnameVerifier, no-cache
 * headers and timeouts from KFIDOType. A 200 reply is read fully and passed to onSuccess, while a
 * non-200 code, a read failure or any other exception goes to onError.
 */
package com.dream.magic.fido.client;

import com.dream.magic.fido.uaf.protocol.kfido.KFIDOType;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class HttpsRequester {

    /**
     * Last URL passed to sendRequest; it is set inside the worker thread.
     */
    private static String url = null;
    /**
     * Form-encoded payload used by every POST until it is replaced; it is static, so concurrent
     * requests see the same value.
     */
    private static String body = null;
    private static final String logTag = "g";

    static String getBody() {
        return body;
    }

    public static void setBody(String body) {
        HttpsRequester.body = body;
    }

    /**
     * Returns at once; both callbacks run on the worker thread, not on the caller's thread.
     */
    public static void sendRequest(final String url, final DeregisterCallback deregisterCallback, final String method) {

        Thread thread = new Thread(new Runnable() {
            public final void run() {
                try {
                    HttpsRequester.url = url;
                    URL url_object = new URL(url);
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    SslTrustManager sslTrustManager = new SslTrustManager();
                    // The trust manager checks the leaf certificate against the host of this URL.
                    sslTrustManager.setHost(url);
                    sslTrustManager.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

                    TrustManager trustManagers[] = {sslTrustManager};
                    SecureRandom secureRandom = new SecureRandom();

                    sslContext.init(null, trustManagers, secureRandom);
                    // The connection is wrapped for Firebase Performance monitoring before the
                    // cast; a non-HTTPS URL fails the cast and is reported through onError.
                    HttpsURLConnection conn = (HttpsURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url_object.openConnection());
                    conn.setHostnameVerifier(new SslFlagHostnameVerifier());
                    conn.setSSLSocketFactory(sslContext.getSocketFactory());

                    conn.setRequestMethod(method);
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Pragma", "no-cache");
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                    conn.setRequestProperty("User-Agent", "Android");
                    conn.setConnectTimeout(KFIDOType.mConnectTimeOut);
                    conn.setReadTimeout(KFIDOType.mReadTimeOut);

                    if (method.equalsIgnoreCase("POST")) {

                        OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream(), StandardCharsets.UTF_8);

                        // A null body makes write throw, and the outer catch reports that through
                        // onError.
                        String body = getBody();
                        osw.write(body);
                        osw.flush();
                        osw.close();
                    }

                    int responseStatusCode = conn.getResponseCode();
                    // Any code other than 200, including other 2xx codes, is treated as an error:
                    // a 204 yields onError("responseCode: 204").
                    if (responseStatusCode != HttpsURLConnection.HTTP_OK) {
                        conn.disconnect();
                        deregisterCallback.onError("responseCode: " + responseStatusCode);
                        return;
                    }

                    InputStream inputStream;
                    BufferedReader br;
                    StringBuilder json = new StringBuilder();
                    try {
                        inputStream = conn.getInputStream();
                        br = new BufferedReader(new InputStreamReader(inputStream));
                        // readLine drops line breaks, so a multi-line reply reaches onSuccess as
                        // one joined string.
                        while (true) {
                            String line = br.readLine();
                            if (line == null) {
                                break;
                            }
                            json.append(line);
                        }
                        br.close();
                    } catch (IOException e) {
                        ClientLog.error(logTag, e.getMessage());
                        deregisterCallback.onError(e.getMessage());
                        return;
                    } finally {
                        // Disconnects whether reading succeeds or fails; onSuccess is called only
                        // after that.
                        conn.disconnect();
                    }
                    deregisterCallback.onSuccess(json.toString());
                } catch (Exception e) {
                    ClientLog.error(logTag, e.getMessage());
                    deregisterCallback.onError(e.getMessage());
                }
            }
        });
        thread.start();
    }
}
