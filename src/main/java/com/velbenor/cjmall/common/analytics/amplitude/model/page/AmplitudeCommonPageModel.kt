/*
 * Builds a page-view event from a given PageViewType. The page URL and page name are fixed once in
 * init. The event name is recomputed on every read of eventType. The only property delegate is a
 * CommonPageProperty over the same type, and caller-supplied properties pass through unchanged.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.page

import com.ralnomex.ecomm.common.constants.AmplitudeConstants.PageViewEvent.PageViewType
import com.velbenor.cjmall.common.analytics.amplitude.model.AmplitudeEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.CommonPageProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil

class AmplitudeCommonPageModel(
    private val pageViewType: PageViewType,
    override val properties: Map<String, Any?>? = null
) : AmplitudeEventModel, AmplitudePageModel {
    override val pageUrl: String
    override val pageName: String
    /**
     * The let receiver goes unused because pageViewType is passed directly, so the name is rebuilt
     * on every access.
     */
    override val eventType: String
        get() = pageViewType.let { AmplitudeUtil.getPageViewEventName(pageViewType) }
    override val propertyDelegates: List<AmplitudeBaseProperty>

    init {
        // All three non-getter vals are assigned only here, so each must be set before
        // construction finishes.
        pageUrl = pageViewType.let { AmplitudeUtil.getFullUrl(it) }
        pageName = pageViewType.pageName
        propertyDelegates = listOf(CommonPageProperty(pageViewType))
    }
}
