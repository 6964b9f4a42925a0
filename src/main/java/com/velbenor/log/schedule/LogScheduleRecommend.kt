/*
 * Sends analytics for a carousel of recommended programmes and products, with one public method
 * per user action. The constructor folds its inputs once into private fields for category, event
 * name, section name and Amplitude page type, and every method reuses them. Each method builds a
 * GA event through a GACommonModel call chain. The alarm-on, programme and product clicks also
 * send a matching Amplitude event with the same section name. Every method does nothing when the
 * entity is null, and the two link-click methods also do nothing when the item is null.
 */
package com.velbenor.log.schedule

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeLinkClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeNotificationClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.domain.module.entity.ItemBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.SchedulePgmRecommendEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.ScheduleRecommendItemEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * The entity is the recommendation response. Its apiType picks the event and section names, and
 * its dataSource and recomId become GA dimensions.
 */
class LogScheduleRecommend(
    private val entity: SchedulePgmRecommendEntity?,
    homeTabId: String?,
    landingStack: Boolean?
) {

    /**
     * A null landingStack counts as false, so only an explicit true picks the first label.
     * Anything else falls back to the home label.
     */
    private val eventCategoryName = if (landingStack == true) "편성표" else "홈"

    /**
     * Sent as the category code next to the category name. It may be null.
     */
    private val eventCategoryCode = homeTabId

    /**
     * Uses the same rule as sectionName. A RELATED apiType picks the alarm-related label, and any
     * other apiType or a null entity picks the other label.
     */
    private val eventName =
        if (entity?.apiType == ScheduleRecommendParam.ApiType.RELATED) "알림연관PGM상품추천" else "인기기획PGM예고추천"

    /**
     * Follows the same landingStack rule as the GA category. A null homeTabId becomes an empty
     * string. Its pageName and full URL go into every Amplitude event.
     */
    private val amplitudePageViewType =
        if (landingStack == true) {
            AmplitudeConstants.PageViewEvent.PageViewType.HiddenHome(homeTabId.orEmpty())
        } else {
            AmplitudeConstants.PageViewEvent.PageViewType.Home(homeTabId.orEmpty())
        }

    private val sectionName =
        if (entity?.apiType == ScheduleRecommendParam.ApiType.RELATED) "알림연관PGM상품추천" else "인기기획PGM예고추천"

    /**
     * Matches a programme type code against the RecommendChannelType apiValues. For example,
     * "TVPLUS" gives the second channel label, while an unknown code gives null, which is then
     * sent as the 105 dimension value.
     */
    private fun getChannelType(channelType: String): String? {
        return when (channelType) {
            RecommendChannelType.TV.apiValue -> "오쇼핑라이브"
            RecommendChannelType.TVPLUS.apiValue -> "오쇼핑플러스"
            RecommendChannelType.MLC.apiValue -> "쇼크라이브"
            else -> null
        }
    }

    /**
     * The GA event is sent for both toggle directions, and isAlarmOn picks its label. A null
     * itemEntity is allowed here: the item info and programme properties are then sent as null.
     */
    fun sendAlarmClickGA(isAlarmOn: Boolean, position: Int, itemEntity: ScheduleRecommendItemEntity?) {
        entity ?: return

        val buttonName = if (isAlarmOn) "알림신청" else "알림취소"

        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, null, eventName)
            .setEventLabel(buttonName, null)
            .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, position.toString())
            .sendCommonEventTag(null, null, "클릭")

        // An Amplitude notification event is sent only when the alarm is turned on. Turning it off
        // logs GA alone.
        if (isAlarmOn) {
            AmplitudeNotificationClickEventModel(
                notificationType = AmplitudeNotificationClickEventModel.NotificationType.PRODUCT,
                itemInfoUiModel = itemEntity?.itemInfo?.toUiModel(),
                pageUrl = AmplitudeUtil.getFullUrl(amplitudePageViewType),
                pageName = amplitudePageViewType.pageName,
                properties = mapOf(
                    "pgm_name" to itemEntity?.pgmNm,
                    "pgm_code" to itemEntity?.pgmCd,
                    "pgm_type" to itemEntity?.pgmTypeCd,
                    "section_name" to sectionName
                )
            ).sendEvent()
        }
    }

    /**
     * The GA event takes its link type, value and name from the item. The Amplitude event instead
     * uses the PGM_GATE type with the programme name and code.
     */
    fun sendPgmClickGA(itemEntity: ScheduleRecommendItemEntity?, position: Int) {
        itemEntity ?: return
        entity ?: return

        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, null, eventName)
            .setEventLabel("PGM게이트", null)
            .setGALinkTpNItemInfo(itemEntity.linkTpCd, itemEntity.linkVal, itemEntity.linkMatrNm)
            .addDimensions(GAKey.API_FROM_LOCATION_99, entity.dataSource)
            .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, position.toString())
            .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, itemEntity.pgmCd)
            .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, itemEntity.pgmNm)
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, itemEntity.pgmTypeCd?.let { getChannelType(it) })
            .addDimensions(GAKey.API_RECO_MODEL_ID_139, entity.recomId)
            .sendCommonEventTag(null, null, "페이지이동")

        // Null programme name or code becomes an empty string, because the Amplitude model takes
        // them as non-null values.
        AmplitudeLinkClickEventModel(
            linkTpCd = AmplitudeConstants.LinkType.PGM_GATE.typeCode,
            linkMatrNm = itemEntity.pgmNm.orEmpty(),
            linkValue = itemEntity.pgmCd.orEmpty(),
            pageUrl = AmplitudeUtil.getFullUrl(amplitudePageViewType),
            pageName = amplitudePageViewType.pageName,
            properties = hashMapOf("section_name" to sectionName),
        ).sendEvent()
    }

    /**
     * The link type is fixed to "I", and the code and name come from itemBaseInfo. After the
     * common tag, the same item fields go to sendModuleEcommerce with no module ID.
     */
    fun sendProductClickGA(itemEntity: ScheduleRecommendItemEntity?, position: Int) {
        itemEntity ?: return
        entity ?: return

        // If either itemInfo or itemBaseInfo is null, the product fields are sent as null and both
        // events are still sent.
        val itemBaseInfo: ItemBaseInfoEntity? = itemEntity.itemInfo?.itemBaseInfo

        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, null, eventName)
            .setEventLabel("상품", null)
            .setGALinkTpNItemInfo(
                "I",
                itemBaseInfo?.itemCd,
                itemBaseInfo?.itemNm
            )
            .addDimensions(GAKey.API_FROM_LOCATION_99, entity.dataSource)
            .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, position.toString())
            .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, itemEntity.pgmCd)
            .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, itemEntity.pgmNm)
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, itemEntity.pgmTypeCd?.let { getChannelType(it) })
            .addDimensions(GAKey.API_RECO_MODEL_ID_139, entity.recomId)
            .sendCommonEventTag(null, null, "페이지이동")
            .sendModuleEcommerce(
                moduleID = null,
                productCode = itemBaseInfo?.itemCd,
                productName = itemBaseInfo?.itemNm,
                productChannelCode = itemBaseInfo?.chnCd,
                productTypeCode = itemBaseInfo?.itemTypeCode,
            )

        AmplitudeProductClickEventModel(
            itemInfoUiModel = itemEntity.itemInfo?.toUiModel(),
            pageUrl = AmplitudeUtil.getFullUrl(amplitudePageViewType),
            pageName = amplitudePageViewType.pageName,
            properties = hashMapOf("section_name" to sectionName),
        ).sendEvent()
    }

    /**
     * Sends GA only, with no position, item or Amplitude event.
     */
    fun sendProductSwipeGA() {
        entity ?: return

        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, null, eventName)
            .setEventLabel("상품스와이프", null)
            .sendCommonEventTag(null, null, "스와이프")
    }

    /**
     * Sends GA only. It shares the click action with the alarm toggle but uses its own label.
     */
    fun sendTooltipClickGA() {
        entity ?: return

        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, null, eventName)
            .setEventLabel("툴팁", null)
            .sendCommonEventTag(null, null, "클릭")
    }
}
