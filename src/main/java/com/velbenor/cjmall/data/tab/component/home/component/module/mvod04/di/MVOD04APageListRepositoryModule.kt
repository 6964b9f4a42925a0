/*
 * Supplies the page-list repository, built on the data source from the remote module, so callers
 * get mapped entities instead of raw responses.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.datasource.MVOD04APageListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.repository.MVOD04APageListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.repository.MVOD04APageListRepository

class MVOD04APageListRepositoryModule {

    /**
     * Each call returns a fresh repository instance.
     */
    fun provideMVOD04APageListRepository(
            remote: MVOD04APageListDataSource
    ): MVOD04APageListRepository {
        return MVOD04APageListRepositoryImpl(
                remote = remote
        )
    }
}
