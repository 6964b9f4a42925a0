package com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.datasource.PPDLastBroadcastItemListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.datasource.PPDLastBroadcastItemListRemoteDataSourceImpl
import dagger.Module
import dagger.Provides

@Module
class PPDLastBroadcastItemListRemoteModule {

    @Provides
    fun providePPDLastBroadcastItemListRemoteDataSource(dataStore: DataStore): PPDLastBroadcastItemListRemoteDataSource {
        return PPDLastBroadcastItemListRemoteDataSourceImpl(dataStore)
    }
}
