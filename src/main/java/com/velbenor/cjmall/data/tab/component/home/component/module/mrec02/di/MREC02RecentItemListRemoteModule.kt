/*
 * Supplies the MREC02 recent-item data source by wrapping the given DataStore in
 * MREC02RecentItemListDataSourceImpl, which the repository module then takes as its remote input.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.datasource.MREC02RecentItemListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.datasource.MREC02RecentItemListDataSourceImpl

/**
 * Remote Module
 * DataStore를 사용하는 DataSource를 제공한다.
 */
class MREC02RecentItemListRemoteModule {
    /**
     * Each call builds a new data source instance.
     */
    fun provideMREC01RecentItemListDataSource(dataStore: DataStore): MREC02RecentItemListDataSource =
        MREC02RecentItemListDataSourceImpl(dataStore)
}
