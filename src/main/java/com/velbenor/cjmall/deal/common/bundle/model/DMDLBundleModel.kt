/*
 * Turns one bundle module's API response into the flat list of row models that a list shows. The
 * constructor stores the module tuple and the contents tuples in the base model's fields.
 * splitToRowView reads only the first contents tuple and adds rows in this order: title, top
 * spacer, optional category tabs, product rows for the first category, optional view-more button
 * and bottom spacer. The product rows are the parsed DMDLBundleProductModel objects themselves,
 * changed to point back at this module's tuples and the caller's group id.
 */
package com.velbenor.cjmall.deal.common.bundle.model

import android.text.TextUtils

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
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
 * The base Bundle (DMDL06,07) module API model
 */
class DMDLBundleModel(val homeTabId: String, apiTupleModel : ModuleApiTuple, contentsApiTupleList: ArrayList<ContentsApiTuple>) : BaseModuleModel<DMDLBundleModel.ModuleApiTuple, DMDLBundleModel.ContentsApiTuple>() {

    /**
     * Fills the base class properties that splitToRowView later reads as moduleApiTuple and
     * contApiTupleList.
     */
    init {
        moduleApiTuple = apiTupleModel
        contApiTupleList = contentsApiTupleList
    }
    /**
     * Module API Info Class
     */
    class ModuleApiTuple : BaseModuleApiTupleModel() {
        /**
         * Gson fills these view-more fields from the named JSON keys. The private setters stop
         * other code from changing them after parsing.
         */
        @SerializedName("vwmoreUseYn")
        var viewMoreButtonUseYn: String? = null
            private set

        @SerializedName("vwmoreTit")
        var viewMoreButtonName: String? = null
            private set

        @SerializedName("vwmoreLinkTpCd")
        var viewMoreButtonLinkTypeCode: LinkTypeCode? = null
            private set

        @SerializedName("vwmoreLinkUrl")
        var viewMoreButtonLinkUrl: String? = null
            private set

        @SerializedName("vwmoreLinkVal")
        var viewMoreButtonLinkValue: String? = null
            private set

        @SerializedName("vwmoreLinkMatrNm")
        var viewMoreButtonLinkMatrNm: String? = null
            private set

    }

    /**
     * Contents API Info Class
     */
    class ContentsApiTuple : BaseContApiTupleModel() {

        var categoryList: List<Category>? = null
            private set
    }

    /**
     * Contents API category Class
     */
    class Category {

        var categoryCd: String? = null
            private set

        var categoryNm: String? = null
            private set

        var categoryItemList: List<DMDLBundleProductModel?>? = null
            private set
    }


    fun splitToRowView(groupId: Int): List<ModuleModel> {
        val moduleData = ArrayList<ModuleModel>()

        if(contApiTupleList.isEmpty()) {
            return moduleData
        }

        val tuple = contApiTupleList[0]
        // A missing category list counts as size 1, so no tab row is added. For example, two
        // categories give size 2 and a tab row.
        val categoryListSize = tuple.categoryList?.size ?: 1

        // Only the first category's items become product rows. A null category list, or a first
        // category with no item list, gives an empty result.
        val categoryItemList = tuple.categoryList?.get(0)?.categoryItemList

        if (categoryItemList == null) {
            return moduleData
        }

        // 타이틀 모듈
        moduleData.add(TitleModel(moduleApiTuple, homeTabId))

        // 상단 라인 모듈
        moduleData.add(TopBlankModel(moduleApiTuple))

        // 카테고리 모듈
        if(categoryListSize > 1) {
            val categoryList = ArrayList<SortingTabInfo>()
            tuple.categoryList?.forEach {
                categoryList.add(SortingTabInfo(it.categoryCd, it.categoryNm))
            }
            // The same groupId is given to the tab row here and to each product row, so both
            // report one item group id for sticky handling.
            moduleData.add(DMDLBundleCategoryModel(groupId, categoryList, tuple, moduleApiTuple as ModuleApiTuple))
        }

        // 상품 모듈
        categoryItemList.let {
            // Each product gets the tuples and group id before it is added, because its module
            // type and sticky group are read from these fields.
            for (item in it) {
                item?.moduleApiTuple = moduleApiTuple as ModuleApiTuple
                item?.contentApiTuple = tuple
                item?.groupId = groupId
                moduleData.add(item as ModuleModel)
            }
        }

        // 더보기 버튼
        if (TextUtils.equals("Y", moduleApiTuple.viewMoreButtonUseYn)) {
            // A missing name or URL becomes an empty string. The GA map holds the module's display
            // sequence as formatted by GAUtil, or an empty string if that returns null.
            val viewMoreData = CommonLandingButtonModel(
                moduleApiTuple.viewMoreButtonName ?: "",
                moduleApiTuple.viewMoreButtonLinkUrl ?: "",
                null,
                "더보기",
                null,
                mapOf(GAKey.EVENT_FRONT_4DEPTH_SEQ_101 to (GAUtil().convertSeqFormat(moduleApiTuple.moduleDpSeq) ?: "")),
                moduleApiTuple
            )

            // Link type code, link value and label are set as properties after the button model is
            // built.
            viewMoreData.linkType = moduleApiTuple.viewMoreButtonLinkTypeCode?.code
            viewMoreData.contentsCd = moduleApiTuple.viewMoreButtonLinkValue
            viewMoreData.contentsLabel = moduleApiTuple.viewMoreButtonLinkMatrNm
            moduleData.add(viewMoreData)
        }

        moduleData.add(BottomBlankModel(moduleApiTuple))

        return moduleData
    }

}
