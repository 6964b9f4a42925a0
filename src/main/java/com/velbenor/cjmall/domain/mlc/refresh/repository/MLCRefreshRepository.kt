/*
 * Declares the suspending call that sends an on-air refresh request with an MLCRefreshParameter
 * and returns an ApiResult.
 */
package com.velbenor.cjmall.domain.mlc.refresh.repository

import com.velbenor.cjmall.domain.mlc.refresh.param.MLCRefreshParameter

import result.ApiResult

interface MLCRefreshRepository {
	suspend fun refreshOnAir(parameter: MLCRefreshParameter): ApiResult<Any>
}
