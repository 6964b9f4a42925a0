package com.velbenor.cjmall.main.component.module.uimodel.module.mbrd

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

open class MBRD10ABaseUiModel : ModuleUiModel<MBRD10ABaseContentListItemUiModel>() {
    /**
     * UI의 가시성 여부
     */
    var isVisibleCondition = false
    var beforeVisibleCondition = false
    var isFirstSetting = true

    /**
     * 모듈 데이터 리스트를 검증하여 가시성 조건을 결정
     * 첫 번째 모듈 데이터의 방송 정보가 없는 경우 가시성 조건을 만족하지 못함(false)으로 판단
     * @return 조건 만족 여부 (true : 첫 번째 모듈 데이터에 방송 정보가 있음, false : 없음)
     */
    fun checkVisibleCondition(): Boolean {
        // Returns false when contentList is null or empty, or when the first entry has no
        // displayedItemInfo. Later entries are never checked.
        return contentList?.firstOrNull()?.displayedItemInfo != null
    }


    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD10A.tpCd
    }

    data class MBRD10AProductItem(
            val image: String? = null,
            val name: String? = null
    )
}
