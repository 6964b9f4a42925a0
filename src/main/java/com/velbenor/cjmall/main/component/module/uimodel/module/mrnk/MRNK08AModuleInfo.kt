package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

/**
 * [파일설명]
 * MRNK08A 인기 / 실시간 랭킹 모듈의 모델 메인 클래스
 */
open class MRNK08AModuleInfo : ModuleUiModel<MRNK08ContentUiModel>() {
    /**
     * The base reports an empty type; each subclass overrides this with its own type code.
     */
    override fun getModuleType(): String {
        return ""
    }
}
