/*
 * Builds the MSRT05A content list repository from a remote data source, such as the one
 * MSRT05AContentListRemoteModule returns.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.di

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource.MSRT05AContentListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.repository.MSRT05AContentListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.repository.MSRT05AContentListRepository

internal class MSRT05AContentListRepositoryModule {
    fun provideMSRT05ContentListRepository(
        remote: MSRT05AContentListRemoteDataSource
    ): MSRT05AContentListRepository {
        // Each call returns a new repository bound to the given remote; nothing is cached here.
        return MSRT05AContentListRepositoryImpl(remote)
    }
}
