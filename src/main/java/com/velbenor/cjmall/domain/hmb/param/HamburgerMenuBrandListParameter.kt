/*
 * Bundles brand list inputs; userAgent and apiGroupId implement RequiredParameter and
 * DiskCacheParam members.
 */
package com.velbenor.cjmall.domain.hmb.param

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.hmb.entity.BaseSolsaDex

import java.util.ArrayList

/**
 * Only userAgent, isEmployee and apiGroupId lack defaults, so callers must always pass them.
 */
data class HamburgerMenuBrandListParameter(
    override val userAgent: String,
    val isEmployee: Boolean,
    val onlySaveCache: Boolean = false,
    val largeCategoryList: ArrayList<BaseSolsaDex>? = null,
    val startBrandListPosition: Int? = 0,
    override var apiGroupId: String?,
    var requestUrl: String? = null ) : RequiredParameter, DiskCacheParam {

}
