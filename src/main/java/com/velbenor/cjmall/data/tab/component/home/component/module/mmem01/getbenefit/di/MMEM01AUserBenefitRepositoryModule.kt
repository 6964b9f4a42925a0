/*
 * Builds the user benefit repository from a remote data source, so the domain layer sees only the
 * MMEM01AUserBenefitRepository interface while the data layer chooses the implementation.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.datasource.MMEM01AUserBenefitRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.repository.MMEM01AUserBenefitRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.repository.MMEM01AUserBenefitRepository

class MMEM01AUserBenefitRepositoryModule {
    /**
     * Each call makes a new instance that uses the passed data source.
     */
    fun provideMMEM01AUserBenefitRepository(remote: MMEM01AUserBenefitRemoteDataSource): MMEM01AUserBenefitRepository {
        return MMEM01AUserBenefitRepositoryImpl(remote)
    }
}
