package com.velbenor.cjmall.domain.tab.component.home.entity.msrt07

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnomex.ecomm.common.sticky.item.StickySortingHeaderItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * MSRT07A : 높이1 상품영역 기획(정렬)
 *
 * MSRT07A 모듈 정보 및 정렬 데이터 보관용 Entity
 */
class MSRT07AEntity : ModuleEntity<MSRT07AContentEntity>(), StickySortingHeaderItem {

    /**
     * 선택된 정렬 인덱스를 담고 있는 LiveData
     */
    val selectedIndexLiveData: LiveData<Int>
        get() = selectedIndex

    /**
     * API 호출 결과를 담고 있는 LiveData
     */
    val requestApiStatusLiveData: LiveData<RequestApiStatus>
        get() = requestApiResultLiveData

    private var selectedIndex: MutableLiveData<Int> = MutableLiveData()
    private var requestApiResultLiveData: MutableLiveData<RequestApiStatus> = MutableLiveData()
    /**
     * Staged status that observers only see after fetchRequestApiStatus() copies it into the
     * LiveData.
     */
    private var requestApiStatus: RequestApiStatus = RequestApiStatus.NONE

    /**
     * API 호출 결과
     */
    enum class RequestApiStatus(val code: Int) {

        /**
         * 기본값
         */
        NONE(0),

        /**
         * 요청중
         */
        REQUEST(1),

        /**
         * 실패
         */
        FAIL(2),

        /**
         * 성공
         */
        SUCCESS(3)
    }

    /**
     * postValue is delayed, so getSelectedPosition() returns 0 through its fallback until the
     * posted value arrives.
     */
    init {
        // 기본 index 설정
        setSelectedIndex(0)
    }

    /**
     * Api 호출 상태를 프로퍼티 requestApiStatus에 저장
     */
    fun setRequestApiStatus(apiStatus: RequestApiStatus) {
        // Does not notify observers; call fetchRequestApiStatus() to publish the staged value.
        requestApiStatus = apiStatus
    }

    /**
     * Api 최종 호출 결과를 LiveData에 저장
     */
    fun fetchRequestApiStatus() {
        // setValue must run on the main thread, and observers receive whichever status was staged
        // last.
        requestApiResultLiveData.value = requestApiStatus
    }

    /**
     * 선택된 정렬 인덱스 반환
     *
     * @see StickySortingHeaderItem
     */
    override fun getSelectedPosition(): Int = selectedIndex.value ?: 0

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MSRT07A_SORTING.tpCd

    override fun getStickyModuleType(): String =
        ModuleTypeConstants.MODULE_TYPE_MSRT07A_SORTING_STICKY.tpCd

    /**
     * -1 when moduleBaseInfo or its ID is missing.
     */
    override fun getItemGroupId(): Int = moduleBaseInfo?.modulId ?: -1

    /**
     * 선택된 정렬 인덱스 설정
     */
    fun setSelectedIndex(index: Int) {
        // postValue is asynchronous, so the new index is not readable right after this call, and
        // rapid calls keep only the last one.
        selectedIndex.postValue(index)
    }
}
