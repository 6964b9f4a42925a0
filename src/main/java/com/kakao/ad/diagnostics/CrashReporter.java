/*
 * Collects crash reports and delivers them to a remote endpoint as a form-encoded HTTPS POST,
 * storing a report under crash_info.xml whenever delivery is impossible. init must run first. It
 * creates the session info that CrashHandler uses to build reports and the storage used for the
 * fallback, and installCrashHandler does nothing until init has run. reportCrash either stores the
 * report when offline or sends it on an AsyncTask. A stored report is picked up and removed by a
 * later reportCrash(null) call made while online.
 */
package com.kakao.ad.diagnostics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.text.format.Time;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.kakao.ad.log.AdLogger;
import com.kakao.ad.tracker.TlsSocketFactory;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import kotlin.text.Charsets;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    /**
     * Set once by init, after which every later init call is ignored.
     */
    private boolean initialized = false;
    private boolean reporting = false;
    private ComponentBuilderFactory sessionInfo = null;
    private Context context = null;
    private ViewComponentImpl crashInfoStorage = null;

    /**
     * Runs on the AsyncTask executor, started from reportCrash. Setup failures and delivery
     * failures both end in saveReport, so an undelivered report is kept for a later
     * reportCrash(null).
     */
    private void sendReport(CharKeypad report){
        HttpURLConnection connection;
        byte[] payload;

        try {
            URL url = new URL("https://crash-report.example/api/put/REPORT_KEY_PLACEHOLDER");
            connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());

            if (connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(TlsSocketFactory.INSTANCE);
            }

            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setDoInput(false);
            // Both timeouts are 10 seconds; below, only the response status is read, never a body.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestProperty("User-Agent", getUserAgent());
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

            // REFERER travels as a request header, and toLowerCaseParams leaves it out of the form
            // body.
            if (report.getParam(CrashReportKey.REFERER) != null)
                connection.setRequestProperty("REFERER", report.getParam(CrashReportKey.REFERER));

            // The body is encoded before the stream opens so setFixedLengthStreamingMode can
            // declare its exact byte count, e.g. a 42-byte body is announced as Content-Length 42.
            payload = this.encodeParams(toLowerCaseParams(report)).getBytes(Charsets.UTF_8);

            connection.setFixedLengthStreamingMode(payload.length);
        } catch (Throwable e) {
            AdLogger.INSTANCE.verbose("Failed to send a crash report", e);
            saveReport(report);
            return;
        }

        try {
            try {
                // On a write error the stream is closed and the error is rethrown to the outer
                // catch, which logs it and saves the report.
                DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
                try {
                    outputStream.write(payload);
                } catch (Throwable writeError) {
                    try {
                        outputStream.close();
                    } catch (Throwable ignored) {
                    }
                    throw writeError;
                }
                // a failure while closing after a complete write is ignored
                try {
                    outputStream.close();
                } catch (Throwable ignored) {
                }

                // Only 2xx counts as delivered; any other code, e.g. 500, becomes an IOException
                // so the report is saved. The finally disconnects on every path.
                int responseCode = connection.getResponseCode();
                if (responseCode >= 200 && responseCode <= 299) {
                    // OK, report delivered
                } else {
                    throw new IOException("Invalid HTTP response [" + responseCode + ", " + connection.getResponseMessage() + "]");
                }
            } finally {
                connection.disconnect();
            }
        } catch (Throwable e) {
            AdLogger.INSTANCE.verbose("Failed to send a crash report", e);
            saveReport(report);
        }
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    /**
     * For example, Android 10 with a Korean locale in Korea gives "MobileReportLibrary (Linux; U;
     * Android 10; ko-KR)"; an empty country leaves "ko-".
     */
    private static String getUserAgent() {
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();

        return String.format("MobileReportLibrary (Linux; U; Android %s; %s-%s)",
                Build.VERSION.RELEASE,
                language,
                country);
    }

    /**
     * Turns enum keys into lowercase strings, e.g. SERVICE becomes service, and null values into
     * empty strings, so encodeParams can cast every key and value to String. REFERER is skipped
     * because it is sent as a header.
     */
    @SuppressWarnings("rawtypes")
    private static HashMap toLowerCaseParams(EnumMap params) {
        HashMap ret = new HashMap();

        for (Object entryObj : params.entrySet()) {
            Map.Entry e = (Map.Entry)entryObj;

            if ((CrashReportKey) e.getKey() == CrashReportKey.REFERER) {
                continue;
            }

            String key = ((CrashReportKey)e.getKey()).toString().toLowerCase();

            Object value = e.getValue();
            if (value == null)
                value = "";

            ret.put(key, value.toString());
        }

        return ret;
    }

    /**
     * Must follow init, since it uses context and crashInfoStorage. A null report means the stored
     * report should be resent.
     */
    public void reportCrash(CharKeypad report){
        ConnectivityManager cm = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // When offline the report is kept for a later call instead of being sent; with a null
        // report there is nothing to keep.
        if (networkInfo == null || !networkInfo.isConnected()) {
            if (report != null) {
                CrashReporter.getInstance().saveReport(report);
            }

            return;
        }

        // The stored file is deleted right after loading, and if sending then fails, sendReport
        // saves the report again.
        if (report == null) {
            report = crashInfoStorage.load("crash_info.xml");
            if (report == null) {
                return;
            }

            crashInfoStorage.delete("crash_info.xml");
        }

        // Reports without a SERVICE value are dropped here. report was reassigned above, so the
        // final copy is what the Runnable can capture.
        if (report.getParam(CrashReportKey.SERVICE) != null) {
            final CharKeypad snapshot = report;

            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    sendReport(snapshot);
                }
            });
        }
    }

    /**
     * Ignores a null context and any call after the first; the session info is stamped with the
     * current time at this point.
     */
    public void init(Context context) {
        if (this.initialized || context == null) {
            return;
        }

        this.context = context;

        Time time = new Time();
        time.setToNow();
        this.sessionInfo = new ComponentBuilderFactory(this.context, time);
        this.crashInfoStorage = new ViewComponentImpl(this.context);
        this.initialized = true;
    }

    /**
     * Does nothing before init.
     */
    public void installCrashHandler() {
        if (!this.initialized) {
            return;
        }

        CrashHandler.getInstance().install(this.context);
    }

    /**
     * Joins entries as key=value pairs separated by &, with each side URL-encoded in UTF-8. For
     * example, {service=my app, os=10} gives service=my+app&os=10, in HashMap iteration order,
     * which is unspecified.
     */
    private String encodeParams(HashMap params) throws UnsupportedEncodingException {
        StringBuilder data = new StringBuilder();
        boolean first = true;

        for (Object entryObj : params.entrySet()) {
            Map.Entry e = (Map.Entry) entryObj;
            if (first) {
                first = false;
            } else {
                data.append("&");
            }

            data.append(URLEncoder.encode((String) e.getKey(), "UTF-8"));
            data.append("=");
            data.append(URLEncoder.encode((String) e.getValue(), "UTF-8"));
        }

        return data.toString();
    }

    /**
     * Stores under the fixed name crash_info.xml, which is the name reportCrash loads and deletes.
     * Reports without a SERVICE value are not stored.
     */
    public void saveReport(CharKeypad report) {
        if (report.get(CrashReportKey.SERVICE) != null) {
            crashInfoStorage.save(report, "crash_info.xml");
        }
    }

    /**
     * 크래쉬 리포터에서 크래쉬 수집에 필요한 기본 정보 수집에사용되는 세션정보를 반환한다.
     */
    public ComponentBuilderFactory getSessionInfo() {
        return sessionInfo;
    }

}
