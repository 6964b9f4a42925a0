/*
 * Builds the remote data source by handing the given DataStore to the implementation, which uses
 * it to create the HTTP client on each request.
 */
package com.velbenor.cjmall.data.purpledot.async.maincontent.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.async.maincontent.datasource.PPDMainContentListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.maincontent.datasource.PPDMainContentListRemoteDataSourceImpl

class PPDMainContentListRemoteModule {
    fun providePurpleDotMainContentListRemoteDataSource(dataStore: DataStore): PPDMainContentListRemoteDataSource {
        return PPDMainContentListRemoteDataSourceImpl(dataStore)
    }
}
