/*
 * Builds the local PIP data use case by wrapping the repository it is given; each call makes a new
 * instance.
 */
package com.velbenor.cjmall.domain.tab.component.home.di

import com.velbenor.cjmall.domain.tab.component.home.repository.LocalMlcPipDataRepository
import com.velbenor.cjmall.domain.tab.component.home.usecase.LocalMlcPipDataUserCase

class LocalMlcPipDataUseCaseModule {
    fun provideLocalMlcPipDataUseCase(repository: LocalMlcPipDataRepository) =
        LocalMlcPipDataUserCase(repository)
}
