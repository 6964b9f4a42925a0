/*
 * Ties crash reporting to the feature lifecycle: onInitialize saves the current default
 * uncaught-exception handler, then calls CrashHandler.send, while onStop reinstates the saved
 * handler as the default and clears the enabled flag.
 */
package app.crash

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import com.datadog.android.api.feature.Feature
import com.datadog.android.api.feature.FeatureSdkCore

/**
 * 크래시 리포트 기능. 시작 시 예외 핸들러를 설치하고, 중지 시 이전 핸들러로 되돌린다.
 *
 */
class CrashReportPlugin(private val sdkCore: FeatureSdkCore) : Feature {
    override val name: String = CRASH_MODULE_NAME

    private var previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val enabled = AtomicBoolean(false)

    override fun onInitialize(appContext: Context) {
        installCrashHandler(appContext)
        enabled.set(true)
    }

    override fun onStop() {
        restoreDefaultHandler()
        enabled.set(false)
    }

    private fun installCrashHandler(appContext: Context) {
        // Read again here so onStop restores the handler that was the default just before
        // initialization, not the one seen at construction.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        CrashHandler(sdkCore, appContext).send()
    }

    private fun restoreDefaultHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
    }
    companion object {
        const val CRASH_MODULE_NAME = "crash"
    }
}
