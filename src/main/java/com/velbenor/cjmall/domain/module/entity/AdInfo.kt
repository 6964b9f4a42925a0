package com.velbenor.cjmall.domain.module.entity

import java.io.Serializable

/**
 * 광고 정보
 * 광고 정보 객체 생성을 위한 공통 클래스
 * */
data class AdInfo(
        val adMarkYn: String? = null,         // 광고 여부 Y/N
        val impTrackers: String? = null,      // 광고 노출 URL
        val clickTrackers: String? = null,    // 광고 클릭 URL
        val decisionValue: String? = null,    // 광고 코드
        val campaignId: String? = null        // 광고 코드
        , val trackId: String? = null) :
        Serializable
