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
 * 배너 Click Event. 링크, 모듈, 필터, Sequence 순으로 보내고 additionalPropertyDelegates가 마지막이다.
 */
class AmplitudeBannerClickEventModel(
    override val properties: Map<String, Any?>? = null,
    override val pageUrl: String?,
    override val pageName: String?,
    moduleBaseInfoUiModel: ModuleBaseInfoUiModel? = null,
    contentFrontSequences: List<String?>? = null,
    filterList: List<FilterInfo>? = null,
    linkTpCd: String? = null,
    linkValue: String? = null,
    linkMatrNm: String? = null,
    additionalPropertyDelegates: List<AmplitudeBaseProperty> = emptyList()
) : AmplitudeEventModel {

    override val eventType: String
        get() = AmplitudeUtil.getEventName(ClickEventType.BANNER)

    override val propertyDelegates: List<AmplitudeBaseProperty> = listOf(
        LinkProperty(linkTpCd, linkValue, linkMatrNm),
        ModuleProperty(moduleBaseInfoUiModel),
        FilterProperty(filterList),
        SequenceProperty(contentFrontSequences),
    ) + additionalPropertyDelegates
}
