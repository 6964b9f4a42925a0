/*
 * Reports the size of the data partition in GiB, computed from StatFs block counts, along with the
 * share of it in use.
 */
package com.kakao.ad.diagnostics;

import android.os.Environment;
import android.os.StatFs;

public abstract class DiskUsage {
    public static double getUsedDiskPercent()
    {
        // For example, 64 GB total with 16 GB free gives (64-16)/64*100 = 75; each call makes
        // fresh StatFs reads.
        return (getTotalDiskGb() - getFreeDiskGb()) / getTotalDiskGb() * 100;

    }

    public static double getFreeDiskGb()
    {
        StatFs stat_fs = new StatFs(Environment.getDataDirectory().getPath());
        double avail_sd_space = (double)stat_fs.getAvailableBlocks()
                * (double)stat_fs.getBlockSize();
        // Dividing by 1024 three times turns bytes into GiB.
        double gb_avail_sd = avail_sd_space / 1024 / 1024 / 1024;

        return gb_avail_sd;
    }

    public static double getTotalDiskGb()
    {
        StatFs stat_fs = new StatFs(Environment.getDataDirectory().getPath());
        double total_sd_space = (double)stat_fs.getBlockCount()
                * (double)stat_fs.getBlockSize();
        double gb_total_sd = total_sd_space / 1024 / 1024 / 1024;
        return gb_total_sd;
    }
}
