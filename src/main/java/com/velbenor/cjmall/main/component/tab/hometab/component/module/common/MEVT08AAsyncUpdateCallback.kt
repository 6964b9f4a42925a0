/*
 * Turns the result of an asynchronous MEVT08A request into a change to the home module list. The
 * callback receives the current list and finds the title model whose dpModuleId matches the
 * request parameter. It then asks the home fragment either to remove modules starting at that
 * title, or to replace the single slot right after it with mapped content or an error placeholder.
 * A null list or a missing title makes it do nothing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity.MEVT08AAsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.MEVT08Parameter
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08AAsyncUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ALoadingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ATitleUiModel
import com.velbenor.cjmall.uimapper.module.mevt.MEVT08AAsyncUiMapper
import result.ApiResult

internal class MEVT08AAsyncUpdateCallback(
    private val result: ApiResult<*>,
    private val param: MEVT08Parameter,
    private val moduleHelper: ModuleHelper
) : (ArrayList<ModuleModel>?) -> Unit {

    override fun invoke(list: ArrayList<ModuleModel>?) {
        val currentData = list ?: return
        // 부모 모듈 탐색
        val moduleIndex = currentData.indexOfFirst {
            it is MEVT08ATitleUiModel && it.dpModuleId == param.dpModuleId
        }

        if(moduleIndex < 0) return
        val uiModel = currentData[moduleIndex] as? MEVT08ATitleUiModel ?: return
        // A success with a null payload yields null and leads to removal. Any other result becomes
        // a one-item list holding a loading model in the Error state.
        val newData = when(result) {
            is ApiResult.Success<*> -> (result.data as MEVT08AAsyncEntity?)?.let { entity ->
                MEVT08AAsyncUiMapper(param).convert(entity)
            }
            else -> MEVT08ALoadingUiModel().apply {
                this.moduleBaseInfo = uiModel.moduleBaseInfo
                uiState = UiState.Error
            }.let { listOf(it) }
        }

        if(newData == null) {
            // 상위 영역 정보에 해당 뷰 삭제
            moduleHelper.homeFragment.removeModule(
                moduleIndex,
                3,
                uiModel.moduleBaseInfo?.modulId
            )
        }else {
            // 뷰 업데이트
            if (result is ApiResult.Success<*>) {
                // Mapped models take the title's moduleBaseInfo so the replacement carries the
                // same module id. The error placeholder already got it in apply.
                newData.forEach {
                    (it as? MEVT08AAsyncUiModel)?.moduleBaseInfo =
                        uiModel.moduleBaseInfo
                }
            }

            moduleHelper.homeFragment.editModule(
                moduleIndex + 1,
                1,
                newData,
                uiModel.moduleBaseInfo?.modulId
            )
        }
    }
}
