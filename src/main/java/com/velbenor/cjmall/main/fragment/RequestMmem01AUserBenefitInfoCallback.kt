/*
 * Passes the MMEM01A user benefit ApiResult straight to onResult, so the listener unwraps it
 * itself.
 */
package com.velbenor.cjmall.main.fragment

import result.ApiResult

internal class RequestMmem01AUserBenefitInfoCallback(
    private val onResult: (Any?) -> Unit
) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        onResult(result)
    }
}
