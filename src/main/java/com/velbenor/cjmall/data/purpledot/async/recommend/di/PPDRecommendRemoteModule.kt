/*
 * Builds the remote data source for recommendation requests by wrapping the given DataStore in a
 * new PPDRecommendRemoteDataSourceImpl on each call.
 */
package com.velbenor.cjmall.data.purpledot.async.recommend.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.async.recommend.datasource.PPDRecommendRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.recommend.datasource.PPDRecommendRemoteDataSourceImpl

class PPDRecommendRemoteModule {

    fun providePurpleDotRecommendRemoteDataSource(dataStore: DataStore): PPDRecommendRemoteDataSource {
        return PPDRecommendRemoteDataSourceImpl(dataStore)
    }
}
