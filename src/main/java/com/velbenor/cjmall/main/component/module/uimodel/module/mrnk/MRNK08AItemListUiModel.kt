package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import android.os.Parcelable

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * [파일설명]
 * MRNK08A 인기 / 실시간 랭킹 모듈의 상품 정보 모델 클래스
 */
class MRNK08AItemListUiModel : MRNK08AModuleInfo() {
    /**
     * Position in the first content's categoryRankList; it is not range-checked, so an
     * out-of-range value makes the lookup below return null.
     */
    var categoryIndex: Int = 0
    var state: State = State.LOADING
    var recyclerViewSavedInstance: Parcelable? = null
    // 해당 모듈의 현재 카테고리 정보(카테고리ID, 라이브리스트 데이터) 리턴
    val categoryRankUiModel: MRNK08CategoryRankUiModel? get() {
        // Only the first content entry is read; a null or empty contentList yields null.
        val contentUiModel = contentList?.firstOrNull()
        return contentUiModel?.categoryRankList?.getOrNull(categoryIndex)
    }

    // 해당 모듈의 현재 카테고리 ID 정보 리턴
    val categoryId: String? get() {
        return categoryRankUiModel?.ctgId
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK08A_ITEM_LIST.tpCd
    }

    enum class State {
        COMPLETE,
        LOADING,
        ERROR
    }
}
