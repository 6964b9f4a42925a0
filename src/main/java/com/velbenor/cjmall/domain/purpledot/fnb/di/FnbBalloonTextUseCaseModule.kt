/*
 * Builds a FnbBalloonTextUseCase around whatever FnbBalloonTextRepository the caller supplies,
 * keeping no state of its own.
 */
package com.velbenor.cjmall.domain.purpledot.fnb.di

import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbBalloonTextRepository
import com.velbenor.cjmall.domain.purpledot.fnb.usecase.FnbBalloonTextUseCase

class FnbBalloonTextUseCaseModule {
    fun provideFnbBalloonTextUseCase(
        repository: FnbBalloonTextRepository
    ): FnbBalloonTextUseCase {
        return FnbBalloonTextUseCase(repository)
    }
}
