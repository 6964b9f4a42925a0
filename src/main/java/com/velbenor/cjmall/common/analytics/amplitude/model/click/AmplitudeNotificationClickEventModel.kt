/*
 * Builds a click event for a notification tap, always typed NOTIFICATION. The kind of notification
 * is carried only as a property, through the nested NotificationType labels. Item, program and
 * board fields are bundled into one item property. Module and sequence properties are added after
 * it, and the caller's extra delegates come last. No filter property is attached.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.click

import com.ralnomex.ecomm.common.constants.AmplitudeConstants.ClickEvent.ClickEventType
import com.velbenor.cjmall.common.analytics.amplitude.model.AmplitudeEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ItemInfoProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.NotificationProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.SequenceProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel

/**
 * 알림 Click Event
 *
 * @param notificationType 알림 유형
 */
class AmplitudeNotificationClickEventModel(
    notificationType: NotificationType?,
    moduleBaseInfoUiModel: ModuleBaseInfoUiModel? = null,
    itemInfoUiModel: ItemInfoUiModel? = null,
    itemPgmType: String? = null,
    itemPgmCode: String? = null,
    itemPgmTimeLine: String? = null,
    itemMlcBdName: String? = null,
    itemMlcBdCd: String? = null,
    contentFrontSequences: List<String?>? = null,
    additionalPropertyDelegates: List<AmplitudeBaseProperty> = emptyList(),
    override val pageUrl: String?,
    override val pageName: String?,
    override val properties: Map<String, Any?>? = null,
) : AmplitudeEventModel {

    /**
     * This is fixed regardless of notificationType, so the event name is the same for every
     * notification kind.
     */
    val clickEventType: ClickEventType = ClickEventType.NOTIFICATION

    override val eventType: String
        get() = AmplitudeUtil.getEventName(clickEventType)

    /**
     * NotificationProperty receives the label string, or null when no notificationType is given.
     * ItemInfoProperty takes its arguments positionally here, so reordering its parameters would
     * silently shift the values. This call also passes no program name, start time, end time or
     * time format.
     */
    override val propertyDelegates: List<AmplitudeBaseProperty> = listOf(
        NotificationProperty(notificationType?.value),
        ItemInfoProperty(
            itemInfoUiModel,
            itemPgmType,
            itemPgmCode,
            itemPgmTimeLine,
            itemMlcBdName,
            itemMlcBdCd,
        ),
        ModuleProperty(moduleBaseInfoUiModel),
        SequenceProperty(contentFrontSequences)
    ) + additionalPropertyDelegates

    /**
     * Each constant's value string is what gets sent as the property value. Renaming a constant
     * leaves the sent text unchanged, but editing its string changes it.
     */
    enum class NotificationType(
        val value: String
    ) {
        PGM("PGM방송알림"),
        LIMITED_OPEN("미오픈/한정수량 모듈"),
        PRODUCT("방송상품알림"),
        RESTOCK("재입고알림")
    }
}
