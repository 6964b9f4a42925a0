/*
 * Builds the bookmark list repository from a caller-supplied remote data source; each call to the
 * provider creates a new repository instance, and no instance is kept or shared here.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.di

import com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource.PPDBookmarkListRemoteDataSource
import com.velbenor.cjmall.data.purpledot.manager.bookmark.repository.PPDBookmarkListRepositoryImpl
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository.PPDBookmarkListRepository

class PPDBookmarkListRepositoryModule {

    /** 퍼플닷 북마크 리스트 초회 가져오기 레포지토리 구현 클래스 생성 */
    fun providePurpleDotBookmarkListRepository(remote: PPDBookmarkListRemoteDataSource) : PPDBookmarkListRepository =
        PPDBookmarkListRepositoryImpl(remote)
}
