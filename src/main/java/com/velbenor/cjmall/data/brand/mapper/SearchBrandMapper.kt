/*
 * Parses the full brand list response with Gson, since its result field holds JSON text, into a
 * SearchBrandResultEntity. It then flattens the brand list into display entities. Each display
 * entity also carries the keyword from the parameter given at construction, so one mapper instance
 * serves one search.
 */
package com.velbenor.cjmall.data.brand.mapper

import com.velbenor.cjmall.data.brand.dto.SearchBrandDto
import com.velbenor.cjmall.domain.brand.param.SearchBrandParameter
import com.velbenor.cjmall.domain.hmb.entity.DisplaySearchBrandResultEntity
import com.velbenor.cjmall.domain.hmb.entity.SearchBrandResultEntity
import com.google.gson.Gson
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * 전체 브랜드 리스트 API 응답데이터를 엔티티객체로 변환
 * @property parameter 검색 키워드값 파라미터
 */
class SearchBrandMapper(
    val parameter: SearchBrandParameter
): BaseMapper<SearchBrandDto, ArrayList<DisplaySearchBrandResultEntity>>() {
    override fun convert(from: SearchBrandDto): ArrayList<DisplaySearchBrandResultEntity> {
        // The DTO keeps the payload as a plain string, so Gson decodes it here.
        val searchBrandResultEntity = Gson().fromJson(from.result, SearchBrandResultEntity::class.java)
        return ArrayList<DisplaySearchBrandResultEntity>().apply {
            // A null brandList yields an empty list. Two brands found for keyword "shoe" give two
            // entries, each with searchKeyword "shoe".
            searchBrandResultEntity.brandList?.forEach { item ->
                add(
                    DisplaySearchBrandResultEntity().apply {
                        repBrandCd = item.repBrandCd
                        repBrandNm = item.repBrandNm
                        repBrandEngNm = item.repBrandEngNm
                        linkUrl = item.linkUrl
                        searchKeyword = parameter.keyword
                    }
                )
            }
        }
    }
}
