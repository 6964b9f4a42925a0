/*
 * Declares the suspending contract for fetching hamburger menu items, returning an untyped
 * ApiResult.
 */
package com.velbenor.cjmall.domain.hmb.repository

import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuMainParameter
import result.ApiResult

interface HamburgerMenuMainRepository {
    suspend fun getHamburgerItems(parameter: HamburgerMenuMainParameter): ApiResult<Any>
}
