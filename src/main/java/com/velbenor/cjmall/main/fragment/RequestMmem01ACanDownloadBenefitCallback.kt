/*
 * Hands the raw ApiResult of the MMEM01A can-download benefit request to onResult for every
 * outcome, without unwrapping its data.
 */
package com.velbenor.cjmall.main.fragment

import result.ApiResult

internal class RequestMmem01ACanDownloadBenefitCallback(
    private val onResult: (Any?) -> Unit
) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        if (result is ApiResult.Success) {
        } else if (result is ApiResult.Failure) {
        }
        onResult(result)
    }
}
