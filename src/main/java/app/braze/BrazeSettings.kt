package app.braze

import android.util.Log
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.init.activity.Init
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.scheme.SchemeBridgeActivity

/**
 * Braze 초기화 설정값
 */
object BrazeSettings {
    // 인앱메시지를 띄우지 않는 화면 (스플래시, 스킴 브릿지)
    val activities: Set<Class<*>> = setOf(Init::class.java, SchemeBridgeActivity::class.java)

    // 디버그 모드에서만 로그 출력, 그 외에는 BrazeLogger.SUPPRESS
    val logLevel: Int
        get() = if (DebugUtil.getUseDebugMode(CJmallApplication.instance)) Log.VERBOSE else Int.MAX_VALUE

    // 세션 타임아웃(초)
    private const val SESSION_TIMEOUT = 1800

    fun getPushBackStackActivityClass(): Class<*> = MainActivity::class.java

    fun getSessionTimeout(): Int = SESSION_TIMEOUT
}
