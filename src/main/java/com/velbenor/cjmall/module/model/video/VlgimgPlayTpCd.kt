/*
 * Holds a play-type code record whose enum value decides admin autoplay; outside code can only
 * read its fields.
 */
package com.velbenor.cjmall.module.model.video

class VlgimgPlayTpCd {

    companion object {
        val AUTO_PLAY_CODE = "A"
        val AUTO_PLAY_ENUM_VALUE = "AUTO"

        val MANUAL_PLAY_CODE = "M"
        val MANUAL_PLAY_ENUM_VALUE = "MANUAL"
    }

    var code: String? = null // 코드
        private set
    var parentCode: String? = null // 상위코드
        private set
    var enumValue: String? = null // ENUM    (AUTO, MANUAL)
        private set

    /**
     * 관리자: 자동재생 여부
     */
    fun isAdminAutoPlay(): Boolean {
        // Null, "AUTO" or any other value gives true; only exactly "MANUAL" turns autoplay off.
        return enumValue != MANUAL_PLAY_ENUM_VALUE
    }
}
