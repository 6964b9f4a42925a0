/*
 * Request parameters for a like call: userAgent fulfils RequiredParameter, while contentId and
 * platformType may be null.
 */
package com.velbenor.cjmall.domain.purpledot.async.playerlike.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class PPDPlayerLikeParam(
    override val userAgent: String,
    val contentId: String?,
    val platformType: String?,
) :
    RequiredParameter
