/*
 * Holds a show host module that Gson decodes from JSON: a header under cateModuleApiTuple and
 * content entries under cateContApiTupleList. Each content entry holds a list of videos with
 * stream URLs, screen sizes and linked item info. The outer model and each content entry both
 * implement ModuleModel, so a single content entry can be handled as a module on its own. Both
 * report a fixed module type. The id still comes from a nested header and is null without one.
 */
package com.velbenor.cjmall.module.model

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.common.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * 쇼호스트 모듈 따라사기
 */

class ShowHostFollowModel : BaseModel(), ModuleModel {
    @SerializedName(value="cateModuleApiTuple")
    var moduleApiTuple: ModuleApiTuple? = null

    @SerializedName(value="cateContApiTupleList")
    var contApiTupleList: ArrayList<ContentsApiTuple>? = null

    override fun getDpModuleId(): String? {
        return moduleApiTuple?.dpCateModuleId
    }

    override fun getModuleType(): String? {
        // The type is a constant, so it is never null, even when the header is absent.
        return "DM0068A"
    }

    class ModuleApiTuple : BaseModuleApiTupleModel() {
        var dpModuleCd: String? = null //<!-- 모듈코드 -->
    }

    class ContentsApiTuple : BaseContApiTupleModel(), ModuleModel {

        var contTitle: String? = null
        var contLinkUrl: String? = null
        var dpCateContId: Long? = null
        /**
         * Each content entry keeps its own header, and its getDpModuleId reads from here, not from
         * the outer model's header.
         */
        var moduleApiTuple: ModuleApiTuple? = null
        var videoContentsList: ArrayList<VideoContentsList>? = null

        override fun getDpModuleId(): String? {
            return moduleApiTuple?.dpCateModuleId
        }

        override fun getModuleType(): String? {
            return "DM0068A"
        }
    }

    class VideoContentsList {

        var shCd: String? = null
        var shNm: String? = null
        var shIconImgNm: String? = null
        var thumbImgUrl: String? = null
        var contTextCont1: String? = null
        var contTextCont2: String? = null
        var contDpSeq: String? = null
        var vmEncFlNm: String? = null
        var vmThumbImgNm: String? = null
        var vmContImgNm: String? = null
        var vmId: String? = null
        var vmTitle: String? = null
        var vmChnCd: String? = null
        var vmTotalMs: String? = null
        var screenSizeXHigh: String? = null
        var screenSizeYHigh: String? = null
        var screenSizeXLow: String? = null
        var screenSizeYLow: String? = null
        var vmRatio: String? = null
        var encVodUrlHigh: String? = null
        var encVodUrlLow: String? = null
        var itemInfo: ItemInfo? = null
        var itvPgmNm: String? = null
        var shContsLinkMatrNm: String? = null
        var linkUrl: String? = null
        /**
         * Gson parses this into the link type enum declared on BaseContApiTupleModel.
         */
        var shLinkTpCd: BaseContApiTupleModel.ContentsLinkTypeCode? = null
        var shLinkVal: String? = null
        var shLinkUrl: String? = null
        var contLinkVal: String? = null
        var contLinkUrl: String? = null
        var dpCateContId: Long? = null
        var dpSeq: String? = null
        var insDtm: String? = null
    }
}
