/*
 * Gives isLoaded the success data as an MRNK05 content entity, or null for any other result.
 * Exceptions are printed.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05ContentEntity
import result.ApiResult

private class HomeDisplayViewModelMrnk05AItemListCallback(
    private val isLoaded: (MRNK05ContentEntity?) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(it: ApiResult<*>) {
        try {
            if (it is ApiResult.Success) {
                // Null data passes as null. Another type throws, is printed, and isLoaded is
                // skipped.
                isLoaded.invoke(it.data as MRNK05ContentEntity?)
            } else {
                isLoaded.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
