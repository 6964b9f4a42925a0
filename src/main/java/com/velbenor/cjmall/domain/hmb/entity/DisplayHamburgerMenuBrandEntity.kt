package com.velbenor.cjmall.domain.hmb.entity

/**
 * 브랜드 목록 Entity
 */
data class DisplayHamburgerMenuBrandEntity(
    var consonantList: ArrayList<HamburgerBrandModel>? = null,      // 초,중,종성
    var dpCategoryList: ArrayList<HamburgerBrandModel>? = null,     // 전시 대카테고리
    var rankList: ArrayList<HamburgerBrandModel>? = null,           // 인기브랜드
    var originEntityList: ArrayList<HamburgerMenuBrandOriginEntity>? = null,     // 원본 데이터
    var groupId: Int,
    var lastConsonantListSize: Int = 0,     // 초,중,종성 사이즈
    var lastCategoryListSize: Int = 0,      // 전시 카테고리 사이즈
    var lastRankHeight: Int = 0
)
