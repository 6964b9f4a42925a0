/*
 * Enumerates the row kinds of the hamburger menu brand screens, each paired with a distinct
 * integer code numbered 1 through 14 in declaration order.
 */
package com.velbenor.cjmall.domain.hmb.entity

enum class HamburgerMenuType(val code:Int) {
    NEW_RECOMMEND_BRAND(1),
    GNB_RECOMMEND_BRAND(2),
    //브랜드 API 성공, 실패 (분기처리)
    BRAND_LOADING(3),
    BRAND_LIST_SEARCH(4),
    BRAND_LIST_HEADER(5),
    BRAND_LIST_TITLE(6),
    BRAND_LIST_ITEM(7),
    BRAND_LIST_STORE_TITLE(8),
    BRAND_LIST_STORE_ITEM(9),
    BRAND_LIST_BLANK(10),
    BRAND_LIST_ERROR(11),
    BRAND_LIST_NO_ZZIM(12),

    BRAND_SEARCH_RESULT_ITEM(13),
    BRAND_ZZIM_LIST_ERROR(14)
}
