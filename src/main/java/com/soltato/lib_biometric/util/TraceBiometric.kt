/*
 * Wraps android.util.Log with one level filter and a caller tag. Each level method adds a fixed
 * marker and passes the message to log. log prints the thread, the caller's method, file and line
 * under a tag prefixed with "FIDOLog ". getExceptionString renders a throwable's full stack trace
 * as a string.
 */
package com.soltato.lib_biometric.util

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

class TraceBiometric {
    companion object {
        // Non-error logging is off; errors are always logged
        private val mLevel = false

        fun v(tag: String, message: String?){
            log(Log.VERBOSE, tag, "[Magic_FBiometric] $message")
        }
        fun d(tag: String, message: String?){
            log(Log.DEBUG, tag, "[Magic_FBiometric] $message")
        }
        fun i(tag: String, message: String?){
            log(Log.INFO, tag, "[Magic_FBiometric] $message")
        }
        fun w(tag: String, message: String?){
            log(Log.WARN, tag, "[Magic_FBiometric] $message")
        }
        fun e(tag: String, message: String?){
            log(Log.ERROR, tag, "[Magic_FBiometric] $message")
        }

        fun getExceptionString(e: Throwable): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            return sw.toString()
        }

        private fun log(level: Int, tag: String, msg: String?){
            if(mLevel || level == Log.ERROR) {
                // Stack index 4 is taken to be the frame that called v/d/i/w/e. Adding a call
                // layer between those methods and log would report the wrong caller.
                val result = "[" + Thread.currentThread().toString() +
                            Thread.currentThread().stackTrace[4].methodName + "()] :: " + msg +
                            " (" + Thread.currentThread().stackTrace[4].fileName + ":" +
                            Thread.currentThread().stackTrace[4].lineNumber + ")"
                Log.println(level, "FIDOLog $tag", result)
            }
        }
    }
}
