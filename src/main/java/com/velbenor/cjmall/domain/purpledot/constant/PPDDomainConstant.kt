/*
 * Holds the fixed strings the purpledot domain compares against. These are platform and media type
 * names and response field keys for curations, balloon texts, profiles, paging, content lists and
 * recommendations, plus a two-value enum for full-content layouts.
 */
package com.velbenor.cjmall.domain.purpledot.constant

object PPDDomainConstant {

    /**
     * Because these are const vals, Kotlin inlines them into calling code at compile time, so a
     * changed value reaches other modules only after they are recompiled.
     */
    const val PLATFORM_TYPE_SHORTS = "shorts"
    const val PLATFORM_TYPE_INSTAGRAM = "instagram"
    const val PLATFORM_TYPE_YOUTUBE = "youtube"

    const val MEDIA_TYPE_VIDEO = "video"
    const val MEDIA_TYPE_IMAGE = "image"

    const val KEY_CURATION_LIST = "curationList"

    const val KEY_CURATION_MANUAL = "manual"
    const val KEY_CURATION_SEASON = "season"
    const val KEY_CURATION_EVENT = "event"
    const val KEY_CURATION_KEYWORD = "keyword"
    const val KEY_CURATION_RECOMMEND_CONTENTS = "recommend_contents"

    const val KEY_BALLOON_FISRT_TEXT = "n01TextCnts"
    const val KEY_BALLOON_SECOND_TEXT = "n02TextCnts"
    const val KEY_SHOW_HOST_QUICK_MENU = "showHostQuickMenu"

    const val KEY_PROFILE_LIST = "profileList"
    /**
     * Holds the same string as KEY_PAGE_INFO_ACCOUNT_ID, so profile and page-info lookups read an
     * identically named field. Changing only one of them makes the two lookups diverge.
     */
    const val KEY_PROFILE_ACCOUNT_ID = "acctId"
    const val KEY_PROFILE_REP_BRAND_CODE = "repBrandCd"
    const val KEY_PROFILE_ACCOUNT_NAME = "acctNm"
    /**
     * Holds the same string as KEY_PAGE_INFO_PROFILE_NAME, so the same caution applies when
     * editing either one.
     */
    const val KEY_PROFILE_NAME = "profileNm"
    const val KEY_PROFILE_PLATFORM_TYPE = "platformType"
    const val KEY_PROFILE_PGM_CODE = "pgmCd"
    const val KEY_PROFILE_IMAGE_URL = "profileImgUrl"
    const val KEY_PROFILE_INTRO_CONTENTS = "intrdcCnts"
    const val KEY_PROFILE_SNS_SHARE_IMG_URL = "snsSharImgUrl"
    const val KEY_PROFILE_SNS_SHARE_STMT_CNTS = "snsSharStmtCnts"
    const val KEY_PROFILE_OUT_LINK_LIST = "linkList"
    const val KEY_PROFILE_OUT_LINK_URL = "outLinkUrl"
    const val KEY_PROFILE_INSTAGRAM_ID = "instagramId"
    const val KEY_PROFILE_IS_NEW_DOT = "isNewDot"

    const val KEY_PAGE_INFO = "pageInfo"
    const val KEY_PAGE_INFO_HAS_NEXT = "hasNext"
    const val KEY_PAGE_INFO_NEXT_KEY = "nextKey"
    const val KEY_PAGE_INFO_ACCOUNT_ID = "acctId"
    const val KEY_PAGE_INFO_PROFILE_NAME = "profileNm"

    const val KEY_CONTENTS = "contsList"
    const val KEY_CONTENT_TYPE = "contsType"

    const val KEY_RECOMMEND_IP_SHORTS = "recomIpShortsList"
    const val KEY_RECOMMEND_PROFILE_LIST = "recommendProfileList"
    const val KEY_ACCOUNT_INFO = "account"

    const val KEY_INSERT_INTERVAL = "insertInterval"
    const val KEY_LAST_INSERTED_SIZE = "lastInsertedSize"


    /**
     * Any exhaustive when over this enum stops compiling if a third constant is added without a
     * matching branch.
     */
    enum class FullContentUiType {
        FULL, SIMPLE
    }
}
