/*
 * Blank placeholder entity shown while ranking data loads. It reports the MRNK01 loading type
 * code, which differs from MRNK01Entity's code, and can carry a recommendation list type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity

/**
 * 데이터 로딩 중을 표시
 */
class MRNK01LoadingEntity : CommonBlankEntity() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK01_LOADING.tpCd
    }

    /**
     * 추천 리스트 타입
     */
    var recomTpCd : String? = null
}
