/*
 * Gives the installation a lasting random UUID. The UUID is written to a file in the app's files
 * directory on first use, read back on later calls, and then held in a static cache.
 */
package com.kakao.ad.diagnostics;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public abstract class InstallationId {
    private static String cachedId;

    private static void writeInstallationFile(File installationFile) throws IOException {
        FileOutputStream out = new FileOutputStream(installationFile);

        try {
            String id = UUID.randomUUID().toString();
            // getBytes and the matching new String in readInstallationFile both use the default
            // charset, and a UUID string is plain ASCII.
            byte[] bytes = id.getBytes();
            out.write(bytes);
        } finally {
            out.close();
        }
    }

    private static String readInstallationFile(File installationFile) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installationFile, "r");
        byte[] bytes = new byte[(int)f.length()];

        try {
            f.readFully(bytes);
        } finally {
            f.close();
        }

        return new String(bytes);
    }

    /**
     * Synchronized so that two first calls cannot both create the file. Any error is swallowed and
     * null is returned; the cache then stays null, so the next call tries again.
     */
    public synchronized static String getInstallationId(Context context) {
        if (cachedId == null) {
            File installation = new File(context.getFilesDir(), "MOBILE_REPORT_LIBRARY_INSTALLATION");

            try {
                if (!installation.exists()) {
                    writeInstallationFile(installation);
                }
                cachedId = readInstallationFile(installation);
            } catch (Exception e) {
            }
        }

        return cachedId;
    }
}
