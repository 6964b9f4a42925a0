/*
 * Holds nullable hasNext, nextKey and acctId; omitted fields stay null.
 */
package com.velbenor.cjmall.domain.purpledot.entity

data class PPDPageInfoEntity(
    val hasNext: Boolean? = null,
    val nextKey: String? = null,
    val acctId: String? = null
)
