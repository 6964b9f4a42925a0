/*
 * Routes purple dot web URLs to in-app screens. The PurpleDotPage patterns classify a URL, and
 * gotoPurpleDotPage(context, String) turns its path segment and query parameters into a Bundle.
 * The NavHost overload then either swaps fragments inside PPDMainActivity or launches that
 * activity with the target tag. The URL builders produce profile, player and main URLs on the
 * UrlHostConstants host, in the same path forms the patterns recognize. showPurpleDotLayer
 * forwards layer requests only to the two activities that host them.
 */
package com.velbenor.cjmall.purpledot.navigator

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.data.constants.UrlHostConstants
import com.velbenor.cjmall.purpledot.activity.main.PPDMainActivity
import com.velbenor.cjmall.purpledot.activity.tv.PPDTvPlayerActivity

/**
 * 보라돌이 화면 네비게이션 유틸리티
 */
object PPDNavigationUtil {

    /**
     * Path suffixes recognized in incoming URLs. Entries are tested in declaration order, and the
     * first match wins.
     */
    private enum class PurpleDotPage(val url: String) {
        ON_PICK_PAGE("/nfront/purpledot/main"),
        FOLLOWING("/nfront/purpledot/follow"),
        PROFILE("/nfront/purpledot/profile"),
        PLAYER("/nfront/purpledot/player"),
        TV_PLAYER("/nfront/purpledot/tvPlayer"),
        RELATED_CONTENTS("/nfront/purpledot/relContents");

        /**
         * Matches the path anywhere in the URL, because callers use find rather than a full match.
         * It captures one optional following segment that stops at /, ? or #. For example,
         * ".../profile/abc?x=1" gives group 1 "abc", and a URL with no segment leaves group 1 as
         * "".
         */
        val rex: String
            get() = """.*${url}(?:/([^/?#]+))?"""
    }

    /**
     * url을 분석해서 상태에 맞게 Fragment나 Activity로 이동
     */
    fun gotoPurpleDotPage(context: Context, pageUrl: String?) {
        if(pageUrl == null)
            return

        // A null result falls through to the empty else branch, so unrecognized URLs do nothing.
        val nav = getPurpleDotPage(pageUrl)
        when(nav) {
            PurpleDotPage.ON_PICK_PAGE -> gotoPurpleDotPage(context, PPDNavHost.NavHost.ON_PICK)
            PurpleDotPage.FOLLOWING -> gotoPurpleDotPage(context, PPDNavHost.NavHost.FOLLOWING)
            PurpleDotPage.PROFILE -> {
                // Without a path segment the account id becomes "".
                val accId = Regex(PurpleDotPage.PROFILE.rex).find(pageUrl)?.groupValues?.get(1) ?: ""
                val bundle = Bundle().apply {
                    putString("acctId", accId)
                }
                gotoPurpleDotPage(context, PPDNavHost.NavHost.PROFILE, bundle)
            }
            PurpleDotPage.PLAYER -> {
                val contId = Regex(PurpleDotPage.PLAYER.rex).find(pageUrl)?.groupValues?.get(1) ?: ""
                val uri = Uri.parse(pageUrl)
                val bundle = Bundle().apply {
                    putString("contsId", contId)
                    // Query parameters are copied after contsId, so a contsId query key overwrites
                    // the path value. A URL from getPurpleDotPlayerUrl("77", "A") has no path
                    // segment, so contsId starts as "", becomes "77", and platformType is "A".
                    uri.queryParameterNames.forEach { key -> putString(key, uri.getQueryParameter(key)) }
                }
                gotoPurpleDotPage(context, PPDNavHost.NavHost.PLAYER, bundle)
            }
            PurpleDotPage.RELATED_CONTENTS -> {
                val uri = Uri.parse(pageUrl)
                val bundle = Bundle().apply {
                    uri.queryParameterNames.forEach { key -> putString(key, uri.getQueryParameter(key)) }
                }
                gotoPurpleDotPage(context, PPDNavHost.NavHost.RELATED_CONTENT, bundle)
            }
            // The TV player skips NavHost routing and opens its own activity with every query
            // parameter.
            PurpleDotPage.TV_PLAYER -> {
                val uri = Uri.parse(pageUrl)
                val bundle = Bundle().apply {
                    uri.queryParameterNames.forEach { key -> putString(key, uri.getQueryParameter(key)) }
                }
                gotoPurpleDotTvPlayer(context, bundle)
            }
            else -> {}
        }
    }

    /**
     * Returns null for null input, for a URL matching no entry, or when evaluating a pattern
     * throws.
     */
    private fun getPurpleDotPage(pageUrl: String?) : PurpleDotPage? {
        if(pageUrl == null)
            return null

        return try {
            PurpleDotPage.entries.find { nav ->  nav.rex.toRegex().find(pageUrl) != null }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * pageUrl이 보라돌이 타입인지 판단
     */
    fun getSchemeLandingType(pageUrl: String?): String? {
        // Every recognized page type reports "purpleDot", and anything else yields null.
        return when (getPurpleDotPage(pageUrl)) {
            PurpleDotPage.ON_PICK_PAGE, PurpleDotPage.FOLLOWING, PurpleDotPage.PROFILE, PurpleDotPage.PLAYER, PurpleDotPage.RELATED_CONTENTS, PurpleDotPage.TV_PLAYER -> "purpleDot"
            else -> null
        }
    }

    /**
     * propileid를 포함한 프로필 url을 조합
     */
    fun getPurpleDotProfileUrl(acctId: String?) : String {
        val domainInformation = UrlHostConstants.getOldDisplayHost(null)
        // Produces host + /nfront/purpledot/profile/<acctId>, the form that PROFILE routing reads
        // back as acctId.
        return "$domainInformation${PurpleDotPage.PROFILE.url}/$acctId"
    }

    /**
     * 보라돌이 플레이어용 url 생성
     */
    fun getPurpleDotPlayerUrl(contId: String?, platformType: String?) : String {
        val domainInformation = UrlHostConstants.getOldDisplayHost(null)

        // Null values are left out of the query. mapOf keeps insertion order, so contsId comes
        // before platformType.
        val params = mapOf<String, String?>("contsId" to contId,
            "platformType" to platformType
        )

        return Uri.parse(domainInformation + PurpleDotPage.PLAYER.url).buildUpon().apply {
            params.keys.forEach { key -> params[key]?.let { appendQueryParameter(key, it) } }
        }.build().toString()
    }

    /**
     * ON PICK main 화면 url 리턴
     */
    val purpleDotMainUrl: String
        get() = UrlHostConstants.getOldDisplayHost(null) + PurpleDotPage.ON_PICK_PAGE.url

    private fun gotoPurpleDotTvPlayer(context: Context, data: Bundle? = null) {
        // A null bundle is replaced with an empty one.
        NavigationUtil.gotoPurpleDotTvPlayerActivity(context, data ?: Bundle())
    }

    fun gotoPurpleDotPage(context: Context,
                      nav: PPDNavHost.NavHost,
                      data: Bundle? = null,
                      pageTypeInfo: Any? = null) {
        // Inside PPDMainActivity, navigation stays in the same activity and pageTypeInfo is passed
        // along. From any other context, pageTypeInfo is not used.
        when(context) {
            is PPDMainActivity -> {
                // main activity 인 경우 fragment를 생성하여 화면 이동
                (context as PPDMainActivity).navFragment(nav, data, pageTypeInfo)
            }
            else -> {
                // 다른 곳에서 진입하는 경우에는 main activity 로 이동
                val params = data ?: Bundle()
                // Written into the caller's bundle when one is given, so that bundle carries the
                // tag afterwards.
                params.putString("deep_link_page", nav.tag)
                NavigationUtil.gotoPurpleDotActivity(
                    context, false, params
                )
            }
        }
    }

    fun showPurpleDotLayer(context: Context,
                           nav: PPDNavHost.NavLayerType,
                           data: Bundle?,
                           pageTypeInfo: Any? = null) {
        when(context) {
            is PPDMainActivity -> context.showLayer(nav, data, pageTypeInfo)
            is PPDTvPlayerActivity -> context.showLayer(nav, data, pageTypeInfo)
            else -> {
                // 다른 context 타입일 경우 별도 처리하지 않음
            }
        }
    }
}
