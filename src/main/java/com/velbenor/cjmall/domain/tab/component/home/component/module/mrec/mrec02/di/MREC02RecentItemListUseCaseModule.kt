/*
 * Builds the MREC02 recent-item use case around the given repository. Each call to the provider
 * creates a fresh MREC02RecentItemListUseCase, and nothing is cached.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.repository.MREC02RecentItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.usecase.MREC02RecentItemListUseCase

class MREC02RecentItemListUseCaseModule {

    fun provideREC01RecentItemListUseCase(
        repository: MREC02RecentItemListRepository
    ): MREC02RecentItemListUseCase {
        return MREC02RecentItemListUseCase(repository)
    }
}
