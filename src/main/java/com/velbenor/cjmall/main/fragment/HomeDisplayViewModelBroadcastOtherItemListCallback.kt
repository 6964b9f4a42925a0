/*
 * Passes each API result unchanged to isLoaded. An exception thrown by isLoaded is printed instead
 * of reaching the caller.
 */
package com.velbenor.cjmall.main.fragment

import result.ApiResult

private class HomeDisplayViewModelBroadcastOtherItemListCallback(
    private val isLoaded: (ApiResult<*>) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(it: ApiResult<*>) {
        try {
            isLoaded.invoke(it)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
