/*
 * Builds the agreement-check remote data source: each call wraps the given DataStore in a new
 * MarketingIsAgreementRemoteDataSourceImpl, with no instance kept between calls.
 */
package com.velbenor.cjmall.data.marketing.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.marketing.datasource.MarketingIsAgreementRemoteDataSource
import com.velbenor.cjmall.data.marketing.datasource.MarketingIsAgreementRemoteDataSourceImpl

class MarketingIsAgreementRemoteModule {
	fun provideMarketingIsAgreementRemoteDataSource(dataStore: DataStore): MarketingIsAgreementRemoteDataSource {
		return MarketingIsAgreementRemoteDataSourceImpl(dataStore)
	}
}
