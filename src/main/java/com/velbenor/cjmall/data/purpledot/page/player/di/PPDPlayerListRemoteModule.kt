/*
 * Builds the player-list remote data source from a DataStore, which the repository module then
 * takes as input.
 */
package com.velbenor.cjmall.data.purpledot.page.player.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.page.player.datasource.PPDPlayerRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.player.datasource.PPDPlayerRemoteDataSourceImpl

class PPDPlayerListRemoteModule {

    fun providePurpleDotPlayerListRemoteDataSource(dataStore: DataStore): PPDPlayerRemoteDataSource = PPDPlayerRemoteDataSourceImpl(dataStore)
}
