/*
 * Mutable holder that pairs a program type, ALL by default, with an optional tab id and list of
 * live models.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data

data class ContIdData(
    var pgmTpCd: BroadcastPgmType = BroadcastPgmType.ALL,

    var homeTabId: String? = null,

    var content: MutableList<BroadcastLiveModel>? = null
)
