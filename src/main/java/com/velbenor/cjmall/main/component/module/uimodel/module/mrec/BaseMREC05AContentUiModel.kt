package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

/**
 * Shared state for MREC05A content models; defaults are span 1, not last, not empty, category
 * index 0.
 */
abstract class BaseMREC05AContentUiModel : ModuleUiModel<MREC5AContentUiModel>() {

    // 너비 크기
    open var spanSize:Int = 1

    var isLast:Boolean = false

    // 아이템이 비어있는지 처리
    var isEmptyView:Boolean = false

    // 탭 변경 시 선택된 position 이벤트
    var selectTabPos: MutableLiveData<Int>? = null

    // 선택된 카테고리 위치 값
    var selectCategoryIndex:Int = 0

    // 스크롤 정보
    var scrollInfo: Parcelable? = null

}
