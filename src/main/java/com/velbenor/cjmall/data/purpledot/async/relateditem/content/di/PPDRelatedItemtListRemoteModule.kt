/*
 * Supplies the related-item remote data source by building PPDRelatedItemListRemoteDataSourceImpl
 * around the DataStore that is passed in.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.content.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.async.relateditem.content.datasource.PPDRelatedItemListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.relateditem.content.datasource.PPDRelatedItemListRemoteDataSourceImpl

class PPDRelatedItemtListRemoteModule {

    /**
     * Each call creates a new data source, and the caller's DataStore is the only object shared.
     */
    fun providePurpleDotRelatedItemListRemoteDataSource(
        dataStore: DataStore,
    ) : PPDRelatedItemListRemoteDataSource {
        return PPDRelatedItemListRemoteDataSourceImpl(
            dataStore = dataStore
        )
    }
}
