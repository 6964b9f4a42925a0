/*
 * Declares the suspending lookup that LoginInfoUseCase delegates to, returning login info as an
 * untyped ApiResult.
 */
package com.velbenor.cjmall.domain.login.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import result.ApiResult

interface LoginInfoRepository {
    suspend fun getLoginInfo(parameter: RequiredParameter): ApiResult<*>
}
