/*
 * Swaps the MEVT09A loading placeholder that matches param.dpModuleId for the async results, or
 * for an error-state placeholder when the entity is null. The swap goes through
 * helper.homeFragment.editModule at the placeholder's index with a remove size of 1, and the
 * placeholder's base info carries over, with its modulId used as the group id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.MEVT09AAsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.MEVT09Parameter
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09AAsyncUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ALoadingUiModel
import com.velbenor.cjmall.uimapper.module.mevt.MEVT09AAsyncUiMapper

import kotlin.Unit

/**
 * MEVT09A 모듈의 로딩 모듈을 AsyncEntity를 이용하여 변환한 모듈로 교체하는 함수
 * (AsyncEntity가 없으면 에러 상태의 로딩 모듈로 교체)
 */
internal class ModuleHelperUpdateAsyncMEVT09A(
    private val entity: MEVT09AAsyncEntity?,
    private val param: MEVT09Parameter,
    private val helper: ModuleHelper
) : (ArrayList<ModuleModel>?) -> Unit {

    override fun invoke(moduleList: ArrayList<ModuleModel>?) {
        moduleList ?: return

        // Only the first placeholder with a matching dpModuleId is taken, and a list with no such
        // placeholder yields -1.
        val loadingModuleIndex = moduleList.toList().indexOfFirst { module ->
            when (module) {
                is MEVT09ALoadingUiModel -> module.dpModuleId == param.dpModuleId
                else -> false
            }
        }

        // Nothing is edited when the placeholder is gone, for example after an earlier call has
        // already replaced it.
        if (loadingModuleIndex < 0) return

        @Suppress("CAST_NEVER_SUCCEEDS")
        (moduleList[loadingModuleIndex] as? MEVT09ALoadingUiModel)?.run {
            val baseInfo = this.moduleBaseInfo
            if (entity != null) {
                val convertList =
                    MEVT09AAsyncUiMapper(param).convert(entity).onEach {
                        // Only mapped items that are MEVT09AAsyncUiModel receive the base info,
                        // and other items pass through unchanged.
                        @Suppress("CAST_NEVER_SUCCEEDS")
                        (it as? MEVT09AAsyncUiModel)?.moduleBaseInfo = baseInfo
                    }

                helper.homeFragment.editModule(
                    index = loadingModuleIndex,
                    removeSize = 1,
                    list = convertList,
                    groupId = baseInfo?.modulId
                )
            } else {
                // A fresh placeholder in the Error state keeps the slot and the same base info, so
                // the module is not dropped.
                MEVT09ALoadingUiModel().apply {
                    moduleBaseInfo = baseInfo
                    uiState = UiState.Error
                }.run {
                    helper.homeFragment.editModule(
                        index = loadingModuleIndex,
                        removeSize = 1,
                        list = listOf(this),
                        groupId = baseInfo?.modulId
                    )
                }
            }
        }
    }
}
