/*
 * Wires the MRNK07 repository on top of a remote data source, so it needs the source that the
 * remote module builds.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.datasource.MRNK07ItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.repository.MRNK07ItemListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.repository.MRNK07ItemListRepository

/**
 * MRNK07 아이템 리스트 리포지토리 모듈
 */

internal class MRNK07ItemListRepositoryModule {

    /**
     * Each call makes a new repository holding the given source.
     */
    fun provideMRNK07ItemListRepository(remote: MRNK07ItemListRemoteDataSource): MRNK07ItemListRepository =
        MRNK07ItemListRepositoryImpl(remote)
}
