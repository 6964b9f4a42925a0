/*
 * Builds the MREC02 recent-item repository on top of a data source, completing the chain from
 * DataStore through the remote module's data source to the domain repository interface.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.datasource.MREC02RecentItemListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.repository.MREC02RecentItemListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.repository.MREC02RecentItemListRepository

/**
 * Repository Module
 * DataSource를 사용하는 Repository를 제공한다.
 */
class MREC02RecentItemListRepositoryModule {
    /**
     * A new repository is created on each call.
     */
    fun provideMREC02RecentItemListRepository(remote: MREC02RecentItemListDataSource): MREC02RecentItemListRepository =
        MREC02RecentItemListRepositoryImpl(remote)
}
