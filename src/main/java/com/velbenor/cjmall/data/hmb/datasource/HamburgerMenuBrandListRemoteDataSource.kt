/*
 * Contract for fetching the hamburger menu brand list for a parameter set, returning an
 * ApiResponse that wraps either the DTO or an error.
 */
package com.velbenor.cjmall.data.hmb.datasource

import com.velbenor.cjmall.data.hmb.dto.HamburgerMenuBrandListDto
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuBrandListParameter
import network.ApiResponse

interface HamburgerMenuBrandListRemoteDataSource {
    suspend fun getHamburgerMenuBrandListItems(parameter: HamburgerMenuBrandListParameter): ApiResponse<HamburgerMenuBrandListDto>
}
