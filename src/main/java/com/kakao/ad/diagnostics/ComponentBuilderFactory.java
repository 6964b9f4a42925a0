package com.kakao.ad.diagnostics;

import android.content.Context;
import android.os.Build;
import android.text.format.Time;
import android.util.Log;

/**
 * The session a crash happens in (the app, the device and when the session began), from which each crash report is made.
 */
public final class ComponentBuilderFactory {
    private final Context context;
    private final Time sessionStart;

    public ComponentBuilderFactory(Context context, Time sessionStart) {
        this.context = context;
        this.sessionStart = sessionStart;
    }

    public CharKeypad toReport(Throwable e) {
        CharKeypad report = new CharKeypad();
        report.put(CrashReportKey.SERVICE, context.getPackageName());
        try {
            report.put(CrashReportKey.APP_VERSION, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (Exception ignored) {
        }
        report.put(CrashReportKey.OS_VERSION, Build.VERSION.RELEASE);
        report.put(CrashReportKey.DEVICE_MODEL, Build.MODEL);
        report.put(CrashReportKey.INSTALLATION_ID, InstallationId.getInstallationId(context));
        report.put(CrashReportKey.SESSION_START, sessionStart.format3339(false));
        report.put(CrashReportKey.MEMORY_USED_PERCENT, String.valueOf(MemoryStats.getMemoryUsedPercent(context)));
        report.put(CrashReportKey.DISK_USED_PERCENT, String.valueOf(DiskUsage.getUsedDiskPercent()));
        report.put(CrashReportKey.STACK_TRACE, Log.getStackTraceString(e));
        return report;
    }
}
