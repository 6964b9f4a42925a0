/*
 * Turns ranking data, sorting-benefit product data or drop-module data into one flat list of
 * TabRowModel rows for the tab adapter. Each constructor copies image URLs, keyword, type codes
 * and the enabled flag from one source item per row. Each row also keeps that item in
 * originalObject. Drop-module rows use the CountingModuleTabRowModel subclass to carry sale times,
 * colours and display flags. The companion builds a tab click code whose template depends on
 * whether the tab type is text.
 */
package com.velbenor.cjmall.module.rowview.tab.model

import androidx.databinding.ObservableBoolean
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.module.model.benefit.SortingBenefitProductModel
import com.velbenor.cjmall.module.model.drop.BaseDropModel
import com.velbenor.cjmall.module.model.ranking.RankingData
import java.util.Locale

/**
 * 탭 뷰 모델
 *
 * 이미지 or 택스트로 데이터를 변환처리
 */
class TabModel {

    /**
     * Only the constructors fill this list. It stays empty when the input is null or has no items.
     */
    var tabList: ArrayList<TabRowModel> = ArrayList()

    open class TabRowModel {

        var imgUrl1: String? = null
        var imgUrl2: String? = null
        var keyword: String? = null
        var tabType: String? = null
        var dpModuleTpCd: String? = null
        // The source item this row was built from, typed Any so that each constructor can store
        // its own item type.
        var originalObject: Any? = null
        var enable: ObservableBoolean? = null

        fun sendLog(selectTabModel: BaseDropModel.ContentsApiTuple, frontIndex: Int) { }
    }

    // 일반 TAB use
    constructor(data: RankingData?) {
        // A null argument, or a null rankTabList, leaves tabList empty.
        data?.let {
            it.rankTabList?.let {
                for (tabModel in it) {
                    val rowModel = TabRowModel()
                    // Writes the parent's requestSize onto each source tab object, so the
                    // constructor changes its input.
                    tabModel.requestSize = data.requestSize
                    rowModel.imgUrl1 = tabModel.imgFileUrl1
                    rowModel.imgUrl2 = tabModel.imgFileUrl2
                    rowModel.keyword = tabModel.contName
                    // Every row gets the same tabType, taken from the module tuple. It is null
                    // when the tuple or its code is missing.
                    rowModel.tabType = data.moduleApiTuple?.kwdExpsTpCd?.code
                    rowModel.originalObject = tabModel
                    rowModel.dpModuleTpCd = data.moduleType
                    rowModel.enable = tabModel.isEnabled

                    tabList.add(rowModel)
                }
            }
        }
    }

    // 상품 정렬 TAB use
    constructor(data: SortingBenefitProductModel?) {
        data?.let {
            // Without a module tuple the constructor returns with no rows, even if content items
            // exist.
            it.moduleApiTuple ?: return
            it.contApiTupleList.forEach {
                val rowModel = TabRowModel()
                // Keywords are cut to five characters. "ABCDEFG" becomes "ABCDE", while "ABC" or
                // null are kept as they are. tabType and dpModuleTpCd stay null for these rows.
                if (it.contVal != null && it.contVal!!.length > 5) {
                    rowModel.keyword = it.contVal!!.substring(0, 5)
                } else {
                    rowModel.keyword = it.contVal
                }
                rowModel.originalObject = it
                rowModel.imgUrl1 = it.contImgFileUrl1
                rowModel.imgUrl2 = it.contImgFileUrl2
                rowModel.enable = it.enable

                tabList.add(rowModel)
            }
        }
    }

    // 카운팅 모듈 TAB use
    constructor(data: BaseDropModel?) {
        data?.let {
            // A null content list leaves tabList empty.
            val contApiTupleList = it.contApiTupleList ?: return
            contApiTupleList.forEach {
                val rowModel = CountingModuleTabRowModel()
                // Each source item gets the total item count. With 4 items, every item's
                // requestSize becomes 4.
                it.requestSize = contApiTupleList.size
                rowModel.slStrDtm = it.slStrDtm
                rowModel.slEndDtm = it.slEndDtm
                rowModel.dpCateContId = it.dpCateContId
                rowModel.remTmDispYn = it.remTmDispYn
                rowModel.originalObject = it
                rowModel.dpModuleTpCd = data.moduleType
                rowModel.enable = it.isEnabled
                rowModel.contValColorCd = it.contValColorCd
                rowModel.layoutBgColorCd = it.layoutBgColorCd
                // Every counting row is typed as text, so getTabClickCode uses the text template
                // for it.
                rowModel.tabType = T
                tabList.add(rowModel)
            }
        }
    }

    class CountingModuleTabRowModel : TabRowModel() {
        var slStrDtm: String? = null
        var slEndDtm: String? = null
        var layoutBgColorCd: String? = null
        var contValColorCd: String? = null
        var dpCateContId: String? = null
        var remTmDispYn: String? = null
    }

    companion object {
        const val I = "I"
        const val T = "T"

        /**
         * Formats adminSeq and frontSeq into the text or image template with the default locale,
         * then merges the result with baseClickCode. Any exception from formatting or merging is
         * printed, and an empty string is returned.
         */
        fun getTabClickCode(
            type: String?,
            baseClickCode: String?,
            adminSeq: Int,
            frontSeq: Int
        ): String {
            try {
                val tabNum: String
                if (T == type) {
                    tabNum = String.format(
                        Locale.getDefault(),
                        LiveLogConstants.MODULE_TAB_TXT,
                        adminSeq,
                        frontSeq
                    )
                } else {
                    tabNum = String.format(
                        Locale.getDefault(),
                        LiveLogConstants.MODULE_TAB_IMG,
                        adminSeq,
                        frontSeq
                    )
                }

                return LiveLogUtil.getMergeClickCode(baseClickCode, tabNum)

            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }
    }
}
