/*
 * Declares the suspend call that fetches profile info for the account in a PPDProfileParam.
 */
package com.velbenor.cjmall.data.purpledot.page.profile.datasource

import com.velbenor.cjmall.domain.purpledot.page.profile.param.PPDProfileParam
import network.ApiResponse

interface PPDProfileRemoteDataSource {
    suspend fun getProfileInfo(parameter: PPDProfileParam): ApiResponse<*>
}
