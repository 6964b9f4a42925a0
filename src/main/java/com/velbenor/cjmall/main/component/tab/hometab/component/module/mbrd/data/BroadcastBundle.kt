package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data

/**
 * 방송모듈(MBRD) Data 객체
 */
internal data class BroadcastBundle(
    var homeTabId: String? = null,
    var contId: String? = null,
    var pgmTpCd: String = BroadcastDisplayChnGbCd.ALL.code,
    var priorityList: MutableList<BroadcastLiveModel>? = null
)
