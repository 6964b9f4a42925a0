package com.kakao.ad.diagnostics;

import java.util.EnumMap;

/**
 * One crash report: its fields by key.
 */
public final class CharKeypad extends EnumMap<CrashReportKey, String> {

    public CharKeypad() {
        super(CrashReportKey.class);
    }

    public String getParam(CrashReportKey key) {
        return get(key);
    }
}
