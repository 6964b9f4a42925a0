/*
 * Binds PPDFollowingSaveRepository to PPDFollowingSaveRepositoryImpl for Dagger, wrapping
 * whichever PPDFollowingSaveRemoteDataSource the graph supplies.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.di

import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingSaveRemoteDataSource
import com.velbenor.cjmall.data.purpledot.manager.following.repository.PPDFollowingSaveRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingSaveRepository

import dagger.Module
import dagger.Provides

@Module
class PPDFollowingSaveRepositoryModule {

    /**
     * Dagger resolves the remote source before this runs; because the method is unscoped, each
     * injection gets a new repository.
     */
    @Provides
    fun providePurpleDotFollowingSaveRepository(remote: PPDFollowingSaveRemoteDataSource): PPDFollowingSaveRepository {
        return PPDFollowingSaveRepositoryImpl(remote)
    }
}
