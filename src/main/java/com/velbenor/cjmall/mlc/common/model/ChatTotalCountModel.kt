package com.velbenor.cjmall.mlc.common.model

import com.google.gson.annotations.SerializedName

/**
 * 실시간채팅 > 채팅 총건수 조회 모델
 */
data class ChatTotalCountModel(
    @SerializedName("key")
    var pgmCd: String? = null,
    @SerializedName("doc_count")
    var totalCount: Int = 0
)
