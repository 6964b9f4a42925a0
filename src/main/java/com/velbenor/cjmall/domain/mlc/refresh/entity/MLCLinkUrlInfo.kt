package com.velbenor.cjmall.domain.mlc.refresh.entity

/**
 * All three button fields are nullable without defaults, so each must be passed.
 */
data class MLCLinkUrlInfo(
    val btnTit: String?, // 버튼명
    val btnImgUrl: String?, // 버튼 이미지 URL
    val btnTpCd : String? // 버튼 타입 코드
)
