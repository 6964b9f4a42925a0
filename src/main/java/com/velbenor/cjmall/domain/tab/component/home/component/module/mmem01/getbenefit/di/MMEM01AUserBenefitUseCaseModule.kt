/*
 * Builds the user benefit use case from a repository the caller supplies, so callers never
 * construct the use case themselves.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.repository.MMEM01AUserBenefitRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.usecase.MMEM01AUserBenefitUseCase

class MMEM01AUserBenefitUseCaseModule {

    /**
     * Each call makes a new use case that wraps the given repository; nothing is cached here.
     */
    fun provideMMEM01AUserBenefitUseCase(
        repository: MMEM01AUserBenefitRepository
    ): MMEM01AUserBenefitUseCase = MMEM01AUserBenefitUseCase(repository)
}
