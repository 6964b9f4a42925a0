/*
 * Maps a FavoriteCardListDto to an MBNR03BFavoriteCardEntity by copying its card type code list,
 * null included.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.dto.FavoriteCardListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.entity.MBNR03BFavoriteCardEntity

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * 즐겨찾기 카드 목록 Mapper
 */
class FavoriteListMapper : BaseMapper<FavoriteCardListDto, MBNR03BFavoriteCardEntity>() {
    override fun convert(from: FavoriteCardListDto): MBNR03BFavoriteCardEntity {
        val cardTpCdList = try {
            from.cardTpCdList
        } catch (e: Exception) {
            null
        }
        // An empty or null list is passed on here with no default put in its place.
        return MBNR03BFavoriteCardEntity(
            cardTpCdList = cardTpCdList
        )
    }
}
