/*
 * Carries the request inputs for loading account content, passed whole by the use case to the
 * repository's getAccountContent.
 */
package com.velbenor.cjmall.domain.purpledot.async.accountcontent.param

import android.os.Bundle

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.constant.PPDDomainConstant

/**
 * params, employeeDiscountRate and sequenceInfo may be null, and userAgent satisfies
 * RequiredParameter.
 */
class PPDAccountContentParam(
    override val userAgent: String,
    val uiType: PPDDomainConstant.FullContentUiType,
    val componentType: PPDComponentType,
    val params: Bundle?,
    val isEmployee: Boolean,
    val employeeDiscountRate: String?,
    val sequenceInfo: Map<Int, Int>?
) : RequiredParameter {
}
