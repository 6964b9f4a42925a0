/*
 * Formats messages with a level prefix and the caller's method, class and line, then writes them
 * to the Android log under one tag. Because logLevel is fixed at 10, above every Android level
 * used here, each public method's check fails and nothing is written.
 */
package com.soltato.magicvkeypad

object MagicVKeypadLogger {
    private const val TAG = "MagicVKeypad"

    private const val LEVEL_VERBOSE = android.util.Log.VERBOSE
    private const val LEVEL_DEBUG = android.util.Log.DEBUG
    private const val LEVEL_INFO = android.util.Log.INFO
    private const val LEVEL_WARN = android.util.Log.WARN
    private const val LEVEL_ERROR = android.util.Log.ERROR
    private const val LEVEL_NONE = 10


    private val logLevel = LEVEL_NONE

    fun verbose(message: String) {
        if (logLevel <= LEVEL_VERBOSE) {
            log(LEVEL_VERBOSE, message)
        }
    }

    fun debug(message: String) {
        if (logLevel <= LEVEL_DEBUG) {
            log(LEVEL_DEBUG, message)
        }
    }

    fun info(message: String) {
        if (logLevel <= LEVEL_INFO) {
            log(LEVEL_INFO, message)
        }
    }

    fun warn(message: String) {
        if (logLevel <= LEVEL_WARN) {
            log(LEVEL_WARN, message)
        }
    }

    fun error(message: String) {
        if (logLevel <= LEVEL_ERROR) {
            log(LEVEL_ERROR, message)
        }
    }

    private fun log(level: Int, message: String) {
        val prefix = when (level) {
            LEVEL_VERBOSE -> "[VERBOSE] "
            LEVEL_DEBUG -> "[DEBUG] "
            LEVEL_INFO -> "[INFO] "
            LEVEL_WARN -> "[WARN] "
            LEVEL_ERROR -> "[ERROR] "
            else -> ""
        }
        // Reads frame index 4 of the current thread's stack trace; which frame that is depends on
        // the call depth through the public method and log.
        val className = Thread.currentThread().stackTrace[4].className
        val methodName = Thread.currentThread().stackTrace[4].methodName
        val lineNumber = Thread.currentThread().stackTrace[4].lineNumber
        // Every level is written with Log.d; the level appears only in the prefix.
        android.util.Log.d(TAG, "$prefix[$methodName] $message ($className:$lineNumber)")
    }
}
