package com.velbenor.cjmall.purpledot.constants

/**
 * PPDConstants
 * Constants for purple dot module
 */
object PPDConstants {
    /**
     * These are argument keys; the reading side must use the same strings, so changing a value
     * breaks the lookup.
     */
    const val PAGE_PARAM_PROFILE_ID = "page_param_profile_id"

    const val FRAGMENT_TOP_PADDING = "fragment_top_padding"

    // 컨텐츠 - 플랫폼 타입 [purpledot : 퍼플닷(OnStyle), instagram : 인스타그램, youtube : 유튜브, vipreview : VIP리뷰 (OnStyle), shorts : OnStyle]
    const val PLATFORM_TYPE_PURPLE_DOT = "purpledot"
    const val PLATFORM_TYPE_INSTAGRAM = "instagram"
    const val PLATFORM_TYPE_YOUTUBE = "youtube"
    const val PLATFORM_TYPE_VIP_REVIEW = "vipreview"
    /**
     * This has the same string as ACCOUNT_CHANNEL_TYPE_SHORTS_IP, and PLATFORM_TYPE_SHORTS equals
     * ACCOUNT_CHANNEL_TYPE_SHORTS, so a raw value alone cannot tell a platform type from an
     * account channel type.
     */
    const val PLATFORM_TYPE_SHORTS_CHANNEL_IP = "shortsip"
    const val PLATFORM_TYPE_SHORTS = "shorts"

    /**
     * shortsip is in neither list, so membership checks against these lists treat it as neither
     * SNS nor OnStyle.
     */
    val PLATFORM_TYPE_SNS = listOf(PLATFORM_TYPE_INSTAGRAM, PLATFORM_TYPE_YOUTUBE)
    val PLATFORM_TYPE_ONSTYLE = listOf(PLATFORM_TYPE_PURPLE_DOT, PLATFORM_TYPE_VIP_REVIEW, PLATFORM_TYPE_SHORTS)

    // 오디언스 여부
    const val FOLLOWING_PROFILE_TYPE_SAVING: String = "saving"

    // 유튜브 계정 채널 타입
    const val ACCOUNT_CHANNEL_TYPE_SHORTS_IP = "shortsip" // 숏츠-채널아이피
    const val ACCOUNT_CHANNEL_TYPE_SHORTS = "shorts" // 숏츠


    // 컨텐츠 연동 타입 [G : 프로그램(방영중이거나 직전 방송 기준), R : 브랜드, W : MLC미리보기]
    const val LINK_PROGRAM_TYPE = "G"
    const val LINK_BRAND_TYPE = "R"
    const val LINK_MLC_PREVIEW = "W"

    // 구매방식 [open : 열기, schedule : 사전예약]
    const val GROUP_BUY_TYPE_OPEN = "open"
    const val GROUP_BUY_TYPE_SCHEDULE = "schedule"

    val GROUP_BUY_TYPE = listOf(GROUP_BUY_TYPE_SCHEDULE, GROUP_BUY_TYPE_OPEN)

    // Deeplink 용 - 아이템 레이어 타입
    enum class ItemLayerType(val value:String) {
        TYPE_PREFETCHED_DATA("type_prefetched_data"),
        TYPE_FETCH_DATA("type_fetch_data")
    }

    // Deeplink 용 Bundle Key
    const val NAVIGATE_BUNDLE_CONTENTS_PLATFORM_TYPE = "platformType"    // 컨텐츠 - 플랫폼 타입
    /**
     * Keys must stay distinct within one Bundle; generic names such as type, key and tag would
     * overwrite any other extra of the same name put into that Bundle.
     */
    const val NAVIGATE_BUNDLE_CONTENTS_ID = "contsId"                    // 컨텐츠 - 컨텐츠 아이디
    const val NAVIGATE_BUNDLE_CONTENTS_INNER_INDEX = "mediaContentsIndex"                    // 컨텐츠 - 미디어 컨텐츠 인덱스
    const val NAVIGATE_BUNDLE_CONTENTS_PLAYER_LISTING_TYPE = "type"     // 컨텐츠 - 플레이어 구분 타입
    const val NAVIGATE_BUNDLE_CONTENTS_PLAYING_TIME = "playingStrTm"     // 컨텐츠 - 플레이 타임
    const val NAVIGATE_BUNDLE_CONTENTS_KEY = "key"
    const val NAVIGATE_BUNDLE_REQUIRED_LIST = "requiredList"
    const val NAVIGATE_BUNDLE_GA = "logGA"
    const val NAVIGATE_BUNDLE_PGM_BD_STR_DTM = "pgmBdStrDtm"     // 프로그램 - 방송시작일자


    const val NAVIGATE_BUNDLE_IS_ITEM_MAIN_PAGE = "isItemMainPage"          // 아이템 - 아이템 페이지 여부
    const val NAVIGATE_BUNDLE_IS_RECOMMEND      = "isRecom"          //  - 추천
    const val NAVIGATE_BUNDLE_ITEM_LAYER_TYPE   = "itemLayerType"  // 아이템 레이어 타입
    const val NAVIGATE_BUNDLE_ITEM_CODE         = "itemCd"           //  - 상품 코드
    const val NAVIGATE_BUNDLE_PGM_CODE = "pgmCode"     //  - 프로그램 코드
    const val NAVIGATE_BUNDLE_ACCOUNT_CHANNEL_TYPE_CODE = "accountChannelTypeCode" // - 계정 채널 유형 구분 (유튜브 계정형 - 숏츠)
    const val NAVIGATE_BUNDLE_ACCOUNT_ID = "acctId" // - 계정 아이디 (유튜브 계정형 - 숏츠)
    const val NAVIGATE_BUNDLE_CONTENTS_RELATED_CONTENTS_API_KEY = "apiKey"  // 연관 컨텐츠 - api key
    const val NAVIGATE_BUNDLE_CONTENTS_RELATED_CONTENTS_TAG = "tag"     // 연관 컨텐츠 - tag
    const val NAVIGATE_BUNDLE_CONTENTS_RELATED_IS_LAYER = "isLayer"      // 연관 컨텐츠 - islayer

    // PageView 용
    object PageView {
        /**
         * The CD number in each constant name is not part of the key string itself.
         */
        const val PAGE_URL = "page_url"
        const val PAGE_TITLE = "page_title"

        const val VOD_CODE_CD_134 = "vod_code"
        const val VOD_NAME_CD_135 = "vod_name"
        const val PLATFORM_TYPE_CD_148 = "platform_type"
        const val CONTENTS_ID_CD_149 = "contents_id"
        const val RECOMMEND_MODEL_CD_139 = "recommend_model_cd"
        const val RECOMMEND_DATA_SOURCE_CD_99 = "recommend_data_source"
    }

    // PIP 용
    object PIP {
        const val EXTRA_KEY_RESTORE_FROM_PIP = "extra_key_restore_from_pip"
        const val EVENT_ACTION_PIP = "event_action_pip"
    }

    // Save Bundle UI state 용
    object SavedUiState {
        /**
         * Keys for saved instance state; renaming one means the next restore finds nothing under
         * the new key.
         */
        const val MAIN_CONTENT_PAGE_INDEX = "main_content_page_index"

        const val MAIN_CONTENT_THEME_TAG_FIRST_VISIBLE_ITEM_INDEX = "main_content_page_theme_tag_first_visible_item_index"
        const val MAIN_CONTENT_THEME_TAG_FIRST_VISIBLE_ITEM_OFFSET = "main_content_page_theme_tag_first_visible_item_offset"

        const val TODAY_PICK_PAGE_INDEX = "today_pick_page_index"

        // 큐레이션 타이틀
        const val CURATION_TITLE_WITH_ITEM_SHOWN_TOOL_TIP = "curation_title_with_item_shown_tool_tip"
        const val CURATION_TITLE_WITH_SORTING_SELECTED_TAB_INDEX = "curation_title_with_sorting_selected_tab_index"

        // 펼쳐지는 해시태그 (ExpanableHashTagTextview)
        const val EXPANDABLE_HASH_TAG_TEXTVIEW_EXPAND = "expandable_hash_tag_textview_expand"
    }
}
