/*
 * Declares the suspend repository calls for the player's recommended, account and saved content
 * lists. All three take the same list parameter and return an untyped ApiResult.
 */
package com.velbenor.cjmall.domain.purpledot.page.player.repository

import com.velbenor.cjmall.domain.purpledot.page.player.param.PPDPlayerListParam
import result.ApiResult

/**
 * 플레이어 (추천, 계정, 저장) 목록 조회 리포지토리
 */
interface PPDPlayerRepository {
    suspend fun getPlayerRecommendContentList(parameter: PPDPlayerListParam): ApiResult<*>
    suspend fun getPlayerAccountContentList(parameter: PPDPlayerListParam): ApiResult<*>
    suspend fun getPlayerSavedContentList(parameter: PPDPlayerListParam): ApiResult<*>
}
