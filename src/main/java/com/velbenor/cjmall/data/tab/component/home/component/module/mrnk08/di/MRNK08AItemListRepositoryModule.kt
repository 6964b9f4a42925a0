/*
 * Builds the MRNK08A repository on top of a given remote data source and returns it as the domain
 * repository interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.datasource.MRNK08AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.repository.MRNK08AListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.repository.MRNK08AItemListRepository

class MRNK08AItemListRepositoryModule {

    fun provideMRNK08AItemListRepository(
            remote: MRNK08AItemListRemoteDataSource
    ): MRNK08AItemListRepository {
        // Each call creates a new repository around the source it is given.
        return MRNK08AListRepositoryImpl(remote)
    }

}
