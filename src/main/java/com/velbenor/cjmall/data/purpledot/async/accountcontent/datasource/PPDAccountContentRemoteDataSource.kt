/*
 * Defines one suspend call that fetches account content for a PPDAccountContentParam and returns
 * an untyped ApiResponse.
 */
package com.velbenor.cjmall.data.purpledot.async.accountcontent.datasource

import com.velbenor.cjmall.domain.purpledot.async.accountcontent.param.PPDAccountContentParam
import network.ApiResponse

interface PPDAccountContentRemoteDataSource {
    suspend fun getAccountContent(
        parameter: PPDAccountContentParam
    ): ApiResponse<*>
}
