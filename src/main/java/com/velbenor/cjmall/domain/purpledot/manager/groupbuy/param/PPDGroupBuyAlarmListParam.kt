package com.velbenor.cjmall.domain.purpledot.manager.groupbuy.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * Supplies the userAgent required by RequiredParameter and carries no other request fields.
 */
data class PPDGroupBuyAlarmListParam (

    override val userAgent: String
) : RequiredParameter
