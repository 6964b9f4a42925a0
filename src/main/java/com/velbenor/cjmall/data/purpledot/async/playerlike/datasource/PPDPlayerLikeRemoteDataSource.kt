package com.velbenor.cjmall.data.purpledot.async.playerlike.datasource

import com.velbenor.cjmall.domain.purpledot.async.playerlike.param.PPDPlayerLikeParam

import network.ApiResponse

/**
 * The repository casts result to Long?, so only a Long or null may be stored there.
 */
interface PPDPlayerLikeRemoteDataSource {
    /**
     * 퍼플닷 콘텐츠 좋아요
     * @param parameter PPDPlayerLikeParam
     * @return ApiResponse 좋아요 갯수
     */
    suspend fun like(parameter: PPDPlayerLikeParam): ApiResponse<*>
}
