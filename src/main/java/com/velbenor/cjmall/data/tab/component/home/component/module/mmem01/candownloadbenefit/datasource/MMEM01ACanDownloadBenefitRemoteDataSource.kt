/*
 * Declares the suspend remote call for the benefit-download check; the ApiResponse payload stays
 * untyped, so the implementation decides what data holds.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.model.MMEM01ACanDownloadBenefitParam

import network.ApiResponse

interface MMEM01ACanDownloadBenefitRemoteDataSource {

    suspend fun canDownloadBenefit(
        parameter: MMEM01ACanDownloadBenefitParam
    ): ApiResponse<*>
}
