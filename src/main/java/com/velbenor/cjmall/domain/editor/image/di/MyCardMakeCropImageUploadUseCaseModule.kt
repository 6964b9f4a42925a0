/*
 * Builds the crop image upload use case around the given repository, returning a new use case
 * instance on each call.
 */
package com.velbenor.cjmall.domain.editor.image.di

import com.velbenor.cjmall.domain.editor.image.repository.MyCardMakeCropImageUploadRepository
import com.velbenor.cjmall.domain.editor.image.usecase.MyCardMakeCropImageUploadUseCase

class MyCardMakeCropImageUploadUseCaseModule {

    fun provideMyCardMakeCropImageUploadUseCase(
        repository: MyCardMakeCropImageUploadRepository
    ): MyCardMakeCropImageUploadUseCase {
        return MyCardMakeCropImageUploadUseCase(repository)
    }
}
