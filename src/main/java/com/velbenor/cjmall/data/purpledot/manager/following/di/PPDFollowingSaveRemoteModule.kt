/*
 * Binds PPDFollowingSaveRemoteDataSource to PPDFollowingSaveRemoteDataSourceImpl for Dagger,
 * building it from the graph's DataStore.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingSaveRemoteDataSource
import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingSaveRemoteDataSourceImpl

import dagger.Module
import dagger.Provides

@Module
class PPDFollowingSaveRemoteModule {

    /**
     * This method has no scope annotation, so Dagger calls it for each injection of the data
     * source, and each one gets its own instance.
     */
    @Provides
    fun providePurpleDotFollowingSaveRemoteDataSource(dataStore: DataStore): PPDFollowingSaveRemoteDataSource {
        return PPDFollowingSaveRemoteDataSourceImpl(dataStore)
    }
}
