/*
 * Creates the remote data source for LiveShowPIP data by handing the given DataStore to
 * LiveShowPIPDataRemoteDataSourceImpl.
 */
package com.velbenor.cjmall.data.mlc.pip.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.mlc.pip.datasource.LiveShowPIPDataRemoteDataSource
import com.velbenor.cjmall.data.mlc.pip.datasource.LiveShowPIPDataRemoteDataSourceImpl

class LiveShowPIPDataRemoteModule {

    /**
     * Each call builds a new instance, and nothing here keeps it.
     */
    fun provideLiveShowPIPDataRemoteDataSource(dataStore: DataStore): LiveShowPIPDataRemoteDataSource {
        return LiveShowPIPDataRemoteDataSourceImpl(
            dataStore = dataStore
        )
    }
}
