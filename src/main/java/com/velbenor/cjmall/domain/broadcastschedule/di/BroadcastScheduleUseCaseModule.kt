/*
 * Builds a BroadcastScheduleUseCase around the supplied repository. Each call creates a new
 * instance, and the module holds no state of its own.
 */
package com.velbenor.cjmall.domain.broadcastschedule.di

import com.velbenor.cjmall.domain.broadcastschedule.repository.BroadcastScheduleRepository
import com.velbenor.cjmall.domain.broadcastschedule.usecase.BroadcastScheduleUseCase

class BroadcastScheduleUseCaseModule {

    fun provideBroadcastScheduleUseCase(
        repository: BroadcastScheduleRepository
    ): BroadcastScheduleUseCase {
        return BroadcastScheduleUseCase(repository)
    }
}
