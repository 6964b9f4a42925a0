/*
 * Connects the benefit download repository to a remote data source, so the repository's ApiResult
 * is mapped from whatever that source returns.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.datasource.MMEM01ADownloadBenefitRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.repository.MMEM01ADownloadBenefitRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.repository.MMEM01ADownloadBenefitRepository

/**
 * MMEM01 쿠폰 등록용 Repository 모듈
 */
class MMEM01ADownloadBenefitRepositoryModule {

    /**
     * Each call creates a new repository around the given remote, and the module keeps no other
     * state.
     */
    fun provideMMEM01ADownloadBenefitRepository(remote: MMEM01ADownloadBenefitRemoteDataSource): MMEM01ADownloadBenefitRepository {
        return MMEM01ADownloadBenefitRepositoryImpl(remote = remote)
    }
}
