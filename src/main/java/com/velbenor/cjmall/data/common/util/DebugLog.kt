package com.velbenor.cjmall.data.common.util

import android.util.Log
import androidx.annotation.Size

/**
 * 로그를 위한 커스텀 클래스
 *
 * @see android.util.Log
 */
class DebugLog {

    companion object {

        /**
         * Logging is off until enableLog(true) is called, so every call below is a no-op by
         * default.
         */
        private var enable = false


        /**
         * 최대 글자수
         */
        private const val MAX_LENGTH: Long = 24

        /**
         * DebugLog.(함수)로 호출시 기본적으로 앞에 붙여지는 TAG
         */
        private const val TAG = "DEBUG-"

        /**
         * 로그를 생성할때 파라메터로 받은 tag 앞에 "DEBUG-"를 붙여준다.
         * DEBUG-(입력한 tag)
         *
         * @param tag 사용자 지정 tag
         * @return Log 함수에 넘겨줄 최종 tag
         */
        private fun makeTag(@Size(max = MAX_LENGTH) tag: String?): String {
            // A null tag logs under the bare "DEBUG-" prefix.
            return if (tag != null) {
                TAG + tag
            } else {
                TAG
            }
        }

        /**
         * 로그 on/off

         * @param enable on/off
         */
        fun enableLog(enable: Boolean) {
            // This flag is shared by all callers, since it lives in the companion object.
            this.enable = enable
        }

        //==============================================================================================
        // Default Log Level
        //==============================================================================================

        /**
         * @see android.util.Log
         */
        internal fun d(@Size(max = MAX_LENGTH) tag: String?, msg: String) {
            if (enable) {
                Log.d(makeTag(tag), msg)
            }
        }

        /**
         * @see android.util.Log
         */
        internal fun e(@Size(max = MAX_LENGTH) tag: String?, msg: String) {
            if (enable) {
                Log.e(makeTag(tag), msg)
            }
        }

        /**
         * @see android.util.Log
         */
        internal fun i(@Size(max = MAX_LENGTH) tag: String?, msg: String) {
            if (enable) {
                Log.i(makeTag(tag), msg)
            }
        }

        /**
         * @see android.util.Log
         */
        internal fun w(@Size(max = MAX_LENGTH) tag: String?, msg: String) {
            if (enable) {
                Log.w(makeTag(tag), msg)
            }
        }

        //==============================================================================================
        // Log with Exception, Throwable
        //==============================================================================================

        /**
         * @see android.util.Log
         */
        internal fun e(@Size(max = MAX_LENGTH) tag: String?, msg : String, e: Exception) {
            if (enable) {
                // Logs only the exception message, not the stack trace; a null message prints as
                // "null".
                Log.e(makeTag(tag), "$msg ${e.message}")
            }
        }

        /**
         * @see android.util.Log
         */
        internal fun e(@Size(max = MAX_LENGTH) tag: String?, msg: String, t : Throwable) {
            if (enable) {
                // Like the Exception overload but with a comma before the message; the stack trace
                // is not logged either.
                Log.e(makeTag(tag), "$msg, ${t.message}")
            }
        }
    }
}
