/*
 * Holds the DMBR05 brand module data and also acts as a sticky sorting header. The outer model
 * keeps the category id, the selected index and the group id. Its ContentsApiTuple entries point
 * back to it through model to report the module id. Both levels report the module type "DMBR05A".
 */
package com.velbenor.cjmall.brand.dmbr05

import com.ralnomex.ecomm.common.sticky.item.StickySortingHeaderItem
import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel

class DMBR05Model : BaseModuleModel<
        BrandBaseModel.ModuleApiTuple,
        DMBR05Model.ContentsApiTuple>(),
    ModuleModel, StickySortingHeaderItem {

    /**
     * An entry's module id is read through its model back-reference and is null until model is
     * set.
     */
    class ContentsApiTuple() : BaseContApiTupleModel(), ModuleModel {
        var model: DMBR05Model? = null

        val contTpCd: BrandEntities.ContTpCd? = null
        val contName: String? = ""
        /**
         * Defaults to -1, the same as the outer model's groupId.
         */
        var groupId: Int = -1
        val repBrandList: List<BrandEntities.RecommendedRepBrandInfo>? = null

        override fun getModuleType(): String =
                "DMBR05A"

        override fun getDpModuleId(): String? =
                model?.moduleApiTuple?.dpCateModuleId
    }

    var dpCateId: String? = null
    var selectedIndex: Int = 0
    var groupId: Int = -1

    override fun getDpModuleId(): String?
        {
            // The mutable property is copied once, so the null-safe read works on a single value.
            val localModuleApiTuple = moduleApiTuple
            return localModuleApiTuple?.dpCateModuleId
        }

    override fun getModuleType(): String =
            "DMBR05A"

    override fun getItemGroupId(): Int
        = groupId

    override fun getStickyModuleType(): String
        = moduleType

    /**
     * The sticky header's selected position is selectedIndex, which starts at 0.
     */
    override fun getSelectedPosition(): Int
        = selectedIndex
}
