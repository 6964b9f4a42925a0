package com.velbenor.cjmall.media.common

import com.velbenor.cjmall.module.model.video.VodInfo

class MediaVideoInfo: VodInfo() {
    var m3u8Url : String? = null
        private set

    // 모듈 타입 코드가 빈 문자열이면 재생 URL을 주지 않는다
    fun getVideoUrl(moduleTpCd: String?): String? =
            if (moduleTpCd != null && moduleTpCd.isEmpty())
                /**
                 * Only an empty code withholds the URL; a null code still returns vodUrl.
                 */
                null
            else
                vodUrl
}
