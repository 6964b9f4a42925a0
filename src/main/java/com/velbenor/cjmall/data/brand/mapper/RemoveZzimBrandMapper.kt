/*
 * Turns the response to removing a brand from the interest list into its domain entity by copying
 * the server's result string into resultMessage.
 */
package com.velbenor.cjmall.data.brand.mapper

import com.velbenor.cjmall.data.brand.dto.RemoveZzimBrandDto
import com.velbenor.cjmall.domain.brand.entity.RemoveZzimBrandEntity
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * 브랜드 관심 해제 API 응답데이터를 엔티티객체로 변환
 */
class RemoveZzimBrandMapper: BaseMapper<RemoveZzimBrandDto, RemoveZzimBrandEntity>() {
    override fun convert(from: RemoveZzimBrandDto): RemoveZzimBrandEntity {
        return RemoveZzimBrandEntity(
            resultMessage = from.result
        )
    }
}
