/*
 * Converts the JSONArray of interest brands into an entity that holds a string list, by turning
 * the array back into JSON text and reading that text with Gson.
 */
package com.velbenor.cjmall.data.brand.mapper

import com.velbenor.cjmall.data.brand.dto.ZzimBrandListDto
import com.velbenor.cjmall.domain.brand.entity.ZzimBrandListEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * 관심 브랜드 목록 API 응답데이터를 엔티티객체로 변환
 */
class ZzimBrandListMapper: BaseMapper<ZzimBrandListDto, ZzimBrandListEntity>() {
    override fun convert(from: ZzimBrandListDto): ZzimBrandListEntity {
        // The TypeToken keeps the ArrayList<String> type that erasure would drop.
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        val data: ArrayList<String> = Gson().fromJson(from.result.toString(), listType)
        return ZzimBrandListEntity(
            brandList = data
        )
    }
}
