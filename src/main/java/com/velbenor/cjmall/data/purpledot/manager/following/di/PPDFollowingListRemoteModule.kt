/*
 * Binds PPDFollowingListRemoteDataSource to PPDFollowingListRemoteDataSourceImpl for Dagger,
 * building it from the graph's DataStore.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingListRemoteDataSourceImpl

import dagger.Module
import dagger.Provides

@Module
class PPDFollowingListRemoteModule {

    /**
     * This method has no scope annotation, so Dagger calls it for each injection of the data
     * source, and each one gets its own instance.
     */
    @Provides
    fun providePurpleDotFollowingListRemoteDataSource(dataStore: DataStore): PPDFollowingListRemoteDataSource {
        return PPDFollowingListRemoteDataSourceImpl(dataStore)
    }
}
