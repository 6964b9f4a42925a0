package com.velbenor.cjmall.mlc.model

import java.io.Serializable

/**
 * Implements Serializable, so any field added here must also be serializable.
 */
class BdInfo : Serializable {
    // 생방송 게시판 코드
    var bdCd: Int? = null
    // 생방송 게시판 타이틀
    var bdTit: String? = null
    // 등록 가능 회원 이미지
    var img: String? = null
}
