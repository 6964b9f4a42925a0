/*
 * Builds the broadcast list repository by passing the given remote data source straight into
 * BroadcastListRepositoryImpl. Each call returns a new instance, and the class keeps no state
 * between calls.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.dto

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.datasource.BroadcastListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.repository.BroadcastListRepositoryImpl
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.repository.BroadcastListRepository

class BroadcastListRepositoryModule {
    fun provideBroadcastListRepository(
        remote: BroadcastListRemoteDataSource
    ): BroadcastListRepository {
        return BroadcastListRepositoryImpl(
            remote
        )
    }
}
