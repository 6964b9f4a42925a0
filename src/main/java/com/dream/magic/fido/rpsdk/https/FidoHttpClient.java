/*
 * Sends HTTPS POST requests on background threads and hands each outcome to a caller-supplied
 * callback. Each of the three request methods builds a fresh TLS SSLContext around a
 * CertificateTrustManager set up for the target host, wraps the connection with
 * FirebasePerfUrlConnection.instrument and applies the shared static timeouts. It then writes a
 * body, reads the reply and reports through ResponseCallback, RegCheckCallback or
 * RegisteredUserInfo. The static timeouts and crypto are read by every later request, so
 * setTimeouts and setCrypto should run before the requests that depend on them. Only sendRequest
 * encrypts the body and decrypts the reply, and only while crypto is set.
 */
package com.dream.magic.fido.rpsdk.https;

import android.annotation.SuppressLint;

import com.dream.magic.fido.rpsdk.client.FidoResult;
import com.dream.magic.fido.rpsdk.client.MagicFIDOCrypto;
import com.dream.magic.fido.rpsdk.client.RegisteredUserInfo;
import com.dream.magic.fido.rpsdk.util.FidoLog;
import com.dream.magic.fido.uaf.util.SSLEnableFlag;
import com.dream.magic.lib_authwrapper.util.CheckAuthTime;
import com.soltato.etc.TimeUtil;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.json.JSONObject;

/**
 * HTTPS 통신을 위한 클래스
 */
public class FidoHttpClient {
    private static final String TAG = "a";

    /**
     * Read timeout in milliseconds, 30,000 (30 s) by default; like connectTimeout it is read on
     * the worker thread as each connection is configured, so setTimeouts affects only requests
     * that have not reached that point yet.
     */
    private static int readTimeout = 1000 * 30;
    private static int connectTimeout = 1000 * 30;

    /**
     * Optional payload cipher, set through setCrypto; while it is null, sendRequest writes and
     * returns plain text.
     */
    private static MagicFIDOCrypto crypto;

    /**
     * Takes the connect timeout first and the read timeout second, both in milliseconds, and
     * stores them as given; a negative value makes setConnectTimeout or setReadTimeout throw
     * IllegalArgumentException on the worker thread, which then reaches the method's error
     * callback.
     */
    public static void setTimeouts(int connectTimeoutUser, int readTimeoutUser) {
        connectTimeout = connectTimeoutUser;
        readTimeout = readTimeoutUser;
    }

    public static void setCrypto(MagicFIDOCrypto cryptoUser) {
        crypto = cryptoUser;

    }

    /**
     * 서버와 전송을 담당하는 메서드
     * @param url 연결 하기위한 URI
     * @param dataGb 전송 후 리턴된 값을 형식을 결정함
     *               1 = 인증서 객체와 String 값을 CallBack 함
     *               2 = String 값만 CallBack 함
     * @param data 서버와 전송을 담당하는 Text 값
     * @param responseCallback 전송 후 리턴값
     */
    public static void sendRequest(final String url, final int dataGb, final String data, final ResponseCallback responseCallback) {

        FidoLog.info("TIME",">>>>>>>2HTTP Send>>>>>>>>>>");
        FidoLog.info("FidoSDK", "Http send url : " + url);
        FidoLog.info("FidoSDK", "Http send data : " + data);
        CheckAuthTime.timeStart();

        // All network work runs on a new thread so the caller is not blocked; this method returns
        // before the request is sent, and every callback fires on that worker thread.
        new Thread(new Runnable() {
            public void run() {
                URL url_obj;
                HttpsURLConnection con = null;
                try {
                    TimeUtil.timeEnd("Http send ");
                    TimeUtil.timeStart("Network time (rpsdk)");

                    // Holds at most one entry, the additionalTokens response header, filled after
                    // the reply is read.
                    Hashtable<String, String> additionalTokens = new Hashtable<>();

                    FidoHttpClient parser = new FidoHttpClient();
                    url_obj = new URL(url);

                    // A new context per request binds this connection to a trust manager
                    // configured with this URL's host, so the certificate is checked against the
                    // host actually being called.
                    SSLContext context = SSLContext.getInstance("TLS");
                    CertificateTrustManager trustManager = new CertificateTrustManager();
                    // The full URL is passed; setHost extracts the host part itself.
                    trustManager.setHost(url);
                    trustManager.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                    context.init(null, new TrustManager[]{trustManager}, new SecureRandom());

                    con = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url_obj.openConnection());
                    // Runs after the handshake trust check as a second host check at the
                    // connection level, delegating to the platform's default verifier while SSL
                    // checking is on.
                    con.setHostnameVerifier(new HostnameVerifier() {
                        @Override
                        @SuppressLint("BadHostnameVerifier")
                        public boolean verify(String hostname, SSLSession session) {
                            //test시 전부통과 되도록
                            if (!SSLEnableFlag.getSSLEnable()) {
                                return true;
                            }
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    });

                    // Must be set before the connection is made by getOutputStream or
                    // getResponseCode, otherwise the custom trust manager would not take part in
                    // the handshake.
                    con.setSSLSocketFactory(context.getSocketFactory());
                    con.setRequestMethod("POST");
                    con.setDoOutput(true);
                    con.setConnectTimeout(connectTimeout);
                    con.setReadTimeout(readTimeout);
                    con.setRequestProperty("Content-Type", "application/fido+uaf; charset=utf-8");
                    con.setRequestProperty("Accept", "application/fido+uaf");
                    con.setRequestProperty("User-Agent", "Android");

                    FidoLog.info(FidoHttpClient.class.getSimpleName(), "URL : " + url);

                    //POST일경우 body값으로 데이터 전달
                    if (data != null) {
                        FidoLog.info(FidoHttpClient.class.getSimpleName(), "data : " + data);

                        OutputStreamWriter writer = new OutputStreamWriter(con.getOutputStream(), StandardCharsets.UTF_8);

                        // With crypto set, only ciphertext goes on the wire, and the reply is
                        // decrypted further down, so the server must answer with ciphertext as
                        // well.
                        if(crypto != null){
                            String cyptoData = crypto.encrypt(data);
                            FidoLog.info(FidoHttpClient.class.getSimpleName(), "cipherText : " + cyptoData);
                            writer.write(cyptoData);
                        }else {
                            writer.write(data);
                        }
                        writer.flush();
                        writer.close();
                    }

                    StringBuilder sb = new StringBuilder();
                    // A status of 400 or above switches to the error stream, which may be null,
                    // leaving the body empty; calling getResponseCode here also sends the request
                    // if it has not gone out yet.
                    InputStream is = con.getResponseCode() >= 400 ? con.getErrorStream() : con.getInputStream();
                    if (is != null) {
                        BufferedReader br = new BufferedReader(new InputStreamReader(is));
                        String strLine;
                        // readLine strips line terminators, so a reply sent as three lines "{",
                        // "a:1", "}" is joined into "{a:1}" with no separators.
                        while ((strLine = br.readLine()) != null) {
                            sb.append(strLine);
                        }
                    }
                    String responseString = sb.toString();

                    // Decryption also applies to error bodies, so onError receives the decrypted
                    // text too.
                    if(crypto != null){
                        FidoLog.info(FidoHttpClient.class.getSimpleName(), "responseString : " + responseString);
                        responseString = crypto.decrypt(responseString);
                        FidoLog.info(FidoHttpClient.class.getSimpleName(), "painText : " + responseString);
                    }


                    //additionalTokens 값 추출
                    for (Map.Entry<String, List<String>> header : con.getHeaderFields().entrySet()) {
                        System.out.println(header.getKey() + ": " + header.getValue());
                        if (header.getKey() != null && header.getKey().equalsIgnoreCase("additionalTokens")) {
                            additionalTokens.put(header.getKey(), String.valueOf(header.getValue()));
                            break;
                        }
                    }
                    // Null instead of an empty table signals to onResponseWithCertificate that no
                    // tokens arrived.
                    if (additionalTokens.isEmpty()) {
                        additionalTokens = null;
                    }
                    int responseCode = con.getResponseCode();
                    FidoLog.info(FidoHttpClient.class.getSimpleName(), "Response Status : " + responseCode);

                    //전송 결과를 어떻게 리턴할지 정함
                    if (responseCode >= 400) {
                        responseCallback.onError("SatusCode : " + responseCode + "/ Message : " + responseString);
                    } else {
                        FidoLog.info("NetWork LOG", "response (" + responseCode + ") : " + responseString);
                        FidoLog.info("NetWork LOG", "===================================== ");
                        FidoLog.info("TIME",">>>>>>>3HTTP Rev>>>>>>>>>>");
                        CheckAuthTime.timeEnd(false);

                        // dataGb 1 also passes the server's leaf certificate and the tokens, 2
                        // passes only the body, and any other value triggers no callback.
                        if (dataGb == 1) {
                            // SSLPeerUnverifiedException 예외 처리
                            X509Certificate x509Cert = getServerCertificate(con);
                            FidoLog.info("TIME", " x509cert : " + x509Cert.getSubjectDN());
                            responseCallback.onResponseWithCertificate(responseString, x509Cert, additionalTokens);
                        } else if (dataGb == 2) {
                            responseCallback.onResponse(responseString);
                        }
                    }
                } catch (Exception e) {
                    FidoLog.error(TAG, e.getMessage());
                    responseCallback.onError(e.getMessage());
                } finally {
                    // disconnect runs on success, error and exception paths alike, releasing the
                    // connection after the callback returns.
                    if (con != null) {
                        con.disconnect();
                    }
                }
            }
        }).start();
    }

    
    /**
     * Posts the JSON object {site, userId} and expects a JSON reply with STATUS and CNT fields,
     * reporting FidoResult code 0 with CNT as its message on success and code 4001 with a message
     * in every other case; the result is delivered on a worker thread.
     */
    public static void checkRegDevice(final String url, final String siteId, final String userId, final RegCheckCallback callback) {

        FidoLog.info("TIME",">>>>>>>10HTTP Send>>>>>>>>>>");
        CheckAuthTime.timeStart();

        new Thread(){
            public void run() {
                URL url_obj;
                HttpsURLConnection con;
                try{
                    TimeUtil.timeStart("start Network rpsdk checkRegDevice");

                    Hashtable<String, String> additionalTokens = new Hashtable<>();

                    FidoHttpClient parser = new FidoHttpClient();
                    url_obj = new URL(url);

                    SSLContext context = SSLContext.getInstance("TLS");
                    CertificateTrustManager trustManager = new CertificateTrustManager();
                    trustManager.setHost(url);
                    trustManager.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                    context.init(null, new TrustManager[]{trustManager}, new SecureRandom());

                    con = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url_obj.openConnection());
                    con.setHostnameVerifier(new HostnameVerifier() {
                        @Override
                        @SuppressLint("BadHostnameVerifier")
                        public boolean verify(String hostname, SSLSession session) {
                            //test시 전부통과 되도록
                            if (!SSLEnableFlag.getSSLEnable()) {
                                return true;
                            }
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    });

                    con.setSSLSocketFactory(context.getSocketFactory());
                    con.setRequestMethod("POST");
                    con.setDoOutput(true);
                    con.setConnectTimeout(connectTimeout);
                    con.setReadTimeout(readTimeout);
                    // Unlike sendRequest, this request declares plain JSON with no-cache, and the
                    // body is never encrypted.
                    con.setRequestProperty("Cache-Control", "no-cache");
                    con.setRequestProperty("Content-Type", "application/json");
                    con.setRequestProperty("Accept", "application/json");

                    JSONObject params = new JSONObject();
                    params.put("site", siteId);
                    params.put("userId", userId);
                    // The writer is flushed but not closed; getInputStream below completes the
                    // request.
                    OutputStreamWriter stream = new OutputStreamWriter(con.getOutputStream(), StandardCharsets.UTF_8);
                    stream.write(params.toString());
                    stream.flush();
                    FidoLog.info(FidoHttpClient.class.getSimpleName(), "URL : " + url);

                    FidoLog.info("NetWork LOG", "URL : " + url);
                    FidoLog.info("NetWork LOG", "params : " + params.toString());


                    StringBuilder sb = new StringBuilder();
                    // getInputStream throws IOException for a status of 400 or above, and the
                    // catch block turns that into FidoResult 4001 carrying the exception message.
                    InputStream is = con.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(is));
                    String strLine;
                    while ((strLine = br.readLine()) != null) {
                        sb.append(strLine);
                    }
                    String responseString = sb.toString();
                    FidoLog.info(FidoHttpClient.class.getSimpleName(), "responseString :: [" + responseString + "]");

                    FidoLog.info("NetWork LOG", "responseString :: [" + responseString + "]");

                    //additionalTokens 값 추출
                    for (Map.Entry<String, List<String>> header : con.getHeaderFields().entrySet()) {
                        System.out.println(header.getKey() + ": " + header.getValue());
                        if (header.getKey() != null && header.getKey().equalsIgnoreCase("additionalTokens")) {
                            additionalTokens.put(header.getKey(), String.valueOf(header.getValue()));
                            break;
                        }
                    }
                    if (additionalTokens.isEmpty()) {
                        additionalTokens = null;
                    }

                    // getString throws JSONException when STATUS or CNT is missing or the reply is
                    // not a JSON object, which also ends in the catch block with code 4001.
                    JSONObject json = new JSONObject(responseString);
                    String status = json.getString("STATUS");
                    String cnt = null;

                    int responseCode = con.getResponseCode();
                    FidoLog.info(FidoHttpClient.class.getSimpleName(), "Response Status : " + responseCode);
                    FidoLog.info("NetWork LOG", "Response Status : " + responseCode);

                    TimeUtil.timeEnd("end Network rpsdk checkRegDevice");
                    FidoLog.info("TIME",">>>>>>>10HTTP Rev>>>>>>>>>>");
                    CheckAuthTime.timeEnd(false);

                    //전송 결과를 어떻게 리턴할지 정함
                    if (responseCode >= 400) {
                        FidoResult fidoResult = new FidoResult(4001, "SatusCode : " + responseCode + "/ Message : " + responseString);
                        callback.onResult(fidoResult);

                    } else {
                        if(status != null){
                            if(json.getString("CNT") != null){
                                // Only the exact string Succeded counts as success and yields code
                                // 0 with CNT as the message; any other status yields 4001 with
                                // STATUS(CNT), e.g. status Fail with CNT 0 gives Fail(0).
                                if(status.equals("Succeded")){
                                    cnt = json.getString("CNT");

                                    FidoResult fidoResult = new FidoResult(0,cnt);
                                    callback.onResult(fidoResult);
                                }else {
                                    FidoResult fidoResult = new FidoResult(4001, status +"("+json.getString("CNT")+")");
                                    callback.onResult(fidoResult);
                                }
                            }else {
                                FidoResult fidoResult = new FidoResult(4001, "CNT is null");
                                callback.onResult(fidoResult);
                            }
                        }else {
                            FidoResult fidoResult = new FidoResult(4001, "STATUS is null");
                            callback.onResult(fidoResult);
                        }
                    }
                } catch(Exception e) {
                    FidoLog.error(TAG, e.getMessage());
                    FidoResult fidoResult = new FidoResult(4001, e.getMessage());
                    callback.onResult(fidoResult);
                }
            }
        }.start();
    }



    /**
     * 서버와 전송을 담당하는 메서드
     * @param url 연결 하기위한 URI
     */
    public static void requestUserInfo(final String url, final String siteId, final String userId,final RegisteredUserInfo registeredUserInfo) {

        // Posts {site, userId} as JSON under the FIDO UAF content type and hands the raw reply to
        // registeredUserInfo.setResponse without parsing it; every failure goes to onFail with
        // code 4001, on the worker thread.
        FidoLog.info("FidoSDK", "Http send url : " + url);
        FidoLog.info("FidoSDK", "Http send siteID : " + siteId);
        FidoLog.info("FidoSDK", "Http send userID : " + userId);
        CheckAuthTime.timeStart();

        new Thread(){
            public void run() {
                URL url_obj;
                HttpsURLConnection con;
                try{
                    FidoHttpClient parser = new FidoHttpClient();
                    url_obj = new URL(url);

                    SSLContext context = SSLContext.getInstance("TLS");
                    CertificateTrustManager trustManager = new CertificateTrustManager();
                    trustManager.setHost(url);
                    trustManager.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                    context.init(null, new TrustManager[]{trustManager}, new SecureRandom());

                    con = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url_obj.openConnection());
                    con.setHostnameVerifier(new HostnameVerifier() {
                        @Override
                        @SuppressLint("BadHostnameVerifier")
                        public boolean verify(String hostname, SSLSession session) {
                            //test시 전부통과 되도록
                            if (!SSLEnableFlag.getSSLEnable()) {
                                return true;
                            }
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    });

                    con.setSSLSocketFactory(context.getSocketFactory());
                    con.setRequestMethod("POST");
                    con.setDoOutput(true);
                    con.setConnectTimeout(connectTimeout);
                    con.setReadTimeout(readTimeout);
                    con.setRequestProperty("Content-Type", "application/fido+uaf; charset=utf-8");
                    con.setRequestProperty("Accept", "application/fido+uaf");
                    con.setRequestProperty("User-Agent", "Android");

                    JSONObject params = new JSONObject();
                    params.put("site", siteId);
                    params.put("userId", userId);
                    OutputStreamWriter stream = new OutputStreamWriter(con.getOutputStream(), StandardCharsets.UTF_8);
                    stream.write(params.toString());
                    stream.flush();

                    StringBuilder sb = new StringBuilder();
                    // For a status of 400 or above this throws IOException, so such replies reach
                    // onFail through the catch block with the exception message.
                    InputStream is = con.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(is));
                    String strLine;
                    while ((strLine = br.readLine()) != null) {
                        sb.append(strLine);
                    }
                    String responseString = sb.toString();

                    int responseCode = con.getResponseCode();

                    //전송 결과를 어떻게 리턴할지 정함
                    if (responseCode >= 400) {
                        FidoResult fidoResult = new FidoResult(4001, "SatusCode : " + responseCode + "/ Message : " + responseString);
                        registeredUserInfo.onFail(fidoResult);
                    } else {
                        registeredUserInfo.setResponse(responseString);
                    }
                } catch(Exception e) {
                    FidoResult fidoResult = new FidoResult(4001, e.getMessage());
                    registeredUserInfo.onFail(fidoResult);
                }
            }
        }.start();
    }


    /**
     * Returns the first certificate of the peer chain, the server's own, or null when the chain is
     * null or cannot be read, e.g. when getServerCertificates throws SSLPeerUnverifiedException or
     * the first entry is not X.509; the exception is logged and not rethrown.
     */
    private static X509Certificate getServerCertificate(HttpsURLConnection con) {
        X509Certificate x509cert = null;
        try {
            Certificate[] certs = con.getServerCertificates();

            if(certs != null){
                x509cert = (X509Certificate) certs[0];
            }
        } catch (Exception e) {
            FidoLog.error(TAG, e.getMessage());
        }
        return x509cert;
    }

}
