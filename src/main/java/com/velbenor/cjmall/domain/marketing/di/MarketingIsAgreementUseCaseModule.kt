/*
 * Builds a MarketingIsAgreementUseCase from the given MarketingIsAgreementRepository, passed as a
 * named argument; each call returns a fresh instance.
 */
package com.velbenor.cjmall.domain.marketing.di

import com.velbenor.cjmall.domain.marketing.repository.MarketingIsAgreementRepository
import com.velbenor.cjmall.domain.marketing.usecase.MarketingIsAgreementUseCase

class MarketingIsAgreementUseCaseModule {
    fun provideMarketingIsAgreementUseCase(
        repository: MarketingIsAgreementRepository
    ) : MarketingIsAgreementUseCase
            = MarketingIsAgreementUseCase(repository = repository)
}
