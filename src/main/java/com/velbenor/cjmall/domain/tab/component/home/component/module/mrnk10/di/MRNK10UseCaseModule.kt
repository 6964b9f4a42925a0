/*
 * Builds an MRNK10UseCase around the MRNK10Repository passed in; nothing is cached, so every call
 * constructs a separate use case.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository.MRNK10Repository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.usecase.MRNK10UseCase

class MRNK10UseCaseModule {
    fun provideMRNK10UseCase(
        repository: MRNK10Repository
    ): MRNK10UseCase {
        return MRNK10UseCase(repository)
    }
}
