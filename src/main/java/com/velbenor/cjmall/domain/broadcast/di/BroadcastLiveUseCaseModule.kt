/*
 * Wraps a supplied BroadcastLiveRepository in a new BroadcastLiveUseCase on each call, and the
 * module keeps no state of its own.
 */
package com.velbenor.cjmall.domain.broadcast.di

import com.velbenor.cjmall.domain.broadcast.repository.BroadcastLiveRepository
import com.velbenor.cjmall.domain.broadcast.usecase.BroadcastLiveUseCase

class BroadcastLiveUseCaseModule {

    fun provideBroadcastLiveUseCase(repository: BroadcastLiveRepository): BroadcastLiveUseCase {
        return BroadcastLiveUseCase(repository)
    }
}
