/*
 * Describes the DMBR01A video main banner data: the module tuple carries the auto-play type, and
 * each contents tuple carries the image, text, link, item and VOD fields for one banner page. Its
 * id and type come from the module tuple and a fixed code.
 */
package com.velbenor.cjmall.brand.dmbr01

import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.video.VlgimgPlayTpCd
import com.velbenor.cjmall.module.model.video.VmVodInfo
import com.google.gson.annotations.SerializedName

/**
 * 동영상형 메인 배너 DMBR01A
 */
class DMBR01Model : BaseModuleModel<DMBR01Model.ModuleApiTuple, DMBR01Model.ContentsApiTuple>(), ModuleModel {

    /**
     * Null when no module tuple is set.
     */
    override fun getDpModuleId(): String? {
        return moduleApiTuple?.dpCateModuleId
    }

    /**
     * Same code that DMBR01MainBannerViewHolder reports as its module type.
     */
    override fun getModuleType(): String? {
        return "DMBR01A"
    }

    /**
     * The setters are private, so these fields can be filled only inside the class, for example by
     * Gson, which sets fields by reflection.
     */
    class ContentsApiTuple : BrandBaseModel.ContentsApiTuple() {
        /**
         * 이미지 URL 1
         */
        var contImgFileUrl1: String? = null
            private set

        /**
         * 텍스트 콘텐츠 1
         */
        var contTextCont1: String? = null
            private set

        /**
         * 텍스트 콘텐츠 2
         */
        var contTextCont2: String? = null
            private set

        /**
         * 콘텐츠 유형 코드
         */
        var contTpCd: BrandEntities.ContTpCd? = null
            private set

        /**
         * 전시종료라벨문구
         */
        var flagDpEndText: String? = null
            private set

        /**
         * 상품 정보
         */
        var itemInfo: ItemInfo? = null
            private set

        /**
         * VOD 정보
         */
        var vodInfo: VmVodInfo? = null
            private set

        /**
         * 컨텐츠링크URL
         */
        var contLinkUrl: String? = null
            private set
    }

    /**
     * Gson reads the JSON key vlgimgPlayTpCd into adminAutoPlayTypeCode because of its
     * SerializedName annotation.
     */
    class ModuleApiTuple : BrandBaseModel.ModuleApiTuple() {
        /**
         * 자동재생 유무
         */
        @SerializedName("vlgimgPlayTpCd")
        var adminAutoPlayTypeCode: VlgimgPlayTpCd? = null
            private set
    }

}
