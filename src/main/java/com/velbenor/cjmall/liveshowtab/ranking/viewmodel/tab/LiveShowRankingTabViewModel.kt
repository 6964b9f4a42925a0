/*
 * Receives the ranking tab's category list, keeps it in categoryList and posts it through
 * categoryTabData for the view that builds the tabs.
 */
package com.velbenor.cjmall.liveshowtab.ranking.viewmodel.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingCategoryModel

/**
 * 라이브쇼 > 랭킹 탭 > 카테고리 뷰모델
 */
class LiveShowRankingTabViewModel {

    private var categoryList : List<LiveShowRankingCategoryModel>? = null

    private val _categoryTabData = MutableLiveData<List<LiveShowRankingCategoryModel>>()
    val categoryTabData : LiveData<List<LiveShowRankingCategoryModel>> get() = _categoryTabData

    fun setData(data: List<LiveShowRankingCategoryModel>) {
        this.categoryList = data
        if(data != null) {
            // This may be called from any thread, and observers get the list on the main thread.
            _categoryTabData.postValue(data)
        }
    }

}
