/*
 * Delivers an MRNK03A response to isLoaded only while the request's apiGroupId still equals the
 * view model's current menuId. Results for another menu are dropped without calling isLoaded, and
 * exceptions are printed rather than propagated.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03AResponseEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.model.MRNK03AParam
import result.ApiResult

internal class HomeDisplayViewModelMrnk03AItemListCallback(
    private val requestParam: MRNK03AParam,
    private val viewModel: HomeDisplayViewModel,
    private val isLoaded: (MRNK03AResponseEntity?) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(it: ApiResult<*>) {
        try {
            // API를 여러번 호출하므로 요청 파라미터 중에 메뉴 아이디가 일치하는지 확인한다.
            if (requestParam.apiGroupId != viewModel.menuId) {
                return
            }

            if (it is ApiResult.Success) {
                // The safe cast means success data of another type, or null data, reaches isLoaded
                // as null instead of throwing.
                isLoaded.invoke(it.data as? MRNK03AResponseEntity)
            } else {
                isLoaded.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
