/*
 * Builds the agreement-check repository around a given remote data source, such as one from
 * MarketingIsAgreementRemoteModule, returning a new MarketingIsAgreementRepositoryImpl each call.
 */
package com.velbenor.cjmall.data.marketing.di

import com.velbenor.cjmall.data.marketing.datasource.MarketingIsAgreementRemoteDataSource
import com.velbenor.cjmall.data.marketing.repository.MarketingIsAgreementRepositoryImpl
import com.velbenor.cjmall.domain.marketing.repository.MarketingIsAgreementRepository

class MarketingIsAgreementRepositoryModule {
	fun provideMarketingIsAgreementRepository(remote: MarketingIsAgreementRemoteDataSource): MarketingIsAgreementRepository {
		return MarketingIsAgreementRepositoryImpl(remote)
	}
}
