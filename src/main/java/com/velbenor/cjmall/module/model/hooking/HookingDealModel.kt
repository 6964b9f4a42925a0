/*
 * Carries one hooking-deal module's parsed data for display: a module tuple with the view-more
 * button settings and the auto-play type, and a list of content tuples with texts, images, an end
 * time and video info. The constructor passes both straight into the inherited moduleApiTuple and
 * contApiTupleList fields. The module type is always the fixed code DM0073A. Every tuple field has
 * a private setter, so outside code can only read it, while Gson fills it through the names given
 * in SerializedName.
 */
package com.velbenor.cjmall.module.model.hooking

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.liveshowtab.constants.LinkTypeCode
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.video.VlgimgPlayTpCd
import com.velbenor.cjmall.module.model.video.VodInfo
import com.google.gson.annotations.SerializedName

class HookingDealModel(
    val homeTabId: String,
    apiTupleModel : ModuleApiTuple, contentsApiTupleList: ArrayList<ContentsApiTuple>) :  ModuleModel, BaseModuleModel<HookingDealModel.ModuleApiTuple, HookingDealModel.ContentsApiTuple>() {

    /**
     * Starts collapsed, and nothing in this class changes it, so callers must toggle it
     * themselves.
     */
    var isExpanded : Boolean = false

    init {
        // getDpModuleId reads moduleApiTuple, so this must be assigned before any call to it.
        moduleApiTuple = apiTupleModel
        contApiTupleList = contentsApiTupleList
    }

    override fun getModuleType(): String {
        return "DM0073A"
    }

    override fun getDpModuleId(): String {
        return moduleApiTuple.dpCateModuleId
    }

    class ModuleApiTuple : BaseModuleApiTupleModel() {
        /** 더보기 버튼명 */
        @SerializedName("vwmoreTit")
        var viewMoreButtonName: String? = null
            private set

        /** 더보기 버튼 타입 */
        @SerializedName("vwmoreLinkTpCd")
        var viewMoreButtonLinkTypeCode: LinkTypeCode? = null
            private set

        @SerializedName("vlgimgPlayTpCd")
        var adminAutoPlayTypeCode: VlgimgPlayTpCd? = null
            private set

        /** 더보기 LINK */
        @SerializedName("vwmoreLinkMatrNm")
        var viewMoreButtonLinkMatrNm: String? = null
            private set

        /** 더보기 Link Value값 */
        @SerializedName("vwmoreLinkVal")
        var viewMoreButtonLinkValue: String? = null
            private set

        @SerializedName("vwmoreLinkUrl")
        var viewMoreButtonLinkUrl: String? = null
            private set
    }

    class ContentsApiTuple : BaseContApiTupleModel(){
        /** 메인 텍스트 */
        @SerializedName("contTextCont1")
        var mainContentText: String? = null
            private set

        /** 혜택 추가율 표시 텍스트 */
        @SerializedName("contTextCont2")
        var benefitRate: String? = null
            private set

        var contsEndDtm: Long? = null
            private set

        /** Collapsed Image */
        @SerializedName("contImgFileUrl1")
        var collapsedImageUrl: String? = null
            private set

        /** Background Image */
        @SerializedName("contImgFileUrl2")
        var backgroundImage: String? = null
            private set

        var vodInfo : VodInfo? = null
            private set

        var homeTabClickCd : String? = null
            private set

    }
}
