/*
 * A sub-title list entry reporting module type DMTV04_SUB_TITLE; as a sticky item it returns its
 * constructor group id, -1 when omitted.
 */
package com.velbenor.cjmall.module.model

import com.ralnomex.ecomm.common.sticky.item.StickyItem

class SubTitleModel(
    val contents: String,
    val topMargin: Int,
    private var groupId: Int = -1) : ModuleModel, StickyItem {

    companion object {
        const val FIRST_CATEGORY_TOP_MARGIN = 20
        const val THE_OTHER_CATEGORY_TOP_MARGIN = 30
    }

    /**
     * Starts at -1 and is never set in this class.
     */
    var categoryIndex: Int = -1

    override fun getModuleType(): String = "DMTV04_SUB_TITLE"

    override fun getItemGroupId(): Int {
        return groupId
    }
}
