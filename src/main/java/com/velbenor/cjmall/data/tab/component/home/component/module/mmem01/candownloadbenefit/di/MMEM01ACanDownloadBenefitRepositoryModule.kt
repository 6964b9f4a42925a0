/*
 * Builds the repository for the benefit-download check on top of a remote data source. The
 * repository's success and failure mapping then sits between callers and the raw ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.datasource.MMEM01ACanDownloadBenefitRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.repository.MMEM01ACanDownloadBenefitRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.repository.MMEM01ACanDownloadBenefitRepository

/**
 * [MMEM01ACanDownloadBenefitRepository]을 생성하는 Module
 */
class MMEM01ACanDownloadBenefitRepositoryModule {

    /**
     * [MMEM01ACanDownloadBenefitRepository]을 제공하는 메서드
     * @param remote [MMEM01ACanDownloadBenefitRemoteDataSource] 인터페이스
     */
    fun provideMMEM01ACanDownloadBenefitRepository(
        remote: MMEM01ACanDownloadBenefitRemoteDataSource
    ): MMEM01ACanDownloadBenefitRepository {
        // Each call creates a new repository. Paired with
        // provideMMEM01ACanDownloadBenefitDataSource, it gives the full chain from HTTP response
        // to ApiResult.
        return MMEM01ACanDownloadBenefitRepositoryImpl(
            remote
        )
    }
}
