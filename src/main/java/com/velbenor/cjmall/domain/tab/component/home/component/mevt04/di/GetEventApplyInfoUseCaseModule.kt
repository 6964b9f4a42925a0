/*
 * Creates a GetEventApplyInfoUseCase over the supplied repository; nothing is cached, so each call
 * yields a separate use case instance.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.di

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.GetEventApplyInfoRepository
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase.GetEventApplyInfoUseCase

class GetEventApplyInfoUseCaseModule {
    fun provideGetEventApplyInfoUseCase(repository: GetEventApplyInfoRepository): GetEventApplyInfoUseCase {
        return GetEventApplyInfoUseCase(repository)
    }
}
