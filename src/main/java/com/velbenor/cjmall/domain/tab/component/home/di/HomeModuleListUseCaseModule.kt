/*
 * Supplies the home module list use case by wrapping the repository it is given, building a new
 * instance on each call.
 */
package com.velbenor.cjmall.domain.tab.component.home.di

import com.velbenor.cjmall.domain.tab.component.home.repository.HomeModuleListRepository
import com.velbenor.cjmall.domain.tab.component.home.usecase.HomeModuleListUseCase

class HomeModuleListUseCaseModule {

    fun provideHomeModuleListUseCase(
        repository: HomeModuleListRepository
    ): HomeModuleListUseCase {
        return HomeModuleListUseCase(repository)
    }
}
