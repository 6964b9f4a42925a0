/*
 * Supplies the remote TV VOD player data source by wrapping the given DataStore in
 * PPDTvVodPlayerRemoteDataSourceImpl, building a new instance on each call.
 */
package com.velbenor.cjmall.data.purpledot.page.tv.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.page.tv.datasource.PPDTvVodPlayerRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.tv.datasource.PPDTvVodPlayerRemoteDataSourceImpl

class PPDTvVodPlayerRemoteModule {

    fun providePPDTvVodPlayerRemoteDataSource(dataStore: DataStore): PPDTvVodPlayerRemoteDataSource {
        return PPDTvVodPlayerRemoteDataSourceImpl(dataStore)
    }
}
