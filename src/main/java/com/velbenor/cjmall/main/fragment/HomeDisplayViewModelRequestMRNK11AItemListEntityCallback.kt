/*
 * Maps a successful MRNK11A search result to a UI model list with MRNK11AAsyncUiMapper, built from
 * the given parameter. Unlike the other request callbacks, it reports every unsuccessful path as
 * null rather than forwarding the result. A failed result, a payload of another type and an
 * exception all end this way.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.entity.MRNK11AsyncSearchEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.param.MRNK11Parameter
import com.velbenor.cjmall.uimapper.module.mrnk.MRNK11AAsyncUiMapper
import result.ApiResult
import kotlinx.coroutines.CoroutineScope

internal class HomeDisplayViewModelRequestMRNK11AItemListEntityCallback(
    private val scope: CoroutineScope,
    private val param: MRNK11Parameter,
    private val onResult: (result: Any?) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(result: ApiResult<*>) {
        try{
            if (result is ApiResult.Success) {
                // The safe cast gives null for a payload that is not an MRNK11AsyncSearchEntity,
                // so a wrong type ends in onResult(null) instead of a cast exception.
                val response = result.data as? MRNK11AsyncSearchEntity
                if (response == null) {
                    onResult(null)
                    return
                }
                val uiModelList = MRNK11AAsyncUiMapper(param).convert(response)
                onResult(uiModelList)
            } else {
                onResult(null)
            }
        }catch (e: Exception){
            // An exception thrown in the try block, whether from the mapper or from onResult
            // itself, is printed and then reported as null.
            e.printStackTrace()
            onResult(null)
        }
    }

}
