/*
 * Exception that reports itself, with its message and optional cause, to Crashlytics as a
 * non-fatal once recordFirebaseCrashlytics is called.
 */
package com.velbenor.cjmall.common.exception

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseNonFatalException(
    message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause) {

    /**
     * crashlytics 로그 수집
     */
    fun recordFirebaseCrashlytics() {
        FirebaseCrashlytics.getInstance().recordException(this)
    }
}
