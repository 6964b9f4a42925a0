/*
 * Gives isLoaded the success data as a list of MDPL04A items, or an empty list otherwise.
 * Exceptions are printed, not propagated.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.entity.MDPL04AItemEntity
import result.ApiResult

private class HomeDisplayViewModelMdpl04AItemListCallback(
    private val isLoaded: (List<MDPL04AItemEntity>) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(it: ApiResult<*>) {
        try {
            if (it is ApiResult.Success) {
                // Only the List type is checked at runtime. Null data throws, so isLoaded is
                // skipped.
                isLoaded.invoke(it.data as List<MDPL04AItemEntity>)
            } else {
                isLoaded.invoke(emptyList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
