/*
 * Provides the grade-updating repository by passing a remote data source, such as the one the
 * remote module builds, into MMEM01AIsGradeUpdatingRepositoryImpl, which is returned as the domain
 * repository interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.datasource.MMEM01AIsGradeUpdatingRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.repository.MMEM01AIsGradeUpdatingRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.repository.MMEM01AIsGradeUpdatingRepository

class MMEM01AIsGradeUpdatingRepositoryModule {
    /**
     * Returns a new implementation on every call, so callers share no state through this module.
     */
    fun provideMMEM01AIsGradeUpdatingRepository(
        remote: MMEM01AIsGradeUpdatingRemoteDataSource
    ): MMEM01AIsGradeUpdatingRepository
            = MMEM01AIsGradeUpdatingRepositoryImpl(remote)
}
