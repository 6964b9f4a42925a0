package com.kakao.ad.diagnostics;

/**
 * The fields of a crash report; each is sent under its name in lower case, but REFERER goes as a request header.
 */
public enum CrashReportKey {
    SERVICE,
    REFERER,
    APP_VERSION,
    OS_VERSION,
    DEVICE_MODEL,
    INSTALLATION_ID,
    SESSION_START,
    MEMORY_USED_PERCENT,
    DISK_USED_PERCENT,
    STACK_TRACE
}
