/*
 * Builds the broadcast schedule repository from a remote data source. The cast makes the
 * function's inferred return type the domain BroadcastScheduleRepository interface rather than the
 * implementation.
 */
package com.velbenor.cjmall.data.broadcastschedule.di

import com.velbenor.cjmall.data.broadcastschedule.datasource.BroadcastScheduleRemoteDataSource
import com.velbenor.cjmall.data.broadcastschedule.repository.BroadcastScheduleRepositoryImpl
import com.velbenor.cjmall.domain.broadcastschedule.repository.BroadcastScheduleRepository

class BroadcastScheduleRepositoryModule {
    fun provideBroadcastLiveRepository(remote: BroadcastScheduleRemoteDataSource) = BroadcastScheduleRepositoryImpl(remote) as BroadcastScheduleRepository
}
