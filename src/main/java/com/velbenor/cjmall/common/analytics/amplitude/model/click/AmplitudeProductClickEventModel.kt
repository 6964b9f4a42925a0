/*
 * Builds a click event for a product, always typed PRODUCT. The event name comes from
 * AmplitudeUtil. The item and its program, timing and board details are bundled into one item
 * property, alongside module, sequence and filter properties, with caller extras appended last.
 * Only pageUrl, pageName and properties are kept as fields.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.click

import com.ralnomex.ecomm.common.constants.AmplitudeConstants.ClickEvent.ClickEventType
import com.velbenor.cjmall.common.analytics.amplitude.model.AmplitudeEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ItemInfoProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.SequenceProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel

/**
 * itemInfoUiModel has no default, so callers must pass it explicitly, though null is accepted.
 * Every other constructor argument is consumed only while building propertyDelegates.
 */
class AmplitudeProductClickEventModel(
    moduleBaseInfoUiModel: ModuleBaseInfoUiModel? = null,
    itemInfoUiModel: ItemInfoUiModel?,
    itemPgmType: String? = null,
    itemPgmCode: String? = null,
    itemPgmName: String? = null,
    itemPgmTimeLine: String? = null,
    itemPgmStartTime: String? = null,
    itemPgmEndTime: String? = null,
    timeFormat: String? = null,
    itemMlcBdName: String? = null,
    itemMlcBdCd: String? = null,
    contentFrontSequences: List<String?>? = null,  // 컨텐츠 전면 노출 Sequence
    filterList: List<FilterInfo>? = null,
    additionalPropertyDelegates: List<AmplitudeBaseProperty> = emptyList(),
    override val pageUrl: String?,
    override val pageName: String?,
    override val properties: Map<String, Any?>? = null
) : AmplitudeEventModel {

    /**
     * This is the same type the link model picks for codes "I" and "B", so both models produce the
     * same event name.
     */
    val clickEventType: ClickEventType = ClickEventType.PRODUCT

    /**
     * The getter runs on each read, but it always resolves the same fixed type.
     */
    override val eventType: String
        get() = AmplitudeUtil.getEventName(clickEventType)

    /**
     * ItemInfoProperty is called with named arguments, so its parameter order does not affect
     * which value lands where. Unlike the notification model, this call passes the program name,
     * start time, end time and time format. The delegate order is module, item, sequence, filter,
     * then extras.
     */
    override val propertyDelegates: List<AmplitudeBaseProperty> = listOf(
        ModuleProperty(moduleBaseInfoUiModel),
        ItemInfoProperty(
            itemInfoUiModel = itemInfoUiModel,
            itemPgmType = itemPgmType,
            itemPgmCode = itemPgmCode,
            itemPgmName = itemPgmName,
            itemPgmTimeLine = itemPgmTimeLine,
            itemMlcBdName = itemMlcBdName,
            itemMlcBdCd = itemMlcBdCd,
            itemPgmStartTime = itemPgmStartTime,
            itemPgmEndTime = itemPgmEndTime,
            timeFormat = timeFormat
        ),
        SequenceProperty(contentFrontSequences),
        FilterProperty(filterList),
    ) + additionalPropertyDelegates
}
