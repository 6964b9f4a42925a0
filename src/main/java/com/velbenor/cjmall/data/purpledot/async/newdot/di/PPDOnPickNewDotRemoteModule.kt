/*
 * Supplies the new-dot remote data source by building a new PPDOnPickNewDotRemoteDataSourceImpl
 * around the given DataStore on every call, so instances are not shared.
 */
package com.velbenor.cjmall.data.purpledot.async.newdot.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.async.newdot.datasource.PPDOnPickNewDotRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.newdot.datasource.PPDOnPickNewDotRemoteDataSourceImpl

class PPDOnPickNewDotRemoteModule {

    fun providePurpleDotOnPickNewDotRemoteDataSource(
        dataStore: DataStore
    ) : PPDOnPickNewDotRemoteDataSource {
        return PPDOnPickNewDotRemoteDataSourceImpl(dataStore)
    }

}
