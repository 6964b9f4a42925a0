/*
 * Creates the balloon-text data source as an FnbBalloonTextDataSourceImpl bound to the given
 * DataStore, which the caller supplies rather than this module creating one.
 */
package com.velbenor.cjmall.data.purpledot.fnb.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbBalloonTextDataSource
import com.velbenor.cjmall.data.purpledot.fnb.datasource.FnbBalloonTextDataSourceImpl

class FnbBalloonTextRemoteModule {

    fun provideFnbBalloonTextRemoteDataSource(
        dataStore: DataStore
    ): FnbBalloonTextDataSource {
        return FnbBalloonTextDataSourceImpl(dataStore = dataStore)
    }
}
