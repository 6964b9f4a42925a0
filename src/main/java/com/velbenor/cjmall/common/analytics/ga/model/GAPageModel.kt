/*
 * Builds Google Analytics page-view events for the app's screens by keeping shared page state in
 * GACommonData and sending it through GASender. Most screens come as a pair: a set*PageInfo method
 * writes the page title and URL, and the matching send* method builds a GASender with
 * screen-specific keys and sends the page view, so the setter must run first. The companion holds
 * state shared by every instance: a pending search keyword that some page links include, and a
 * campaign Bundle that is attached to one page view and then dropped. After sending, most senders
 * clear homeMenuId and the product-show page name. Some senders then set the page name again so
 * that later events carry it.
 */
package com.velbenor.cjmall.common.analytics.ga.model

import analytics.AnalyticsTracker
import android.os.Bundle
import com.velbenor.cjmall.common.analytics.ga.manager.GASender
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import java.io.File

class GAPageModel {

    companion object {
        private val TAG = GAPageModel::class.java.simpleName

        /**
         * Shared by all instances. It is read when building the home-tab, schedule, shock-live and
         * VOD links, and removeSearchKeyword clears it after a page view that used it.
         */
        private var sSearchKeyword: String? = null

        fun addSearchKeyword(searchKeyword: String?) {
            sSearchKeyword = searchKeyword
        }

        fun removeSearchKeyword() {
            // The null check means only the first call after addSearchKeyword removes the "k"
            // query parameter from the current page URL. Later calls leave the URL as it is.
            if(sSearchKeyword != null) {
                sSearchKeyword = null
                GACommonData.pageUrl = CommonUtil.removeQueryParameters(GACommonData.pageUrl, "k")
            }
        }

         // 캠페인 : 광고 클릭 정보..
        var campaign: Bundle? = null

    }

    /**
     * A null result from sendPageView becomes an empty map, so callers such as sendHomeTab never
     * get null back.
     */
    private fun sendPV(sender: GASender, keys: List<String>): HashMap<String, String> {
        return sender.sendPageView(keys) ?: HashMap()
    }

    /**
     * homeMenuId, appPageProductShowPageName 초기화
     */
    private fun setClearCommonDataForETC() {
        GACommonData.homeMenuId = null
        GACommonData.appPageProductShowPageName = null
    }

    fun setHomeTabPageInfo(homeTabNm: String?, homeTabId: String?) {
        // For example, a tab named "베스트<br>" gives the title "홈탭>베스트". A null name is interpolated
        // as the text "null".
        val pageTitle = "홈탭>$homeTabNm"
            .replace("<br>", "") // 홈탭 이름에 줄개행 쓰는 경우가 있어서 제거

        GACommonData.pageTtle = pageTitle
        GACommonData.pageUrl = GAUtil().getHomeTabLink(
            homeTabId,
            sSearchKeyword
        )
    }

    /**
     * Each value is read from the Bundle under the key string of its own GAKey. The campaign is
     * set to null whether or not it was present, so it rides on only the next page view that calls
     * this method. Senders that skip this method, such as sendLeftMenu, sendSplash and
     * sendMainPopup, leave it in place for a later one.
     */
    private fun setupCampaign(sender: GASender) {
        campaign?.let { campaign ->
            sender.add(GAKey.CAMPAIGN_NAME, campaign.getString(GAKey.CAMPAIGN_NAME.key))
            sender.add(GAKey.CAMPAIGN_SOURCE, campaign.getString(GAKey.CAMPAIGN_SOURCE.key))
            sender.add(GAKey.CAMPAIGN_MEDIUM, campaign.getString(GAKey.CAMPAIGN_MEDIUM.key))
            sender.add(GAKey.CAMPAIGN_KEYWORD, campaign.getString(GAKey.CAMPAIGN_KEYWORD.key))
            sender.add(GAKey.CAMPAIGN_CONTENT, campaign.getString(GAKey.CAMPAIGN_CONTENT.key))
        }

        campaign = null
    }

    /**
     * Generic setter for screens without a dedicated method. Unlike the other setters, it also
     * sets homeMenuId and the product-show page name, which a following send* that clears common
     * data will reset.
     */
    fun setPageViewInfo(
        pageTitle: String,
        pageUrl: String,
        homeMenuId: String?,
        appPageProductShowPageName: String?
    ) {
        GACommonData.pageTtle = pageTitle
        GACommonData.pageUrl = pageUrl
        GACommonData.homeMenuId = homeMenuId
        GACommonData.appPageProductShowPageName = appPageProductShowPageName
    }

    /**
     * 숏츠 피드 - '숏츠피드_{feedId}'
     */
    fun setFeedShortsPageInfo(feedId: String?) {
        GACommonData.pageTtle = "숏츠피드_$feedId"
        GACommonData.pageUrl = String.format(LiveLogConstants.APP_PATH_FEED_SHORTS, feedId)
        GACommonData.appPageProductShowPageName = "숏츠피드_$feedId"
    }
    /**
     * It does not clear homeMenuId or the page name. The "숏츠피드_{feedId}" name set by
     * setFeedShortsPageInfo therefore stays in GACommonData after the send.
     */
    fun sendFeedShorts(feedId: String?, feedName: String?, feedFunnel: String?, recomModelId: String?, dataSource: String?) {
        var sender = GASender()
            .add(GAKey.APP_PAGE_PRODUCT_SHOW_PAGE_NAME_56, "숏츠피드_$feedId")
            .add(GAKey.VOD_ID, feedId)
            .add(GAKey.VOD_NAME, feedName)
            .add(GAKey.FEED_FUNNEL, feedFunnel)
            .add(GAKey.API_FROM_LOCATION_99, dataSource)
            .add(GAKey.API_RECO_MODEL_ID_139, recomModelId)
        setupCampaign(sender)
        sendPV(sender, GAKeySet.PageView.FEED_SHORTS)
        removeSearchKeyword()
    }

    /**
     * 좌측 메뉴
     */
    fun setLeftMenuPageInfo() {
        GACommonData.pageTtle = "좌측메뉴"
        GACommonData.pageUrl = GAUtil().getPageLink("좌측메뉴")
    }
    fun sendLeftMenu() {
        sendPV(GASender(), GAKeySet.PageView.LEFTMENU)
        setClearCommonDataForETC()
    }

    /**
     * 홈탭 - 홈탭_{homeTabId}
     */
    fun sendHomeTab(homeTabId: String?, prevHomeTabId: String?, debugLog: String? = null): HashMap<String, String> {
        val pageName = "홈탭_$homeTabId"
        val sender = GASender()
            .add(GAKey.HOME_MENUID_89, homeTabId)
            .add(GAKey.HOME_PREV_MENUID_90, prevHomeTabId)
            .add(GAKey.APP_PAGE_PRODUCT_SHOW_PAGE_NAME_56, pageName)
            .add(GAKey.GA_DEBUG_LOG, debugLog)

        // 캠페인과 정의된 변수 Push.
        setupCampaign(sender)
        val result = sendPV(sender, GAKeySet.PageView.HOME)
        // Clearing first and then assigning drops any product-show page name left by an earlier
        // screen before this tab's values are stored.
        setClearCommonDataForETC()
        GACommonData.homeMenuId = homeTabId
        GACommonData.appPageProductShowPageName = pageName
        removeSearchKeyword()

        // Runs after the page view has been sent and the shared state has been updated.
        AnalyticsTracker.notifyScreenChanged(homeTabId)
        
        return result
    }

    /**
     * 바텀시트 팝업
     */
    fun sendMainPopup() {
        GACommonData.pageTtle = "바텀시트팝업"
        GACommonData.pageUrl = GAUtil().getPageLink("바텀시트팝업")
        sendPV(GASender(), GAKeySet.PageView.MAIN_POPUP)
        setClearCommonDataForETC()
    }

    /**
     * 알림 리스트
     */
    fun setNotificationsPageInfo() {
        GACommonData.pageTtle = "받은알림"
        GACommonData.pageUrl = GAUtil().getPageLink("받은알림")
    }
    fun sendNotifications() {
        var sender = GASender()
        setupCampaign(sender)
        sendPV(sender, GAKeySet.PageView.NOTIFICATIONS)
        setClearCommonDataForETC()
    }

    /**
     * 검색창 페이지
     */
    fun setSearchLayerPageInfo() {
        GACommonData.pageTtle = "검색창"
        GACommonData.pageUrl = GAUtil().getPageLink("검색창")
    }
    fun sendSearchLayer() {
        var sender = GASender()
        setupCampaign(sender)
        sendPV(sender, GAKeySet.PageView.SEARCH_LAYER)
        setClearCommonDataForETC()
    }

    /**
     * 스플레쉬
     */
    fun setSplashPageInfo() {
        GACommonData.pageTtle = "스플레쉬"
        GACommonData.pageUrl = GAUtil().getPageLink("스플레쉬")
    }
    fun sendSplash(fileName: String) {
        val sender = GASender()
            .add(GAKey.APP_SPLASH_FILENM_42, fileName)
        sendPV(sender, GAKeySet.PageView.SPLASH)
        setClearCommonDataForETC()
    }

    /**
     * 편성표
     */
    fun setSchedulePageInfo() {
        GACommonData.pageTtle = "편성표"
        GACommonData.pageUrl = GAUtil().getPageLink("편성표", sSearchKeyword)
    }
    fun sendSchedule(broadType: String?) {
        // Matching ignores case, and null or unknown values fall back to the "all" label. For
        // example, "TV" becomes "tv" and maps to "편성표|오쇼핑라이브". The raw broadType is still sent
        // unchanged under SCHEDULE_BROAD_TYPE_84.
        var scheduleKind = when(broadType?.lowercase()) {
            "plus" -> "편성표|오쇼핑플러스"
            "mlc" -> "편성표|쇼크라이브"
            "tv" -> "편성표|오쇼핑라이브"
            "all" -> "편성표|전체"
            else -> "편성표|전체"
        }


        var sender = GASender()
            .add(GAKey.SCHEDULE_BROAD_TYPE_84, broadType)
            .add(GAKey.APP_PAGE_PRODUCT_SHOW_PAGE_NAME_56, scheduleKind)
        setupCampaign(sender)
        sendPV(sender, GAKeySet.PageView.SCHEDULE)
        removeSearchKeyword()
        setClearCommonDataForETC()

        // Assigned after setClearCommonDataForETC so the schedule label survives the clear for
        // later events.
        GACommonData.appPageProductShowPageName = scheduleKind
    }

    /**
     * 쇼크 페이지
     */
    fun setShockLivePageInfo() {
        GACommonData.pageTtle = "쇼크라이브"
        GACommonData.pageUrl = GAUtil().getPageLink("쇼크라이브", sSearchKeyword)
    }
    fun sendShockLive(itvPgmCd: String?, pgmNm: String?, category: String?) {
        var sender = GASender()
            .add(GAKey.SHOCK_BROAD_TYPE_97, "L")
            .add(GAKey.SHOCK_BROAD_CD_98, itvPgmCd)
            .add(GAKey.SHOCK_PGM_NM_100, pgmNm)
        setupCampaign(sender)
        sendPV(sender, GAKeySet.PageView.SHOCK)
        removeSearchKeyword()
        setClearCommonDataForETC()
    }

    /**
     * 올리브마켓 레이어
     */
    fun sendOliveMarketLayer() {
        GACommonData.pageTtle = "올리브마켓"
        GACommonData.pageUrl = GAUtil().getPageLink("올리브마켓")
        sendPV(GASender(), GAKeySet.PageView.OLIVEMARKET_LAYER)
        setClearCommonDataForETC()
    }

    /**
     * MLC 모바일 라이브
     */
    fun setMLCPageInfo(isLive: Boolean, isClose: Boolean = false, bdCd: Int?) {
        // With a null bdCd the method returns before anything is written, so GACommonData keeps
        // the previous screen's title and URL.
        if(bdCd == null) {
            return
        }

        GACommonData.pageTtle = "쇼크라이브"

        var pageUrl = LiveLogConstants.APP_PATH_MOBILE_LIVE
        // isClose takes priority over isLive. For example, isClose=false, isLive=false and
        // bdCd=123 give APP_PATH_MOBILE_LIVE_VOD, then File.separator, then "123".
        if(isClose) {
            pageUrl = LiveLogConstants.APP_PATH_MOBILE_LIVE_CLOSE
        } else {
            if(isLive) {
                pageUrl = LiveLogConstants.APP_PATH_MOBILE_LIVE
            } else {
                pageUrl=  LiveLogConstants.APP_PATH_MOBILE_LIVE_VOD
            }
        }

        GACommonData.appPageProductShowPageName = "쇼크라이브"
        GACommonData.pageUrl = pageUrl + File.separator + bdCd
    }

    /**
     * Expects setMLCPageInfo to have run first. It does not clear common data, so the "쇼크라이브" page
     * name set there stays after sending.
     */
    fun sendMobileLive(bdClsCd: String?, bdCd: Int?, bdTit: String?, pgmCd: String?, pgmNm: String?) {
        var sender = GASender()
            .add(GAKey.APP_PAGE_PRODUCT_SHOW_PAGE_NAME_56, "쇼크라이브")
            .add(GAKey.SHOCK_BROAD_TYPE_97, bdClsCd) // 방송유형
            .add(GAKey.SHOCK_BROAD_CD_98, bdCd?.toString()) // 방송코드
            .add(GAKey.SHOCK_PGM_NM_100, bdTit) // 방송명
            .add(GAKey.EVENT_PRODUCT_PGMCD_103, pgmCd) // 방송상품
            .add(GAKey.EVENT_PRODUCT_PGMNM_104, pgmNm)

        // This is the only cleanup after sending. The search keyword is removed, and homeMenuId
        // and the page name are left untouched.
        setupCampaign(sender)
        sendPV(sender, GAKeySet.PageView.MOBILE_LIVE)
        removeSearchKeyword()
    }

    /**
     * 퍼플닷 페이지
     */
    fun sendPurpleDotPageInfo(pageTitle: String, pageUrl: String, platformType: String? = null, contentsId: String? = null, vodCd: String? = null, vodName: String? = null, dataSource: String? = null, recommendModel: String? = null) {
        GACommonData.pageTtle = pageTitle
        GACommonData.pageUrl = pageUrl
        val sender = GASender()
            .add(GAKey.VOD_ID, vodCd)
            .add(GAKey.VOD_NAME, vodName)
            .add(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
            .add(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentsId)
            .add(GAKey.API_FROM_LOCATION_99, dataSource)
            .add(GAKey.API_RECO_MODEL_ID_139, recommendModel)
            .add(GAKey.APP_PAGE_PRODUCT_SHOW_PAGE_NAME_56,pageTitle)

        // After sending, the common data is cleared first and the search keyword is removed after
        // that.
        sendPV(sender, emptyList())
        setClearCommonDataForETC()
        removeSearchKeyword()
    }

    /**
     * 최근 본 상품
     */
    fun setRecentViewPageInfo() {
        GACommonData.pageTtle = "최근본상품"
        // The title is "최근본상품", but the link and the page name both use "쇼핑히스토리".
        GACommonData.pageUrl = GAUtil().getPageLink("쇼핑히스토리")
    }
    fun sendRecentView() {
        var sender = GASender()
            .add(GAKey.APP_PAGE_PRODUCT_SHOW_PAGE_NAME_56, "쇼핑히스토리")
        setupCampaign(sender)
        sendPV(sender, GAKeySet.PageView.RECNETVIEW)
        setClearCommonDataForETC()

        // Set again after the clear so later events keep the shopping-history page name.
        GACommonData.appPageProductShowPageName = "쇼핑히스토리"
    }

    /**
     * 영상 상세 페이지
     */
    fun setVodDetailPageInfo() {
        GACommonData.pageTtle = "동영상"
        GACommonData.pageUrl = GAUtil().getPageLink("동영상", sSearchKeyword)
    }
    fun sendVodDetail() {
        // vodId 과 vodName 은 추가하지 않는다.
        var sender = GASender()
        setupCampaign(sender)
        sendPV(sender, GAKeySet.PageView.VOD_DETAIL)
        removeSearchKeyword()
        setClearCommonDataForETC()
    }

    /**
     * 설정
     */
    fun setSettingPageInfo() {
        GACommonData.pageTtle = "앱설정"
        GACommonData.pageUrl = GAUtil().getPageLink("앱설정")
    }
    fun sendSettings() {
        var sender = GASender()
        setupCampaign(sender)
        sendPV(sender, GAKeySet.PageView.SETTINGS)
        setClearCommonDataForETC()
    }

    /**
     * 쉐이크 랜딩 페이지
     */
    fun sendShakeLanding() {
        // The sender takes the campaign before the title and URL are written. GASender is built
        // separately from GACommonData, so this order does not change what is sent.
        var sender = GASender()
            .add(GAKey.APP_PAGE_PRODUCT_SHOW_PAGE_NAME_56, "쉐이크랜딩")
        setupCampaign(sender)
        GACommonData.pageTtle = "쉐이크랜딩"
        GACommonData.pageUrl = GAUtil().getPageLink("쉐이크랜딩")
        sendPV(sender, GAKeySet.PageView.SHAKE_LANDING)
        setClearCommonDataForETC()

        // Restored after the clear, as in sendRecentView and sendSchedule.
        GACommonData.appPageProductShowPageName = "쉐이크랜딩"
    }

}
