/*
 * Main menu inputs; userAgent and apiGroupId implement RequiredParameter and DiskCacheParam
 * members.
 */
package com.velbenor.cjmall.domain.hmb.param

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * userAgent, isEmployee and apiGroupId have no defaults; preview, searchDay and requestUrl default
 * to null.
 */
data class HamburgerMenuMainParameter(
    override val userAgent: String,
    val isEmployee: Boolean,
    override var apiGroupId: String?,
    val preview: String? = null,
    val searchDay: String? = null,
    var requestUrl: String? = null ) : RequiredParameter, DiskCacheParam {

}
