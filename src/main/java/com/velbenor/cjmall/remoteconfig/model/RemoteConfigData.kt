package com.velbenor.cjmall.remoteconfig.model

import com.ralnomex.ecomm.common.util.UrlConditionItem

/**
 * 리모트 컨피그 데이터 클래스
 */
data class RemoteConfigData(
        var enablePerformanceWebPage: List<EnablePerformanceWebPage>? = null,
        var hideWindowPopupHeaderList: List<UrlConditionItem>? = null,
        val enableCachingConditionList: List<UrlConditionItem>? = null,
        var tabPadding: List<TabPadding>,
        var inAppMessageList: List<InAppMessageInfo>? = null,
        val brazeTriggerList: List<BrazeTrigger>? = null,
        var searchDaySetList: List<String>? = null,
        val brazeInAppMessagePageBlackList: List<String>? = null,
        var webViewPullToRefreshList: List<UrlConditionItem>? = null, //WebViewPullToRefresh 정책 체크 리스트
        var backButtonHeaderList: List<String>? = null,
        var hideFooterList: List<String>? = null, //푸터 안보여질 url 리스트
        var hideHeaderFooterList: List<String>? = null,
        var itemTypeCode: ItemTypeCode? = null,
        var nonStaffList: List<String>? = null,
        var pipBlacklistDomain: List<String>? = null,
        var pipBlacklistUrl: List<String>? = null,
        var webViewOnResumeWhiteList: List<String>? = null,
        var webViewStackURLWhiteList: List<String>? = null,
        var debugBookmarkUrlList: List<String>? = null,
        var amplitudeImpressionTargetList: List<UrlConditionItem>? = null
)
