/*
 * Builds the MDPL04A item-list repository from a remote data source, handing the domain layer its
 * MDPL04AItemListRepository interface backed by the data-layer implementation.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.datasource.MDPL04AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.repository.MDPL04AItemListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.repository.MDPL04AItemListRepository

/**
 *  mdpl04Item 리스트 Repository Module
 */
class MDPL04AItemListRepositoryModule {

    /**
     * @param remote
     * @return MDPL04AItemListRepository
     */
    fun provideMDPL04AItemListRepository(remote: MDPL04AItemListRemoteDataSource): MDPL04AItemListRepository {
        // Each call returns a new MDPL04AItemListRepositoryImpl holding the given remote source.
        return MDPL04AItemListRepositoryImpl(remote)
    }
}
