/*
 * Holds the DM0078A module's data in two nested tuples: module settings with the auto-play type
 * code, and content with two texts, a link URL, products and video info. Every property starts
 * null and has a private setter, so outside code only reads it.
 */
package com.velbenor.cjmall.media.dm0078.data

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.media.common.MediaVideoInfo
import com.velbenor.cjmall.media.common.product.ProductInfoEntity
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.video.VlgimgPlayTpCd
import com.google.gson.annotations.SerializedName

/**
 * DM0078A DTO
 */
class DM0078ADTO : BaseModuleModel<DM0078ADTO.ModuleApiTuple, DM0078ADTO.ContentsApiTuple>(), ModuleModel {

    override fun getModuleType(): String =
            "DM0078A"

    /**
     * Null when moduleApiTuple is null; otherwise the dpCateModuleId inherited from the module
     * tuple.
     */
    override fun getDpModuleId(): String? =
            moduleApiTuple?.dpCateModuleId

    /**
     * 모듈 정보
     */
    class ModuleApiTuple: BaseModuleApiTupleModel() {

        /** 자동재생유형코드 */
        @SerializedName("vlgimgPlayTpCd")
        var adminAutoPlayTypeCode: VlgimgPlayTpCd? = null
            /**
             * Gson fills this from the JSON key "vlgimgPlayTpCd" instead of the property name.
             */
            private set
    }

    /**
     * 컨텐츠 정보
     */
    class ContentsApiTuple: BaseContApiTupleModel() {

        /** 텍스트 컨텐츠1 */
        var contTextCont1: String? = null
            private set

        /** 텍스트 컨텐츠2 */
        var contTextCont2: String? = null
            private set

        /** 컨텐츠 링크 URL */
        var contLinkUrl: String? = null
            private set

        /** SKU 전체 아이템 정보 */
        var itemInfoList: ArrayList<ProductInfoEntity>? = null
            /**
             * Null and empty are both possible.
             */
            private set

        /** vod 정보 */
        var vodInfo: MediaVideoInfo? = null
            private set
    }
}
