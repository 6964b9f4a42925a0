/*
 * Builds the agreement-save repository around a given remote data source, such as one from
 * MarketingSaveAgreementRemoteModule, returning a fresh MarketingSaveAgreementRepositoryImpl on
 * every call.
 */
package com.velbenor.cjmall.data.marketing.di

import com.velbenor.cjmall.data.marketing.datasource.MarketingSaveAgreementRemoteDataSource
import com.velbenor.cjmall.data.marketing.repository.MarketingSaveAgreementRepositoryImpl
import com.velbenor.cjmall.domain.marketing.repository.MarketingSaveAgreementRepository

class MarketingSaveAgreementRepositoryModule {
	fun provideMarketingSaveAgreementRepository(remote: MarketingSaveAgreementRemoteDataSource): MarketingSaveAgreementRepository {
		return MarketingSaveAgreementRepositoryImpl(remote)
	}
}
