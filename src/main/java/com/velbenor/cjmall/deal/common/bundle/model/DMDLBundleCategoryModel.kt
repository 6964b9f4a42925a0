/*
 * Models the category tab row of a bundle module and acts as a sticky sorting header. Its group id
 * ties it to the product rows built from the same bundle. The selected position it reports is the
 * mutable position field.
 */
package com.velbenor.cjmall.deal.common.bundle.model

import com.ralnomex.ecomm.common.sticky.item.StickySortingHeaderItem
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.ModuleModel

/**
 * The class Bundle (DMDL06,07) category model
 */

class DMDLBundleCategoryModel (val groupId: Int,
                               val categoryTabInfoList: List<SortingTabInfo>,
                               var contentApiTuple: DMDLBundleModel.ContentsApiTuple,
                               var moduleApiTuple: DMDLBundleModel.ModuleApiTuple): ModuleModel, StickySortingHeaderItem {
    /**
     * Instance Vars
     */

    var position: Int = 0
    var prevSelectedPosition: Int = 0

    override fun getItemGroupId(): Int
        = groupId

    override fun getDpModuleId(): String? =
            moduleApiTuple.dpCateModuleId
    /**
     * Returns the position field, which starts at 0, so the first tab counts as selected until
     * position is changed.
     */
    override fun getSelectedPosition(): Int
        = position

    override fun getStickyModuleType(): String
        = moduleType

    override fun getModuleType(): String =
            "DMDL06_DMDL07_CATEGORY"

    /**
     * Reads the categories from whichever contents tuple is assigned at the time of the call, so
     * replacing contentApiTuple changes this list.
     */
    val categoryList
        get() = contentApiTuple?.categoryList
}
