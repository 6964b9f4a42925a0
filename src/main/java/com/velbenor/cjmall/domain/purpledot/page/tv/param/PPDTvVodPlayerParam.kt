/*
 * Carries the user agent and an optional, possibly null, map of request parameters.
 */
package com.velbenor.cjmall.domain.purpledot.page.tv.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

class PPDTvVodPlayerParam(override val userAgent: String
                          , val params : HashMap<String, Any>? = null): RequiredParameter
