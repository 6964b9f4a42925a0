/*
 * Gives isLoaded the success data as an MRNK10 content entity, or null for any other result.
 * Exceptions are printed, not propagated.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ContentEntity
import result.ApiResult

private class HomeDisplayViewModelMrnk10ItemListCallback(
    private val isLoaded: (MRNK10ContentEntity?) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(it: ApiResult<*>) {
        try {
            if (it is ApiResult.Success) {
                // Null data passes as null. Another type throws, is printed, and isLoaded is
                // skipped.
                isLoaded.invoke(it.data as MRNK10ContentEntity?)
            } else {
                isLoaded.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
