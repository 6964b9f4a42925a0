/*
 * Wraps the supplied FnbNewDotRepository in a new FnbNewDotUseCase on each call, holding no
 * instance itself.
 */
package com.velbenor.cjmall.domain.purpledot.fnb.di

import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbNewDotRepository
import com.velbenor.cjmall.domain.purpledot.fnb.usecase.FnbNewDotUseCase

class FnbNewDotUseCaseModule {
    fun provideFnbNewDotUseCase(
        repository: FnbNewDotRepository
    ): FnbNewDotUseCase {
        return FnbNewDotUseCase(repository)
    }
}
