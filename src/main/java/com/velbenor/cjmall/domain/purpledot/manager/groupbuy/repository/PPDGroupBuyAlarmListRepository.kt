package com.velbenor.cjmall.domain.purpledot.manager.groupbuy.repository

import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.param.PPDGroupBuyAlarmListParam
import result.ApiResult

/**
 * @Description 그룹바이 알림 목록 조회 Repository 인터페이스
 */
interface PPDGroupBuyAlarmListRepository {
    /**
     * 그룹바이 알림 목록 조회
     */
    suspend fun getPurpleDotGroupBuyAlarmList(parameter: PPDGroupBuyAlarmListParam): ApiResult<*>
}
