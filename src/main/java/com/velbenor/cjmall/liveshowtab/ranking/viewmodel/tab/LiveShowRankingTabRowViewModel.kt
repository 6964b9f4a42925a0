/*
 * Backs one category tab in the ranking tab's category bar. setData stores the category and posts
 * its name and selected flag, and a click posts an Event wrapping this row so the listener can
 * call getCategoryId.
 */
package com.velbenor.cjmall.liveshowtab.ranking.viewmodel.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingCategoryModel

/**
 * 라이브쇼 > 랭킹 탭 > 카테고리 > Row 뷰모델
 */

class LiveShowRankingTabRowViewModel {

    private var data: LiveShowRankingCategoryModel? = null

    private val _categoryName = MutableLiveData<String>()
    val categoryName : LiveData<String> get() = _categoryName

    private val _selectedView = MutableLiveData<Boolean>()
    val selectedView : LiveData<Boolean> get() = _selectedView

    private val _eventClickView = MutableLiveData<Event<LiveShowRankingTabRowViewModel>>()
    val eventClickView: LiveData<Event<LiveShowRankingTabRowViewModel>> get() = _eventClickView

    /**
     * The click posts even before setData, in which case getCategoryId returns null.
     */
    fun onViewClick() {
        _eventClickView.postValue(Event(this))
    }


    /**
     * 카테고리 아이디 반환
     */
    fun getCategoryId() : String? {
        return data?.cateId
    }

    fun setData(data: LiveShowRankingCategoryModel) {
        this.data = data
        // A missing name shows as an empty label.
        _categoryName.postValue(data.cateNm ?: "")
        _selectedView.postValue(data.selected)
    }

}
