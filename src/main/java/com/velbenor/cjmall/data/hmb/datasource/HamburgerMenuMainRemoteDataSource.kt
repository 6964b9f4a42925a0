/*
 * Contract for loading the hamburger menu main data, returning an ApiResponse that wraps either
 * the DTO or an error.
 */
package com.velbenor.cjmall.data.hmb.datasource

import com.velbenor.cjmall.data.hmb.dto.HamburgerMenuMainDto
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuMainParameter
import network.ApiResponse

interface HamburgerMenuMainRemoteDataSource {
    //햄버거메뉴 메인
    suspend fun getHamburgerItems(parameter: HamburgerMenuMainParameter): ApiResponse<HamburgerMenuMainDto>
}
