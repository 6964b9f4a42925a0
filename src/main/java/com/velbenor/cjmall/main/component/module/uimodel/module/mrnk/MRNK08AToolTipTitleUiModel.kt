package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * [파일설명]
 * MRNK08A 인기/실시간 랭킹 모듈 타이틀 모델 클래스
 */
class MRNK08AToolTipTitleUiModel : MRNK08AModuleInfo() {
    /**
     * Uses the same MRNK08AModuleInfo data but reports the title type code.
     */
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK08A_TITLE.tpCd
    }
}
