/*
 * Builds a BroadcastModuleListUseCase around the given BroadcastListRepository, making a new
 * instance on every call with no caching.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.di

import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.repository.BroadcastListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.usecase.BroadcastModuleListUseCase

class BroadcastListUseCaseModule {
    fun provideBroadcastListUseCase(repository: BroadcastListRepository): BroadcastModuleListUseCase = BroadcastModuleListUseCase(repository)
}
