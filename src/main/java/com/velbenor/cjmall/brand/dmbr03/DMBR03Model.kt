/*
 * Holds the data for the brand membership module: the outer model pairs a BrandBaseModel module
 * tuple with a ContentsApiTuple that carries the membership text, image, link, two benefit rows
 * and an item list. The outer model and the nested contents tuple both report the module type
 * "DMBR03A". Both take their display module id from the dpCateModuleId of their own module tuple,
 * so a contents tuple passed around alone still identifies its module once its moduleApiTuple is
 * assigned.
 */
package com.velbenor.cjmall.brand.dmbr03

import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.ItemInfo
import java.util.ArrayList

/**
 * 브랜드 멤버쉽
 */
class DMBR03Model : BaseModuleModel<BrandBaseModel.ModuleApiTuple, DMBR03Model.ContentsApiTuple>(), ModuleModel {

    /**
     * Same literal that the nested ContentsApiTuple returns, so both levels report one module
     * type.
     */
    override fun getModuleType(): String {
        return "DMBR03A"
    }

    override fun getDpModuleId(): String? {
        // Returns null while no module tuple is set.
        return moduleApiTuple?.dpCateModuleId
    }

    class ContentsApiTuple: BrandBaseModel.ContentsApiTuple(), ModuleModel {

        var flagDpEndText: String? = null
            private set

        /**
         * 멤버쉽 문구
         */
        var contTextCont1: String? = null
            private set

        /**
         * 멤버쉽 이미지 URL
         */
        var contImgFileUrl1: String? = null
            private set

        /**
         * 멤버쉽 이미지 클릭시 링크 URL
         */
        var contLinkUrl: String? = null
            private set

        /**
         * 첫번째 혜택 내용 명
         */
        var contTextCont2_1: String? = null
            private set

        /**
         * 첫번째 혜택 플래그 명
         */
        var contTextCont2_2: String? = null
            private set

        /**
         * 첫번째 혜택 value 명
         */
        var contTextCont2_3: String? = null
            private set

        /**
         * 두번째 혜택 내용 명
         */
        var contTextCont3_1: String? = null
            private set

        /**
         * 두번째 혜택 플래그 명
         */
        var contTextCont3_2: String? = null
            private set

        /**
         * 두번째 혜택 value 명
         */
        var contTextCont3_3: String? = null
            private set

        /**
         * 아이템 리스트
         */
        var itemList: ArrayList<ItemInfo>? = null
            private set

        /**
         * Public and settable, unlike the content fields above, so a caller can mark where this
         * tuple sits in a list.
         */
        var isFirstItem: Boolean = false

        var isLastItem: Boolean = false

        // 공통 헤더 데이터
        var dpModuleCd: String? = null

        var dpModuleTpCd: String? = null

        /**
         * Null until a caller assigns it, and getDpModuleId returns null until then.
         */
        var moduleApiTuple: BrandBaseModel.ModuleApiTuple? = null

        override fun getModuleType(): String {
            return "DMBR03A"
        }

        /**
         * Reads the id through this tuple's own moduleApiTuple, not through the outer model.
         */
        override fun getDpModuleId(): String? {
            return moduleApiTuple?.dpCateModuleId
        }
    }
}
