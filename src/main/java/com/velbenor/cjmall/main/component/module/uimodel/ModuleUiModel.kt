/*
 * Base class for module UI models. It holds the shared base info, a typed content list and a
 * loading state that subclasses may override.
 */
package com.velbenor.cjmall.main.component.module.uimodel

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * 모듈 UI 모델의 기본 추상 클래스
 */
abstract class ModuleUiModel<CONTENT : BaseContentListItemUiModel> : ModuleModel {
    var moduleBaseInfo: ModuleBaseInfoUiModel? = null
    var contentList: List<CONTENT>? = null

    /**
     * 데이터 로딩 상태
     */
    open var uiState: UiState<Any> = UiState.None

    /**
     * 모듈 ID getter
     */
    override fun getDpModuleId(): String? =
            try {
                // The module ID is the numeric modulId as a string, or null when the base info or
                // its ID is missing.
                moduleBaseInfo?.modulId?.toString()
            } catch (e: Exception) {
                null
            }

}
