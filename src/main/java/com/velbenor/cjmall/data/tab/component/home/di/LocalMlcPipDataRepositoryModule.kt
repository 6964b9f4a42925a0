/*
 * Factory that wraps a remote data source in LocalMlcPipDataRepositoryImpl, so callers get the
 * domain repository interface; each call returns a new instance.
 */
package com.velbenor.cjmall.data.tab.component.home.di

import com.velbenor.cjmall.data.tab.component.home.datasource.LocalMlcPipDataRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.repository.LocalMlcPipDataRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.repository.LocalMlcPipDataRepository

class LocalMlcPipDataRepositoryModule {
    fun provideLocalMlcPipRepository(remote: LocalMlcPipDataRemoteDataSource): LocalMlcPipDataRepository {
        return LocalMlcPipDataRepositoryImpl(remote)
    }
}
