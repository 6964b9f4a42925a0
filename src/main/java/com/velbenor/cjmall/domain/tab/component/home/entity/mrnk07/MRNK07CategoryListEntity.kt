package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 카테고리 정보 관리 Entity
 */
open class MRNK07CategoryListEntity : ModuleModel  {

    /**
     * 모듈 기본 정보
     */
    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    /**
     * 현재 선택 된 카테고리의 인덱스
     */
    var selectedPosition: Int = 0

    /**
     * 조회 된 카테고리 리스트
     */
    var categoryRankList: MutableList<SortingTabContent>? = null

    /**
     * Api의 상태를 관리하는 enum
     */
    private var requestApiStatus: RequestApiStatus =
        RequestApiStatus.NONE

    /**
     * requestApiStatus is declared above this line, so it is already NONE here. postValue delivers
     * it to observers later on the main thread, not at construction.
     */
    private val _requestApiStatusLiveData : MutableLiveData<RequestApiStatus> = MutableLiveData<RequestApiStatus>().apply { postValue(this@MRNK07CategoryListEntity.requestApiStatus) }

    var contsId: String? = null
    var isAPILoad:Boolean = false

    /**
     * This only stores the status. Observers learn of it when fetchRequestApiStatus is called.
     */
    fun setRequestApiStatus(apiStatus: RequestApiStatus) {
        requestApiStatus = apiStatus
    }

    fun fetchRequestApiStatus(){
        _requestApiStatusLiveData.postValue(requestApiStatus)
    }

    enum class RequestApiStatus(val code: Int) {

        /**
         * 초기값
         */
        NONE(0),

        /**
         * 카테고리 api 요청
         */
        REQUEST(1),

        /**
         * 카테고리 api만 요청이 실패했을 경우 처리
         */
        FAIL(2),

        /**
         * 각 카테고리 별 컨텐츠 리스트 적재 완료시
         */
        SUCCESS(3),
    }

    /**
     * Returns null only when the list is null. An out-of-range selectedPosition throws instead.
     */
    fun getSelectedCategory(): SortingTabContent? = categoryRankList?.get(selectedPosition)

    fun getRequestApiStatusLiveData() : LiveData<RequestApiStatus> = _requestApiStatusLiveData

    override fun getDpModuleId(): String? = moduleBaseInfo?.modulId?.toString()

    override fun getModuleType(): String? = ModuleTypeConstants.MODULE_TYPE_MRNK07A_TAB.tpCd
}
