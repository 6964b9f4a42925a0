package com.priretec.onepass.common.logger;

import android.util.Log;

import com.priretec.onepass.common.context.struct.CertInfo;
import com.priretec.onepass.common.util.OPByteUtils;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class OnePassLogger {
    private static final String CLASS_NAME = "OnePassLogger";
    static final String TAG = "OnePass";
    private static Logger mLogger;

    private static HashMap<String, Long> mapTimeStamp;

    public static void SetLogger(){
        mLogger = Logger.getLogger(CLASS_NAME);
    }

    /**
     * Sends an assert-level log message; logcat output only if {@link OPLoggerManager} allows writing logs.
     *
     * @param msg description to print out.
     */
    public static void a(String msg) {
        if (OPLoggerManager.GetIsWritableLog()) {
            while (msg.length() > 0) {
                if (msg.length() > 4000) {
                    Log.println(Log.ASSERT, TAG, msg.substring(0, 4000));
                    msg = msg.substring(4000);
                    if(OPLoggerManager.getIsCollectLog())
                        mLogger.fatal(msg);

                } else {
                    Log.println(Log.ASSERT, TAG, msg);
                    if(OPLoggerManager.getIsCollectLog())
                        mLogger.fatal(msg);

                    break;
                }
            }
        }
    }

    /**
     * Builds log message.
     *
     * @param context first part of the message.
     * @param creator second part of the message.
     * @param body log message body.
     * @return log message.
     */
    public static String buildLogMsg(String context, String creator, String body){

        StringBuilder sb = new StringBuilder();

        sb.append(context).append(OPByteUtils.l("")).append(creator);

        sb.append(CertInfo.l("")).append(OPByteUtils.l("")).append(body);

        return sb.toString();
    }

    /**
     * Send a debug log message
     * @param context first part of the message.
     * @param creator second part of the message.
     * @param msg The message you would like logged.
     */
    public static void d(String context, String creator, String msg) {
        if (OPLoggerManager.GetIsWritableLog()) {
            while (msg.length() > 0) {
                if (msg.length() > 4000) {
                    Log.d(TAG, buildLogMsg(context, creator,msg.substring(0, 4000)));
                    msg = msg.substring(4000);
                } else {
                    Log.d(TAG, buildLogMsg(context, creator,msg));
                    break;
                }
            }
        }
        if(OPLoggerManager.getIsCollectLog())
            mLogger.debug(buildLogMsg(context, creator,msg));
    }

    /**
     * Send an error log message
     * @param context first part of the message.
     * @param creator second part of the message.
     * @param msg The message you would like logged.
     */
    public static void e(String context, String creator, String msg) {
        if (OPLoggerManager.GetIsWritableLog()) {
            while (msg.length() > 0) {
                if (msg.length() > 4000) {
                    Log.e(TAG, buildLogMsg(context, creator,msg.substring(0, 4000)));
                    msg = msg.substring(4000);
                } else {
                    Log.e(TAG, buildLogMsg(context, creator,msg));
                    break;
                }
            }
        }
        if(OPLoggerManager.getIsCollectLog())
            mLogger.error(buildLogMsg(context, creator,msg));
    }

    /**
     * Sends an info log message; logcat output only if {@link OPLoggerManager} allows writing logs.
     *
     * @param context first part of the message.
     * @param creator second part of the message.
     * @param msg The message you would like logged.
     */
    public static void i(String context, String creator, String msg) {
        if (OPLoggerManager.GetIsWritableLog()) {
            while (msg.length() > 0) {
                if (msg.length() > 4000) {
                    Log.i(TAG, buildLogMsg(context, creator,msg.substring(0, 4000)));
                    msg = msg.substring(4000);
                } else {
                    Log.i(TAG, buildLogMsg(context, creator,msg));
                    break;
                }
            }
        }

        if(OPLoggerManager.getIsCollectLog())
            mLogger.info(buildLogMsg(context, creator,msg));
    }

    /**
     * Prints a header message and {@code byte[]} in hex.
     * @param context first part of the message.
     * @param creator second part of the message.
     * @param msg The message you would like logged.
     * @param data byte array to show in hex.
     */
    public static void printHex(String context, String creator, String msg, byte[] data) {
        if (OPLoggerManager.GetIsWritableLog()) {
            String m = buildLogMsg(context, creator, OPByteUtils.l("") + msg + CertInfo.l("") + data.length + OPByteUtils.l(""));
            Log.i(TAG, m);
            if(OPLoggerManager.getIsCollectLog())
                mLogger.info(m);
            printHex(data);
        }
    }

    /**
     * Sends a verbose log message; logcat output only if {@link OPLoggerManager} allows writing logs.
     *
     * @param msg The message you would like logged.
     */
    public static void v(String msg) {
        if (OPLoggerManager.GetIsWritableLog()) {
            Log.v(TAG, msg);
        }
        if(OPLoggerManager.getIsCollectLog())
            mLogger.trace(msg);
    }

    /**
     * Send a warning log message
     *
     * @param context first part of the message.
     * @param creator second part of the message.
     * @param msg The message you would like logged.
     */
    public static void w(String context, String creator, String msg) {
        if (OPLoggerManager.GetIsWritableLog()) {
            while (msg.length() > 0) {
                if (msg.length() > 4000) {
                    Log.w(TAG, buildLogMsg(context, creator,msg.substring(0, 4000)));
                    msg = msg.substring(4000);
                } else {
                    Log.w(TAG, buildLogMsg(context, creator,msg));
                    break;
                }
            }
        }
        if(OPLoggerManager.getIsCollectLog())
            mLogger.warn(buildLogMsg(context, creator,msg));
    }

    /**
     * Sends a verbose log message with the given tag.
     * @param creator log tag.
     * @param msg The message you would like logged.
     */
    public static void v(String creator, String msg) {
        if (OPLoggerManager.GetIsWritableLog(creator)) {
            Log.v(creator, msg);
        }
        if(OPLoggerManager.getIsCollectLog())
            mLogger.trace(msg);
    }

    /**
     * Prints a header message with the given tag and {@code byte[]} in hex.
     * @param creator log tag.
     * @param context first part of the message.
     * @param creator2 second part of the message.
     * @param msg The message you would like logged.
     * @param data byte array to show in hex.
     */
    public static void printHex(String creator, String context, String creator2, String msg, byte[] data) {
        if (OPLoggerManager.GetIsWritableLog(creator)) {
            String m = buildLogMsg(context, creator2, CertInfo.l("") + msg + OPByteUtils.l("") + data.length + CertInfo.l(""));
            Log.i(creator, m);
            if(OPLoggerManager.getIsCollectLog())
                mLogger.info(m);
            printHex(data);
        }
    }

    /**
     * Send a debug log message with the given tag.
     * @param tag log tag.
     * @param context first part of the message.
     * @param creator second part of the message.
     * @param msg The message you would like logged.
     */
    public static void d(String tag, String context, String creator, String msg) {
        if (OPLoggerManager.GetIsWritableLog(tag)) {
            while (msg.length() > 0) {
                if (msg.length() > 4000) {
                    Log.d(tag, buildLogMsg(context, creator,msg.substring(0, 4000)));
                    msg = msg.substring(4000);
                } else {
                    Log.d(tag, buildLogMsg(context, creator,msg));
                    break;
                }
            }
        }
        if(OPLoggerManager.getIsCollectLog())
            mLogger.debug(buildLogMsg(context, creator,msg));
    }

    /**
     * Send an error log message with the given tag.
     * @param tag log tag.
     * @param context first part of the message.
     * @param creator second part of the message.
     * @param msg The message you would like logged.
     */
    public static void e(String tag, String context, String creator, String msg) {
        if (OPLoggerManager.GetIsWritableLog(tag)) {
            while (msg.length() > 0) {
                if (msg.length() > 4000) {
                    Log.e(tag, buildLogMsg(context, creator,msg.substring(0, 4000)));
                    msg = msg.substring(4000);
                } else {
                    Log.e(tag, buildLogMsg(context, creator,msg));
                    break;
                }
            }
        }
        if(OPLoggerManager.getIsCollectLog())
            mLogger.error(buildLogMsg(context, creator,msg));
    }

    /**
     * Send an info log message with the given tag.
     * @param tag log tag.
     * @param context first part of the message.
     * @param creator second part of the message.
     * @param msg The message you would like logged.
     */
    public static void i(String tag, String context, String creator, String msg) {
        if (OPLoggerManager.GetIsWritableLog(tag)) {
            while (msg.length() > 0) {
                if (msg.length() > 4000) {
                    Log.i(tag, buildLogMsg(context, creator,msg.substring(0, 4000)));
                    msg = msg.substring(4000);
                } else {
                    Log.i(tag, buildLogMsg(context, creator,msg));
                    break;
                }
            }
        }
        if(OPLoggerManager.getIsCollectLog())
            mLogger.info(buildLogMsg(context, creator,msg));
    }

    /**
     * Send a warning log message with the given tag.
     * @param tag log tag.
     * @param context first part of the message.
     * @param creator second part of the message.
     * @param msg The message you would like logged.
     */
    public static void w(String tag, String context, String creator, String msg) {
        if (OPLoggerManager.GetIsWritableLog(tag)) {
            while (msg.length() > 0) {
                if (msg.length() > 4000) {
                    Log.w(tag, buildLogMsg(context, creator,msg.substring(0, 4000)));
                    msg = msg.substring(4000);
                } else {
                    Log.w(tag, buildLogMsg(context, creator,msg));
                    break;
                }
            }
        }
        if(OPLoggerManager.getIsCollectLog())
            mLogger.warn(buildLogMsg(context, creator,msg));
    }

    /**
     * Sends an assert-level log message.
     *
     * @param context first part of the message.
     * @param creator second part of the message.
     * @param msg description to print out.
     */
    public static void a(String context, String creator, String msg) {
        if (OPLoggerManager.GetIsWritableLog()) {
            while (msg.length() > 0) {
                if (msg.length() > 4000) {
                    Log.println(Log.ASSERT, TAG, buildLogMsg(context, creator,msg.substring(0, 4000)));
                    msg = msg.substring(4000);
                } else {
                    Log.println(Log.ASSERT, TAG, buildLogMsg(context, creator,msg));
                    break;
                }
            }
        }
        if(OPLoggerManager.getIsCollectLog())
            mLogger.fatal(msg);
    }

    /**
     * Prints {@code byte[]} in hex format to LogCat.
     *
     * @param data byte array to show in hex.
     */
    public static void printHex(byte[] data) {
        int len = data.length;
        int groups = len / 16;

        Log.i(TAG, CertInfo.l(""));
        Log.i(TAG, OPByteUtils.l(""));
        if(OPLoggerManager.getIsCollectLog()) {
            mLogger.info(CertInfo.l(""));
            mLogger.info(OPByteUtils.l(""));
        }
        // print contents
        for (int pnt = 0; pnt <= groups; pnt++) {
            StringBuffer sb = new StringBuffer(83);
            int start = pnt * 16;
            int end = Math.min(16, len - start);

            for (int i = 0; i < end; i++) {
                final int v = data[start + i] & 0x00FF;
                char upper = forDigit((v >> 4) & 0xF, 16);
                char lower = forDigit((v) & 0xF, 16);
                sb.append(Character.toUpperCase(upper));
                sb.append(Character.toUpperCase(lower));
                sb.append(':');
            }

            // padding for missing bytes plus one separator
            for (int i = end; i <= 16; i++) {
                sb.append(CertInfo.l(""));
            }

            for (int i = 0; i < end; i++) {
                if (isISOControl((char) data[start + i]))
                    sb.append('.');
                else
                    sb.append((char) data[start + i]);
            }
            Log.i(TAG, OPByteUtils.l("")+sb);

            if(OPLoggerManager.getIsCollectLog())
                mLogger.info(CertInfo.l("")+sb);
        }
    }

    /**
     * Sends an assert-level log message with the given tag.
     *
     * @param tag log tag.
     * @param context first part of the message.
     * @param creator second part of the message.
     * @param msg description to print out.
     */
    public static void a(String tag, String context, String creator, String msg) {
        if (OPLoggerManager.GetIsWritableLog(tag)) {
            while (msg.length() > 0) {
                if (msg.length() > 4000) {
                    Log.println(Log.ASSERT, tag, buildLogMsg(context, creator,msg.substring(0, 4000)));
                    msg = msg.substring(4000);
                } else {
                    Log.println(Log.ASSERT, tag, buildLogMsg(context, creator,msg));
                    break;
                }
            }
        }
        if(OPLoggerManager.getIsCollectLog())
            mLogger.fatal(msg);
    }

    /**
     * Prints {@code byte[]} in hex format to LogCat with the given tag.
     *
     * @param tag log tag.
     * @param data byte array to show in hex.
     */
    public static void printHex(String tag, byte[] data) {
        int len = data.length;
        int groups = len / 16;

        Log.i(tag, CertInfo.l(""));
        Log.i(tag, OPByteUtils.l(""));
        if(OPLoggerManager.getIsCollectLog()) {
            mLogger.info(CertInfo.l(""));
            mLogger.info(OPByteUtils.l(""));
        }
        // print contents
        for (int pnt = 0; pnt <= groups; pnt++) {
            StringBuffer sb = new StringBuffer(83);
            int start = pnt * 16;
            int end = Math.min(16, len - start);

            for (int i = 0; i < end; i++) {
                final int v = data[start + i] & 0x00FF;
                char upper = forDigit((v >> 4) & 0xF, 16);
                char lower = forDigit((v) & 0xF, 16);
                sb.append(Character.toUpperCase(upper));
                sb.append(Character.toUpperCase(lower));
                sb.append(':');
            }

            // padding for missing bytes plus one separator
            for (int i = end; i <= 16; i++) {
                sb.append(CertInfo.l(""));
            }

            for (int i = 0; i < end; i++) {
                if (isISOControl((char) data[start + i]))
                    sb.append('.');
                else
                    sb.append((char) data[start + i]);
            }
            Log.i(tag, OPByteUtils.l("")+sb);

            if(OPLoggerManager.getIsCollectLog())
                mLogger.info(CertInfo.l("")+sb);
        }
    }

    /**
     * Converts Unicode character for radix.
     *
     * @param digit digit value to convert.
     * @param radix radix to use.
     * @return character representation of specified digit with the radix.
     */
    public static char forDigit(int digit, int radix) {
        if ((digit >= radix) || (digit < 0)) {
            return '\0';
        }
        if ((radix < Character.MIN_RADIX) || (radix > Character.MAX_RADIX)) {
            return '\0';
        }
        if (digit < 10) {
            return (char) ('0' + digit);
        }

        return (char) ('a' + digit - 10);
    }

    /**
     * Checks whether the given char is ISO control or not.
     *
     * <p>Note that this is used to filter ISO control characters in
     * the {@code printHex} methods.
     *
     * @param c char to check.
     * @return true if specified char is ISO control, false otherwise.
     */
    public static boolean isISOControl(char c) {
        return c <= 0x9F && (c <= 0x1F || c >= 0x7F);
    }
}
