/*
 * Runs one-time SDK setup. It stores the application context and a lifecycle observer in
 * AppContext, then initializes and starts the error reporter.
 */
package com.kakao.ad.core

import android.content.Context
import com.kakao.ad.report.ErrorReporter
import com.kakao.ad.tracker.AppLifecycleObserver
import java.util.concurrent.atomic.AtomicBoolean

object AdInitializer {

    private val initialized: AtomicBoolean = AtomicBoolean()

    fun initialize(context: Context) {
        // compareAndSet lets only the first caller through, even when called from several threads
        // at once; later calls return at once.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        AppContext.context = context.applicationContext
        AppContext.appLifecycleObserver = AppLifecycleObserver.create(context)

        with(ErrorReporter.getInstance()) {
            initialize(context, "YOUR_ERROR_REPORTER_KEY")
            start()
        }
    }
}
