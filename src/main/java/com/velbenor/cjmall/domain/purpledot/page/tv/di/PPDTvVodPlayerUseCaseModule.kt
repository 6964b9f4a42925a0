/*
 * Wires a PPDTvVodPlayerRepository into a new PPDTvVodPlayerUseCase for callers that need the use
 * case.
 */
package com.velbenor.cjmall.domain.purpledot.page.tv.di

import com.velbenor.cjmall.domain.purpledot.page.tv.repository.PPDTvVodPlayerRepository
import com.velbenor.cjmall.domain.purpledot.page.tv.usecase.PPDTvVodPlayerUseCase

class PPDTvVodPlayerUseCaseModule {

    /**
     * Builds a fresh instance on every call; nothing is cached.
     */
    fun providePPDTvVodPlayerUseCase(
        repository : PPDTvVodPlayerRepository
    ) : PPDTvVodPlayerUseCase = PPDTvVodPlayerUseCase(repository)
}
