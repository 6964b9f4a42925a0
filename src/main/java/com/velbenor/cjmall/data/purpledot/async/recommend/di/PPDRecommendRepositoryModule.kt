/*
 * Creates a new PPDRecommendRepositoryImpl around the given remote data source, so every
 * getRecommend call on the returned repository goes through that source.
 */
package com.velbenor.cjmall.data.purpledot.async.recommend.di

import com.velbenor.cjmall.data.purpledot.async.recommend.datasource.PPDRecommendRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.recommend.repository.PPDRecommendRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.async.recommend.repository.PPDRecommendRepository

class PPDRecommendRepositoryModule {

    fun providePurpleDotRecommendRepository(remote: PPDRecommendRemoteDataSource): PPDRecommendRepository {
        return PPDRecommendRepositoryImpl(remote)
    }
}
