/*
 * Hilt module that provides the MMEM01A coupon download use case, built on the repository binding
 * the singleton graph supplies.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.repository.MMEM01ADownloadBenefitRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.usecase.MMEM01ADownloadBenefitUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * MMEM01A 쿠폰 다운로드 usecase Module for Hilt.
 */
@Module
@InstallIn(SingletonComponent::class)
class MMEM01ADownloadBenefitUseCaseModule {

    /**
     * There is no scope annotation, so a new use case instance is created each time one is
     * requested.
     */
    @Provides
    fun provideMMEM01ADownloadBenefitUseCase(
        repository: MMEM01ADownloadBenefitRepository
    ) = MMEM01ADownloadBenefitUseCase(repository)
}
