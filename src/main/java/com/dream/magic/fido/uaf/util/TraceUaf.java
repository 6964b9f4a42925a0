package com.dream.magic.fido.uaf.util;

import android.util.Log;

public class TraceUaf {

	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
