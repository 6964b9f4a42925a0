/*
 * Declares the like data source; like takes a PPDPlayerLikeParam and returns an ApiResult with an
 * untyped payload.
 */
package com.velbenor.cjmall.domain.purpledot.async.playerlike.repository

import com.velbenor.cjmall.domain.purpledot.async.playerlike.param.PPDPlayerLikeParam
import result.ApiResult

/**
 * PP동영상 좋아요 API 데이터소스
 */
interface PPDPlayerLikeRepository {
    suspend fun like(parameter: PPDPlayerLikeParam): ApiResult<Any>
}
