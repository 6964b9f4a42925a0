/*
 * Builds the favorite card use case around a repository that the caller supplies.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.repository.MBNR03BFavoriteCardRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.usecase.MBNR03BFavoriteCardUseCase

class MBNR03BFavoriteCardUseCaseModule {

    /**
     * Returns a new use case on every call; nothing is cached.
     */
    fun provideMbnr03bFavoriteCardUseCase(repository: MBNR03BFavoriteCardRepository): MBNR03BFavoriteCardUseCase {
        return MBNR03BFavoriteCardUseCase(repository)
    }
}
