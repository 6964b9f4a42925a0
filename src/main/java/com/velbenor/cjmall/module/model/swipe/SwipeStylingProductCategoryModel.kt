package com.velbenor.cjmall.module.model.swipe

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.google.gson.annotations.SerializedName

/**
 * 쓱 스타일링 제품 카테고리 모델
 */
class SwipeStylingProductCategoryModel : ModuleModel {

    /**
     * Gson fills this from the JSON key "cateModuleApiTuple"; changing the annotation breaks
     * parsing.
     */
    @SerializedName("cateModuleApiTuple")
    var moduleApiTuple: ModuleApiTuple? = null

    @SerializedName("cateContApiTupleList")
    var contApiTupleList: ArrayList<ContentsApiTuple>? = null

    // 현재 리스트 선택 인덱스
    var index: Int = 0

    class ModuleApiTuple : BaseModuleApiTupleModel() {
        var dpModuleCd: String? = null
        var itemImgTpCd: String? = null // 이미지 규격
        var tcmdClickCd: String? = null // 프로모션 코드
    }

    class ContentsApiTuple {
        var dpSeq: String? = null //전문전시 순번
        var contDpSeq: String? = null //전문전시 콘텐츠 순번
        var contVal: String? = null // 카테고리 코드
        var homeTabClickCd: String? = null // 클릭 코드
        var tbimgClickCd: String? = null // 카테고리 이미지 클릭 코드
        var tbtexClickCd: String? = null // 카테고리 이름 클릭 코드

        /**
         * Gson reads this from "contImgFileUrl1", not from the property name.
         */
        @SerializedName("contImgFileUrl1")
        var contImgFileUrl: String? = null // 상단 이미지

        var subCateContApiTupleList: ArrayList<SwipeStylingSubCateContApiTupleList>? = null
    }


    /**
     * Both return null when moduleApiTuple was absent from the payload.
     */
    override fun getModuleType(): String? = moduleApiTuple?.dpModuleTpCd

    override fun getDpModuleId(): String? = moduleApiTuple?.dpCateModuleId
}
