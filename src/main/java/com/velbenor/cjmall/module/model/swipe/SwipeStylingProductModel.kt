package com.velbenor.cjmall.module.model.swipe

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.google.gson.annotations.SerializedName

/**
 * 스와이프 모듈 스타일링 상품 컬럼 모델
 */

class SwipeStylingProductModel : ModuleModel {

    /**
     * Maps the JSON key "cateModuleApiTuple". It stays null when the key is absent, and then both
     * overrides below return null.
     */
    @SerializedName("cateModuleApiTuple")
    var moduleApiTuple: ModuleApiTuple? = null

    /**
     * Maps "cateContApiTupleList". It is null, not empty, when the key is missing.
     */
    @SerializedName("cateContApiTupleList")
    var contApiTupleList: ArrayList<ContentsApiTuple>? = null

    class ModuleApiTuple : BaseModuleApiTupleModel() {

        // naviRightClickCd 우측 클릭 이동
        var naviRightClickCd: String? = null

        // naviLeftClickCd 좌측 클릭 이동
        var naviLeftClickCd: String? = null

        // tcmdClickCd 타이틀 클릭 이동
        var tcmdClickCd: String? = null

        // dpModuleCd 모듈코드
        var dpModuleCd: String? = null

        // itemImgTpCd 상품 이미지 타입
        var itemImgTpCd: String? = null
    }

    class ContentsApiTuple : SwipeStylingSubCateContApiTupleList() {

        /**
         * Reads the JSON key "contImgFileUrl1" under a shorter property name.
         */
        @SerializedName("contImgFileUrl1")
        var contImgFileUrl: String? = null // 콘텐츠 이미지 URL

        // swipeClickCd 스와이프 상품 클릭 이동
        var swipeClickCd: String? = null
    }

    var index: Int = 0

    override fun getModuleType(): String? {
        return moduleApiTuple?.dpModuleTpCd
    }

    override fun getDpModuleId(): String? {
        return moduleApiTuple?.dpCateModuleId
    }
}
