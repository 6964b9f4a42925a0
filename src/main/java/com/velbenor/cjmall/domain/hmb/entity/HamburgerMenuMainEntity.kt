package com.velbenor.cjmall.domain.hmb.entity

import java.util.ArrayList

/**
 * Every field defaults to null, so a missing section is null rather than empty.
 * displayBrandTabList holds mixed row types through HamburgerBrandModel.
 */
class HamburgerMenuMainEntity {
    /**
     * 카테고리
     */
    var llcategoryList: ArrayList<BaseSolsaDex>? = null
    /**
     * 예약 카테고리
     */
    var displayOneDepthCategoryList: ArrayList<DisplayHmbCategoryOneDepth>? = null
    /**
     * 예약 카테고리
     */
    var displayTwoDepthCategoryList: ArrayList<DisplayHmbCategoryTwoDepth>? = null
    /**
     * 배너
     */
    var displayBannerList: DisplayHmbBannerListEntity? = null
    /**
     * 테마쇼핑몰
     */
    var displayThemeShopList: DisplayHmbThemeShopEntity? = null
    /**
     * 브랜드 탭
     */
    var displayBrandTabList: ArrayList<HamburgerBrandModel>? = null

    /**
     * 브랜드 탭의 인기 브랜드 탭의 링크 URL
     */
    var brandRankingTabLinkUrl: String? = null
}
