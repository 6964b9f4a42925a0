package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk08

import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 이형 모듈_쇼핑 키워드 정렬 티커 타입
 */
open class MRNK08Entity : ModuleEntity<MRNK08ContentEntity>() {

    /**
     * The base returns an empty code. Each subclass supplies its own.
     */
    override fun getModuleType(): String {
        return ""
    }
}
