/*
 * Declares the suspend call that fetches new-dot data as a raw ApiResponse.
 */
package com.velbenor.cjmall.data.purpledot.async.newdot.datasource

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import network.ApiResponse

interface PPDOnPickNewDotRemoteDataSource {

    suspend fun getNewDot(parameter: RequiredParameter): ApiResponse<*>

}
