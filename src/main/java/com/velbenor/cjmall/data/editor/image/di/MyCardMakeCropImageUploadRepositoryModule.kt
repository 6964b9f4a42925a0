/*
 * Supplies the crop-image upload repository, which hides whichever remote data source is passed in
 * behind the domain repository interface.
 */
package com.velbenor.cjmall.data.editor.image.di

import com.velbenor.cjmall.data.editor.image.datasource.MyCardMakeCropImageUploadRemoteDataSource
import com.velbenor.cjmall.data.editor.image.repository.MyCardMakeCropImageUploadRepositoryImpl
import com.velbenor.cjmall.domain.editor.image.repository.MyCardMakeCropImageUploadRepository

/**
 * 내 카드 크롭 이미지 업로드 Repository Module
 *
 */
class MyCardMakeCropImageUploadRepositoryModule {
    fun provideMyCardMakeCropImageUploadRepository(
        remote: MyCardMakeCropImageUploadRemoteDataSource
    ): MyCardMakeCropImageUploadRepository {
        // Each call creates a new repository around the remote source it is given. Nothing is
        // cached or shared here.
        return MyCardMakeCropImageUploadRepositoryImpl(remote)
    }
}
