package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04

/**
 * MEVT04A 상수 값들을 관리하는 객체
 */
object MEVT04AConstants {
    const val NOTICE_OPEN_TYPE = "OPEN"
    /**
     * Codes are two-digit strings, so keep the leading zero when comparing.
     */
    const val USE_MODULE_CODE_02 = "02"
    const val USE_MODULE_CODE_03 = "03"
}
