/*
 * Supplies an MSRT05AContentListUseCase built around the given content-list repository; each call
 * to the provider creates a new use case instance.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.repository.MSRT05AContentListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.usecase.MSRT05AContentListUseCase

class MSRT05AContentListUseCaseModule {

    fun provideMSRT05AContentListUseCase(repository: MSRT05AContentListRepository) =
        MSRT05AContentListUseCase(repository)
}
