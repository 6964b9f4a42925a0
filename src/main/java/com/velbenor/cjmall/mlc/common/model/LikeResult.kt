package com.velbenor.cjmall.mlc.common.model

class LikeResult {
    // 찜하기 결과 정보
    val success: String? = null     // 결과   (success, fail)
}
