/*
 * Request parameter for the benefit lookup, carrying only the overridden user agent.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.model

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

class MMEM01AParam(
    override val userAgent: String
) : RequiredParameter
