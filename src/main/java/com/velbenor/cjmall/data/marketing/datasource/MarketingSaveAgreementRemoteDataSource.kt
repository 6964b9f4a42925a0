/*
 * Contract for sending a marketing agreement choice to the server, answered as an ApiResponse of
 * Boolean.
 */
package com.velbenor.cjmall.data.marketing.datasource

import com.velbenor.cjmall.domain.marketing.param.MarketingSaveAgreementParameter
import network.ApiResponse

interface MarketingSaveAgreementRemoteDataSource {
    suspend fun saveAgreement(parameter: MarketingSaveAgreementParameter): ApiResponse<Boolean>
}
