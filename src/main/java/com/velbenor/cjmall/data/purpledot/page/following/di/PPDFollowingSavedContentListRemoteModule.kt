/*
 * Supplies the following page's saved-content remote data source, backed by
 * PPDFollowingSavedContentListRemoteDataSourceImpl.
 */
package com.velbenor.cjmall.data.purpledot.page.following.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingSavedContentListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.following.datasource.PPDFollowingSavedContentListRemoteDataSourceImpl

class PPDFollowingSavedContentListRemoteModule {

    /**
     * Each call creates a new instance around the given DataStore, which the source later uses to
     * build its HTTP client.
     */
    fun providePurpleDotFollowingSavedContentListRemoteDataSource(dataStore: DataStore): PPDFollowingSavedContentListRemoteDataSource = PPDFollowingSavedContentListRemoteDataSourceImpl(dataStore)
}
