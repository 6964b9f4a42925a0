/*
 * Reads device RAM figures in MB: the total from /proc/meminfo and the available amount from
 * ActivityManager, with -1 returned on failure.
 */
package com.kakao.ad.diagnostics;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public abstract class MemoryStats {
    public static double getTotalMemoryMb()
    {
        double total;
        try {
            FileReader reader = new FileReader("/proc/meminfo");
            BufferedReader in = new BufferedReader(reader, 8192);

            // Takes the first line as the total, e.g. "MemTotal: 3901456 kB" yields tokens[1] =
            // 3901456, which times 1024 gives bytes and then about 3810 MB. Only IOException is
            // caught; a parse error propagates.
            String line = in.readLine();
            String[] tokens = line.split("\\s+");
            total = Integer.valueOf(tokens[1]) * 1024L;
            in.close();
        }
        catch(IOException e) {
            return -1;
        }

        return total / 1024 / 1024;
    }

    public static double getAvailableMemoryMb(Context context)
    {
        double availableMem;
        try {
            ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mInfo);
            availableMem = mInfo.availMem;
        }
        catch(Throwable e) {
            return -1;
        }

        return availableMem / 1024 / 1024;
    }

    public static double getMemoryUsedPercent(Context context)
    {
        // Divides available MB by total MB and multiplies by 100, e.g. 1024 of 4096 gives 25; a -1
        // from either side makes the result negative.
        return getAvailableMemoryMb(context) / getTotalMemoryMb() * 100;
    }
}
