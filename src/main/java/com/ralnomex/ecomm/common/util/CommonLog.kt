/*
 * Gates logcat output behind one process-wide switch held in a companion object, so callers can
 * log without checking any state. Each level method first reads the shared enable flag, which
 * stays false until enableLog(true) is called, and only then prefixes the tag and passes the
 * message to android.util.Log.
 */
package com.ralnomex.ecomm.common.util

import android.util.Log

import androidx.annotation.Size

class CommonLog {
    companion object {

        private const val TAG = "COMMON-"
        /**
         * The Size limit only hints at the caller's tag length; with the 7-character prefix, a
         * 16-character tag becomes 23 characters.
         */
        private const val MAX_LENGTH = 16L

        private var enable = false

        /**
         * A null tag gives the bare prefix, and "Cart" gives "COMMON-Cart".
         */
        private fun makeTag(@Size(max = MAX_LENGTH) tag: String?): String {
            return tag?.let{ TAG + it } ?: TAG
        }

        internal fun d(@Size(max = MAX_LENGTH) tag: String?, msg: String) {
            if (enable) {
                Log.d(makeTag(tag), msg)
            }
        }

        internal fun e(@Size(max = MAX_LENGTH) tag: String?, msg: String) {
            if (enable) {
                Log.e(makeTag(tag), msg)
            }
        }

        fun enableLog(enable: Boolean) {
            this.enable = enable
        }
        internal fun i(@Size(max = MAX_LENGTH) tag: String?, msg: String) {
            if (enable) {
                Log.i(makeTag(tag), msg)
            }
        }

        internal fun w(@Size(max = MAX_LENGTH) tag: String?, msg: String) {
            if (enable) {
                Log.w(makeTag(tag), msg)
            }
        }

        /**
         * Only the exception's message is appended, never its stack trace; a null message is
         * concatenated as the text null.
         */
        internal fun e(@Size(max = MAX_LENGTH) tag: String?, msg: String, e: Exception) {
            if (enable) {
                Log.e(makeTag(tag), msg + " " + e.message)
            }
        }

        /**
         * Joins with a comma rather than a space; an Exception argument resolves to the more
         * specific overload above, so this one handles the other Throwables.
         */
        internal fun e(@Size(max = MAX_LENGTH) tag: String?, msg: String, t: Throwable) {
            if (enable) {
                Log.e(makeTag(tag), msg + ", " + t.message)
            }
        }
    }
}
