/*
 * Builds the three player content-list use cases from one PPDPlayerRepository, creating a new
 * instance on every call and keeping no state of its own.
 */
package com.velbenor.cjmall.domain.purpledot.page.player.di

import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerAccountContentsListUseCase
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerRecommendContentListUseCase
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerSavedContentsListUseCase

class PPDPlayerUseCaseModule {

    /**
     * Return types are inferred from the constructor calls, so each method's type follows the
     * use-case class it builds.
     */
    fun providePurpleDotPlayerAccountContentsUseCase(
        repository: PPDPlayerRepository
    ) = PPDGetPlayerAccountContentsListUseCase(repository)

    fun providePurpleDotPlayerRecommendContentsUseCase(
        repository: PPDPlayerRepository
    ) = PPDGetPlayerRecommendContentListUseCase(repository)

    fun providePurpleDotPlayerSavedContentsUseCase(
        repository: PPDPlayerRepository
    ) = PPDGetPlayerSavedContentsListUseCase(repository)
}
