/*
 * Supplies the MSRT04 A type item list repository as its domain interface. It wraps whatever
 * remote data source is passed in, such as the one built by MSRT04AItemListRemoteModule.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.di

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.datasource.MSRT04AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.repository.MSRT04AItemListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.repository.MSRT04AItemListRepository

/**
 * MSRT04 A type Repository Module
 */
class MSRT04AItemListRepositoryModule {

    fun provideMSRT04AItemListRepository(remote: MSRT04AItemListRemoteDataSource): MSRT04AItemListRepository {
        return MSRT04AItemListRepositoryImpl(remote)
    }
}
