/*
 * Model for the "LiveShow-Ranking" module that keeps its category list. setCategoryList replaces
 * the list contents in place. getCategoryList returns that same internal list, so anyone holding
 * it sees later replacements.
 */
package com.velbenor.cjmall.liveshowtab.ranking.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel

class LiveShowRankingModel : LiveShowBaseModel() {

    companion object {
        private const val MODULE_TYPE = "LiveShow-Ranking"
    }

    override fun getModuleType(): String {
        return MODULE_TYPE
    }

    private val cateList = ArrayList<LiveShowRankingCategoryModel>()

    fun setCategoryList(list: List<LiveShowRankingCategoryModel>) {
        cateList.clear()
        cateList.addAll(list)
    }

    fun getCategoryList(): List<LiveShowRankingCategoryModel> = cateList

    fun isEmptyCategoryList(): Boolean {
        return cateList.isEmpty()
    }

}
