/*
 * Logs the timing of one FIDO operation to Logcat, using static counters shared by every caller.
 * setFidoStartTime clears the totals and stamps the start time. Each timeStart/timeEnd pair then
 * adds one elapsed network or user-event interval to a running total. setFidoEndTime prints the
 * whole duration, the two totals, and the whole minus each of them, then clears the totals again.
 * Because the state is static, only one interval of each kind can be open at a time: a second
 * timeStart before timeEnd overwrites the start time. Output passes through printLog, so nothing
 * is printed unless checkFidoTime is true.
 */
package com.dream.magic.lib_authwrapper.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * FIDO 사용할 때 로컬 인증, 서버 인증 시간 로그를 Logcat에 체크하는 Util Class
 * <p>
 * <p>
 * 사용법
 * <p>
 * CheckAuthTime.setFidoStartTime(type);
 * CheckAuthTime.setFidoEndTime(type);
 * <p>
 * 네트워크 시작시
 * CheckAuthTime.timeStart();
 * 네트워크 종료시
 * CheckAuthTime.timeEnd( false );
 * <p>
 * 로컬 시작시
 * CheckAuthTime.timeStart( true );
 * 로컬 종료시
 * CheckAuthTime.timeEnd( true );
 */


public class CheckAuthTime {

    private static String timeTag = "[Magic_FidoTime] ";

    /**
     * Start and end stamps of the open network interval in milliseconds; networkTime is the
     * running total of closed network intervals.
     */
    private static long strTime = 0;
    private static long endTime = 0;
    private static long networkTime = 0;

    /**
     * The same three values for user-event intervals, kept apart so the two kinds can overlap.
     */
    private static long strTime_u = 0;
    private static long endTime_u = 0;
    private static long userEventTime = 0;

    private static long fidoStartTime = 0;
    private static long fidoEndTime = 0;

    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

    private static boolean checkFidoTime = false;

    /**
     * Every message in this class goes through this gate; checkFidoTime starts false.
     */
    private static void printLog(String tag, String msg) {

        if (checkFidoTime == true) {
            Log.d(tag, msg);
        }

    }

    /**
     * Clears the totals and the FIDO stamps, but not the start stamp of an interval that is still
     * open.
     */
    private static void resetValue() {
        networkTime = 0;
        userEventTime = 0;

        fidoStartTime = 0;
        fidoEndTime = 0;

    }

    public static void setFidoEndTime(String fidoType) {

        fidoEndTime = System.currentTimeMillis();

        Date date = new Date(fidoEndTime);
        String fidoTime = sdf.format(date);
        // Example: started at 1,000 ms and ended at 6,500 ms with 2,000 ms of network time and
        // 1,500 ms of user events, the log shows 5.5 s total, 3.5 s without network, 4.0 s without
        // user events and 2.0 s without both.
        long fTime = fidoEndTime - fidoStartTime;

        printLog(timeTag, "=================== FIDO 종료 ====================");
        printLog(timeTag, fidoType);
        printLog(timeTag, "현재 시간 : " + fidoTime);
        printLog(timeTag, "현재 까지 소요시간(전체) : " + ((double) fTime) / 1000 + "초");
        printLog(timeTag, "총 네트워크 시간 : " + ((double) networkTime) / 1000 + "초");
        printLog(timeTag, "총 사용자이벤트 시간 : " + ((double) userEventTime) / 1000 + "초");
        printLog(timeTag, "전체 - 네트워크 : " + ((double) fTime - networkTime) / 1000 + "초");
        printLog(timeTag, "전체 - 사용자이벤트 : " + ((double) fTime - userEventTime) / 1000 + "초");
        printLog(timeTag, "전체 - 네트워크 - 사용자이벤트: " + ((double) fTime - userEventTime - networkTime) / 1000 + "초");
        printLog(timeTag, "=====================================================");

        // Clearing here means the next operation starts from zero totals.
        resetValue();

    }

    public static void setFidoStartTime(String fidoType) {
        // Resets first, so totals left by an operation that never reached setFidoEndTime do not
        // leak into this one.
        resetValue();

        fidoStartTime = System.currentTimeMillis();
        Date date = new Date(fidoStartTime);

        printLog(timeTag, "========================= FIDO 시작 ====================");
        printLog(timeTag, "현재 시간 : " + sdf.format(date));
        printLog(timeTag, "입력 된 값 : " + fidoType);
        printLog(timeTag, "=====================================================");

    }

    public static void timeEnd(boolean bUserEvent) {

        if (bUserEvent == true) {

            endTime_u = System.currentTimeMillis();

            String endDate = sdf.format(new Date(endTime_u));

            printLog(timeTag, "사용자이벤트 end :  " + endDate + "(" + ((double) (endTime_u - strTime_u)) / 1000 + "초)");

            // Example: a start at 10,000 ms and an end at 12,300 ms add 2,300 ms to the total; the
            // stamps are then zeroed to mark no interval as open.
            userEventTime += endTime_u - strTime_u;
            endTime_u = strTime_u = 0;

        } else {

            endTime = System.currentTimeMillis();

            String endDate = sdf.format(new Date(endTime));

            printLog(timeTag, "네트워크 end :  " + endDate + "(" + ((double) (endTime - strTime)) / 1000 + "초)");

            networkTime += endTime - strTime;

            endTime = strTime = 0;

        }

    }

    /**
     * With no argument, the interval is counted as network time.
     */
    public static void timeStart() {
        timeStart(false);
    }

    public static void timeStart(boolean bUserEvent) {

        if (bUserEvent == true) {

            strTime_u = System.currentTimeMillis();
            String startDate = sdf.format(new Date(strTime_u));

            printLog(timeTag, "사용자이벤트 start :  " + startDate + " ( " + (double) strTime_u / 1000 + "초)");

        } else {

            strTime = System.currentTimeMillis();
            String startDate = sdf.format(new Date(strTime));

            printLog(timeTag, "네트워크 start :  " + startDate + " ( " + (double) strTime / 1000 + "초)");
        }

    }

}
