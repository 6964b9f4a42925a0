/*
 * Gives isLoaded the success data as an MRNK04 content entity, or null for any other result.
 * Exceptions are printed.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04ContentEntity
import result.ApiResult

private class HomeDisplayViewModelMrnk04AItemListCallback(
        private val isLoaded: (MRNK04ContentEntity?) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(it: ApiResult<*>) {
        try {
            if (it is ApiResult.Success) {
                // Null data passes as null. Another type throws, is printed, and isLoaded is
                // skipped.
                isLoaded.invoke(it.data as MRNK04ContentEntity?)
            } else {
                isLoaded.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
