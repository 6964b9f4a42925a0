/*
 * Sends each log call to a console writer and a storage writer, tagging it with a numeric level.
 */
package com.kakao.ad.log

import com.kakao.ad.logwriter.ConsoleLogWriter
import com.kakao.ad.logwriter.LogWriter
import com.kakao.ad.logwriter.StorageLogWriter

object AdLogger {

    /**
     * Writers are called in list order, console first, then storage.
     */
    private var writers: List<LogWriter> = listOf(
        ConsoleLogWriter(),
        StorageLogWriter()
    )

    // Levels are bit flags: 2 verbose, 4 debug, 8 info, 16 warn, 32 error
    fun verbose(message: String, throwable: Throwable? = null) {
        // Passes level 2 with the message; the throwable defaults to null when omitted.
        writers.forEach { it.write(2, message, throwable) }
    }

    fun debug(message: String, throwable: Throwable? = null) {
        writers.forEach { it.write(4, message, throwable) }
    }

    fun info(message: String, throwable: Throwable? = null) {
        writers.forEach { it.write(8, message, throwable) }
    }

    fun warn(message: String, throwable: Throwable? = null) {
        writers.forEach { it.write(16, message, throwable) }
    }

    fun error(message: String, throwable: Throwable? = null) {
        writers.forEach { it.write(32, message, throwable) }
    }
}
