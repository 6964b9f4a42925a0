/*
 * Holds optional item, list-tab, content-link, program and ad values in one data class, built with
 * named arguments and filled in later through its var properties.
 */
package com.velbenor.cjmall.common.analytics.impression.info

/**
 * Every property has a default, so an empty constructor call is valid; all are nullable except
 * isProductContent, which starts false, and equals, hashCode and copy cover every property,
 * mutable ones included.
 */
data class ImpAmplitudeItemInfo(
    val itemCode: String? = null,
    val itemNm: String? = null,
    val repItmCode: String? = null,
    val itemMocCodeYn: Boolean? = null,
    var isProductContent: Boolean = false,
    val itemIndex: String? = null,                              // 아이템 인덱스
    var listTabId : String? = null,                             // 리스트탭 아이디
    var listTabName : String? = null,                           // 리스트탭 명
    var contentSequences : List<String>? = null,                // 콘텐츠 시퀀스
    var contentLinkValue : String? = null,                      // 콘텐츠 링크값
    var contentLinkName : String? = null,                       // 콘텐츠 링크명
    var contentLinkType : String? = null,                       // 콘텐츠 링크타입
    var pgmType :String? = null,
    var pgmCode : String? = null,
    var pgmName : String? = null,
    var isAd : Boolean? = null,
    var impAdTrackerUrl: String? = null,
    var contentsPlatformTpCd: String? = null,
    var contentsPlatformId: String? = null,
    var decisionValue: String? = null,
    var contentGroupSequence : String? = null,
    var unitType : String? = null,
)
