package com.velbenor.cjmall.domain.hmb.entity

/**
 * 햄버거메뉴 API 데이터 >
 * 정렬 방식별 STRING 값
 */
enum class BrandSortingType {
    CONSONANT,
    CATEGORY,
    RANK,
    ZZIM;

    /**
     * Returns the Korean display label, so code that needs the constant's name must use name, not
     * toString().
     */
    override fun toString(): String {
        return when (this) {
            CONSONANT -> "가나다순"
            CATEGORY -> "카테고리순"
            RANK -> "인기순"
            ZZIM -> "찜"
        }
    }
}
