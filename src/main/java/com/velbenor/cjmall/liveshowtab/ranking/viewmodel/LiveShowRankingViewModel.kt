/*
 * Holds the state of the live-show ranking screen. It re-exposes the repository's ranking, loading
 * and failure LiveData, and tracks the requested category id. requestRankingApi records the id
 * before asking the repository for data. setCategoryList then uses that id to flag the selected
 * category and derive categoryName. Category lists are posted wrapped in Event, from the model on
 * activation or from setCategoryList.
 */
package com.velbenor.cjmall.liveshowtab.ranking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowBaseViewModel
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowRefreshInterface
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingCategoryModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingDetailModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingModel
import com.velbenor.cjmall.liveshowtab.ranking.repository.LiveShowRankingRepository

class LiveShowRankingViewModel : LiveShowBaseViewModel<LiveShowRankingModel>() {
    private val repository = LiveShowRankingRepository()
    /**
     * These are the repository's own LiveData objects, so only the repository writes ranking,
     * loading and failure state.
     */
    val rankingData: LiveData<Event<LiveShowRankingDetailModel>> = repository.rankingData
    val communicatingApiServer: LiveData<Boolean> = repository.communicatingApiServer
    val isFailedApiRequest: LiveData<Boolean> = repository.isFailedApiRequest
    private val _categoryList : MutableLiveData<Event<List<LiveShowRankingCategoryModel>>> = MutableLiveData()
    val categoryList : LiveData<Event<List<LiveShowRankingCategoryModel>>> = _categoryList
    private val _visibleRanking : MutableLiveData<Boolean> = MutableLiveData(false)
    val visibleRanking: LiveData<Boolean> = _visibleRanking

    var categoryId = ""
        private set

    var categoryName: String? = null
        private set

    /**
     * The id is stored before the request, so a setCategoryList call afterwards marks the category
     * matching this request.
     */
    fun requestRankingApi(categoryId: String = "") {
        this.categoryId = categoryId
        repository.requestRankingAPI(categoryId)
    }

    override fun onActivateViewModel() {
        // When model is null or has no list, nothing is posted. Otherwise observers get the list
        // last stored via setCategoryList.
        model?.getCategoryList()?.also {
            _categoryList.postValue(Event(it))
        }
    }

    val liveShowRefreshInterface: LiveShowRefreshInterface
        get() = repository

    fun setCategoryList(list: List<LiveShowRankingCategoryModel>) {
        // Example: categoryId "B" with ids A, B, C gives selected false, true, false and
        // categoryName set from B. If nothing matches, all items are unselected and categoryName
        // keeps its previous value.
        list.forEach {
            if (this.categoryId == it.cateId) {
                categoryName = it.cateNm
            }
            it.selected = this.categoryId == it.cateId
        }
        // The list items are changed in place, and that same list is stored in the model and
        // posted.
        model?.setCategoryList(list)
        _categoryList.postValue(Event(list))
    }

    fun setVisibleRankingView(isVisible: Boolean) {
        // postValue can be called from any thread, but observers get the value on the main thread,
        // and quick successive posts may leave only the last one delivered.
        _visibleRanking.postValue(isVisible)
    }
}
