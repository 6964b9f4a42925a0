/*
 * Builds the MADS01A item list repository on top of a remote data source of the type
 * MADS01AItemListRemoteModule returns. Each call creates a new MADS01AItemListRepositoryImpl;
 * nothing is cached or shared.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mads01.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.datasource.MADS01AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.repository.MADS01AItemListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.repository.MADS01AItemListRepository

class MADS01AItemListRepositoryModule {
    fun provideMADS01AItemListRepository(remote: MADS01AItemListRemoteDataSource): MADS01AItemListRepository {
        return MADS01AItemListRepositoryImpl(remote)
    }
}
