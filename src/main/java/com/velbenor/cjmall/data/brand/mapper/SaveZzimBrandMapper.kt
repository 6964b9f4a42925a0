/*
 * Turns the response to saving a brand to the interest list into its domain entity by copying the
 * server's result string into resultMessage.
 */
package com.velbenor.cjmall.data.brand.mapper

import com.velbenor.cjmall.data.brand.dto.SaveZzimBrandDto
import com.velbenor.cjmall.domain.brand.entity.SaveZzimBrandEntity
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * 브랜드 관심 저장 API 응답데이터를 엔티티객체로 변환
 */
class SaveZzimBrandMapper: BaseMapper<SaveZzimBrandDto, SaveZzimBrandEntity>() {
    override fun convert(from: SaveZzimBrandDto): SaveZzimBrandEntity {
        return SaveZzimBrandEntity(
            resultMessage = from.result
        )
    }
}
