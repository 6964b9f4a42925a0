/*
 * Holds the request values for loading the main content list; the user agent and employee flag are
 * required, and the other values may be null.
 */
package com.velbenor.cjmall.domain.purpledot.async.content.maincontent.param

import android.os.Bundle

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

class PPDMainContentListParam (
    override val userAgent: String,
    val isEmployee: Boolean,
    val employeeDiscountRate: String?,
    val bundle: Bundle?,
    val sequenceInfo: Map<Int, Int>?
): RequiredParameter
