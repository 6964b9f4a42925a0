package com.velbenor.common.util;

import android.text.TextUtils;
import android.util.Log;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.utils.DebugUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Log 클래스래퍼
 */
public class OShoppingLog {
    /**
     * Send a {@link Log#VERBOSE} log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void v(String tag, String... msg) {
        println(Log.VERBOSE, tag, msg);
    }

    /**
     * Send a {@link Log#DEBUG} log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void d(String tag, String... msg) {
        println(Log.DEBUG, tag, msg);
    }

    /**
     * Send a {@link Log#INFO} log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void i(String tag, String... msg) {
        println(Log.INFO, tag, msg);
    }

    /**
     * Send a {@link Log#WARN} log message.
     *
     * @param tag  Used to identify the source of a log message.  It usually identifies
     *             the class or activity where the log call occurs.
     * @param msgs The message (or object) you would like logged.
     */
    public static void w(String tag, String... msgs) {
        println(Log.WARN, tag, msgs);
    }


    /**
     * Send an {@link Log#ERROR} log message.
     *
     * @param tag        Used to identify the source of a log message.  It usually identifies
     *                   the class or activity where the log call occurs.
     * @param msg        The message you would like logged.
     * @param e
     */
    public static void e(String tag, String msg, Exception e) {
        if(e != null) {
            // The exception message follows after a space. If the exception has no message, the
            // text "null" is appended.
            println(Log.ERROR, tag, msg + " " + e.getMessage());
        } else {
            println(Log.ERROR, tag, msg);
        }
    }

    /**
     * Send an {@link Log#ERROR} log message.
     *
     * @param tag        Used to identify the source of a log message.  It usually identifies
     *                   the class or activity where the log call occurs.
     * @param msg        The message you would like logged.
     * @param throwable
     */
    public static void e(String tag, String msg, Throwable throwable) {
        if(throwable != null) {
            println(Log.ERROR, tag, msg + " " + throwable.getMessage());
        } else {
            println(Log.ERROR, tag, msg);
        }
    }

    /**
     * Send an {@link Log#ERROR} log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void e(String tag, String msg) {
        println(Log.ERROR, tag, msg);
    }

    /**
     * Send an {@link Log#INFO} log message.
     *
     * @param msgs
     */
    public static void DEBUG_LOG(String tag, String... msgs) {
        // Logs at INFO level despite the name.
        println(Log.INFO, tag, msgs);
    }

    /**
     * Debug 처리가 가능한 로깅 메소드로서
     * json 데이터의 로깅을 확인하기 좋게 찍어줍니다. (다른 데이터형도 쓸 수 있으나 확인용으로 이걸 씁니다)
     *
     * @param tag
     * @param cntent
     */
    public static void DEBUG_LOG_PRETTY_FORMAT(String tag, Object cntent) {
        // Tries the content as a JSON object, then as an array. Whatever parses is logged with
        // two-space indentation, and anything else is logged as is inside the same frame.
        Object json = getJsonObjFromStr(cntent);
        if (json == null) {
            format(tag, cntent);
            return;
        }

        try {
            if (json instanceof JSONObject) {
                format(tag, ((JSONObject) json).toString(2));
            } else if (json instanceof JSONArray) {
                format(tag, ((JSONArray) json).toString(2));
            } else {
                format(tag, cntent);
            }
        } catch (JSONException e) {
            format(tag, cntent);
        }
    }

    /**
     * json 데이터 형식을 적당히 화면에 찍을수 있게 구성해줍니다 (로그라함은 잠깐 띄워서 확인이 되면 되니까용)
     *
     * @param tag
     * @param cntent
     */
    private static void format(String tag, Object cntent) {

        // The tag is padded with a space on each side. For tag "A" the header is 50 + 3 + 50 = 103
        // characters, and the footer, 100 + 3, matches it.
        tag = " " + tag + " ";

        // Every line uses the tag " ", and blank lines before and after set the block apart.
        DEBUG_LOG(" ", " ");
        DEBUG_LOG(" ", getSplitter(50) + tag + getSplitter(50));
        DEBUG_LOG(" ", cntent + "");
        DEBUG_LOG(" ", getSplitter(100 + tag.length()));
        DEBUG_LOG(" ", " ");
    }

    /**
     * json 데이터, csv 데이터 등등 텍스트 "," 나 ":" 로 구성된 데이터가 있다면 json 구조로 바꿔보려 시도해봅니다
     *
     * @param dats
     * @return
     */
    private static Object getJsonObjFromStr(Object dats) {

        // Returns null when neither form parses, and the caller then logs the raw content.
        Object json = null;
        try {
            json = new JSONObject(dats.toString());
        } catch (JSONException e) {
            try {
                json = new JSONArray(dats.toString());
            } catch (JSONException te) {
                return null;
            }
        }
        return json;
    }

    private static String getSplitter(int wid) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < wid; ++i) sb.append("-");

        return sb.toString();
    }

    /**
     * log textview 등에 출력해주는 용도로 상세 log text 를 생성해줍니다
     *
     * @param priority
     * @param tag
     * @param msgs
     * @return
     */
    public static String makeLog(int priority, String tag, String... msgs) {
        // Null or no messages produce a fixed placeholder instead of an empty line.
        if (msgs == null || msgs.length <= 0) return "---- no log";

        StringBuffer sb = new StringBuffer();
        for (String s : msgs) {
            // Null or empty parts print as "null", and parts are joined by single spaces, so ("a",
            // "", "b") gives "a null b". priority and tag do not appear in the text.
            if (TextUtils.isEmpty(s)) {
                if (sb.length() > 0) sb.append(' '); // white space 가 두번이상 안들어가도록
                 sb.append("null");
            } else {
                if (sb.length() > 0) sb.append(' ');

                sb.append(s.toString());
            }
        }
        return sb.toString();
    }

    /**
     * 디버그 모드일 때만 로그를 찍고, 테스트 태그가 포함된 로그는 LogWrapper 에도 전달합니다
     *
     * @param priority
     * @param tag
     * @param msgs
     */
    private static void println(int priority, String tag, String... msgs) {
        // Nothing is logged unless debug mode is on, whatever the level.
        if (DebugUtil.getUseDebugMode(CJmallApplication.getInstance())) {
            Log.println(priority, tag, makeLog(priority, tag, msgs));

            // Tags containing [CJ_TEST] are also sent to LogWrapper with the same text, always at
            // verbose level.
            if(tag.contains("[CJ_TEST]")) {
                LogWrapper.getInstance().v(tag, makeLog(priority, tag, msgs));
            }
        }
    }
}
