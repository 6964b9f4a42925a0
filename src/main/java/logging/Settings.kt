package logging

import android.util.Log

/**
 * 메타데이터 직렬화 오류 등을 Logcat에 남긴다.
 */
class Settings private constructor() {

    fun log(message: String) {
        Log.w(TAG, message)
    }

    companion object {
        private const val TAG = "Settings"
        private val instance = Settings()

        @JvmStatic
        fun getInstance() = instance
    }
}
