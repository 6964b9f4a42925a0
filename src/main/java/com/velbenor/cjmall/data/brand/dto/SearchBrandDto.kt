package com.velbenor.cjmall.data.brand.dto

/**
 * 전체 브랜드 리스트 API 응답 모델 객체
 */
data class SearchBrandDto(
    val result: String
)
