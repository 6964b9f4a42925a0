/*
 * Creates the remote data sources for tag-related and today-pick contents, both built from the
 * DataStore argument. The class holds no state, and each call returns a new data source instance.
 * These instances are the inputs that the repository module's provide methods take.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTagRelatedContentListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTagRelatedContentListRemoteDataSourceImpl
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTodayPickRelatedContentListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource.PPDTodayPickRelatedContentListRemoteDataSourceImpl

class PPDTagRelatedContentsRemoteModule {

    fun providePurpleDotTagRelatedContentsRemoteDataSource(dataStore: DataStore): PPDTagRelatedContentListRemoteDataSource {
        return PPDTagRelatedContentListRemoteDataSourceImpl(dataStore)
    }

    fun providePurpleDotTodayPickRelatedContentsRemoteDataSource(dataStore: DataStore): PPDTodayPickRelatedContentListRemoteDataSource {
        return PPDTodayPickRelatedContentListRemoteDataSourceImpl(dataStore)
    }
}
