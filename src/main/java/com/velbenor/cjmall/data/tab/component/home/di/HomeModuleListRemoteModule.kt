/*
 * Supplies the home module list's remote data source by wrapping the given DataStore in
 * HomeModuleListRemoteDataSourceImpl.
 */
package com.velbenor.cjmall.data.tab.component.home.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.datasource.HomeModuleListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.datasource.HomeModuleListRemoteDataSourceImpl

/**
 * Home Component Remote Module
 * - 리모트 관련 Module
 */
class HomeModuleListRemoteModule {
    fun provideHomeModuleListRemoteDataSource(dataStore: DataStore): HomeModuleListRemoteDataSource {
        // A new instance is built on every call, and nothing is cached.
        return HomeModuleListRemoteDataSourceImpl(dataStore)
    }
}
