/*
 * Factory that builds an MLCRefreshUseCase around the given MLCRefreshRepository; each call
 * returns a new instance.
 */
package com.velbenor.cjmall.domain.mlc.refresh.di

import com.velbenor.cjmall.domain.mlc.refresh.repository.MLCRefreshRepository
import com.velbenor.cjmall.domain.mlc.refresh.usecase.MLCRefreshUseCase

class MLCRefreshUseCaseModule {

    fun provideMLCRefreshUseCase(
        repository: MLCRefreshRepository
    ) : MLCRefreshUseCase {
        return MLCRefreshUseCase(repository)
    }
}
