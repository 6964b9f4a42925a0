/*
 * Gson fills pgmCd from the JSON key field and totalCount from doc_count; if doc_count is missing,
 * totalCount stays 0.
 */
package com.velbenor.cjmall.mobilelive.model

import com.google.gson.annotations.SerializedName

data class ChatTotalCountModel(
        @SerializedName("key")
        var pgmCd: String? = null,

        @SerializedName("doc_count")
        var totalCount: Int = 0
)
