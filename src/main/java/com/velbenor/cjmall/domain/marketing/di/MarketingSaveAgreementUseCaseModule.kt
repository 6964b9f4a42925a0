/*
 * Builds a MarketingSaveAgreementUseCase from the given MarketingSaveAgreementRepository; nothing
 * is cached, so every call creates a new use case.
 */
package com.velbenor.cjmall.domain.marketing.di

import com.velbenor.cjmall.domain.marketing.repository.MarketingSaveAgreementRepository
import com.velbenor.cjmall.domain.marketing.usecase.MarketingSaveAgreementUseCase

class MarketingSaveAgreementUseCaseModule {
    fun provideMarketingSaveAgreementUseCase(
        repository: MarketingSaveAgreementRepository
    ) : MarketingSaveAgreementUseCase
            = MarketingSaveAgreementUseCase(repository = repository)
}
