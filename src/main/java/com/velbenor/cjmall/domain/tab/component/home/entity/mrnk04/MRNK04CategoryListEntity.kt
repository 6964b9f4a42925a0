/*
 * Holds a ranking module's category tab list and the selected tab, and reports the state of the
 * category list API call to observers. Callers store a new status with setRequestApiStatus and
 * then call fetchRequestApiStatus to post it to requestApiStatusLiveData. Until that second call,
 * observers keep seeing the previous status.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

open class MRNK04CategoryListEntity: ModuleModel {
    enum class RequestApiStatus(val code: Int){
        NONE(0), REQUEST(1), FAIL(2), SUCCESS(3)
    }

    private var requestApiStatus = RequestApiStatus.NONE

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MRNK04_TAB.tpCd

    override fun getDpModuleId(): String? = moduleBaseInfo?.modulId?.toString()
    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    var contsId: String? = null
    var categoryRankList: List<SortingTabContent>? = null
    var selectedPosition: Int = 0
    /**
     * Indexes categoryRankList with selectedPosition, so a position outside the list throws. It is
     * null only when the list itself is null.
     */
    val selectedCategory: SortingTabContent? get() = categoryRankList?.get(selectedPosition)
    var isAPILoad: Boolean = false
    /**
     * Posts NONE at creation, so the first value an observer receives is NONE.
     */
    private val _requestApiStatusLiveData = MutableLiveData<RequestApiStatus>().apply { postValue(requestApiStatus) }
    val requestApiStatusLiveData: LiveData<RequestApiStatus> get() = _requestApiStatusLiveData

    // 상태만 저장하며, 알림은 fetchRequestApiStatus()에서 한다
    fun setRequestApiStatus(apiStatus: RequestApiStatus) {
        requestApiStatus = apiStatus
    }

    /**
     * 카테고리 리스트 api 호출에 대한 상태가 변경됐음을 알리는 메서드
     */
    fun fetchRequestApiStatus() {
        _requestApiStatusLiveData.postValue(requestApiStatus)
    }
}
