package com.velbenor.cjmall.module.view.ranking

import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.rowview.tab.BaseModuleCategoryTabView
import com.velbenor.cjmall.module.rowview.tab.model.TabModel

/**
 * 랭킹 카테고리 탭 클릭 처리
 */
internal class CategoryTabViewListener(
    isNotAllRealTimeRanking: Boolean,
    private val module: RankingCategoryTabModule,
    data: RankingData
) : BaseModuleCategoryTabView.OnClickTab {

    override fun onClick(originalRowItem: Any?, tabItem: TabModel.TabRowModel?, position: Int, isUserAction: Boolean) {
        module.setRankingTabData(originalRowItem as? RankingData.BaseRankTab, position, isUserAction)
    }

    /**
     * The tab is already selected, so only its renewal date is shown again.
     */
    override fun onRecycleTabPosition(originalRowItem: Any?, tabItem: TabModel.TabRowModel?, position: Int) {
        module.setRefreshDate((originalRowItem as? RankingData.BaseRankTab)?.productData?.result?.renewalDate)
    }
}
