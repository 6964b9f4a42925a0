package com.ralnomex.ecomm.common.constants

import com.ralnomex.ecomm.common.constants.CommonConstants.CampaignKey
import com.ralnomex.ecomm.common.constants.CommonConstants.LinkTypeCode

/**
 * 앰플리튜드 이벤트명, 프로퍼티 키, 링크 타입 상수
 */
object AmplitudeConstants {

    // AmplitudeUtil.getFullUrl이 "https://"와 서버 prefix(qa-, dev-, stg-)를 앞에 붙인다
    private const val HOST = "display.shopmall.example"

    /**
     * bundleKey는 유입 Bundle(GA와 같은 키 cn, cs, cm, ck, cc)의 키, eventPropertyName은 전송 키
     */
    enum class Campaign(private val bundleKey: String, private val eventPropertyName: String) {
        CAMPAIGN_NAME(CampaignKey.CAMPAIGN_NAME, "campaign_name"),
        CAMPAIGN_SOURCE(CampaignKey.CAMPAIGN_SOURCE, "campaign_source"),
        CAMPAIGN_MEDIUM(CampaignKey.CAMPAIGN_MEDIUM, "campaign_medium"),
        CAMPAIGN_KEYWORD(CampaignKey.CAMPAIGN_KEYWORD, "campaign_keyword"),
        CAMPAIGN_CONTENT(CampaignKey.CAMPAIGN_CONTENT, "campaign_content");

        fun getBundleKey() = bundleKey
        fun getEventPropertyName() = eventPropertyName
    }

    /**
     * typeCode는 서버의 linkTpCd 값, typeName은 content_linktp로 전송되는 값
     */
    enum class LinkType(
        @get:JvmName("typeCode") val typeCode: String,
        @get:JvmName("typeName") val typeName: String
    ) {
        PGM_GATE(LinkTypeCode.PGM_GATE_CODE, "pgm_gate"),
        DIRECT_INPUT_URL(LinkTypeCode.DIRECT_INPUT_URL_CODE, "direct_input_url"),
        EXHIBITION(LinkTypeCode.EXHIBIITON_ITEM_CODE, "exhibition"),
        LINK_BRAND(LinkTypeCode.LINK_BRAND_CODE, "link_brand"),
        LINK_VIDEO(LinkTypeCode.LINK_VIDEO_CODE, "link_video"),
        GENERAL_ITEM(LinkTypeCode.GENERAL_ITEM_CODE, "general_item"),
        MLC_LIVE(LinkTypeCode.MLC_LIVE_CODE, "mlc_live"),
        MLC_PREVIEW(LinkTypeCode.MLC_PREVIEW_CODE, "mlc_preview"),
        HOME_TAB(LinkTypeCode.HOME_TAB_CODE, "home_tab"),
        SPECIAL_SHOP(LinkTypeCode.SPECIAL_SHOP_CODE, "special_shop"),
        BUNDLE_ITEM(LinkTypeCode.BUNDLE_ITEM_CODE, "bundle_item"),
        TV_PLAYER(LinkTypeCode.TV_PLAYER, "tv_player"),
        PURPLEDOT_PLAYER(LinkTypeCode.PURPLE_DOT_PLAYER_TYPE, "purpledot_player");

        // 호출부가 프로퍼티(typeCode)와 getter(getTypeCode()) 두 형태로 읽는다
        fun getTypeCode() = typeCode
        fun getTypeName() = typeName

        companion object {
            /**
             * 알 수 없는 코드는 null
             */
            fun getTypeByCode(typeCode: String): LinkType? = values().find { it.typeCode == typeCode }
        }
    }

    object ClickEvent {
        /**
         * 이벤트명은 AmplitudeUtil.getEventName이 "click_"을 붙여 만든다
         */
        enum class ClickEventType(private val eventName: String) {
            BANNER("banner"),
            FILTER("filter"),
            PRODUCT("product"),
            BRAND("brand"),
            HOMETAB("hometab"),
            SPECIALTYSHOP("specialtyshop"),
            PREVIEW("preview"),
            FEATURED("featured"),
            PGM_GATE("pgm_gate"),
            MLC_DETAIL("mlc_detail"),
            DIRECT_INPUT_URL("direct_input_url"),
            NOTIFICATION("notification"),
            MORE_BUTTON("more_button"),
            COMMON_TITLE("common_title"),
            WISHLIST("wishlist"),
            DYNAMIC_CTA("dynamic_cta"),
            PURCHASE_START("purchase_start"),
            LIVE_TALK("live_talk");

            fun getEventName() = eventName
        }

        /**
         * filterTypeName은 select_filter의 filter_type으로 전송된다
         */
        enum class FilterType(val filterTypeName: String) {
            SORTING("sorting"),
            DETAIL("detail"),
            OPEN("open")
        }
    }

    object PageViewEvent {
        /**
         * pageName은 page_name, 이벤트명("view_" + pageName), url은 host 이하 주소
         */
        sealed class PageViewType(@get:JvmName("pageName") val pageName: String, private val url: String) {

            fun getPageName() = pageName
            fun getEventName() = pageName
            fun getUrl() = url

            class Home(tabId: String) : PageViewType("home", "$HOST/m/homeTab/main?hmtabMenuId=$tabId")
            class HiddenHome(tabId: String) : PageViewType("hidden_home", "$HOST/m/homeTab/main?hmtabMenuId=$tabId")
            class Feed(feedId: String) : PageViewType("feed", "$HOST/app/feed?feedId=$feedId")
            class MlcLive(bdCd: String) : PageViewType("mlc_live", "$HOST/app/mlc/live?bdCd=$bdCd")
            class MlcVod(bdCd: String) : PageViewType("mlc_vod", "$HOST/app/mlc/vod?bdCd=$bdCd")
            class MlcClose(bdCd: String) : PageViewType("mlc_close", "$HOST/app/mlc/close?bdCd=$bdCd")
            object Hamburger : PageViewType("hamburger", "$HOST/app/hamburger")
            object Setting : PageViewType("setting", "$HOST/app/setting")
            object Notification : PageViewType("notification", "$HOST/app/notification")

            // 퍼플닷 화면은 호출부가 넘긴 url을 그대로 쓴다
            class PurpleDotFeed(url: String) : PageViewType("purpledot_feed", url)
            class PurpleDotFollowing(url: String) : PageViewType("purpledot_following", url)
            class PurpleDotProfile(url: String) : PageViewType("purpledot_profile", url)
            class PurpleDotRelContents(url: String) : PageViewType("purpledot_rel_contents", url)
            class PurpleDotPlayer(url: String) : PageViewType(PurpleDotPlayer.pageName, url) {
                companion object {
                    const val pageName = "purpledot_player"
                }
            }
            class PurpleDotTvPlayer(url: String) : PageViewType(PurpleDotTvPlayer.pageName, url) {
                companion object {
                    const val pageName = "purpledot_tv_player"
                }
            }
        }
    }
}
