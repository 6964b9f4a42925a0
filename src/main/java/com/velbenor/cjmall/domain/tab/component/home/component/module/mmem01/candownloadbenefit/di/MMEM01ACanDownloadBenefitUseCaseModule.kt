/*
 * Hilt module that tells the singleton component how to build the use case checking whether the
 * MMEM01A coupon can be downloaded. It passes that use case whatever repository binding the graph
 * supplies.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.repository.MMEM01ACanDownloadBenefitRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.usecase.MMEM01ACanDownloadBenefitUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * MMEM01A 모듈 쿠폰 다운로드 가능 여부 UseCase Module for Hilt.
 */
@Module
@InstallIn(SingletonComponent::class)
class MMEM01ACanDownloadBenefitUseCaseModule {

    /**
     * There is no scope annotation, so each injection site gets a fresh use case wrapping the
     * injected repository.
     */
    @Provides
    fun provideMMEM01ACanDownloadBenefitUseCase(
        repository: MMEM01ACanDownloadBenefitRepository
    ) = MMEM01ACanDownloadBenefitUseCase(repository)
}
