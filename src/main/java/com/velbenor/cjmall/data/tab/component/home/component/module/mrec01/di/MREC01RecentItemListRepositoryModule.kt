/*
 * Builds the MREC01 recent-item repository from a data source, such as the one the remote module
 * provides, so callers receive the domain repository interface rather than
 * MREC01RecentItemListRepositoryImpl.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.di

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.datasource.MREC01RecentItemListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.repository.MREC01RecentItemListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.repository.MREC01RecentItemListRepository

class MREC01RecentItemListRepositoryModule {

    fun provideMREC01RecentItemListRepository(remote: MREC01RecentItemListDataSource): MREC01RecentItemListRepository {
        return MREC01RecentItemListRepositoryImpl(remote)
    }
}
