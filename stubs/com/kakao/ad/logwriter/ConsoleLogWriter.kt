// Stand-in for the Kakao ad tracker SDK (not served): writes to Logcat.
package com.kakao.ad.logwriter

import android.util.Log

class ConsoleLogWriter : LogWriter {
    override fun write(level: Int, message: String, throwable: Throwable?) {
        val priority = when (level) {
            2 -> Log.VERBOSE
            4 -> Log.DEBUG
            8 -> Log.INFO
            16 -> Log.WARN
            else -> Log.ERROR
        }
        Log.println(priority, "AdTracker", if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }
}
