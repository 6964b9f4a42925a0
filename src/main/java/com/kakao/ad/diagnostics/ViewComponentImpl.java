package com.kakao.ad.diagnostics;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Keeps a crash report that could not be sent in a file of the app's files directory, as XML properties.
 */
public final class ViewComponentImpl {
    private final Context context;

    public ViewComponentImpl(Context context) {
        this.context = context;
    }

    public void save(CharKeypad report, String fileName) {
        Properties properties = new Properties();
        for (Map.Entry<CrashReportKey, String> e : report.entrySet()) {
            if (e.getValue() != null) {
                properties.setProperty(e.getKey().name(), e.getValue());
            }
        }
        try (OutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            properties.storeToXML(out, null);
        } catch (Exception ignored) {
        }
    }

    /** The report kept under fileName, or null when there is none or it can't be read. */
    public CharKeypad load(String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return null;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.loadFromXML(in);
        } catch (Exception e) {
            return null;
        }
        CharKeypad report = new CharKeypad();
        for (CrashReportKey key : CrashReportKey.values()) {
            if (properties.getProperty(key.name()) != null) {
                report.put(key, properties.getProperty(key.name()));
            }
        }
        return report;
    }

    public void delete(String fileName) {
        new File(context.getFilesDir(), fileName).delete();
    }
}
