package com.velbenor.cjmall.domain.purpledot.manager.groupbuy.entity

/**
 * Holds pushAplcList as a Set, so duplicate strings are dropped.
 */
data class PPDGroupBuyAlarmListEntity(

    val pushAplcList: Set<String>
)
