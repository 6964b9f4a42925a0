/*
 * Sets up log4j so that the root logger writes TRACE and above to a size-capped rolling file, then
 * hands that logger to OnePassLogger. getInstance returns one shared configurator and records the
 * tag for its own messages. configure clears earlier log4j setup, builds the appender from
 * OPLoggerManager's directory and file name, and calls OnePassLogger.SetLogger so that file
 * collection has a logger.
 */
package com.priretec.onepass.common.logger;

import com.priretec.onepass.common.ui.OPUIDesign;

import java.io.IOException;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class OPLoggerConfigurator {
    private static final String CLASS_NAME = "";
    private static OPLoggerConfigurator mOLoggerConfigurator;
    private static String mTag;
    private String mFilePattern = "";
    private final long BYTES_PER_MB = (1024 * 1024);
    private int mMaxBackupSize = 10;


    /**
     * The tag is overwritten on every call, so configure logs under the tag passed last.
     */
    public static OPLoggerConfigurator getInstance(String tag) {
        OnePassLogger.d(tag, CLASS_NAME, OPUIDesign.l(""), OPUIDesign.l(""));
        if (mOLoggerConfigurator == null)
            mOLoggerConfigurator = new OPLoggerConfigurator();
        mTag = tag;
        OnePassLogger.d(tag, CLASS_NAME, OPUIDesign.l(""), OPUIDesign.l(""));
        return mOLoggerConfigurator;
    }

    public void configure(int maxSize) {
        // Resetting drops appenders from earlier configure calls, so repeated calls don't stack
        // file outputs.
        LogManager.getLoggerRepository().resetConfiguration();

        final Logger root = Logger.getRootLogger();
        root.setLevel(Level.ALL);

        final PatternLayout layout = new PatternLayout(mFilePattern);
        final OPLoggerManager OPLoggerManager = com.priretec.onepass.common.logger.OPLoggerManager.getInstance(OPUIDesign.l(""));
        RollingFileAppender rollingFileApd;
        try {
            rollingFileApd = new RollingFileAppender(layout, OPLoggerManager.getRootDirPath() + OPLoggerManager.getLogFileName());
        } catch (IOException e) {
            // A file that can't be opened aborts with an unchecked exception before SetLogger
            // runs.
            throw new RuntimeException(OPUIDesign.l(""), e);
        }
        rollingFileApd.setMaxBackupIndex(mMaxBackupSize);
        OnePassLogger.i(mTag, CLASS_NAME, OPUIDesign.l(""), OPUIDesign.l("") + mMaxBackupSize);
        // maxSize is in megabytes: 5 gives 5 * 1048576 = 5242880 bytes, computed as a long.
        rollingFileApd.setMaximumFileSize(maxSize * BYTES_PER_MB);
        OnePassLogger.i(mTag, CLASS_NAME, OPUIDesign.l(""), OPUIDesign.l("") + OPLoggerManager.getMaxSize());
        rollingFileApd.setImmediateFlush(true);

        rollingFileApd.setThreshold(Level.TRACE);
        root.addAppender(rollingFileApd);

        OnePassLogger.SetLogger();
    }
}
