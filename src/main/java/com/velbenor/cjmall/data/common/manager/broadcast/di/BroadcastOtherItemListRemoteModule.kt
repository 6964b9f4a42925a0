/*
 * Exposes a factory that wraps a DataStore in the broadcast other-item list data source
 * implementation.
 */
package com.velbenor.cjmall.data.common.manager.broadcast.di

import com.velbenor.cjmall.data.common.manager.broadcast.datasource.BroadcastOtherItemListDataSource
import com.velbenor.cjmall.data.common.manager.broadcast.datasource.BroadcastOtherItemListDataSourceImpl
import com.velbenor.cjmall.data.datastore.DataStore

class BroadcastOtherItemListRemoteModule {

    /**
     * Each call builds a new implementation around the given DataStore.
     */
    fun provideBroadcastOtherItemListDataSource(dataStore: DataStore): BroadcastOtherItemListDataSource = BroadcastOtherItemListDataSourceImpl(dataStore)
}
