package com.soltato.magicvkeypad

import android.content.Context

/**
 * 활성화된 키보드 정보를 저장하는 클래스
 */
data class MagicVKeypadHeight(
    var context: Context? = null,
    var keypadHeight: Int = 0,
    var insertBoxHeight: Int = 0
)
