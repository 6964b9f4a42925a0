/*
 * Holds the string keys and fixed values for impression data. The companion's constants name
 * section-, page- and item-level properties. The nested ListId, ListName and ItemListName objects
 * supply fixed codes and display names for popups, banners and purple dot contents. All are
 * compile-time constants, so reading them needs no instance of the class.
 */
package com.velbenor.cjmall.common.analytics.impression.constant

/**
 * 노출 DATA CONSTANTS
 */
class ImpConstants {
    /**
     * Being const vals, these are inlined at every use, so changing a value changes the property
     * name everywhere it is referenced.
     */
    companion object {
        const val KEY_MODULE_SEQUENCE = "list_seq"              // 섹션순서
        const val KEY_MODULE_CODE = "list_id"                   // 섹션코드
        const val KEY_MODULE_NAME = "list_name"                 // 섹션명
        const val KEY_PAGE_URL = "page_url"                     // 페이지 url
        const val KEY_PAGE_URL_PARAMETER = "page_parameter"     // 페이지 파라미터
        const val KEY_UNIT_TYPE = "list_unittp"                 // 유닛 타입
        const val KEY_MODULE_ITEM_LIST_NAME = "item_list_name"  // 아이템 리스트 이름
        const val KEY_ITEMS = "items"
        const val KEY_CLIENT_UDTTM = "client_udttm"
        const val KEY_HOME_TAB_CODE = "page_hometabcd"
        const val KEY_RECOMMEND_MODEL_ID = "reco_modelid"

        // 아이템 정보 포함
        const val KEY_ITEM_ID = "item_id"
        const val KEY_ITEM_NAME = "item_name"
        const val KEY_ITEM_MLC_CODE = "prd_mlcpgmcd" // 상품 분류코드
        const val KEY_ITEM_MLC_NAME = "prd_mlcpgmnm" // 상품 분류명
        const val KEY_ITEM_VOD_CODE = "prd_vodcd" // 방송 분류코드
        const val KEY_ITEM_VOD_NAME = "prd_vodnm" // 방송 분류명
        const val KEY_ITEM_PGM_CODE = "prd_pgmcd" // 프로그램 코드
        const val KEY_ITEM_PGM_NAME = "prd_pgmnm" // 프로그램명
        const val KEY_ITEM_PGM_TYPE = "prd_pgmtp" // 프로그램 타입
        const val KEY_ITEM_CONTENTS_PLATFORM_TYPE_CODE = "prd_contents_platformtp" // 플랫폼 타입 코드
        const val KEY_ITEM_CONTENTS_PLATFORM_ID = "prd_contents_platformid" // 플랫폼 아이디
        const val KEY_ITEM_INDEX = "index"
        const val KEY_ITEM_AD_CONTENT_YN = "prd_ad_contentsyn" // 광고 여부
        const val KEY_ITEM_AD_WIN_PRICE = "prd_ad_winprice" // 낙찰가

        // 스케줄 슬롯 정보
        const val KEY_ITEM_SCHEDULE_SLOT_CD = "prd_uni_slotcd"
        /**
         * Together with KEY_ITEM_SCHEDULE_SLOT_CD, these three keys describe a schedule slot and
         * share the prd_uni_ prefix.
         */
        const val KEY_ITEM_SCHEDULE_ID = "prd_uni_scheduleid"
        const val KEY_ITEM_SCHEDULE_SLOT_SEQ = "prd_uni_slotseq"

        // 필터정보
        const val KEY_CONTENT_TAB_ID = "list_tabid"
        const val KEY_CONTENT_TAB_NAME = "list_tabnm"

        // 컨텐츠 정보
        const val KEY_CONTENT_GROUP_SEQUENCE = "list_contgrpseq"
        const val KEY_CONTENT_SEQUENCE = "list_contseq"
        const val KEY_CONTENT_LINK_CODE = "list_linkval"
        const val KEY_CONTENT_LINK_NAME = "list_linknm"
        const val KEY_CONTENT_LINK_TYPE = "list_linktp"
    }

    /** 섹션/컨텐츠 코드 **/
    object ListId {
        // 팝업, 배너
        const val POPUP = "POPUP"
        const val POPUP_CLOSE = "POPUP_CLOSE"
        const val BANNER = "BANNER"

        // 퍼플닷 컨텐츠
        const val PURPLE_DOT_CONTENTS_01 = "PCONTENTS01"
        /**
         * Each code pairs with the ListName entry of the same constant name, e.g.
         * PURPLE_DOT_CONTENTS_01 is "PCONTENTS01" here and "오늘의트렌드" in ListName, so a new content
         * needs an entry in both objects.
         */
        const val PURPLE_DOT_CONTENTS_02 = "PCONTENTS02"
        const val PURPLE_DOT_CONTENTS_03 = "PCONTENTS03"
        const val PURPLE_DOT_CONTENTS_04 = "PCONTENTS04"
        const val PURPLE_DOT_CONTENTS_05 = "PCONTENTS05"
        const val PURPLE_DOT_CONTENTS_06 = "PCONTENTS06"
        const val PURPLE_DOT_CONTENTS_07 = "PCONTENTS07"
        const val PURPLE_DOT_CONTENTS_08 = "PCONTENTS08"
        const val PURPLE_DOT_CONTENTS_09 = "PCONTENTS09"
    }

    /** 섹션/컨텐츠 이름 **/
    object ListName {
        // 팝업, 배너
        const val POPUP = "팝업"
        const val POPUP_CLOSE = "팝업종료"
        const val BANNER = "띠배너"


        // 퍼플닷 컨텐츠
        const val PURPLE_DOT_CONTENTS_01 = "오늘의트렌드"
        const val PURPLE_DOT_CONTENTS_02 = "최근본상품과비슷한콘텐츠"
        const val PURPLE_DOT_CONTENTS_03 = "메인콘텐츠"
        const val PURPLE_DOT_CONTENTS_04 = "퍼플닷퀵메뉴"
        const val PURPLE_DOT_CONTENTS_05 = "기념일큐레이션"
        const val PURPLE_DOT_CONTENTS_06 = "계절큐레이션"
        const val PURPLE_DOT_CONTENTS_07 = "키워드큐레이션"
        const val PURPLE_DOT_CONTENTS_08 = "최근본콘텐츠와비슷한콘텐츠"
        const val PURPLE_DOT_CONTENTS_09 = "수동큐레이션"
    }

    /**
     * Item list names are kept apart from ListName and are not interchangeable with it:
     * POPUP_CLOSE is "팝업_종료" here but "팝업종료" in ListName.
     */
    object ItemListName {
        const val POPUP = "팝업"
        const val POPUP_CLOSE = "팝업_종료"
        const val PURPLE_DOT = "퍼플닷"

    }
}
