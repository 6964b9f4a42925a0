/*
 * Dagger module that supplies the remote data source for shorts related-item lists. It binds the
 * interface to its implementation so dependents get a DataStore-backed instance without
 * constructing it themselves.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.datasource.PPDShortsRelatedItemListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.datasource.PPDShortsRelatedItemListRemoteDataSourceImpl
import dagger.Module
import dagger.Provides

@Module
class PPDShortsRelatedItemListRemoteModule {

    @Provides
    fun providePPDShortsRelatedItemListRemoteDataSource(dataStore: DataStore): PPDShortsRelatedItemListRemoteDataSource {
        return PPDShortsRelatedItemListRemoteDataSourceImpl(dataStore)
    }
}
