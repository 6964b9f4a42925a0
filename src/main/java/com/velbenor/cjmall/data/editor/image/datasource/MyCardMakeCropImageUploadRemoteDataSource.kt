package com.velbenor.cjmall.data.editor.image.datasource

import com.velbenor.cjmall.domain.editor.image.param.MyCardMakeCropImageUploadParameter

import com.velbenor.cjmall.data.editor.image.dto.MyCardMakeCropImageUploadDto
import network.ApiResponse

/**
 * 내 카드 크롭 이미지 업로드 데이터 소스
 */
interface MyCardMakeCropImageUploadRemoteDataSource {

    /**
     * 내 카드 크롭 이미지 업로드 데이터 요청
     */
    suspend fun getMyCardMakeCropImageUpload(
        parameter: MyCardMakeCropImageUploadParameter
    ): ApiResponse<MyCardMakeCropImageUploadDto>
}
