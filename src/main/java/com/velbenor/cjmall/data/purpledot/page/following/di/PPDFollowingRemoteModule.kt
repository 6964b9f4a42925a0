/*
 * Supplies the following page's main remote data source, backed by
 * PPDFollowingRemoteDataSourceImpl.
 */
package com.velbenor.cjmall.data.purpledot.page.following.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingRemoteDataSourceImpl

class PPDFollowingRemoteModule {

    /**
     * Each call creates a new instance around the given DataStore.
     */
    fun providePurpleDotFollowingRemoteDataSource(dataStore: DataStore): PPDFollowingRemoteDataSource = PPDFollowingRemoteDataSourceImpl(dataStore)
}
