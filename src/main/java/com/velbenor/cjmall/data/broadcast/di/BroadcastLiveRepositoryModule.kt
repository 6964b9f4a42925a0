/*
 * Wraps a given broadcast remote data source in BroadcastLiveRepositoryImpl and exposes it as the
 * domain BroadcastLiveRepository interface.
 */
package com.velbenor.cjmall.data.broadcast.di

import com.velbenor.cjmall.data.broadcast.datasource.BroadcastLiveRemoteDataSource
import com.velbenor.cjmall.data.broadcast.repository.BroadcastLiveRepositoryImpl
import com.velbenor.cjmall.domain.broadcast.repository.BroadcastLiveRepository

/**
 * 방송정보 Repository 모듈
 */
class BroadcastLiveRepositoryModule {

    fun provideBroadcastLiveRepository(remote: BroadcastLiveRemoteDataSource): BroadcastLiveRepository =
        BroadcastLiveRepositoryImpl(remote)
}
