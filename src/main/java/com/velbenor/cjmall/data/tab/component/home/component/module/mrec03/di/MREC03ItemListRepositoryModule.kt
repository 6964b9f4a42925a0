/*
 * Hilt module that binds the domain-layer MREC03AItemListRepository interface to
 * MREC03AItemListRepositoryImpl, feeding it the remote data source from
 * MREC03ItemListRemoteModule.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.datasource.MREC03ItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.repository.MREC03AItemListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.repository.MREC03AItemListRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MREC03ItemListRepositoryModule {

    /**
     * Unscoped, so each request creates a new repository. The remote parameter must be resolvable
     * in SingletonComponent, which the remote module above satisfies.
     */
    @Provides
    fun provideMREC03ItemListRepository(
        remote: MREC03ItemListRemoteDataSource
    ): MREC03AItemListRepository =
        MREC03AItemListRepositoryImpl(
            remote
        )
}
