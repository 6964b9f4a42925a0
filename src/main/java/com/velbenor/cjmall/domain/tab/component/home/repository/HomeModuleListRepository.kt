/*
 * Contract for fetching home-tab module list items for a ModuleListParameter, returning an
 * ApiResult of any payload type.
 */
package com.velbenor.cjmall.domain.tab.component.home.repository

import com.velbenor.cjmall.domain.module.entity.ModuleListParameter

import result.ApiResult

/**
 * 홈 탭 리스트 통신 레포지토리
 */
interface HomeModuleListRepository {
    suspend fun getHomeModuleListItems(
        parameter: ModuleListParameter
    ): ApiResult<*>
}
