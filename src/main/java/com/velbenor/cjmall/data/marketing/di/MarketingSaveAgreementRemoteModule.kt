/*
 * Builds the agreement-save remote data source: each call wraps the given DataStore in a new
 * MarketingSaveAgreementRemoteDataSourceImpl, with no instance kept between calls.
 */
package com.velbenor.cjmall.data.marketing.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.marketing.datasource.MarketingSaveAgreementRemoteDataSource
import com.velbenor.cjmall.data.marketing.datasource.MarketingSaveAgreementRemoteDataSourceImpl

class MarketingSaveAgreementRemoteModule {
	fun provideMarketingSaveAgreementRemoteDataSource(dataStore: DataStore): MarketingSaveAgreementRemoteDataSource {
		return MarketingSaveAgreementRemoteDataSourceImpl(dataStore)
	}
}
