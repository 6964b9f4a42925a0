/*
 * Declares one suspend call taking an MBNR03BParam; its ApiResponse is star-projected, so callers
 * must check the payload type.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.param.MBNR03BParam

import network.ApiResponse

/**
 * 즐겨찾기 카드 목록 리모트 데이터 소스
 */
interface FavoriteCardListRemoteDataSource {
    suspend fun getFavoriteCardListItems(parameter: MBNR03BParam): ApiResponse<*>
}
