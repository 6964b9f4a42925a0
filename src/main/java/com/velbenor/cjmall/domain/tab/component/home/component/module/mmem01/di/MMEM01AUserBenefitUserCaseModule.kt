/*
 * Dagger module that provides the benefit use case, built around the injected repository.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.repository.MMEM01AUserBenefitRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.usecase.MMEM01AUserBenefitUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class MMEM01AUserBenefitUserCaseModule {

    /**
     * Singleton-scoped, so one use case instance, holding one repository, is shared across the
     * component.
     */
    @Singleton
    @Provides
    fun provideMMEM01AUserBenefitUseCase(
        repository: MMEM01AUserBenefitRepository
    ): MMEM01AUserBenefitUseCase {
        return MMEM01AUserBenefitUseCase(repository)
    }
}
