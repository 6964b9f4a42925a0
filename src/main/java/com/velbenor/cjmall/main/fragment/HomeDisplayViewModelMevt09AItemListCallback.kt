/*
 * Gives isLoaded the MEVT09A async entity on success, or null otherwise. Exceptions are printed,
 * not propagated.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.MEVT09AAsyncEntity
import result.ApiResult

private class HomeDisplayViewModelMevt09AItemListCallback(
    private val isLoaded: (MEVT09AAsyncEntity?) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(it: ApiResult<*>) {
        try {
            if (it is ApiResult.Success) {
                // Null data passes through as null. Any other type throws, is printed, and
                // isLoaded is skipped.
                isLoaded.invoke(it.data as MEVT09AAsyncEntity?)
            } else {
                isLoaded.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
