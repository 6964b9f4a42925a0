package com.velbenor.cjmall.data.purpledot.manager.bookmark.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkListRemoteDataSourceImpl

/**
 * Each call builds a new list data source on the given DataStore; this module caches nothing.
 */
class PPDBookmarkListRemoteModule {

    /** 퍼플닷 북마크 리스트 초회 가져오기 리모트 데이터 소스 구현 클래스 생성 */
    fun providePurpleDotBookmarkListRemoteDataSource(dataStore: DataStore) : PPDBookmarkListRemoteDataSource =
        PPDBookmarkListRemoteDataSourceImpl(dataStore)
}
