package com.velbenor.cjmall.domain.tab.component.home.entity.mtxt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * MTXT01A 모듈
 */
class MTXT01AEntity : ModuleEntity<MTXT01AContentEntity>() {

    // 기본 정보에 모듈 유형 코드가 없으면 MTXT01A 유형 코드를 사용
    override fun getModuleType(): String {
        // The fallback also applies when moduleBaseInfo itself is null, not only when modulTpCd
        // is.
        return this.moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MTXT01A.tpCd
    }
}
