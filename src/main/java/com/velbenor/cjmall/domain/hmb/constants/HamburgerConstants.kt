/*
 * Shared values for the hamburger menu: a store section title, layout sizes, index labels for
 * consonant sorting and error messages for its API calls.
 */
package com.velbenor.cjmall.domain.hmb.constants

object HamburgerConstants {
    const val STORE_TITLE = "스토어"
    const val BLANK_TOP_STORE = 8
    const val STORE_TITLE_HEIGHT = 31
    const val TITLE_HEIGHT = 46
    const val ITEM_HEIGHT = 48
    const val BLANK_BOTTOM_SPACE = 120
    const val DUMMY_BLANK_BOTTOM_SPACE = 335

    /**
     * Default height of BlankHamburgerMenuBrandEntity spacer rows.
     */
    const val BLANK_SPACE = 24
    /**
     * Fourteen Korean initial consonants in order, then a catch-all label; val fixes only the
     * reference, so callers can still change the list.
     */
    val CONSONANT_LIST = arrayListOf("ㄱ", "ㄴ", "ㄷ", "ㄹ", "ㅁ", "ㅂ", "ㅅ", "ㅇ", "ㅈ", "ㅊ", "ㅋ", "ㅌ", "ㅍ", "ㅎ", "기타")

    const val HAMBURGER_MENU_MAIN_API_ERROR = "HMB Main API Error"
    const val HAMBURGER_MENU_ZZIM_FETCH_API_ERROR = "HMB Zzim fetch API Error"
    const val HAMBURGER_MENU_ZZIM_DELETE_API_ERROR = "HMB Zzim delete API Error"
    const val HAMBURGER_MENU_ZZIM_SAVE_API_ERROR = "HMB Zzim save API Error"
    const val HAMBURGER_MENU_SEARCH_BRAND_API_ERROR = "HMB search brand API Error"
    const val HAMBURGER_MENU_BRAND_LIST_API_ERROR = " HMB BrandList API Error"
}
