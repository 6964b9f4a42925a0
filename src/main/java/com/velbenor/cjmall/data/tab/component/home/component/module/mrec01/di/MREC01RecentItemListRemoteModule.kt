/*
 * Supplies the MREC01 recent-item data source by wrapping a given DataStore in
 * MREC01RecentItemListDataSourceImpl; its result fits the remote argument of the repository
 * module's provider.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.datasource.MREC01RecentItemListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.datasource.MREC01RecentItemListDataSourceImpl

class MREC01RecentItemListRemoteModule {

    fun provideMREC01RecentItemListDataSource(dataStore: DataStore): MREC01RecentItemListDataSource {
        return MREC01RecentItemListDataSourceImpl(dataStore)
    }
}
