package com.velbenor.cjmall.data.marketing.repository

import com.velbenor.cjmall.data.common.CommonResponse
import network.ApiResponse
import result.ApiResult

/**
 * Runs block only when the response carries no error code; otherwise the failure built from it.
 */
internal inline fun <T, R> vegaCreateResult(response: ApiResponse<T>, block: () -> ApiResult<R>): ApiResult<R> =
    if (response.errorCode == null) block() else CommonResponse.createResultFail(response)
