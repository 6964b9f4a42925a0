/*
 * Holds the data for a tab-style benefit module whose contents each carry a list of sub-category
 * product entries. The outer model reports type DM0071A_TAB and each entry reports DM0071A.
 * Setting the outer groupId pushes the same value down to every entry currently in those lists.
 */
package com.velbenor.cjmall.module.model.benefit

import androidx.databinding.ObservableBoolean

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.CommonItemTypeCd
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo

class SortingBenefitProductModel : BaseModuleModel<SortingBenefitProductModel.ModuleApiTuple, SortingBenefitProductModel.ContentsApiTuple>(), ModuleModel {

    /**
     * Defaults to -1. The setter walks contApiTupleList and overwrites groupId on each
     * SubCateContTuple already attached. Entries added after the assignment keep their own value,
     * and a content whose list is null is skipped.
     */
    var groupId: Int = -1
        set(value) {
            field = value

            contApiTupleList.forEach {
                it.subCateContApiTupleList?.forEach { subModel ->
                    subModel.groupId = value
                }
            }
        }

    override fun getModuleType(): String {
        return "DM0071A_TAB"
    }

    override fun getDpModuleId(): String? {
        // Casts the base moduleApiTuple to this class's ModuleApiTuple, so a null tuple yields
        // null rather than an id.
        return (moduleApiTuple as ModuleApiTuple?)?.dpCateModuleId
    }

    class ModuleApiTuple : BaseModuleApiTupleModel() {
        var dpModuleCd: String? = null
    }

    class ContentsApiTuple : BaseContApiTupleModel() {
        var dpCateContId: Int? = null
        var contImgFileUrl1: String? = null
        var contImgFileUrl2: String? = null
        var contTextCont1: String? = null
        var contTextCont2: String? = null
        var dpStrDtm: Long? = null
        var dpEndDtm: Long? = null

        var subCateContApiTupleList: ArrayList<SubCateContTuple>? = null

        /**
         * Starts false, and because it is observable a data-binding layout can react when it
         * changes.
         */
        var enable = ObservableBoolean(false)
    }

    class SubCateContTuple: ModuleModel {
        var moduleApiTuple: ModuleApiTuple? = null
        var dpCateContId: String? = null
        var itemTpCd: CommonItemTypeCd? = null
        var groupId: Int = -1

        var rank: Int? = null
        var index: Int? = null

        var homeTabClickCd: String? = null
        var tabName: String? = null
        var tabPosition: Int? = null
        var seq7depth: String? = null

        var clickCd: String? = null // 클릭 코드

        var contVal: String? = null
        var contLinkVal: String? = null // 이동 url
        var contDpSeq: Int? = null // 컨텐츠 순서
        var dpSeq: String? = null

        // Product Item Data
        var itemCd: String? = null
        var itemChnCd: String? = null
        var itemInfo: ItemInfo? = null
        var tagFlagInfo: TagFlagInfo? = null

        /**
         * Reads from this entry's own moduleApiTuple, so it returns null until that field is
         * assigned.
         */
        override fun getDpModuleId(): String? {
            return moduleApiTuple?.dpCateModuleId
        }

        override fun getModuleType(): String {
            return "DM0071A"
        }
    }
}
