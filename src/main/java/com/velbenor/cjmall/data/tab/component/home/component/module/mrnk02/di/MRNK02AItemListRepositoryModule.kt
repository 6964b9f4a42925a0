/*
 * Supplies the ranking repository, built on the remote data source the caller passes in, so the
 * repository sits on top of what the remote module provides. Each call returns a new repository.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.datasource.MRNK02AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.repository.MRNK02AListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.repository.MRNK02AListRepository

/**
 * MRNK02A 랭킹 repo 의존성 모듈
 */
internal class MRNK02AItemListRepositoryModule {

    fun provideMRNK02AItemListRepository(
        remote: MRNK02AItemListRemoteDataSource
    ): MRNK02AListRepository {

        return MRNK02AListRepositoryImpl(remote)
    }
}
