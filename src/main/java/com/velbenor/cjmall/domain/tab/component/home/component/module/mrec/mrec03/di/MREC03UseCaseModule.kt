/*
 * Supplies an MREC03ItemListUseCase built on whatever MREC03AItemListRepository the caller passes
 * in; the module keeps no state, so each call returns a new instance.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.di

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.repository.MREC03AItemListRepository
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.usecase.MREC03ItemListUseCase

/**
 * MREC03 컴포넌트 전용 UseCase 모듈
 */
class MREC03UseCaseModule {
    
    fun provideREC03ItemListUseCase(
        repository: MREC03AItemListRepository
    ): MREC03ItemListUseCase {
        return MREC03ItemListUseCase(repository)
    }
}
