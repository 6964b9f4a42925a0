/*
 * Wraps a given MEVT08Repository in a new MEVT08UseCase on every call, with no stored state.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository.MEVT08Repository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase.MEVT08UseCase

class MEVT08UseCaseModule {

    fun provideMEVT08UseCase(
        repository: MEVT08Repository
    ): MEVT08UseCase {
        // The repository is passed through unchanged.
        return MEVT08UseCase(repository)
    }
}
