/*
 * Holds a category list module with a request status exposed as LiveData. setRequestApiStatus only
 * stores the status and fetchRequestApiStatus posts it, so callers set the status and then fetch
 * it.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 카테고리 리스트
 */
open class MRNK06ACategoryListEntity : ModuleModel {

    enum class RequestApiStatus(val code: Int) { NONE(0), REQUEST(1), FAIL(2), SUCCESS(3) }

    private var requestApiStatus = RequestApiStatus.NONE

    private val _requestApiStatusLiveData = MutableLiveData<RequestApiStatus>()

    init {
        // Posts NONE so that observers get a starting value; postValue delivers it later on the
        // main thread.
        _requestApiStatusLiveData.postValue(requestApiStatus)
    }

    var contsId: String? = null

    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    var categoryRankList: List<CategoryRankEntity>? = null

    var selectedPosition: Int = 0

    /**
     * API 호출 Flag
     */
    var isAPILoad = false

    fun fetchRequestApiStatus() {
        _requestApiStatusLiveData.postValue(requestApiStatus)
    }

    fun setRequestApiStatus(apiStatus: RequestApiStatus) {
        requestApiStatus = apiStatus
    }

    fun getSelectedCategory(): CategoryRankEntity? {
        // Returns null only when the list is null; a selectedPosition outside the list, such as 0
        // on an empty list, throws.
        return this.categoryRankList?.get(selectedPosition)
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK06A_TAB.tpCd
    }

    override fun getDpModuleId(): String? {
        // Null when moduleBaseInfo or its modulId is null.
        return this.moduleBaseInfo?.modulId?.toString()
    }

    fun getRequestApiStatusLiveData(): LiveData<RequestApiStatus> = _requestApiStatusLiveData

}
