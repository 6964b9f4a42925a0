package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04AActionType

/**
 * 이벤트 신청 관련한 파라미터 데이터
 */
data class GetEventApplyInfoParameter (
        override val userAgent: String,
        // 프로모션 번호
        val promNo: String,
        val moduleId: String?,
        val actionType: MEVT04AActionType,

        val viewStateGetEventInfoKey: String?
) : RequiredParameter
