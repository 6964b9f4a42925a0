/*
 * Describes the DMTV03A TV schedule module as read from the API. It holds a module tuple and a
 * list of program content tuples. Each content tuple carries program, banner and broadcast-time
 * fields and its own product list. Most content fields have private setters, so other code can
 * read them but cannot reassign them; isSelected and a few image, colour and time fields stay
 * writable.
 */
package com.velbenor.cjmall.module.model.tv.pgm

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.google.gson.annotations.SerializedName

/**
 * TV방송정보 TV편성 모델 (DMTV03A)
 *
 */
class TvRepPgmAModel :
        BaseModuleModel<TvRepPgmAModel.ModuleApiTuple, TvRepPgmAModel.ContentsApiTuple>(), ModuleModel {

    override fun getModuleType(): String {
        return "DMTV03A"
    }

    /**
     * Casts the inherited tuple to this module's type: a null tuple gives null, but a tuple of any
     * other type throws ClassCastException.
     */
    override fun getDpModuleId(): String? = (moduleApiTuple as ModuleApiTuple?)?.dpCateModuleId

    class ModuleApiTuple : BaseModuleApiTupleModel() {
        var dpModuleCd: String? = null
    }

    class ContentsApiTuple : BaseContApiTupleModel() {
        var dpCateContId: String? = null
            private set
        var myzoneImgFileUrl: String? = null
        var pgmCd: String? = null
            private set
        var pgmNm: String? = null
            private set
        var pgmLinkTpCd: ContentsLinkTypeCode? = null
            private set
        var pgmLinkVal: String? = null
            private set
        var pgmLinkUrl: String? = null
            private set
        var pgmLinkMatrNm: String? = null
            private set
        var dpYn: String? = null
            private set
        var lateNightYn: String? = null
            private set
        var contTextBgColorCd1: String? = null
        var bnrLinkTpCd: ContentsLinkTypeCode? = null
            private set
        var bnrLinkVal: String? = null
            private set
        var bnrLinkUrl: String? = null
            private set
        var bnrLinkMatrNm: String? = null
            private set
        var bdStrDtm: String? = null
        var bdTxtDtm: String? = null
            private set
        var bdRemainDt: String? = null
            private set
        var clickCd: String? = null
            private set
        /**
         * Starts false; TvRepPgmABannerModel sets it to mark the chosen tab and clears it when the
         * selection moves.
         */
        var isSelected = false
        var subCateContApiTupleList: List<TvRepPgmAProductModel>? = null
            private set
        var homeTabClickCd: String? = null
            private set

        /**
         * The three numbered image URLs from the payload are exposed as the tab, banner and logo
         * images.
         */
        @SerializedName("contImgFileUrl1")
        var tabImage: String? = null
            private set

        @SerializedName("contImgFileUrl2")
        var bannerImage: String? = null
            private set

        @SerializedName("contImgFileUrl3")
        var logoImage: String? = null
            private set

    }
}
