/*
 * Provides DownloadCouponUseCase by passing the given DownloadCouponRepository to its constructor.
 * Each call builds a new use case instance.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.DownloadCouponRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.DownloadCouponUseCase

class DownloadCouponUseCaseModule {

    fun provideDownloadCouponUseCase(repository: DownloadCouponRepository): DownloadCouponUseCase {
        return DownloadCouponUseCase(repository)
    }
}
