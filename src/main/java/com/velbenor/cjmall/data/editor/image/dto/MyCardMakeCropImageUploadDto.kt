package com.velbenor.cjmall.data.editor.image.dto

import com.velbenor.cjmall.data.dto.BaseModel

import org.json.JSONObject

/**
 * 내 카드 크롭 이미지 업로드 Dto
 */
data class MyCardMakeCropImageUploadDto(
    val result: JSONObject
) : BaseModel()
