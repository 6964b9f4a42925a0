/*
 * Supplies the following page's recommend-list remote data source, backed by
 * PPDFollowingRecommendListRemoteDataSourceImpl.
 */
package com.velbenor.cjmall.data.purpledot.page.following.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRecommendListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRecommendListRemoteDataSourceImpl

class PPDFollowingRecommendListRemoteModule {

    /**
     * Each call creates a new instance around the given DataStore.
     */
    fun providePurpleDotFollowingRecommendListRemoteDataSource(dataStore: DataStore): PPDFollowingRecommendListRemoteDataSource = PPDFollowingRecommendListRemoteDataSourceImpl(dataStore)
}
