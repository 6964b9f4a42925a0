package com.velbenor.cjmall.mobilelive.legacy.model

import com.google.gson.annotations.SerializedName

/**
 * 라이브 채팅 전체 채팅건 조회 API 응답을 위한 모델
 */
data class ChatTotalCountModel(
    // 프로그램 코드
    @SerializedName("key")
    var pgmCd: String? = null,
    // 전체 채팅건수
    @SerializedName("doc_count")
    var totalCount: Int = 0
)
