/*
 * Builds an MRNK10BUseCase around the MRNK10BRepository it is given; the class holds no state, so
 * each call constructs a new use case.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository.MRNK10BRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.usecase.MRNK10BUseCase

class MRNK10BUseCaseModule {
    fun provideMRNK10BUseCase(
        repository: MRNK10BRepository
    ): MRNK10BUseCase {
        return MRNK10BUseCase(repository)
    }
}
