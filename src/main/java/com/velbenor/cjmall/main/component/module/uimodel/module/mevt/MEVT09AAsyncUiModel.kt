package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

/**
 * MEVT09A 상위 모델 (부모)
 *
 * 역할:
 * - TITLE, CONTENT, 정렬 모듈이 공통으로 사용하는 데이터를 보유
 * - 비동기 응답 데이터(MEVT09AAsyncContentUiModel)를 담는 컨테이너
 *
 * 상속 구조:
 * MEVT09AAsyncUiModel ← MEVT09ATitleUiModel
 *                     ← MEVT09ASortingUiModel
 *                     ← MEVT09ItemListUiModel
 */
open class MEVT09AAsyncUiModel : ModuleUiModel<MEVT09AAsyncContentUiModel>() {

    // 모듈 타입: MEVT09A (부모 타입)
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT09A.tpCd

    // 선택된 위치의 인덱스
    var selectedPosition: Int = 0
}
