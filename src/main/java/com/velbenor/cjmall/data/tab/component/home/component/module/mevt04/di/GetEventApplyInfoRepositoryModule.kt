/*
 * Wraps a GetEventApplyInfoRemoteDataSource in GetEventApplyInfoRepositoryImpl and exposes it as
 * the domain GetEventApplyInfoRepository, so the domain layer depends only on its interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.GetEventApplyInfoRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.repository.GetEventApplyInfoRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.GetEventApplyInfoRepository

class GetEventApplyInfoRepositoryModule {

    fun provideGetEventApplyInfoRepository(
        remote : GetEventApplyInfoRemoteDataSource
    ): GetEventApplyInfoRepository  {
        // Each call builds a new repository around the given source.
        return GetEventApplyInfoRepositoryImpl(remote)
    }

}
