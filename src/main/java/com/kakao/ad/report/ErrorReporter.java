package com.kakao.ad.report;

import android.content.Context;

import com.kakao.ad.diagnostics.CrashReporter;

/**
 * The tracker's own failures and crashes, sent as crash reports (CrashReporter).
 */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /** key: CrashReporter's address already names the report key. */
    public void initialize(Context context, String key) {
        CrashReporter.getInstance().init(context);
    }

    /**
     * Catches crashes from now on and sends the report a former crash left unsent.
     */
    public void start() {
        CrashReporter.getInstance().installCrashHandler();
        CrashReporter.getInstance().reportCrash(null);
    }

    public void report(Throwable e) {
        CrashReporter reporter = CrashReporter.getInstance();
        reporter.reportCrash(reporter.getSessionInfo().toReport(e));
    }
}
