/*
 * Keeps a ranking module's category selection and API request state, and exposes both as LiveData.
 * postCategoryPosition writes the main, sub and filter indices into one shared position object and
 * posts it. setRequestApiStatus only stores a status, so fetchRequestApiStatus must follow to
 * publish it.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnomex.ecomm.common.sticky.item.StickyHeaderItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilter

class MRNK10Entity : ModuleEntity<MRNK10ContentEntity>(), StickyHeaderItem {

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MRNK10B.tpCd

    /**
     * Falls back to -1 when base info or its modulId is missing.
     */
    override fun getItemGroupId(): Int = moduleBaseInfo?.modulId ?: -1

    /**
     * requestApi 결과 상태 체크 enum
     */
    enum class RequestApiStatus(val code: Int) {
        NONE(0),
        REQUEST(1),
        SUCCESS(2),
        FAIL(3),
        FAIL_FILTER(4),
        FAIL_EMPTY_LIST(5),
    }

    /**
     * Sticky headers use the same type code as the module.
     */
    override fun getStickyModuleType(): String = getModuleType()

    // 필터 정보 전부
    var selectedAllList = mutableListOf<RankFilter>()

    var nextToken : String? = null

    var maxRankingCount: String? = null
        private set

    /**
     * 위치 정보
     */
    private val position: MRNK10CategoryPosition = MRNK10CategoryPosition(0,0,mutableListOf())

    /**
     * 선택 위치 정보
     */
    private val _categoryPosition : MutableLiveData<MRNK10CategoryPosition> = MutableLiveData()
    val categoryPosition : LiveData<MRNK10CategoryPosition> = _categoryPosition

    /**
     * 선택위치 index
     */
    val categoryIndex : MRNK10CategoryPosition get() = position

    /**
     * 선택 위치를 갱신하고 전달한다.
     */
    fun postCategoryPosition(mainIndex: Int, subIndex: Int, selectedList: MutableList<Int>) {
        position.first = mainIndex
        position.second = subIndex
        position.selectedList = selectedList
        // The same position instance is posted every time, so earlier observers, and
        // categoryIndex, see later changes to its fields.
        _categoryPosition.postValue(position)
    }

    /**
     * API 요청 상태
     */
    private var requestApiStatus: RequestApiStatus = RequestApiStatus.NONE

    fun setRequestApiStatus(apiStatus: RequestApiStatus) {
        requestApiStatus = apiStatus
    }

    /**
     * True once any status has been set, including FAIL, so a failed call still counts as called.
     */
    val isCalledApi: Boolean
        get() = requestApiStatus != RequestApiStatus.NONE

    private val _requestApiResultLiveData : MutableLiveData<RequestApiStatus> =
        MutableLiveData<RequestApiStatus>()

    fun getRequestApiResultLiveData() : LiveData<RequestApiStatus> = _requestApiResultLiveData

    fun fetchRequestApiStatus() {
        // Assigns value directly, unlike the postValue in postCategoryPosition, so this must run
        // on the main thread.
        _requestApiResultLiveData.value = requestApiStatus
    }
}
