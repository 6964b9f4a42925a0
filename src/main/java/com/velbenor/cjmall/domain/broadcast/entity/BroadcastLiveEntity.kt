/*
 * Carries a mutable, nullable BroadcastLiveItemEntity list and mlcNextBdStrDtm string, both null
 * by default.
 */
package com.velbenor.cjmall.domain.broadcast.entity

data class BroadcastLiveEntity(
    var broadcastList: List<BroadcastLiveItemEntity>? = null,
    var mlcNextBdStrDtm: String? = null,
)
