/*
 * Builds the profile page's remote data source by passing the given DataStore to
 * PPDProfileRemoteDataSourceImpl, and returns a new instance on each call.
 */
package com.velbenor.cjmall.data.purpledot.page.profile.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.page.profile.datasource.PPDProfileRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.profile.datasource.PPDProfileRemoteDataSourceImpl

class PPDProfileRemoteDataSourceModule {

    fun providePurpleDotProfileRemoteDataSource(
        dataStore: DataStore,
    ): PPDProfileRemoteDataSource {
        return PPDProfileRemoteDataSourceImpl(dataStore)
    }
}
