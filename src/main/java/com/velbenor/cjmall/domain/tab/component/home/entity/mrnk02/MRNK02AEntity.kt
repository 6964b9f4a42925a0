/*
 * Sticky sorting-tab header for the MRNK02A ranking module; the category rank lists of its content
 * entities back the tabs. The selected tab index is kept in a plain field for synchronous reads
 * and copied into LiveData for observers. A separate anchor LiveData carries the tab index to jump
 * to for a landing category id, and initAnchorPosition resets it to -1. Both use postValue, so
 * observers get updates later on the main thread.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnomex.ecomm.common.sticky.item.StickySortingHeaderItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 랭킹 모듈
 */
class MRNK02AEntity : ModuleEntity<MRNK02AContentEntity>(), StickySortingHeaderItem {

    /**
     * API 응답 여부
     */
    var isResponseAPI = false

    /**
     * Groups sticky items under the module id; gives -1 when base info or the id is missing.
     */
    override fun getItemGroupId(): Int {
        return moduleBaseInfo?.modulId ?: -1
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK02A_SORTING_TAB.tpCd
    }

    override fun getStickyModuleType(): String {
        return moduleType
    }

    private val _selectedPosition = MutableLiveData<Int>()
    /**
     * JvmName renames the property getter so it doesn't clash on the JVM with the interface's
     * getSelectedPosition.
     */
    @get:JvmName("selectedPositionValue") var selectedPosition : Int = 0
        set(value) {
            field = value
            _selectedPosition.postValue(value)
        }
    override fun getSelectedPosition() = selectedPosition

    /**
     * 탭메뉴 선택 라이브데이터
     */
    val selectedPositionLiveData : LiveData<Int>
        get() = _selectedPosition


    /*
    * 카테고리 아이디에 해당하는 탭 포지션을 찾아 앵커 포지션으로 세팅
    * 초기화 시에는 -1 로 처리
    * */
    private val _AnchorPosition = MutableLiveData<Int>()
    val anchorPositionLiveData : LiveData<Int>
        get() = _AnchorPosition

    fun initAnchorPosition(){
        _AnchorPosition.postValue(-1)
    }

    fun setAnchorPosition(landingCtgId: String){

        // Scans every content entity. Each match posts its index within its own category list, so
        // with duplicate ids the last match wins, and no match posts nothing.
        contentList?.forEach {
            it.categoryRankList?.forEachIndexed { index, categoryEN ->
                if (categoryEN.ctgId == landingCtgId){
                    _AnchorPosition.postValue(index)
                }
            }
        }
    }
}
