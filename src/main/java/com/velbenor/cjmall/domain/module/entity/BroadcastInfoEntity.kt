package com.velbenor.cjmall.domain.module.entity

/**
 * 편성 정보 (기본값)
 */
data class BroadcastInfoEntity(

        // 프로그램 타입
        val pgmType: String? = null,

        // 다음 방송 시작 일시
        val nextBdStrDtm: String? = null

)
