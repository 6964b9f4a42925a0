/*
 * Hilt module in the singleton component that supplies PPDPlayerLikeRepository as a
 * PPDPlayerLikeRepositoryImpl. The repository wraps whatever PPDPlayerLikeRemoteDataSource the
 * graph provides, such as the one from PPDPlayerLikeRemoteModule. The provider is unscoped, so
 * each injection gets a new repository.
 */
package com.velbenor.cjmall.data.purpledot.async.playerlike.di

import com.velbenor.cjmall.data.purpledot.async.playerlike.datasource.PPDPlayerLikeRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.playerlike.repository.PPDPlayerLikeRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.async.playerlike.repository.PPDPlayerLikeRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PPDPlayerLikeRepositoryModule {
    @Provides
    fun providePPDPlayerLikeRepository(remote: PPDPlayerLikeRemoteDataSource): PPDPlayerLikeRepository =
        PPDPlayerLikeRepositoryImpl(remote)
}
