/*
 * Holds a userAgent that is fetched from AppUtil on every read rather than stored when the object
 * is created.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.common.entity.RequiredParameter

class RequestMmem01AIsGradeUpdatingParameter internal constructor() : RequiredParameter {
    override val userAgent: String get() = AppUtil.getUserAgent()
}
