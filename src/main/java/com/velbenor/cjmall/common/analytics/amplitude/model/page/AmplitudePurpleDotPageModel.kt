/*
 * Builds a page-view event for PurpleDot screens from a GA4-style page title. The title selects
 * one of six PageViewTypes carrying the url, and that type supplies the URL, page name and event
 * name. A single PurpleDotPageProperty carries the page name, the full URL and the optional VOD
 * and platform fields.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.page

import com.ralnomex.ecomm.common.constants.AmplitudeConstants.PageViewEvent.PageViewType
import com.velbenor.cjmall.common.analytics.amplitude.model.AmplitudeEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.PurpleDotPageProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil

class AmplitudePurpleDotPageModel(
    pageTitleFromGa4: String,
    url: String,
    vodCd: String? = null,
    vodName: String? = null,
    platformType: String? = null,
    platformId: String? = null,
    override val properties: Map<String, Any?>? = null
) : AmplitudeEventModel, AmplitudePageModel {
    /**
     * Matching is exact string equality. Any other title falls back to PurpleDotFeed with an empty
     * url, so the passed url is discarded.
     */
    private val pageViewType: PageViewType = when(pageTitleFromGa4){
        "퍼플닷메인" -> PageViewType.PurpleDotFeed(url)
        "퍼플닷팔로잉" -> PageViewType.PurpleDotFollowing(url)
        "퍼플닷프로필" -> PageViewType.PurpleDotProfile(url)
        "퍼플닷연관콘텐츠" -> PageViewType.PurpleDotRelContents(url)
        "퍼플닷플레이어" -> PageViewType.PurpleDotPlayer(url)
        "TVVOD플레이어" -> PageViewType.PurpleDotTvPlayer(url)
        else -> PageViewType.PurpleDotFeed("")
    }

    override val pageUrl: String = pageViewType.let {AmplitudeUtil.getFullUrl(it)}

    override val pageName: String = pageViewType.pageName

    /**
     * The full URL is recomputed here from the same pageViewType rather than read from pageUrl.
     */
    override val propertyDelegates: List<AmplitudeBaseProperty> =
        listOf(PurpleDotPageProperty(pageViewType.pageName,
            pageViewType.let {AmplitudeUtil.getFullUrl(it)},
            vodCd,
            vodName,
            platformType,
            platformId))

    override val eventType: String
        get() = pageViewType.let { AmplitudeUtil.getPageViewEventName(pageViewType)  }
}
