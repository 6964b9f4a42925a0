package com.velbenor.cjmall.module.model.tv.ranking

import com.velbenor.cjmall.domain.tab.component.home.entity.common.SubTitleEntity
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel

/**
 * tv 랭킹 탭 카테고리 데이터 모델
 */
data class TvRankingTabCategory(
        val resourceId: Int,
        val title: String,
        var isSelected: Boolean = false,
        var subTitlePosition: Int = -1,
        var subTitleEntity: SubTitleEntity,

        val moduleApiTuple: BaseModuleApiTupleModel,
        val contApiTupleList: List<BaseContApiTupleModel>,

        val homeTabId: String

)
