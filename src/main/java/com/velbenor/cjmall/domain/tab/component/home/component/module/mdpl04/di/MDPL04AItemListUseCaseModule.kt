/*
 * Holds a factory method that builds the item-list use case around a given repository, creating a
 * new instance on each call.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.repository.MDPL04AItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.usecase.MDPL04AItemListUseCase

class MDPL04AItemListUseCaseModule {

    fun provideMDPL04ItemListUseCase(
        repository: MDPL04AItemListRepository
    ): MDPL04AItemListUseCase {
        return MDPL04AItemListUseCase(repository)
    }
}
