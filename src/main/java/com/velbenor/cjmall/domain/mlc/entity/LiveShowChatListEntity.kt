/*
 * Pairs a Long bdCd with a nullable list of chat messages.
 */
package com.velbenor.cjmall.domain.mlc.entity

data class LiveShowChatListEntity(
    val bdCd : Long?,
    val chimeMessages : List<MLCChattingMsg>?
)
