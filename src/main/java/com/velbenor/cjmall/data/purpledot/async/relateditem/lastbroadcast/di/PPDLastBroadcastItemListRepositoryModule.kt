package com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.di

import com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.datasource.PPDLastBroadcastItemListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.repository.PPDLastBroadcastItemListRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.repository.PPDLastBroadcastItemListRepository
import dagger.Module
import dagger.Provides

@Module
class PPDLastBroadcastItemListRepositoryModule {

    @Provides
    fun providePPDLastBroadcastItemListRepository(remote: PPDLastBroadcastItemListRemoteDataSource)
            : PPDLastBroadcastItemListRepository {
        return PPDLastBroadcastItemListRepositoryImpl(remote)
    }
}
