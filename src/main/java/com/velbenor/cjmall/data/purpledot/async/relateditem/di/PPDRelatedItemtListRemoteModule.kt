/*
 * Supplies the related-item remote data source, handing the given DataStore to the implementation,
 * which uses it to build each request's HTTP client; each call creates a new instance.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.async.relateditem.datasource.PPDRelatedItemListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.async.relateditem.datasource.PPDRelatedItemListRemoteDataSourceImpl

class PPDRelatedItemtListRemoteModule() {
    fun providePurpleDotRelatedItemListRemoteDataSource(dataStore: DataStore): PPDRelatedItemListRemoteDataSource =
        PPDRelatedItemListRemoteDataSourceImpl(dataStore)

}
