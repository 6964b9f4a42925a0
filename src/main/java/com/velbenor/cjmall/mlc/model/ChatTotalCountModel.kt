/*
 * Gson maps JSON "key" to pgmCd and "doc_count" to totalCount, which defaults to 0.
 */
package com.velbenor.cjmall.mlc.model

import com.google.gson.annotations.SerializedName

data class ChatTotalCountModel(
        @SerializedName("key") var pgmCd: String? = null,
        @SerializedName("doc_count") var totalCount: Int = 0
)
