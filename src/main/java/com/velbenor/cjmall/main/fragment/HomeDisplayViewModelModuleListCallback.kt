/*
 * Handles the home module list response for one tab menu. It first clears the view model's
 * isLoadModuleList flag. A success whose request hmtabMenuId differs from the menuId captured at
 * construction is dropped. Otherwise an empty list or a failure sets _callError and an empty
 * _moduleList. Non-empty modules instead set the date and bucket, then go through TOB padding and
 * UI mapping with deviceWidth, and the cache for menuId is refreshed.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.module.entity.ModuleListParameter
import com.velbenor.cjmall.domain.tab.component.home.entity.HomeModuleListEntity
import result.ApiResult
import livedata.Resource

internal class LoadModuleListCallback(
    private val viewModel: HomeDisplayViewModel,
    private val parameters: ModuleListParameter,
    private val menuId: String,
    private val deviceWidth: Int
) : (ApiResult<*>) -> Unit {

    override fun invoke(result: ApiResult<*>) {
        // This is cleared before any branch, including the early return, so every response ends
        // the in-progress load.
        viewModel.isLoadModuleList = false
        when (result) {
            is ApiResult.Success -> {
                // API를 여러번 호출하므로 요청 파라미터 중에 메뉴 아이디가 일치하는지 확인한다.
                if (parameters.hmtabMenuId != menuId) {
                    return
                }

                val body = result.data as HomeModuleListEntity
                val modelsCopy = body.moduleList

                // An empty list is reported like a failure. Unlike the failure branch, it leaves
                // the cache for menuId untouched.
                if (modelsCopy.isEmpty()) {
                    viewModel._callError.setValue(true)
                    viewModel._moduleList.setValue(arrayListOf())
                } else {
                    //데이터 설정
                    viewModel.moduleListCallDate = body.date
                    viewModel._bucket.setValue(Resource(body.bucket))

                    // TOB Padding처리 상세 Start //
                    viewModel.setTobPaddingModule(modelsCopy)
                    viewModel.convertUiMapper(modelsCopy, deviceWidth)
                    // TOB Padding처리 상세 End //
                    viewModel.updateCacheModuleListData(menuId)
                }
            }
            else -> {
                viewModel._callError.setValue(true)
                viewModel._moduleList.setValue(arrayListOf())
                viewModel.updateCacheModuleListData(menuId)
            }
        }
    }
}
