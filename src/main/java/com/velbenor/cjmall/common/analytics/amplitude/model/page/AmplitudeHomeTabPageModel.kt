/*
 * Builds a home-tab page-view event from an optional sub-home menu. The menu's tab id forms a
 * PageViewType.Home, which gives the URL and page name at construction and the event name on each
 * read. A HomeTabPageProperty is attached only when a menu is given.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.page

import com.ralnomex.ecomm.common.constants.AmplitudeConstants.PageViewEvent.PageViewType
import com.velbenor.cjmall.common.analytics.amplitude.model.AmplitudeEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.HomeTabPageProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.init.model.HomeMenuItem

/**
 * 홈탭용 AmplitudePageModel 구현체
 */
class AmplitudeHomeTabPageModel(
    homeMenu: HomeMenuItem.SubHomeMenu?,
    isHiddenHome: Boolean = false,
    override val properties: Map<String, Any?>? = null
) : AmplitudeEventModel, AmplitudePageModel {

    /**
     * A null menu or a null tab id still produces a Home type, with an empty id, so the event is
     * always built.
     */
    private val pageViewType: PageViewType.Home = PageViewType.Home(homeMenu?.homeTabMenuId ?: "")

    override val pageUrl: String = pageViewType.let { AmplitudeUtil.getFullUrl(it) }

    override val pageName: String = pageViewType.pageName

    override val eventType: String
        get() = pageViewType.let { AmplitudeUtil.getPageViewEventName(it) }

    /**
     * With a null homeMenu this list is empty and isHiddenHome goes unused. toList hands out a
     * read-only copy of the builder list.
     */
    override val propertyDelegates: List<AmplitudeBaseProperty> =
        mutableListOf<AmplitudeBaseProperty>().apply {
            homeMenu?.let {
                add(HomeTabPageProperty(it, isHiddenHome))
            }
        }.toList()
}
