package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

abstract class BaseMREC06AContentUiModel : ModuleUiModel<MREC6AContentUiModel>() {

    /**
     * Subclasses must provide isRank, since this base gives it no default value.
     */
    abstract var isRank: Boolean

    var displayIndex:Int = 0

    // 너비 크기
    open var spanSize:Int = 1

    var isLast:Boolean = false

    // 탭 변경 시 선택된 position 이벤트
    var selectTabPos: MutableLiveData<Int>? = null

    // 선택된 카테고리 위치 값
    var selectCategoryIndex:Int = 0

    /**
     * Stays null until a category id is assigned.
     */
    var selectTabCateId:String? = null

    // 아이템이 비어있는지 처리
    var isEmptyView:Boolean = false

    // 스크롤 정보
    var scrollInfo: Parcelable? = null

}
