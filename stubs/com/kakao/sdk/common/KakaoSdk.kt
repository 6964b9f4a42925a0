// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-common, not served).
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    @JvmStatic
    fun init(context: Context, appKey: String) {
    }
}
