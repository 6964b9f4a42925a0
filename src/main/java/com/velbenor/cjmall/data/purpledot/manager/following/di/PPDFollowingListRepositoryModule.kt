/*
 * Binds PPDFollowingListRepository to PPDFollowingListRepositoryImpl for Dagger, wrapping
 * whichever PPDFollowingListRemoteDataSource the graph supplies.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.di

import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.manager.following.repository.PPDFollowingListRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingListRepository

import dagger.Module
import dagger.Provides

@Module
class PPDFollowingListRepositoryModule {

    /**
     * Dagger resolves the remote source before this runs; because the method is unscoped, each
     * injection gets a new repository.
     */
    @Provides
    fun providePurpleDotFollowingListRepository(remote: PPDFollowingListRemoteDataSource): PPDFollowingListRepository {
        return PPDFollowingListRepositoryImpl(remote)
    }
}
