/*
 * Holds a ranking module's category tabs and reports two states to observers through LiveData: the
 * API request status and an anchor tab index. requestApiStatus is a plain field, and observers
 * only see a change to it after fetchRequestApiStatus posts it. initAnchorPosition posts -1 as the
 * anchor, and setAnchorPosition posts the index of a tab whose srttbId matches. selectedCategory
 * reads categoryRankList at selectedPosition, so the two must be kept in step.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankSortingTabContent

open class MRNK10CCategoryListEntity : ModuleModel {
    enum class RequestApiStatus(val code:Int) {
        NONE(code = 0),
        REQUEST(code = 1),
        FAIL(code = 2),
        SUCCESS(code = 3)
    }

    var moduleBaseInfo: ModuleBaseInfoEntity? = null
    var categoryRankList: List<RankSortingTabContent>? = null
    var contsId : String? = null // 모듈 콘텐츠ID
    var dispCnt : String ? = null // 전시수량
    var tgtItemTpCd : String? = null // 목표아이템유형코드
    var dataSource : String? = null // 데이터 소스

    var isAPILoad: Boolean = false
    var selectedPosition = 0
    var requestApiStatus: RequestApiStatus = RequestApiStatus.NONE

    /**
     * The first value posted is requestApiStatus as it stands at construction, NONE, because that
     * field is declared and set above this one.
     */
    private val _requestApiStatusLiveData: MutableLiveData<RequestApiStatus> = MutableLiveData<RequestApiStatus>().apply {
        postValue(requestApiStatus)
    }
    val requestApiStatusLiveData: LiveData<RequestApiStatus>
        get() = _requestApiStatusLiveData

    // 현재 상태를 LiveData로 다시 전달
    fun fetchRequestApiStatus() {
        // postValue delivers on the main thread later, and if it is called again before delivery,
        // only the last value reaches observers.
        _requestApiStatusLiveData.postValue(requestApiStatus)
    }

    private val _AnchorPosition: MutableLiveData<Int> = MutableLiveData()
    val anchorPositionLiveData: LiveData<Int>
        get() = _AnchorPosition

    fun initAnchorPosition() {
        _AnchorPosition.postValue(-1)
    }

    // srttbId가 landingCtgId와 같은 탭의 위치를 전달
    fun setAnchorPosition(landingCtgId: String) {
        // Each matching index is posted in list order. For ids [A, B, C] and "B", 1 is posted. A
        // null list or no match posts nothing and keeps the previous value.
        this.categoryRankList?.let { categoryList ->
            categoryList.forEachIndexed { index, item ->
                if(item.srttbId == landingCtgId) {
                    _AnchorPosition.postValue(index)
                }
            }
        }
    }

    /**
     * Null when the list is null, but selectedPosition must be within the list's range or get
     * throws.
     */
    val selectedCategory: RankSortingTabContent?
        get() = categoryRankList?.get(selectedPosition)

    override fun getDpModuleId(): String?
        = moduleBaseInfo?.modulId?.toString()

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MRNK10C_TAB.tpCd
}
