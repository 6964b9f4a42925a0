/*
 * Tab-bar model for a TV ranking module that can also serve as a sticky header. Its constructor
 * hands the module tuple, content list and home tab id to TvRankingModel, and the sticky overrides
 * report its group and module type.
 */
package com.velbenor.cjmall.module.model.tv.ranking

import com.ralnomex.ecomm.common.sticky.item.StickyHeaderItem
import com.velbenor.cjmall.module.model.BaseContApiTupleModel

class TvRankingTabModel(
        _moduleApiTuple: ModuleApiTuple,
        _contApiTupleList: List<BaseContApiTupleModel>,
        val tabList : List<TvRankingTabCategory>,
        homeTabId: String,
        private var groupId: Int = -1
): TvRankingModel(_moduleApiTuple, _contApiTupleList as ArrayList<ContentsApiTuple>, homeTabId), StickyHeaderItem {

        var selectedPosition = 0
        override fun getModuleType(): String {
                return "DMTV04_TV_RANKING_TAB"
        }

        /**
         * Group id is -1 unless the constructor is given one.
         */
        override fun getItemGroupId() = groupId
        /**
         * Reuses getModuleType, so the sticky type is the same constant.
         */
        override fun getStickyModuleType() = moduleType
        /**
         * Yields null when the module tuple is null.
         */
        override fun getDpModuleId(): String? = (moduleApiTuple as ModuleApiTuple?)?.dpCateModuleId

}
