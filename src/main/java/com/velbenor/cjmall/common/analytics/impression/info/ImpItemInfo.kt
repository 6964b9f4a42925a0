package com.velbenor.cjmall.common.analytics.impression.info

/**
 * Impression Item Tracking
 */
data class ImpItemInfo(
    val itemCode: String,
    val itemNm: String,
    val itemIndex: String? = null,
    var listTabId: String? = null,
    var listTabName: String? = null,
    var contentSequence: String? = null,
    var contentLinkValue: String? = null,
    var contentLinkName: String? = null,
    var contentLinkType: String? = null,
    var vodCode: String? = null,
    var vodName: String? = null,
    var scheduleSlotCd: String? = null,
    var scheduleSlotSeq: String? = null,
    var scheduleId: String? = null,
    var pgmType: String? = null,
    var pgmCode: String? = null,
    var pgmName: String? = null,
    var mlcCode: String? = null,
    var mlcName: String? = null,
    var isAd: Boolean? = null,
    var impAdTrackerUrl: String? = null,
    var contentsPlatformTpCd: String? = null,
    var contentsPlatformId: String? = null,
    var decisionValue: String? = null,
    var contentGroupSequence: String? = null,
    var unitType: String? = null
)
