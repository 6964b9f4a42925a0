/*
 * Creates the remote data source for saving a bookmark around the given DataStore; every call
 * returns a fresh instance, and the module holds no state.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkSaveRemoteDataSource
import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkSaveRemoteDataSourceImpl

class PPDBookmarkSaveRemoteModule {

    /** 퍼플닷 북마크 추가 리모트 데이터 소스 구현 클래스 생성 */
    fun providePurpleDotBookmarkSaveRemoteDataSource(dataStore: DataStore) : PPDBookmarkSaveRemoteDataSource =
        PPDBookmarkSaveRemoteDataSourceImpl(dataStore)
}
