/*
 * Represents one row of a TV ranking category, holding its item, category and position, and
 * reports a group id for sticky handling. It extends TvRankingModel, so it needs the same
 * non-empty contents list.
 */
package com.velbenor.cjmall.module.model.tv.ranking

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.module.model.tv.ranking.item.TvRankingItem

class TvRankingProductModel(
    _moduleApiTuple: TvRankingModel.ModuleApiTuple,
    _contApiTupleList: ArrayList<TvRankingModel.ContentsApiTuple>,
    homeTabId: String,
    val modelSeq: Int,
    val rankingItem: TvRankingItem?,
    val categoryType: TvRankingModel.CategoryType,
    private var groupId: Int = -1,
    var categoryIndex: Int = -1) : TvRankingModel(_moduleApiTuple, _contApiTupleList, homeTabId), StickyItem {

    /**
     * Returns -1 unless a group id was passed in.
     */
    override fun getItemGroupId() = groupId

    override fun getDpModuleId(): String? = moduleApiTuple?.dpCateModuleId
    override fun getModuleType(): String = "DMTV04_TV_RANKING_PRODUCT"

    var adultAuthentication: AdultAuthentication? = null
}
