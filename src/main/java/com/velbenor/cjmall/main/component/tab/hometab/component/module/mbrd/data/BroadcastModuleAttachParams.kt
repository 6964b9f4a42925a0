/*
 * Bundles the home tab id, program type, broad type, display channel code and content id into one
 * value.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data

data class BroadcastModuleAttachParams(
    val homeTabId: String,
    val pgmTpCd: BroadcastPgmType,
    val broadType: String,
    val dispChnGbCd: BroadcastDisplayChnGbCd,
    val contId: String
)
