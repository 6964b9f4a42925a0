/*
 * Builds the player-like use case from the given repository; each call returns a new use case
 * instance around that repository.
 */
package com.velbenor.cjmall.domain.purpledot.async.playerlike.di

import com.velbenor.cjmall.domain.purpledot.async.playerlike.repository.PPDPlayerLikeRepository
import com.velbenor.cjmall.domain.purpledot.async.playerlike.usecase.PPDPlayerLikeUseCase

class PPDPlayerLikeUseCaseModule {
    fun providePPDPlayerLikeUseCase(
        repository: PPDPlayerLikeRepository
    ): PPDPlayerLikeUseCase{
        return PPDPlayerLikeUseCase(repository)
    }
}
