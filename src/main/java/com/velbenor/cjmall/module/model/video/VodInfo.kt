package com.velbenor.cjmall.module.model.video

/**
 * Open class with private setters: subclasses can read these fields but cannot assign them.
 */
open class VodInfo {
    var vodId: String? = null //비디오 ID
        private set
    var vodTitle: String? = null //비디오 제목
        private set
    var vodUrl: String? = null //비디오 url
        private set
    var vodRatio: String? = null //비디오 가로,세로 비율
        private set
    var vodTotalMs: String? = null //비디오 영상 시간(ms)
        private set
    var vodThumbImgUrl: String? = null //비디오 썸네일 이미지
        private set
}
