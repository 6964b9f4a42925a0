/*
 * Logs client messages with a fixed prefix through android.util.Log. print only emits ERROR
 * messages, so info calls produce no output.
 */
package com.dream.magic.fido.client;

import android.util.Log;

public final class ClientLog {
	private static boolean debugEnabled;
	
	public static void info(String tag, String msg) {
    	print(Log.DEBUG, tag, "[Magic_FClient] " + msg);
    }

    public static void error(String tag, String msg) {
    	print(Log.ERROR, tag, "[Magic_FClient] " + msg);
    }

    // 오류 로그만 호출 위치 정보와 함께 출력
    private static void print(final int priority, String tag, String msg) {
        if (priority == Log.ERROR){
            // Index 4 skips the stack-walking frames, print and error, so the reported method,
            // file and line belong to error's caller.
            msg = "[" + Thread.currentThread() + Thread.currentThread().getStackTrace()[4].getMethodName() + "()] :: "
                        + msg + " (" + Thread.currentThread().getStackTrace()[4].getFileName()
                        + ":" + Thread.currentThread().getStackTrace()[4].getLineNumber() + ")";
            Log.println(priority, "FIDOLog " + tag, msg);
        }
    }
}
