/*
 * Declares the data source the use case calls to fetch a VOD entity.
 */
package com.velbenor.cjmall.domain.purpledot.page.tv.repository

import com.velbenor.cjmall.domain.purpledot.page.tv.entity.PPDTvVodEntity
import com.velbenor.cjmall.domain.purpledot.page.tv.param.PPDTvVodPlayerParam

import result.ApiResult

interface PPDTvVodPlayerRepository {

    /**
     * Returns the outcome wrapped in ApiResult, with Success carrying the entity.
     */
    suspend fun getTvVod (parameter : PPDTvVodPlayerParam) : ApiResult<PPDTvVodEntity>

}
