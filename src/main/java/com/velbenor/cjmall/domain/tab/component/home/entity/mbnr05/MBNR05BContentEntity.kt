package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.tab.component.home.entity.common.BannerContentListItem

/**
 * 이미지 갤러리배너 & 비디오 갤러리 배너 모델
 */
data class MBNR05BContentEntity(

    var frontDpSeq: Int = 1,

) : BannerContentListItem() {

    /**
     * 가로 세로 비율 스트링
     * 이미지일 경우 bnrWdhVal : bnrHgtVal, 비디오일 경우 shortsRt로 받아옴
     * 세로 비율이 5:6보다 길면 5:6으로 고정
     */
    fun getRatioString(): String {
        // Width starts at -1, so a missing width returns "5:6" for any non-negative height.
        var width = -1
        var height = 1

        if (isVideoBannerItem) {
            val ratio = shortsInfo?.shortsRt?.split(":")
            ratio?.getOrNull(0)?.toIntOrNull()?.let { width = it }
            ratio?.getOrNull(1)?.toIntOrNull()?.let { height = it }
        } else {
            bnrWdhVal?.toIntOrNull()?.let { width = it }
            bnrHgtVal?.toIntOrNull()?.let { height = it }
        }

        // Cross-multiplying avoids division. For 1080:1920, 9600 > 6480 gives "5:6". For 1080:1080
        // the result stays "1080:1080".
        return if (height * 5 > width * 6) "5:6" else "$width:$height"
    }
}
