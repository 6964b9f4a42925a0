/*
 * Flattens a DMDL02 module into ordered row models: a title, a top blank, product rows, an
 * optional more button and a bottom blank. Unlike DMDL01, the product rows come from the item list
 * inside the first content tuple only, and any later tuples are ignored. The module tuple maps the
 * more-button fields from their JSON keys through Gson annotations, and splitToRowView reads these
 * fields to build the landing button.
 */
package com.velbenor.cjmall.deal.dmdl02.model

import android.text.TextUtils
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.deal.common.best.model.DMDLBestDealImageProductModel
import com.velbenor.cjmall.deal.common.best.model.DMDLProductInfo
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.liveshowtab.constants.LinkTypeCode
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.common.CommonLandingButtonModel
import com.google.gson.annotations.SerializedName

/**
 * DMDL02 모델
 */
class DMDL02Model(
    val homeTabId: String,
    apiTupleModel: ModuleApiTuple,
    contentsApiTupleList: ArrayList<ContentsApiTuple>
    ): BaseModuleModel<DMDL02Model.ModuleApiTuple, DMDL02Model.ContentsApiTuple>() {

    /**
     * These are the base-class fields that splitToRowView reads, and they are set at construction.
     */
    init {
        this.moduleApiTuple = apiTupleModel
        this.contApiTupleList = contentsApiTupleList
    }

    /**
     * 모듈 영역 분리
     */
    fun splitToRowView(): List<ModuleModel> {
        // If the content list is empty or the first tuple has no itemInfoList, the result is an
        // empty list, with no title or blank rows at all.
        val models = mutableListOf<ModuleModel>()

        // contApiTupleList 데이터가 존재하는 경우에만 동작
        if (contApiTupleList.isNotEmpty()) {

            // 컨텐츠 정보 데이터가 존재하지 않는 경우에는 아무것도 처리하지 않는다.
            if (contApiTupleList[0].itemInfoList != null) {

                // <1> 타이틀 영역
                models.add(TitleModel(moduleApiTuple, homeTabId))

                // <2> Blank 영역 설정
                models.add(TopBlankModel(moduleApiTuple))

                // <3> 상품 영역 설정
                val itemInfoList = contApiTupleList[0].itemInfoList ?: return emptyList()
                // For these two tab ids at most three products are shown: 5 items give rows for
                // indexes 0 to 2, and 2 items give both. Every other tab shows all of its items.
                if (TextUtils.equals(homeTabId, "004929") || TextUtils.equals(homeTabId, "004451")) {
                    // 최대 3개로 제한
                    for (i in 0 until minOf(3, itemInfoList.size)) {
                        // Every product row shares the first content tuple and its remTmDispYn.
                        // The end time, the item info and the tags come from each item.
                        models.add(
                            DMDLBestDealImageProductModel(
                                homeTabId,
                                moduleApiTuple,
                                contApiTupleList[0],
                                contApiTupleList[0].remTmDispYn,
                                itemInfoList[i].dealEndDtm,
                                itemInfoList[i].itemInfo,
                                itemInfoList[i].tagFlagInfo
                            )
                        )
                    }
                } else {
                    // 이외 모듈
                    itemInfoList.forEach { contentInfo ->
                        models.add(
                            DMDLBestDealImageProductModel(
                                homeTabId,
                                moduleApiTuple,
                                contApiTupleList[0],
                                contApiTupleList[0].remTmDispYn,
                                contentInfo.dealEndDtm,
                                contentInfo.itemInfo,
                                contentInfo.tagFlagInfo
                            )
                        )
                    }
                }

                // <4> 더보기 버튼 설정
                if (TextUtils.equals(moduleApiTuple.viewMoreButtonUseYn, "Y")) {
                    // The button is built only when viewMoreButtonUseYn is exactly "Y". A null
                    // name or URL becomes an empty string, and so does a null sequence format in
                    // the dimension map.
                    val commonLandingButtonModel = CommonLandingButtonModel(
                        moduleApiTuple.viewMoreButtonName ?: "",
                        moduleApiTuple.viewMoreButtonLinkUrl ?: "",
                        null,
                        "더보기",
                        null,
                        mapOf(
                            GAKey.EVENT_FRONT_4DEPTH_SEQ_101
                                    to (GAUtil().convertSeqFormat(moduleApiTuple.moduleDpSeq) ?: "")
                            ),
                        moduleApiTuple
                    )
                    // The link type, value and label are set after construction. linkType stays
                    // null when the link type code is missing.
                    commonLandingButtonModel.linkType = moduleApiTuple.viewMoreButtonLinkTypeCode?.code
                    commonLandingButtonModel.contentsCd = moduleApiTuple.viewMoreButtonLinkValue
                    commonLandingButtonModel.contentsLabel = moduleApiTuple.viewMoreButtonLinkMatrNm
                    // The button is placed after the product rows and before the bottom blank.
                    models.add(commonLandingButtonModel)
                }

                // <5> 구분선 영역.
                models.add(BottomBlankModel(moduleApiTuple))
            }
        }

        // For example, a tab with 4 items and the button enabled gives 8 rows: the title, a blank,
        // 4 products, the button and a blank.
        return models
    }

    /**
     * These properties have private setters, so they are only filled when the JSON is parsed into
     * them, using the key named in each SerializedName.
     */
    class ModuleApiTuple : BaseModuleApiTupleModel() {
        /**
         * This maps the JSON key vwmoreUseYn to this property. Only the value "Y" turns the more
         * button on.
         */
        @SerializedName("vwmoreUseYn")
        var viewMoreButtonUseYn: String? = null
            private set

        @SerializedName("vwmoreTit")
        var viewMoreButtonName: String? = null
            private set

        @SerializedName("vwmoreLinkUrl")
        var viewMoreButtonLinkUrl: String? = null
            private set

        @SerializedName("vwmoreLinkTpCd")
        var viewMoreButtonLinkTypeCode: LinkTypeCode? = null
            private set

        @SerializedName("vwmoreLinkVal")
        var viewMoreButtonLinkValue: String? = null
            private set

        @SerializedName("vwmoreLinkMatrNm")
        var viewMoreButtonLinkMatrNm: String? = null
            private set
    }

    /**
     * Only the first instance in the list is read by splitToRowView.
     */
    class ContentsApiTuple : BaseContApiTupleModel() {
        var remTmDispYn: String? = null
            private set

        /**
         * When this is null on the first tuple, the module produces no rows.
         */
        var itemInfoList: List<DMDLProductInfo>? = null
            private set
    }
}
