/*
 * Supplies the remote data source: each call builds a new PPDAccountContentRemoteDataSourceImpl
 * around the given DataStore and returns it as the PPDAccountContentRemoteDataSource interface.
 */
package com.velbenor.cjmall.data.purpledot.async.accountcontent.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.async.accountcontent.datasource.PPDAccountContentRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.accountcontent.datasource.PPDAccountContentRemoteDataSourceImpl

class PPDAccountContentRemoteModule {
    fun providePurpleDotAccountContentRemoteDataSource(dataStore: DataStore): PPDAccountContentRemoteDataSource {
        return PPDAccountContentRemoteDataSourceImpl(dataStore)
    }
}
