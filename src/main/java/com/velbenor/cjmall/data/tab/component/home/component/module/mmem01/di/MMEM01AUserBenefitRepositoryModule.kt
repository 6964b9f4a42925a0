/*
 * Dagger module that supplies the benefit repository, wrapping whatever remote data source the
 * graph provides.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.datasource.MMEM01AUserBenefitRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.repository.MMEM01AUserBenefitRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.repository.MMEM01AUserBenefitRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class MMEM01AUserBenefitRepositoryModule {

    /**
     * Singleton-scoped: the component creates one repository and keeps the remote data source it
     * received at that point, even though that provider is unscoped.
     */
    @Singleton
    @Provides
    fun provideMMEM01AUserBenefitRepository(
        remote: MMEM01AUserBenefitRemoteDataSource
    ): MMEM01AUserBenefitRepository {
        return MMEM01AUserBenefitRepositoryImpl(remote)
    }
}
