package com.velbenor.cjmall.data.brand.dto

import com.velbenor.cjmall.data.dto.BaseModel

/**
 * 브랜드 관심 저장 API 응답 모델 객체
 */
data class SaveZzimBrandDto(
    val result: String
) : BaseModel()
