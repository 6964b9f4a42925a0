package com.velbenor.cjmall.data.brand.dto

import com.velbenor.cjmall.data.dto.BaseModel

/**
 * 브랜드 관심 해제 API 응답 모델 객체
 */
data class RemoveZzimBrandDto(
    val result: String
) : BaseModel()
