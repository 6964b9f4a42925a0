/*
 * Replaces the process-wide default uncaught exception handler with one shared instance and keeps
 * the handler it replaced. Each uncaught exception is first reported through CrashReporter, then
 * passed to that kept handler.
 */
package com.kakao.ad.diagnostics;

import android.content.Context;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public void uncaughtException(Thread t, final Throwable e) {
        // Any failure while building or handing over the report is swallowed, so the exception
        // still reaches the kept handler below.
        try {
            CrashReporter reporter = CrashReporter.getInstance();
            CharKeypad makeReport = reporter.getSessionInfo().toReport(e);

            reporter.reportCrash(makeReport);
        } catch (Throwable ignored) {
        }

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    public void install(Context context) {
        this.context = context;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
}
