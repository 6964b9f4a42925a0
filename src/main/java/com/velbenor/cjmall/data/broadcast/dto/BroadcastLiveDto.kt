package com.velbenor.cjmall.data.broadcast.dto

/**
 * [킬링타임 생방송] 전시 모듈 DTO
 */
data class BroadcastLiveDto(

    /*
     * 방송 목록
     */
    var broadcastList : List<BroadcastLiveItemDto>? = null,

    /*
     * 다음 생방송 예정 정보
     */
    var mlcNextBdStrDtm : String? = null
)
