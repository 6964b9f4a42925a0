/*
 * Wraps a caller-supplied save data source in the bookmark save repository; each call builds a new
 * repository, and this module caches nothing between calls.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.di

import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkSaveRemoteDataSource
import com.velbenor.cjmall.data.purpledot.manager.bookmark.repository.PPDBookmarkSaveRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkSaveRepository

class PPDBookmarkSaveRepositoryModule {

    /** 퍼플닷 북마크 추가 레포지토리 구현 클래스 생성 */
    fun providePurpleDotBookmarkSaveRepository(remote: PPDBookmarkSaveRemoteDataSource) : PPDBookmarkSaveRepository =
        PPDBookmarkSaveRepositoryImpl(remote)
}
