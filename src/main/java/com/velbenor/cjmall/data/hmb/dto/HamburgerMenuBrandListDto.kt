package com.velbenor.cjmall.data.hmb.dto

import com.velbenor.cjmall.data.dto.BaseModel
import org.json.JSONObject

/**
 * 햄버거 메뉴 브랜드 리스트 DTO
 * JSON 결과를 담는 모델.
 */
data class HamburgerMenuBrandListDto(
    val result: JSONObject
) : BaseModel()
