/*
 * Builds and sends click analytics for one broadcast-schedule program entry, to GA through
 * GACommonModel chains and to Amplitude through click event models. The constructor maps the
 * entity's broadType to a GA channel label and an Amplitude program type, and picks which entity
 * fields count as program name/code: MLC entries report the group name/code as the program and
 * their own name/code as the broadcast title. setState fills the GA action code/name and the
 * Amplitude timeline from the broadcast time state, and it can be called again to change them for
 * later events. Most public send methods emit one GA event, then hand off to a private Amplitude
 * helper that reads the same shared fields.
 */
package com.velbenor.log.schedule

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.ralnomex.ecomm.common.constants.AmplitudeConstants.LinkType
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeLinkClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeNotificationClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeNotificationClickEventModel.NotificationType
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ItemInfoProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.order.OrderLayerHelper
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleItem
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmImageEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmInfoEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmOtherEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import com.velbenor.cjmall.schedule.constants.ScheduleConstants.ChannelType
import com.velbenor.cjmall.schedule.constants.ScheduleConstants.PurchaseType
import com.velbenor.cjmall.webview.WebViewStorage

/**
 * Every value here may be null: a null entity leaves the derived fields null, and landingStack
 * counts as true only when it is exactly true, which selects the schedule category name and the
 * HiddenHome page type.
 */
class LogSchedulePgm(
    private val entity: BaseSchedulePgmEntity?,
    state: ScheduleConstants.BroadTimeType?,
    private val homeTabId: String?,
    private val landingStack: Boolean?
) {
    /**
     * Both null and false give the home category name.
     */
    private val eventCategoryName = if (landingStack == true) "편성표" else "홈"
    /**
     * Passed straight through as the GA category code, so it is null whenever homeTabId is null.
     */
    private val eventCategoryCode = this.homeTabId
    /**
     * Set only in init; both stay null for ChannelType.ALL and for any broadType that matches none
     * of the four branches.
     */
    private var amplitudePgmType: String? = null
    private var channelType: String? = null
    /**
     * These three are written only by setState, which is why they are var while the channel fields
     * set in init are not reassigned later.
     */
    private var amplitudePgmTimeline: String? = null
    private var actionCode: String? = null
    private var actionName: String? = null

    /**
     * Assigned once in init. For an MLC entry, pgmGrpNm becomes pgmName and pgmNm becomes bdTit;
     * for any other entry, bdCd and bdTit stay null.
     */
    val pgmName: String?
    val pgmCode: String?
    val bdCd: String?
    val bdTit: String?
    private val amplitudePageViewType: AmplitudeConstants.PageViewEvent.PageViewType =
        if (landingStack == true) {
            // A null homeTabId is passed on as an empty string so that a page type can always be
            // built.
            AmplitudeConstants.PageViewEvent.PageViewType.HiddenHome(homeTabId ?: "")
        } else {
            AmplitudeConstants.PageViewEvent.PageViewType.Home(homeTabId ?: "")
        }

    init {
        setState(state)
        // The when has no else branch, so an unmatched broadType keeps the null initial values set
        // above.
        when (entity?.broadType) {
            ChannelType.ALL.apiValue -> {
                channelType = null
                amplitudePgmType = null
            }
            ChannelType.TV.apiValue -> {
                channelType = "오쇼핑라이브"
                amplitudePgmType = "TV"
            }
            ChannelType.PLUS.apiValue -> {
                channelType = "오쇼핑플러스"
                amplitudePgmType = "TVPLUS"
            }
            ChannelType.MLC.apiValue -> {
                channelType = "쇼크라이브"
                amplitudePgmType = "MLC"
            }
        }

        // This check has to match the MLC checks in the Amplitude helpers, which repeat the same
        // field swap on their own.
        if(entity?.broadType == ChannelType.MLC.apiValue){
            this.pgmName = entity?.pgmGrpNm
            this.pgmCode = entity?.pgmGrpCd
            this.bdCd = entity?.pgmCd
            this.bdTit = entity?.pgmNm
        } else {
            this.pgmName = entity?.pgmNm
            this.pgmCode = entity?.pgmCd
            this.bdCd = null
            this.bdTit = null
        }
    }

    /**
     * The link type follows the channel (MLC_LIVE for MLC, TV_PLAYER otherwise), and the link
     * value is the chosen code. pgm_type carries the raw broadType, not amplitudePgmType.
     */
    private fun sendMoveVodPlayerPageAmplitude() {
        val (pgmName, pgmCode, linkTpCode) = if (entity?.broadType == ChannelType.MLC.apiValue) {
            Triple(entity?.pgmGrpNm, entity?.pgmGrpCd, LinkType.MLC_LIVE.typeCode)
        } else {
            Triple(entity?.pgmNm, entity?.pgmCd, LinkType.TV_PLAYER.typeCode)
        }
        AmplitudeBannerClickEventModel(
            properties = mutableMapOf(
                "section_name" to "다시보기",
                "pgm_name" to pgmName,
                "pgm_code" to pgmCode,
                "pgm_type" to entity?.broadType
            ),
            pageUrl = AmplitudeUtil.getFullUrl(amplitudePageViewType),
            pageName = amplitudePageViewType.pageName,
            linkTpCd = linkTpCode,
            linkValue = pgmCode,
            linkMatrNm = pgmName
        ).sendEvent()
    }

    /**
     * Only isMoreButtonClicked == true adds more_layer_yn; null and false both leave it out.
     * section_cont_frontseq is always put in the map, even when it is null.
     */
    private fun sendProductAmplitude(
        itemInfoModel: ItemInfoUiModel?,
        sectionName: String?,
        sectionContentFrontSeq: Int? = null,
        isMoreButtonClicked: Boolean? = null
    ) {
        // Destructures an Array<String?> by position; for non-MLC entries, the two MLC title slots
        // are null.
        val (pgmName, pgmCode, pgmTitleName, pgmTitleCode) = if (entity?.broadType == ChannelType.MLC.apiValue) {
            arrayOf(entity?.pgmGrpNm, entity?.pgmGrpCd, entity?.pgmNm, entity?.pgmCd)
        } else {
            arrayOf(entity?.pgmNm, entity?.pgmCd, null, null)
        }
        AmplitudeProductClickEventModel(
            properties = mutableMapOf<String, Any?>().apply {
                if (isMoreButtonClicked == true) {
                    this["more_layer_yn"] = "true"
                }
                this["section_name"] = sectionName
                this["section_cont_frontseq"] = sectionContentFrontSeq
            },
            itemInfoUiModel = itemInfoModel,
            pageUrl = AmplitudeUtil.getFullUrl(amplitudePageViewType),
            pageName = amplitudePageViewType.pageName,
            itemPgmType = amplitudePgmType,
            itemPgmCode = pgmCode,
            itemPgmName = pgmName,
            itemPgmTimeLine = amplitudePgmTimeline,
            itemMlcBdName = pgmTitleName,
            itemMlcBdCd = pgmTitleCode
        ).sendEvent()
    }

    /**
     * Sends a fixed section name and no item properties, so it does not depend on the entity.
     */
    private fun sendShoeMoreAmplitude() {
        AmplitudeCommonClickEventModel(
            AmplitudeConstants.ClickEvent.ClickEventType.MORE_BUTTON,
            pageUrl = AmplitudeUtil.getFullUrl(amplitudePageViewType),
            pageName = amplitudePageViewType.pageName,
            propertyDelegates = listOf(),
            properties = mutableMapOf("section_name" to "함께방송하는상품")
        ).sendEvent()
    }

    /**
     * Item details are present only when the entity is a SchedulePgmInfoEntity; any other subtype
     * sends a null item with the program fields still filled in.
     */
    private fun sendLiveTalkAmplitude() {
        val (pgmName, pgmCode, pgmTitleName, pgmTitleCode) = if (entity?.broadType == ChannelType.MLC.apiValue) {
            arrayOf(entity?.pgmGrpNm, entity?.pgmGrpCd, entity?.pgmNm, entity?.pgmCd)
        } else {
            arrayOf(entity?.pgmNm, entity?.pgmCd, null, null)
        }
        AmplitudeCommonClickEventModel(
            AmplitudeConstants.ClickEvent.ClickEventType.LIVE_TALK,
            pageUrl = AmplitudeUtil.getFullUrl(amplitudePageViewType),
            pageName = amplitudePageViewType.pageName,
            propertyDelegates = listOf(
                ItemInfoProperty(
                    itemInfoUiModel = (entity as? SchedulePgmInfoEntity)?.pgmItem?.toUiModel(),
                    itemPgmCode = pgmCode,
                    itemPgmName = pgmName,
                    itemMlcBdName = pgmTitleName,
                    itemMlcBdCd = pgmTitleCode
                )
            )
        ).sendEvent()
    }

    /**
     * Always reported as a PRODUCT notification. Only the name/code pair is swapped for MLC, and
     * pgm_type is the raw broadType.
     */
    private fun sendClickNotificationAmplitude() {
        val (pgmName, pgmCode) = if (entity?.broadType == ChannelType.MLC.apiValue) {
            Pair(entity?.pgmGrpNm, entity?.pgmGrpCd)
        } else {
            Pair(entity?.pgmNm, entity?.pgmCd)
        }
        AmplitudeNotificationClickEventModel(
            NotificationType.PRODUCT,
            itemInfoUiModel = (entity as? SchedulePgmInfoEntity)?.pgmItem?.toUiModel(),
            pageUrl = AmplitudeUtil.getFullUrl(amplitudePageViewType),
            pageName = amplitudePageViewType.pageName,
            properties = mutableMapOf(
                "pgm_name" to pgmName,
                "pgm_code" to pgmCode,
                "pgm_type" to entity?.broadType,
                "section_name" to "대표상품"
            )
        ).sendEvent()
    }

    /**
     * PurchaseType values other than the four listed give a null GA label. The GA event and the
     * stored order info are written for every type before the early return below.
     */
    fun sendBuyButtonClickGA(type: PurchaseType, pgmItem: ScheduleItem) {
        val gaAction = when (type) {
            PurchaseType.PURCHASE -> "구매하기"
            PurchaseType.BENEFIT -> "방송동일혜택"
            PurchaseType.ONLY_LIVE -> "방송중구매가능"
            PurchaseType.OPEN -> "오픈예정"
            else -> null
        }
        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, actionCode, actionName)
            .setEventLabel(null, gaAction, null)
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, channelType)
            .sendCommonEventTag(null, null, "클릭")
        // This URL is always built from the Home page type, even when landingStack selects
        // HiddenHome for the Amplitude events in this class.
        val orderInfo = AmplitudeUtil.getFullUrl(AmplitudeConstants.PageViewEvent.PageViewType.Home(homeTabId ?: ""))
            .run { OrderLayerHelper.getOrderInfoJsonForGA(this) }
        WebViewStorage.writeValue("orderInfo", orderInfo, false)
        // ONLY_LIVE and OPEN get GA and order info but no Amplitude event.
        if (type == PurchaseType.ONLY_LIVE || type == PurchaseType.OPEN) {
            return
        }
        // 나눔배송(01) 상품은 구매 시작 대신 대표상품 클릭으로 보낸다.
        if ("01" == pgmItem.nanumDelivTpCd) {
            // The item sent here comes from the entity, and only when it is a
            // SchedulePgmImageEntity, not from the pgmItem argument; with any other entity type
            // the item is null.
            sendProductAmplitude(
                (entity as? SchedulePgmImageEntity)?.pgmItem?.toUiModel(),
                "대표상품",
                null,
                false
            )
        } else {
            // Uses the constructor-derived pgmCode/pgmName/bdTit/bdCd, so the MLC
            // group-versus-title mapping matches the other Amplitude events.
            AmplitudeCommonClickEventModel(
                AmplitudeConstants.ClickEvent.ClickEventType.PURCHASE_START,
                pageUrl = AmplitudeUtil.getFullUrl(amplitudePageViewType),
                pageName = amplitudePageViewType.pageName,
                propertyDelegates = listOf(
                    ItemInfoProperty(
                        itemInfoUiModel = pgmItem.toUiModel(),
                        itemPgmType = amplitudePgmType,
                        itemPgmCode = pgmCode,
                        itemPgmName = pgmName,
                        itemPgmTimeLine = amplitudePgmTimeline,
                        itemMlcBdName = bdTit,
                        itemMlcBdCd = bdCd
                    )
                )
            ).sendEvent()
        }
    }

    /**
     * With a null entity, front7depth.toString() on the null value yields the text "null" as the
     * dimension. No Amplitude event is sent.
     */
    fun sendSoundGA(depth7Name: String) {
        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, actionCode, actionName)
            .setEventLabel(null, depth7Name, null)
            .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, entity?.front7depth.toString())
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * The parameter type is written out in full because ScheduleItem is already imported from the
     * pgm entity package for sendBuyButtonClickGA.
     */
    fun sendOtherLayerProductClickGA(
        item: com.velbenor.cjmall.domain.tab.component.schedule.other.entity.ScheduleItem,
        position: Int
    ) {
        val itemBaseInfo = item.itemBaseInfo
        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, actionCode, actionName)
            .setEventLabel(null, "함께방송하는상품", "더보기레이어")
            .setGALinkTpNItemInfo("I", itemBaseInfo?.itemCd, itemBaseInfo?.itemNm)
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, channelType)
            .sendCommonEventTag(null, null, "페이지이동")
            .sendModuleEcommerce(null, itemBaseInfo?.itemCd, itemBaseInfo?.itemNm, itemBaseInfo?.chnCd, itemBaseInfo?.itemTypeCode)

        // The list position becomes section_cont_frontseq, and true adds more_layer_yn, which
        // marks this as the more-layer click.
        sendProductAmplitude(item.toUiModel(), "함께방송하는상품", position, true)
    }

    fun sendOtherProductClickGA() {
        // Returns early with no event at all when there is no entity. An entity that is not a
        // SchedulePgmOtherEntity still sends both events, with null item fields.
        val entity = this.entity ?: return
        val item = (entity as? SchedulePgmOtherEntity)?.otherItem?.itemBaseInfo
        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, actionCode, actionName)
            .setEventLabel(null, "함께방송하는상품", "비주력")
            .setGALinkTpNItemInfo("I", item?.itemCd, item?.itemNm)
            .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, entity.front7depth.toString())
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, channelType)
            .sendCommonEventTag(null, null, "페이지이동")
            .sendModuleEcommerce(null, item?.itemCd, item?.itemNm, item?.chnCd, item?.itemTypeCode)
        sendProductAmplitude(
            (entity as? SchedulePgmOtherEntity)?.otherItem?.toUiModel(),
            "함께방송하는상품",
            null,
            false
        )
    }

    /**
     * Sends nothing without an entity, although the Amplitude helper it calls does not read the
     * entity.
     */
    fun sendShowMoreClickGA() {
        if (entity == null) return
        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, actionCode, actionName)
            .setEventLabel(null, "함께방송하는상품", "더보기레이어")
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, channelType)
            .sendCommonEventTag(null, null, "클릭")
        sendShoeMoreAmplitude()
    }

    fun sendProductClickGA() {
        // Same guard and fallback as sendOtherProductClickGA, but the item is read from a
        // SchedulePgmImageEntity and the label marks it as the main product.
        val entity = this.entity ?: return
        val item = (entity as? SchedulePgmImageEntity)?.pgmItem?.itemBaseInfo
        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, actionCode, actionName)
            .setEventLabel(null, "대표상품", "주력")
            .setGALinkTpNItemInfo("I", item?.itemCd, item?.itemNm)
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, channelType)
            .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, entity.front7depth.toString())
            .sendCommonEventTag(null, null, "페이지이동")
            .sendModuleEcommerce(null, item?.itemCd, item?.itemNm, item?.chnCd, item?.itemTypeCode)
        sendProductAmplitude(
            (entity as? SchedulePgmImageEntity)?.pgmItem?.toUiModel(),
            "대표상품",
            null,
            false
        )
    }

    /**
     * There is no null guard here, so a null or non-info entity still sends both events with null
     * item fields.
     */
    fun sendCounselClickGA() {
        val item = (entity as? SchedulePgmInfoEntity)?.pgmItem?.itemBaseInfo
        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, actionCode, actionName)
            .setEventLabel(null, "상담신청", null)
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, channelType)
            .sendCommonEventTag(null, null, "페이지이동")
            .sendModuleEcommerce(null, item?.itemCd, item?.itemNm, item?.chnCd, item?.itemTypeCode)
        // Passing false leaves more_layer_yn out of this Amplitude event.
        sendProductAmplitude(
            (entity as? SchedulePgmInfoEntity)?.pgmItem?.toUiModel(),
            "대표상품",
            null,
            false
        )
    }

    /**
     * Each dimension is added only when its value is non-null. The GA code and name always come
     * from pgmCd/pgmNm, while the Amplitude event that follows uses the group fields for MLC.
     */
    fun sendMoveVodPlayerPageGA() {
        val model = GACommonModel()
        val map = HashMap<GAKey, String>()
        entity?.pgmCd?.let { pgmCd ->
            map[GAKey.EVENT_PRODUCT_PGMCD_103] = pgmCd
        }
        entity?.pgmNm?.let { pgmNm ->
            map[GAKey.EVENT_PRODUCT_PGMNM_104] = pgmNm
        }
        channelType?.let { channelType ->
            map[GAKey.EVENT_PRODUCT_PGM_TYPE_105] = channelType
        }
        model.setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, actionCode, actionName)
            .setEventLabel(null, "방송다시보기", null)
            .addDimensions(map)
            .sendCommonEventTag(null, null, "페이지이동")
        sendMoveVodPlayerPageAmplitude()
    }

    fun sendClickGA(depth7Name: String, actionType: String) {
        GACommonModel()
            .setEventCategory(eventCategoryName, eventCategoryCode, null)
            .setEventAction(null, actionCode, actionName)
            .setEventLabel(null, depth7Name, null)
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, channelType)
            .sendCommonEventTag(null, null, actionType)
        // Only these two labels also send an Amplitude event; any other depth7Name sends GA only.
        when (depth7Name) {
            "라이브톡" -> sendLiveTalkAmplitude()
            "방송알림ON" -> sendClickNotificationAmplitude()
        }
    }

    fun sendBannerClickGA() {
        val entity = this.entity ?: return
        // The map is filled inside let and passed whole to addDimensions; keys whose source value
        // is null are left out.
        HashMap<GAKey, String>().let {
            channelType?.let { channelType ->
                it[GAKey.EVENT_PRODUCT_PGM_TYPE_105] = channelType
            }
            entity.pgmCd?.let { pgmCd ->
                it[GAKey.EVENT_PRODUCT_PGMCD_103] = pgmCd
            }

            entity.pgmNm?.let { pgmNm ->
                it[GAKey.EVENT_PRODUCT_PGMNM_104] = pgmNm
            }

            // This label is set only for ChannelType.MLC, so the group code/name dimensions appear
            // for MLC entries only.
            if (channelType == "쇼크라이브") {
                entity.pgmGrpCd?.let { pgmGrpCd ->
                    it[GAKey.SHOCK_BROAD_CD_98] = pgmGrpCd
                }
                entity.pgmGrpNm?.let { pgmGrpNm ->
                    it[GAKey.SHOCK_PGM_NAME_CD_100] = pgmGrpNm
                }
            }

            GACommonModel()
                .setEventCategory(eventCategoryName, eventCategoryCode, null)
                .setEventAction(null, actionCode, actionName)
                .setEventLabel(null, "기획PGM게이트", null)
                .setGALinkTpNItemInfo(entity.linkTpCd, entity.linkVal, entity.linkMatrNm)
                .addDimensions(it)
                .sendCommonEventTag(null, null, "페이지이동")
        }
        // orEmpty turns a null pgmCode or pgmName into an empty string, because these link fields
        // are passed as non-null text.
        AmplitudeLinkClickEventModel(
            linkTpCd = LinkType.PGM_GATE.typeCode,
            linkValue = pgmCode.orEmpty(),
            linkMatrNm = pgmName.orEmpty(),
            pageUrl = AmplitudeUtil.getFullUrl(amplitudePageViewType),
            pageName = amplitudePageViewType.pageName,
            properties = hashMapOf("section_name" to "대표상품")
        ).sendEvent()
    }

    /**
     * Sets all three fields in every case. For example, FUTURE gives action "preview", but its
     * timeline text differs from its action name. Null or any other state clears all three, so
     * later events carry null action and timeline values; channelType is not affected.
     */
    fun setState(state: ScheduleConstants.BroadTimeType?) {
        when (state) {
            ScheduleConstants.BroadTimeType.PAST -> {
                actionCode = "previous"
                actionName = "지난방송"
                amplitudePgmTimeline = "지난방송"
            }
            ScheduleConstants.BroadTimeType.LIVE -> {
                actionCode = "live"
                actionName = "생방송"
                amplitudePgmTimeline = "생방송"
            }
            ScheduleConstants.BroadTimeType.FUTURE -> {
                actionCode = "preview"
                actionName = "미래방송"
                amplitudePgmTimeline = "미리주문"
            }
            else -> {
                actionCode = null
                actionName = null
                amplitudePgmTimeline = null
            }
        }
    }
}
