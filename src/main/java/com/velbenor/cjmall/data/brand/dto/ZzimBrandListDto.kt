package com.velbenor.cjmall.data.brand.dto

import com.velbenor.cjmall.data.dto.BaseModel
import org.json.JSONArray

/**
 * 관심 브랜드 목록 API 응답 모델 객체
 * @property result 브랜드 관심 여부 API 응답데이터 (JSONArray형식)
 */
data class ZzimBrandListDto(
    val result: JSONArray
) : BaseModel()
