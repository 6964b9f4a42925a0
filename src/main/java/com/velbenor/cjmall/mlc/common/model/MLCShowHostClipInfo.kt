package com.velbenor.cjmall.mlc.common.model

/**
 * MLC 호스트 클립 정보
 */
class MLCShowHostClipInfo {

    var clipSeq: Int? = null // 클립 목록 시퀀스
    var clipUrl: String? = null // 클립URL
    var clipImg: String? = null // 클립 이미지
    var clipCnts: String? = null // 클립컨텐츠명
    var clipStrSec: Int? = null // 클립시작시간(초)
    var clipEndSec: Int? = null // 클립종료시간(초)

    /**
     * Defaults to false, so no clip starts out selected.
     */
    var isSelected : Boolean = false
}
