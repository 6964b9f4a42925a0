/*
 * Hilt module in the singleton component that binds PPDPlayerLikeRemoteDataSource to
 * PPDPlayerLikeRemoteDataSourceImpl, built with the injected DataStore. The provider has no scope
 * annotation, so Dagger calls it again for each injection.
 */
package com.velbenor.cjmall.data.purpledot.async.playerlike.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.async.playerlike.datasource.PPDPlayerLikeRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.playerlike.datasource.PPDPlayerLikeRemoteDataSourceImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PPDPlayerLikeRemoteModule {
    @Provides
    fun providePPDPlayerLikeRemoteDataSource(dataStore: DataStore): PPDPlayerLikeRemoteDataSource =
        PPDPlayerLikeRemoteDataSourceImpl(dataStore)
}
