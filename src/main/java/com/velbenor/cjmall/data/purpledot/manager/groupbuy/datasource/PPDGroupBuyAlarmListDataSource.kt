/*
 * Contract for fetching the group-buy alarm list for given parameters, returning an ApiResponse
 * whose entity may be null.
 */
package com.velbenor.cjmall.data.purpledot.manager.groupbuy.datasource

import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.entity.PPDGroupBuyAlarmListEntity
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.param.PPDGroupBuyAlarmListParam

import network.ApiResponse

interface PPDGroupBuyAlarmListDataSource {

    suspend fun getAlarmList(parameter: PPDGroupBuyAlarmListParam): ApiResponse<PPDGroupBuyAlarmListEntity?>
}
