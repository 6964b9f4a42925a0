/*
 * Shows the category tabs of the ranking module as a TYPE01 sorting tab bar. setData requires a
 * HomeDisplayFragment, then setRankCategory turns each ranked category into a tab. It also
 * restores the tab last chosen for this module from the fragment's category map, which is keyed by
 * module id. Tab clicks write the new position and category id back to that map and are logged,
 * and horizontal swipes are logged too.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01

import android.content.Context
import android.view.View

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendCategoryListEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.mrnk01.LogMRNK01A

class MRNK01TabModuleParts(context: Context): SortingTabModule(context) {
    private var fragment: HomeDisplayFragment? = null
    private var data: MRNK01RecommendCategoryListEntity? = null
    private var homeTabId : String? = null

    companion object {
        private var TAG = MRNK01TabModuleParts::class.java.simpleName
    }

    private fun setRankCategory(rankData: MRNK01RecommendCategoryListEntity) {
        rankData.categoryRankList?.let { catecories ->
            val tabList = ArrayList<SortingTabInfo>(catecories.size)
            catecories.let {
                for(entity in it) {
                    tabList.add(SortingTabInfo(entity.ctgId, entity.ctgNm))
                }

                // A missing saved position falls back to 0. For example, three categories with a
                // saved position of 2 open with the third tab selected.
                val homeDisplayFragment = fragment
                val selectedPosition = rankData.moduleBaseInfo?.modulId?.toInt()?.let {
                    homeDisplayFragment?.getCategoryPosition(it)
                } ?: 0
                val selectedCategoryId = rankData.moduleBaseInfo?.modulId?.toInt()?.let {
                    homeDisplayFragment?.getSelectedCategoryId(it)
                }

                initData(tabList, selectedPosition = selectedPosition) { position, view ->
                    val moduleBaseInfo = data?.moduleBaseInfo
                    val categoryEntity = data?.categoryRankList?.getOrNull(position)
                    val modulId = moduleBaseInfo?.modulId

                    if(moduleBaseInfo != null && categoryEntity != null && modulId != null) {
                        homeDisplayFragment?.updateCategoryMap(modulId.toInt(), position, categoryEntity.ctgId)
                    }
                    LogMRNK01A().clickSortingTab(homeTabId, data, position)
                }

                // Writes the restored position and category back, so the map holds them even
                // before any click.
                rankData.moduleBaseInfo?.modulId?.toInt()?.let {
                    homeDisplayFragment?.updateCategoryMap(it, selectedPosition, selectedCategoryId)
                }

                // A single category, or none, hides the tab bar.
                sortingTabView.visibility = if(tabList.size <= 1) View.GONE else View.VISIBLE
            }
        }
    }

    init {
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onDetectedMoveX() {
        super.onDetectedMoveX()
        data?.moduleBaseInfo?.let {
            LogMRNK01A().swipeTab(homeTabId, it)
        }
    }

    fun setData(_data: MRNK01RecommendCategoryListEntity?, fragment: MainFragment, hometabId: String?) {
        // Any fragment that is not a HomeDisplayFragment stops here, before homeTabId or data are
        // stored.
        this.fragment = fragment as? HomeDisplayFragment ?: return
        this.homeTabId = hometabId
        _data ?: return
        this@MRNK01TabModuleParts.data = _data
        setRankCategory(_data)
    }
}
