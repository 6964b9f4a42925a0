/*
 * Builds an analytics click event for a tapped link. The link's type code selects a
 * ClickEventType, and eventType turns that type into the event name through AmplitudeUtil. At
 * construction, the link, module, filter and sequence inputs are wrapped into property delegates,
 * and any extra delegates are appended after them. pageUrl, pageName and properties are exposed
 * unchanged as the interface members.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.click

import com.ralnomex.ecomm.common.constants.AmplitudeConstants.ClickEvent.ClickEventType
import com.velbenor.cjmall.common.analytics.amplitude.model.AmplitudeEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.LinkProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.SequenceProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel

/**
 * Only the three override parameters are stored. The other parameters are used once, at
 * construction, to build clickEventType and propertyDelegates. In that mapping, "I" and "B" both
 * give PRODUCT, while null or any code not listed, such as "X", falls to DIRECT_INPUT_URL.
 * Matching is case-sensitive, so "g" also gives DIRECT_INPUT_URL.
 */
class AmplitudeLinkClickEventModel(
    linkTpCd: String?,
    linkValue: String?,
    linkMatrNm: String?,
    moduleBaseInfoUiModel: ModuleBaseInfoUiModel? = null,
    contentFrontSequences: List<String?>? = null,
    filterList: List<FilterInfo>? = null,
    additionalPropertyDelegates: List<AmplitudeBaseProperty>? = emptyList(),
    override val pageUrl: String?,
    override val pageName: String?,
    override val properties: Map<String, Any?>? = null
) : AmplitudeEventModel {

    // 링크 타입 코드별 클릭 이벤트 타입
    val clickEventType: ClickEventType = when (linkTpCd) {
        "G" -> ClickEventType.PGM_GATE
        "H" -> ClickEventType.HOMETAB
        "I", "B" -> ClickEventType.PRODUCT
        "S" -> ClickEventType.SPECIALTYSHOP
        "R" -> ClickEventType.BRAND
        "W" -> ClickEventType.PREVIEW
        "P" -> ClickEventType.FEATURED
        "M" -> ClickEventType.MLC_DETAIL
        else -> ClickEventType.DIRECT_INPUT_URL
    }

    /**
     * The name is recomputed on every read, but clickEventType is a val, so the value depends only
     * on getEventName.
     */
    override val eventType: String
        get() = AmplitudeUtil.getEventName(clickEventType)

    /**
     * The fixed delegates come first and the extras come after. A null additionalPropertyDelegates
     * is treated as empty through orEmpty. Each delegate is created even when its input is null.
     */
    override val propertyDelegates: List<AmplitudeBaseProperty> = listOf(
        LinkProperty(linkTpCd, linkValue, linkMatrNm),  // 이동타입 이동URL 매트릭스명
        ModuleProperty(moduleBaseInfoUiModel),
        FilterProperty(filterList),
        SequenceProperty(contentFrontSequences),
    ) + additionalPropertyDelegates.orEmpty()
}
