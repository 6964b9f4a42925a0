/*
 * Supplies the remote data source for crop-image uploads by binding the interface to its
 * implementation with the given DataStore.
 */
package com.velbenor.cjmall.data.editor.image.di

import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.editor.image.datasource.MyCardMakeCropImageUploadRemoteDataSource
import com.velbenor.cjmall.data.editor.image.datasource.MyCardMakeCropImageUploadRemoteDataSourceImpl

/**
 * 내 카드 크롭 이미지 업로드 Remote Module
 *
 */
class MyCardMakeCropImageUploadRemoteModule {
    fun provideMyCardMakeCropImageUploadRemoteDataSource(
        dataStore: DataStore
    ): MyCardMakeCropImageUploadRemoteDataSource {
        // Each call returns a new instance. Nothing is cached here.
        return MyCardMakeCropImageUploadRemoteDataSourceImpl(dataStore)
    }
}
