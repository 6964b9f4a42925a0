/*
 * Declares the suspending contract for fetching hamburger menu brand list items as an untyped
 * ApiResult.
 */
package com.velbenor.cjmall.domain.hmb.repository

import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuBrandListParameter
import result.ApiResult

interface HamburgerMenuBrandListRepository {
    suspend fun getHamburgerMenuBrandListItems(parameter: HamburgerMenuBrandListParameter): ApiResult<Any>
}
