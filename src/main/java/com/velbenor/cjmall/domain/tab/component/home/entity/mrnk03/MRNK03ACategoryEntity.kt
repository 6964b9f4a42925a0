/*
 * Keeps the shared state of a ranking category tab: the selected main and sub category, the
 * renewal date, the active-filter flag and the API request status. Each is published through a
 * LiveData handed in by the caller, so other modules observe the same values. The request status
 * is held privately and reaches observers only when fetchRequestApiStatus runs after
 * setRequestApiStatus. Stored header heights give the sticky offset.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnomex.ecomm.common.sticky.item.StickyHeaderItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * Shared entity for MRNK03A tab modules.
 */
class MRNK03ACategoryEntity(
    val maxRankingCount: String?,
    private val _categoryPosition: MutableLiveData<MRNK03ACategoryPosition>,
    private val _renewalDate: MutableLiveData<String>,
    val filterMap: HashMap<String, MRNK03AFilterInfo>,
    private val activeFilter: MutableLiveData<Boolean>,
    private val requestApiResultLiveData: MutableLiveData<RequestApiStatus>
) : ModuleEntity<MRNK03ACategoryContentEntity>(), StickyHeaderItem {

    private var headerHeight = 0f
    private var stickyHeaderHeight = 0f

    /**
     * API 요청 상태
     */
    private var requestApiStatus = RequestApiStatus.NONE

    /**
     * first index : 대분류 index
     * second index: 소분류 index
     */
    private val position: MRNK03ACategoryPosition = MRNK03ACategoryPosition(0, 0)


    fun fetchRequestApiStatus(){
        // Setting value directly has to run on the main thread, unlike the postValue calls used
        // elsewhere in this class.
        requestApiResultLiveData.value = requestApiStatus
    }

    fun setRequestApiStatus(apiStatus : RequestApiStatus){
        requestApiStatus = apiStatus
    }

    /**
     * 현재 선택된 탭의 위치
     */
    val categoryIndex: MRNK03ACategoryPosition get() {
        return position
    }

    val categoryIndexLiveData : LiveData<MRNK03ACategoryPosition>
    get() = _categoryPosition

    val activeFilterLiveData: LiveData<Boolean>
    get() = activeFilter



    init {
        // Starts the shared renewal date LiveData with an empty string.
        postRenewalDate("")
    }


    override fun getItemGroupId(): Int {
        return moduleBaseInfo?.modulId ?: -1
    }

    /**
     * True once any status other than NONE has been set.
     */
    val isCalledApi: Boolean
        get() = requestApiStatus != RequestApiStatus.NONE

    /**
     * 현재 선택된 대분류, 소분류의 위치를 변경한다.
     */
    fun postCategoryPosition(mainIndex: Int, subIndex: Int) {
        position.setFirst(mainIndex)
        position.setSecond(subIndex)

        _categoryPosition.postValue(position)
    }

    /**
     * renewalDate를 변경한다.
     */
    fun postRenewalDate(date : String){
        _renewalDate.postValue(date)
    }

    /**
     * 현재 활성화된 필터의 여부를 변경한다.
     */
    fun postActiveFilter(active: Boolean) {
        activeFilter.postValue(active)
    }


    fun setCategoryViewHeight(height : Float){
        headerHeight = height
    }

    fun setStickyCategoryViewHeight(height: Float){
        stickyHeaderHeight = height
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK03A_CATEGORY.tpCd
    }

    override fun getStickyModuleType(): String {
        val cateSize =  contentList?.firstOrNull()?.srttbList?.size ?: 0
        // With zero or one first-level category the sticky type is empty; two or more switch on
        // the sticky category module.
        return if(cateSize <= 1)  "" else ModuleTypeConstants.MODULE_TYPE_MRNK03A_STICKY_CATEGORY.tpCd
    }

    fun getDiffHeightWithSticky(): Float {
        val diffHeight = headerHeight - stickyHeaderHeight
        // The result never drops below zero: heights 120f and 80f give 40f, while 60f and 80f give
        // 0f.
        return if(diffHeight < 0) 0f else diffHeight
    }

    enum class RequestApiStatus(val code: Int){
        NONE(0) ,REQUEST(1), FAIL(2), SUCCESS(3)
    }

}
