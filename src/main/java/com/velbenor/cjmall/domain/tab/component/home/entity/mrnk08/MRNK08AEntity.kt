package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk08

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * 이형 모듈_쇼핑 키워드 정렬 티커 타입
 *
 * 빠른인기 정렬 Tab을 가진 Module 타입
 */
open class MRNK08AEntity : MRNK08Entity() {
    /**
     * Concrete subclasses override this with their own row type code.
     */
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK08A.tpCd
    }
}
