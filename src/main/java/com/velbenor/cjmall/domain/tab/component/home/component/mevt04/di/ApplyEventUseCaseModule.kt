/*
 * Factory that builds an ApplyEventUseCase from the given repository; each call returns a new
 * instance, so no state is shared.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.di

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.ApplyEventRepository
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase.ApplyEventUseCase

class ApplyEventUseCaseModule {
    fun provideApplyEventUseCase(repository: ApplyEventRepository): ApplyEventUseCase {
        return ApplyEventUseCase(repository)
    }
}
