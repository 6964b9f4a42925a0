/*
 * Builds the home module list repository from a remote data source, which
 * HomeModuleListRemoteModule can supply.
 */
package com.velbenor.cjmall.data.tab.component.home.di

import com.velbenor.cjmall.data.tab.component.home.datasource.HomeModuleListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.repository.HomeModuleListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.repository.HomeModuleListRepository

/**
 * ModuleList Repository Module
 * - Repository 제공 Module
 */
class HomeModuleListRepositoryModule {
    fun provideHomeModuleListRepository(
        remote: HomeModuleListRemoteDataSource
    ): HomeModuleListRepository {
        // Each call returns a fresh repository, so keeping a single instance is up to the caller.
        return HomeModuleListRepositoryImpl(remote)
    }
}
