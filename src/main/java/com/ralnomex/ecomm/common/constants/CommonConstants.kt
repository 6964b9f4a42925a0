/*
 * Holds fixed string values in nested objects: two-letter keys for campaign fields, link type
 * codes and the URL of the scheduled maintenance page, with no logic or state.
 */
package com.ralnomex.ecomm.common.constants

object CommonConstants {

    /**
     * Each key is a distinct two-letter string beginning with "c".
     */
    object CampaignKey {
        const val CAMPAIGN_SOURCE = "cs"
        const val CAMPAIGN_ID = "ci"
        const val CAMPAIGN_NAME = "cn"
        const val CAMPAIGN_CONTENT = "cc"
        const val CAMPAIGN_MEDIUM = "cm"
        const val CAMPAIGN_KEYWORD = "ck"
    }

    /**
     * Eleven codes are single uppercase letters and three are longer underscore-separated names,
     * and every value differs from the others.
     */
    object LinkTypeCode {
        const val MLC_LIVE_CODE = "M"
        const val MLC_PREVIEW_CODE = "W"
        const val LINK_VIDEO_CODE = "V"
        const val LINK_BRAND_CODE = "R"
        const val GENERAL_ITEM_CODE = "I"
        const val BUNDLE_ITEM_CODE = "B"
        const val HOME_TAB_CODE = "H"
        const val SPECIAL_SHOP_CODE = "S"
        const val EXHIBIITON_ITEM_CODE = "P"
        const val DIRECT_INPUT_URL_CODE = "K"
        const val PURPLE_DOT_PLAYER_TYPE = "PURPLEDOT_PLAYER"
        const val PURPLE_DOT_RELATED_TYPE = "PURPLEDOT_RELATED"
        const val TV_PLAYER = "TV_PLAYER"
        const val PGM_GATE_CODE = "G"
    }

    /**
     * 어플 정기 점검 URL
     */
    const val SYSTEM_NOTICE_URL = "https://image.store.example/cfs/image/base-data/public/confirm/contents/common/error/checking_system.html"
}
