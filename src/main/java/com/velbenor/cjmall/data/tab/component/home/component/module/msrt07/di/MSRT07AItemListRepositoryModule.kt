/*
 * Wires a remote data source into MSRT07AItemListRepositoryImpl and returns it as the domain
 * MSRT07AItemListRepository interface, so callers get only the interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.di

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.datasource.MSRT07AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.repository.MSRT07AItemListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.repository.MSRT07AItemListRepository

/**
 * Repository 의존성 주입을 위한 Module
 */
class MSRT07AItemListRepositoryModule {
    /**
     * Creates a new repository on every call, built over the given remote source.
     */
    fun provideMSRT07AItemListRepository(
        remote: MSRT07AItemListRemoteDataSource,
    ): MSRT07AItemListRepository = MSRT07AItemListRepositoryImpl(
        remote = remote
    )
}
