/*
 * Turns user actions on a mobile-live broadcast screen into analytics events for two back ends: a
 * GA event built by makeGAModel and refined through chained setEventAction, setEventLabel and
 * sendCommonEventTag calls, and, for some actions, an Amplitude event. Each public method is
 * fire-and-forget, keeps no state between calls, and takes the broadcast detail as a nullable
 * argument. Every Amplitude event takes its page URL and name from the page model that
 * getPageViewType derives. Which dimensions a GA event carries depends on the usePgm flag and any
 * custom dimension map the caller passes.
 */
package com.velbenor.log.mlc

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeLinkClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeMlcDetailClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeNotificationClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.page.AmplitudeMLCPageModel
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.mlc.common.model.BdInfo
import com.velbenor.cjmall.mlc.common.model.BrandInfo
import com.velbenor.cjmall.mlc.common.model.EventInfo
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity
import com.velbenor.cjmall.mlc.common.model.MlcLinkInfo
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.common.model.SceneInfo

/**
 * Holds no fields, so any instance can be reused or created per call; the only shared value is the
 * constant in the companion.
 */
class LogMLCDetail {

    companion object {
        /**
         * One string serves two purposes: it is matched against the closed-broadcast flag in
         * isClose and sent as the "more_layer_yn" value in several Amplitude events.
         */
        private const val TRUE = "true"
    }

    /**
     * Builds the Amplitude page model whose pageUrl and pageName label every Amplitude event here;
     * sendGAPageModel also sends it directly as the page-view event.
     */
    private fun getPageViewType(
        isLive: Boolean,
        liveDetailInfo: MobileLivePgmDetailInfo?,
        itemList: ArrayList<MLCItemEntity>?
    ): AmplitudeMLCPageModel {
        // A closed broadcast outranks the live flag: with isClsdrBd "true" the type is CLOSE even
        // when isLive is true, so a caller cannot force LIVE or VOD for a closed broadcast.
        val mlcType = if (isClose(liveDetailInfo)) {
            AmplitudeMLCPageModel.MLCType.CLOSE
        } else {
            when (isLive) {
                true -> AmplitudeMLCPageModel.MLCType.LIVE
                false -> AmplitudeMLCPageModel.MLCType.VOD
            }
        }

        return AmplitudeMLCPageModel(
            type = mlcType,
            bdCd = (liveDetailInfo?.bdCd ?: "").toString(),
            itemList = itemList ?: emptyList(),
            itemMlcBdName = liveDetailInfo?.bdTit,
            itemMlcBdCd = liveDetailInfo?.bdCd?.toString()
        )
    }

    /**
     * The match is exact and case sensitive against "true"; a null detail, a null flag or any
     * other spelling counts as not closed.
     */
    private fun isClose(liveDetailInfo: MobileLivePgmDetailInfo?): Boolean =
            liveDetailInfo?.isClsdrBd == TRUE

    /**
     * Sets the event category from isLive alone, adds the five program dimensions only when usePgm
     * is true and the detail is non-null, then adds each custom dimension. Callers chain action,
     * label and send calls on the returned model. Custom entries go in after the program ones, so
     * a key present in both is added twice and the result depends on addDimensions.
     */
    fun makeGAModel(
        usePgm: Boolean,
        isLive: Boolean,
        liveDetailInfo: MobileLivePgmDetailInfo?,
        customDimension: Map<GAKey, String?>? = null
    ): GACommonModel {
        val model = GACommonModel().apply {
            setEventCategory(if (isLive) "쇼크라이브LIVE" else "쇼크라이브VOD", null, null)
            // With usePgm false, or a null detail, the event has only the category and any custom
            // dimensions, with no broadcast or program codes.
            if (usePgm && liveDetailInfo != null) {
                addDimensions(GAKey.SHOCK_BROAD_CD_98, liveDetailInfo.bdCd?.toString()) // 방송코드
                addDimensions(GAKey.SHOCK_PGM_NM_100, liveDetailInfo.bdTit) // 방송명
                addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, liveDetailInfo.pgmCd) // 프로그램코드
                addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, liveDetailInfo.pgmNm) // 프로그램명
                addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브") // 프로그램타입코드
            }
        }

        // A null map adds nothing; null values inside the map are passed through to addDimensions
        // unchanged.
        customDimension?.let {
            it.keys?.forEach { key ->
                model.addDimensions(key, it[key])
            }
        }

        return model
    }

    /**
     * usePgm is tied to isStatusOn, so program dimensions go to GA only when notifications are
     * turned on; turning them off sends a bare event.
     */
    fun sendAlarmGAModel(isStatusOn: Boolean, isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(isStatusOn, isLive, liveDetailInfo)
                .setEventAction(null, "contents", "컨텐츠")
                .setEventLabel(if (isStatusOn) "알림ON" else "알림OFF", null)
                .sendCommonEventTag(null, "click", "클릭")
        // Amplitude records only the switch to ON, as a program notification with pgm_type fixed
        // to "MLC".
        if (isStatusOn) {
            val pageViewType = getPageViewType(isLive, liveDetailInfo, null)
            AmplitudeNotificationClickEventModel(
                notificationType = AmplitudeNotificationClickEventModel.NotificationType.PGM,
                pageUrl = pageViewType.pageUrl,
                pageName = pageViewType.pageName,
                properties = mapOf(
                    "pgm_name" to liveDetailInfo?.pgmNm,
                    "pgm_code" to liveDetailInfo?.pgmCd,
                    "pgm_type" to "MLC"
                )
            ).sendEvent()
        }
    }

    /**
     * Sends no program dimensions even when a detail is given, because usePgm is false.
     */
    fun sendCartGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(false, isLive, liveDetailInfo)
                .setEventAction(null, "header", "헤더")
                .setEventLabel("장바구니", null)
                .sendCommonEventTag(null, "move", "페이지이동")
    }

    fun sendChangedVodTypeGAModel(isHighLight: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        val label = if (isHighLight) {
            "하이라이트보기"
        } else {
            "풀영상보기"
        }

        // isLive is always false here, so this event always uses the VOD category whatever the
        // broadcast state.
        makeGAModel(true, false, liveDetailInfo)
                .setEventAction(null, "header", "헤더")
                .setEventLabel(label, null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * Marks the broadcast type as "L" or "V" through a custom dimension in addition to the program
     * dimensions.
     */
    fun sendClickBrandLikeButtonFromItemLayer(isLike: Boolean, isLive: Boolean, pgmInfo: MobileLivePgmDetailInfo?, brandInfo: BrandInfo?) {
        makeGAModel(true, isLive, pgmInfo, mapOf(GAKey.SHOCK_BROAD_TYPE_97 to if (isLive) "L" else "V"))
            .setEventAction(null, "List", "상품리스트")
            .setEventLabel(if (isLike) "브랜드찜ON" else "브랜드찜OFF", null)
            .sendCommonEventTag(null, null, "클릭")

        // Only the like action reaches Amplitude, as a wishlist click carrying a single-item list
        // with the representative brand code and name; unliking is sent to GA only.
        if (isLike) {
            val pageViewType = getPageViewType(isLive, pgmInfo, null)
            AmplitudeCommonClickEventModel(
                clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.WISHLIST,
                pageUrl = pageViewType.pageUrl,
                pageName = pageViewType.pageName,
                propertyDelegates = emptyList(),
                properties = mapOf(
                    "more_layer_yn" to TRUE,
                    "items" to listOf(mapOf<String, String?>(
                        "item_brand_code" to brandInfo?.repBrandCd,
                        "item_brand" to brandInfo?.repBrandNm
                    ))
                )
            ).sendEvent()
        }
    }

    /**
     * The isClose parameter shadows the private isClose function inside this method; here it means
     * the user dismissed the popup rather than requested the alarm.
     */
    fun sendClickExitAlarmDialog(isClose: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        val label = if (isClose) {
            "닫기"
        } else {
            "알림신청"
        }

        // The popup is treated as live: isLive is passed as true, so the category is the live one
        // regardless of the broadcast.
        makeGAModel(true, true, liveDetailInfo)
            .setEventAction(null, "popup", "알림신청유도")
            .setEventLabel(label, null)
            .sendCommonEventTag(null, "click", "클릭")

        // Only the alarm-request choice reaches Amplitude; the page model is again built as live,
        // though a closed detail still yields CLOSE.
        if (!isClose) {
            val pageViewType = getPageViewType(isLive = true, liveDetailInfo = liveDetailInfo, itemList = null)
            AmplitudeNotificationClickEventModel(
                notificationType = AmplitudeNotificationClickEventModel.NotificationType.PGM,
                pageUrl = pageViewType.pageUrl,
                pageName = pageViewType.pageName,
                properties = mapOf(
                    "more_layer_yn" to TRUE,
                    "pgm_name" to liveDetailInfo?.pgmNm,
                    "pgm_code" to liveDetailInfo?.pgmCd,
                    "pgm_type" to "MLC"
                )
            ).sendEvent()
        }
    }

    /**
     * GA receives the sequence after convertSeqFormat, while Amplitude receives the raw frontSeq
     * string; the two back ends can therefore show different sequence values for the same click.
     */
    fun sendClickExitBroadCastListDialog(isPreview: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?, bdInfo: BdInfo?, frontSeq: String?) {
        val frontSeqNum = GAUtil().convertSeqFormat(frontSeq).toString()
        val label = if (isPreview) {
            "라이브예고가기"
        } else {
            "라이브상세가기"
        }

        makeGAModel(true, true, liveDetailInfo, mapOf(GAKey.EVENT_FRONT_7DEPTH_SEQ_102 to frontSeqNum))
            .setEventAction(null, "popup", "다른방송시청")
            .setEventLabel(label, null)
            .sendCommonEventTag(null, "move", "페이지이동")

        // The page type describes the current broadcast (liveDetailInfo), while the link fields
        // below describe the target (bdInfo). isPreview true gives VOD and false gives LIVE,
        // unless the current broadcast is closed, in which case CLOSE wins.
        val pageViewType = getPageViewType(!isPreview, liveDetailInfo, null)
        if (isPreview) {
            AmplitudeBannerClickEventModel(
                properties = mapOf(
                    "section_name" to "이탈방지팝업",
                    "section_cont_frontseq" to frontSeq
                ),
                pageUrl = pageViewType.pageUrl,
                pageName = pageViewType.pageName,
                linkValue = bdInfo?.bdCd?.toString(),
                linkMatrNm = bdInfo?.bdTit,
                linkTpCd = AmplitudeConstants.LinkType.MLC_PREVIEW.typeCode
            ).sendEvent()
        } else {
            // The first positional argument is null; the target broadcast code and name go under
            // "items" as a single map rather than a list.
            AmplitudeMlcDetailClickEventModel(
                null,
                pageUrl = pageViewType.pageUrl,
                pageName = pageViewType.pageName,
                properties = mapOf(
                    "items" to mapOf(
                        "mlc_code" to bdInfo?.bdCd,
                        "mlc_name" to bdInfo?.bdTit
                    )
                )
            ).sendEvent()
        }
    }

    /**
     * Always VOD: isLive is false and the broadcast type dimension is fixed to "V".
     */
    fun sendClickHighlightButton(liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(true, false, liveDetailInfo, mapOf(GAKey.SHOCK_BROAD_TYPE_97 to "V"))
                .setEventAction(null, "event", "이벤트")
                .setEventLabel("명장면보기", null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * The label is "명장면|" followed by sceneGa; String.format writes "null" into the label when
     * sceneGa is null.
     */
    fun sendClickHighlightClip(liveDetailInfo: MobileLivePgmDetailInfo?, highLightInfo: SceneInfo) {
        makeGAModel(true, false, liveDetailInfo, mapOf(GAKey.SHOCK_BROAD_TYPE_97 to "V"))
                .setEventAction(null, "event", "이벤트")
                .setEventLabel(String.format("명장면|%s", highLightInfo.sceneGa), null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * Passes usePgm false with a null detail and supplies the five program dimensions and the
     * broadcast type through the custom map instead. Those keys are then added even when the
     * detail is null, with null values; the same pattern recurs in the related-content and
     * benefit-banner-close methods.
     */
    fun sendClickLiveBenefitBanner(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(false, isLive, null, mapOf(
                GAKey.SHOCK_BROAD_TYPE_97 to if (isLive) "L" else "V", // 방송타입
                GAKey.SHOCK_BROAD_CD_98 to liveDetailInfo?.bdCd?.toString(), // 방송코드
                GAKey.SHOCK_PGM_NM_100 to liveDetailInfo?.bdTit, // 방송명
                GAKey.EVENT_PRODUCT_PGMCD_103 to liveDetailInfo?.pgmCd, // 프로그램코드
                GAKey.EVENT_PRODUCT_PGMNM_104 to liveDetailInfo?.pgmNm, // 프로그램명
                GAKey.EVENT_PRODUCT_PGM_TYPE_105 to "쇼크라이브" // 프로그램타입코드
        ))
                .setEventAction(null, "event", "이벤트")
                .setEventLabel("라이브대표혜택배너", null)
                .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * fromLayer switches both action and label. For example, fromLayer true gives action
     * "List"/"라이브연관콘텐츠" and label "바로가기", while false gives "event"/"이벤트" and label "라이브연관콘텐츠".
     * The link type, value and name come from linkInfo.
     */
    fun sendClickRelatedContent(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?, linkInfo: MlcLinkInfo?, fromLayer: Boolean) {
        makeGAModel(false, isLive, null, mapOf(
                GAKey.SHOCK_BROAD_TYPE_97 to if (isLive) "L" else "V", // 방송타입
                GAKey.SHOCK_BROAD_CD_98 to liveDetailInfo?.bdCd?.toString(), // 방송코드
                GAKey.SHOCK_PGM_NM_100 to liveDetailInfo?.bdTit, // 방송명
                GAKey.EVENT_PRODUCT_PGMCD_103 to liveDetailInfo?.pgmCd, // 프로그램코드
                GAKey.EVENT_PRODUCT_PGMNM_104 to liveDetailInfo?.pgmNm, // 프로그램명
                GAKey.EVENT_PRODUCT_PGM_TYPE_105 to "쇼크라이브" // 프로그램타입코드
        ))
                .setEventAction(null, if (fromLayer) "List" else "event", if (fromLayer) "라이브연관콘텐츠" else "이벤트")
                .setEventLabel(if (fromLayer) "바로가기" else "라이브연관콘텐츠", null)
                .setGALinkTpNItemInfo(linkInfo?.linkTpCd, linkInfo?.linkVal, linkInfo?.linkMatrNm)
                .sendCommonEventTag(null, null, "페이지이동")

        val pageViewType = getPageViewType(isLive, liveDetailInfo, null)

        // more_layer_yn is fromLayer.toString(), so it is "true" or "false" to match the GA branch
        // above.
        AmplitudeBannerClickEventModel(
            properties = mapOf(
                "more_layer_yn" to fromLayer.toString()
            ),
            pageUrl = pageViewType.pageUrl,
            pageName = pageViewType.pageName,
            linkValue = linkInfo?.linkVal,
            linkMatrNm = linkInfo?.linkMatrNm,
            linkTpCd = linkInfo?.linkTpCd
        ).sendEvent()
    }

    /**
     * Carries no broadcast data at all; with isLive false the category is the VOD one, and the
     * action has only a display name.
     */
    fun sendClickShowHostClip() {
        makeGAModel(false, false, null, null)
                .setEventAction(null, null, "쇼호스트추천포인트")
                .setEventLabel("쇼호스트추천포인트|클립", null)
                .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * Like the other exit-list popup events, this one is recorded as live with program dimensions.
     */
    fun sendCloseExitBroadCastListDialog(liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(true, true, liveDetailInfo)
                .setEventAction(null, "popup", "다른방송시청")
                .setEventLabel("닫기", null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * Same dimension layout as sendClickLiveBenefitBanner; only the label differs, marking the
     * close action.
     */
    fun sendCloseLiveBenefitBanner(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(false, isLive, null, mapOf(
                GAKey.SHOCK_BROAD_TYPE_97 to if (isLive) "L" else "V", // 방송타입
                GAKey.SHOCK_BROAD_CD_98 to liveDetailInfo?.bdCd?.toString(), // 방송코드
                GAKey.SHOCK_PGM_NM_100 to liveDetailInfo?.bdTit, // 방송명
                GAKey.EVENT_PRODUCT_PGMCD_103 to liveDetailInfo?.pgmCd, // 프로그램코드
                GAKey.EVENT_PRODUCT_PGMNM_104 to liveDetailInfo?.pgmNm, // 프로그램명
                GAKey.EVENT_PRODUCT_PGM_TYPE_105 to "쇼크라이브" // 프로그램타입코드
        ))
                .setEventAction(null, "event", "이벤트")
                .setEventLabel("라이브대표혜택배너_닫기", null)
                .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * Landscape close sends no program dimensions because usePgm is false.
     */
    fun sendCloseViewerGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(false, isLive, liveDetailInfo)
                .setEventAction(null, "header", "가로모드")
                .setEventLabel("가로모드닫기", null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * GA gets the item as link type "I" plus an e-commerce hit with item code, name, channel and
     * type. All of these become null if itemModel or its base info is null.
     */
    fun sendDetailProductListItemGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?, itemModel: MLCItemEntity?, frontSeq: String?) {
        val frontSeqNum = GAUtil().convertSeqFormat(frontSeq).toString()
        makeGAModel(true, isLive, liveDetailInfo, mapOf(GAKey.EVENT_FRONT_7DEPTH_SEQ_102 to frontSeqNum))
            .setEventAction(null, "List", "상품리스트")
            .setEventLabel(null, "상품자세히보기", null)
            .setGALinkTpNItemInfo("I", itemModel?.itemBaseInfo?.itemCd, itemModel?.itemBaseInfo?.itemNm)
            .sendCommonEventTag(null, "move", "페이지이동")
            .sendModuleEcommerce(null, itemModel?.itemBaseInfo?.itemCd, itemModel?.itemBaseInfo?.itemNm, itemModel?.itemBaseInfo?.chnCd, itemModel?.itemBaseInfo?.itemTypeCode)

        val pageViewType = getPageViewType(isLive, liveDetailInfo, itemList = null)
        // This is the list-layer variant, so more_layer_yn is "true", unlike
        // sendDetailProductViewGAModel, which sends "false" for the single-product view.
        AmplitudeProductClickEventModel(
            properties = mapOf(
                "more_layer_yn" to TRUE
            ),
            itemInfoUiModel = itemModel?.toUiModel(),
            itemPgmType = "MLC",
            itemPgmCode = liveDetailInfo?.pgmCd,
            itemPgmName = liveDetailInfo?.pgmNm,
            pageUrl = pageViewType.pageUrl,
            pageName = pageViewType.pageName,
            itemMlcBdName = liveDetailInfo?.bdTit,
            itemMlcBdCd = liveDetailInfo?.bdCd?.toString()
        ).sendEvent()
    }

    /**
     * Mirrors the list-item detail event, but uses the "product" action and no front-sequence
     * dimension.
     */
    fun sendDetailProductViewGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?, itemModel: MLCItemEntity?) {
        makeGAModel(true, isLive, liveDetailInfo)
            .setEventAction(null, "product", "상품")
            .setEventLabel(null, "상품1개|상세이동", null)
            .setGALinkTpNItemInfo("I", itemModel?.itemBaseInfo?.itemCd, itemModel?.itemBaseInfo?.itemNm)
            .sendCommonEventTag(null, "move", "페이지이동")
            .sendModuleEcommerce(null, itemModel?.itemBaseInfo?.itemCd, itemModel?.itemBaseInfo?.itemNm, itemModel?.itemBaseInfo?.chnCd, itemModel?.itemBaseInfo?.itemTypeCode)

        val pageViewType = getPageViewType(isLive, liveDetailInfo, itemList = null)
        AmplitudeProductClickEventModel(
            properties = mapOf(
                "more_layer_yn" to "false"
            ),
            itemInfoUiModel = itemModel?.toUiModel(),
            itemPgmType = "MLC",
            itemPgmCode = liveDetailInfo?.pgmCd,
            itemPgmName = liveDetailInfo?.pgmNm,
            pageUrl = pageViewType.pageUrl,
            pageName = pageViewType.pageName,
            itemMlcBdName = liveDetailInfo?.bdTit,
            itemMlcBdCd = liveDetailInfo?.bdCd?.toString()
        ).sendEvent()
    }

    /**
     * The label is the event type name plus "|참여하기". Link type "P" with null value and name is
     * attached, and the event is sent as a page move.
     */
    fun sendExhibitionGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?, eventInfo: EventInfo) {
        val label = "${eventInfo.eventTpNm}|참여하기"

        makeGAModel(true, isLive, liveDetailInfo)
                .setEventAction(null, "List", "이벤트리스트")
                .setEventLabel(label, null)
                .setGALinkTpNItemInfo("P", null, null)
                .sendCommonEventTag(null, "move", "페이지이동")
    }

    /**
     * Sent without program dimensions, since usePgm is false.
     */
    fun sendFAQGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(false, isLive, liveDetailInfo)
                .setEventAction(null, "contents", "컨텐츠")
                .setEventLabel("질문모아보기", null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * Sends the page view to both back ends in order: GA page info, then GA mobile-live info, then
     * the Amplitude page model built with the item list.
     */
    fun sendGAPageModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?, itemList: ArrayList<MLCItemEntity>?) {
        val isLiveStr = if (isLive) "L" else "V"

        val gaPageModel = GAPageModel()
        // The closed state is passed to GA separately from isLive, using the same check that makes
        // the Amplitude type CLOSE.
        gaPageModel.setMLCPageInfo(isLive, isClose(liveDetailInfo), liveDetailInfo?.bdCd)
        gaPageModel.sendMobileLive(isLiveStr,
                liveDetailInfo?.bdCd,
                liveDetailInfo?.bdTit,
                liveDetailInfo?.pgmCd,
                liveDetailInfo?.pgmNm)

        // A null itemList becomes an empty list inside getPageViewType, so the page event is still
        // sent.
        getPageViewType(isLive, liveDetailInfo, itemList).sendEvent()
    }

    /**
     * Channel swipes are always recorded as live.
     */
    fun sendLiveSwipePageGAModel(liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(true, true, liveDetailInfo)
                .setEventAction(null, "swipe", "채널전환")
                .setEventLabel("스와이프", null)
                .sendCommonEventTag(null, "swipe", "스와이프")
    }

    /**
     * Opening live talk attaches program dimensions when a detail exists.
     */
    fun sendLiveTalkGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(true, isLive, liveDetailInfo)
                .setEventAction(null, "contents", "컨텐츠")
                .setEventLabel("라이브톡열기", null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * GA receives link type "R" with the representative brand code and name. The Amplitude link
     * event below receives the same brand, with nulls replaced by empty strings.
     */
    fun sendMoveBrandPageFromItemLayer(isLive: Boolean, pgmInfo: MobileLivePgmDetailInfo?, brandInfo: BrandInfo?) {
        makeGAModel(true, isLive, pgmInfo, mapOf(GAKey.SHOCK_BROAD_TYPE_97 to if (isLive) "L" else "V"))
            .setEventAction(null, "List", "상품리스트")
            .setEventLabel("브랜드관이동", null)
            .setGALinkTpNItemInfo("R", brandInfo?.repBrandCd, brandInfo?.repBrandNm)
            .sendCommonEventTag(null, null, "페이지이동")

        val pageViewType = getPageViewType(isLive, pgmInfo, null)
        AmplitudeLinkClickEventModel(
            AmplitudeConstants.LinkType.LINK_BRAND.typeCode,
            brandInfo?.repBrandCd ?: "",
            brandInfo?.repBrandNm ?: "",
            null,
            pageUrl = pageViewType.pageUrl,
            pageName = pageViewType.pageName,
            properties = mapOf(
                "more_layer_yn" to TRUE
            )
        ).sendEvent()
    }

    /**
     * edit chooses between the nickname edit and nickname set labels; no program dimensions are
     * sent.
     */
    fun sendNickNameGAModel(edit: Boolean, isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(false, isLive, liveDetailInfo)
                .setEventAction(null, "chat", "채팅")
                .setEventLabel(if (edit) "닉네임수정" else "닉네임설정", null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * The benefit button exists only in live context here: isLive is true and the broadcast type
     * is fixed to "L".
     */
    fun sendOnBenefitBannerClickGAModel(liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(true, true, liveDetailInfo, mapOf(GAKey.SHOCK_BROAD_TYPE_97 to "L"))
                .setEventAction(null, "event", "이벤트")
                .setEventLabel("구매혜택", null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * Uses the same label as sendExhibitionGAModel but sends a click without a link type, where
     * that method sends a page move with link type "P".
     */
    fun sendOnClickEventApplyButtonGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?, eventInfo: EventInfo) {
        val label = "${eventInfo.eventTpNm}|참여하기"

        makeGAModel(true, isLive, liveDetailInfo)
                .setEventAction(null, "List", "이벤트리스트")
                .setEventLabel(label, null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * Adds the "L" or "V" broadcast type on top of the program dimensions.
     */
    fun sendOnClickEventButtonGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(true, isLive, liveDetailInfo, mapOf(GAKey.SHOCK_BROAD_TYPE_97 to if (isLive) "L" else "V"))
                .setEventAction(null, "event", "이벤트")
                .setEventLabel("이벤트", null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * The label is the event type name plus "|당첨자발표".
     */
    fun sendOnClickEventRaffleOpenGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?, eventInfo: EventInfo) {
        val label = "${eventInfo.eventTpNm}|당첨자발표"

        makeGAModel(true, isLive, liveDetailInfo)
                .setEventAction(null, "List", "이벤트리스트")
                .setEventLabel(label, null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * Besides GA, every like is sent to Amplitude as a dynamic CTA click named "좋아요"; there is no
     * unlike state here.
     */
    fun sendOnClickLikeButtonGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(true, isLive, liveDetailInfo, mapOf(GAKey.SHOCK_BROAD_TYPE_97 to if (isLive) "L" else "V"))
            .setEventAction(null, "event", "이벤트")
            .setEventLabel("좋아요", null)
            .sendCommonEventTag(null, "click", "클릭")

        val pageViewType = getPageViewType(isLive, liveDetailInfo, null)
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.DYNAMIC_CTA,
            pageUrl = pageViewType.pageUrl,
            pageName = pageViewType.pageName,
            propertyDelegates = emptyList(),
            properties = mapOf(
                "button_name" to "좋아요"
            )
        ).sendEvent()
    }

    /**
     * The raw frontDepth7 is used as the sequence dimension without convertSeqFormat, unlike
     * sendDetailProductListItemGAModel.
     */
    fun sendPurchaseProductListItemGAModel(isCounselItem: Boolean, isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?, itemModel: MLCItemEntity?, frontDepth7: String?) {
        makeGAModel(true, isLive, liveDetailInfo, mapOf(GAKey.EVENT_FRONT_7DEPTH_SEQ_102 to frontDepth7))
            .setEventAction(null, "List", "상품리스트")
            .setEventLabel(null, "구매하기", null)
            .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * A counsel item gives the counsel label with event code "move"; any other item gives the
     * single-product purchase label with "click". Both send the display name "클릭".
     */
    fun sendPurchaseProductViewGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?, itemModel: MLCItemEntity?, isCounselItem: Boolean) {
        val actionLabel = if (isCounselItem) "상담신청" else "상품1개|구매하기"
        val eventCd = if (isCounselItem) "move" else "click"

        makeGAModel(true, isLive, liveDetailInfo)
            .setEventAction(null, "product", "상품")
            .setEventLabel(null, actionLabel, null)
            .sendCommonEventTag(null, eventCd, "클릭")
    }

    /**
     * The label is the event type name plus "|아이콘", sent as a page move with link type "P".
     */
    fun sendRewardIconGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?, eventInfo: EventInfo) {
        val label = "${eventInfo.eventTpNm}|아이콘"

        makeGAModel(true, isLive, liveDetailInfo, mapOf(GAKey.SHOCK_BROAD_TYPE_97 to if (isLive) "L" else "V"))
                .setEventAction(null, "event", "이벤트")
                .setEventLabel(label, null)
                .setGALinkTpNItemInfo("P", null, null)
                .sendCommonEventTag(null, "move", "페이지이동")
    }

    /**
     * Sharing attaches program dimensions when a detail exists.
     */
    fun sendShareGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(true, isLive, liveDetailInfo)
                .setEventAction(null, "header", "헤더")
                .setEventLabel("공유하기", null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * Same dimension layout as the related-content click, but records only the layer being shown,
     * with no link data and no Amplitude event.
     */
    fun sendShowLayerRelatedContent(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(false, isLive, null, mapOf(
                GAKey.SHOCK_BROAD_TYPE_97 to if (isLive) "L" else "V", // 방송타입
                GAKey.SHOCK_BROAD_CD_98 to liveDetailInfo?.bdCd?.toString(), // 방송코드
                GAKey.SHOCK_PGM_NM_100 to liveDetailInfo?.bdTit, // 방송명
                GAKey.EVENT_PRODUCT_PGMCD_103 to liveDetailInfo?.pgmCd, // 프로그램코드
                GAKey.EVENT_PRODUCT_PGMNM_104 to liveDetailInfo?.pgmNm, // 프로그램명
                GAKey.EVENT_PRODUCT_PGM_TYPE_105 to "쇼크라이브" // 프로그램타입코드
        ))
                .setEventAction(null, "event", "이벤트")
                .setEventLabel("라이브연관콘텐츠", null)
                .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * Opening the product list attaches program dimensions.
     */
    fun sendShowProductListGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(true, isLive, liveDetailInfo)
                .setEventAction(null, "product", "상품")
                .setEventLabel("상품리스트보기", null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * Swipes inside the other-broadcast popup are recorded as live, with the swipe event code.
     */
    fun sendSwipeExitBroadCastListDialog(liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(true, true, liveDetailInfo)
                .setEventAction(null, "popup", "다른방송시청")
                .setEventLabel("스와이프", null)
                .sendCommonEventTag(null, "swipe", "스와이프")
    }

    /**
     * Like sendClickShowHostClip, it carries no broadcast data and uses the VOD category.
     */
    fun sendSwipeShowHostClip() {
        makeGAModel(false, false, null, null)
                .setEventAction(null, null, "쇼호스트추천포인트")
                .setEventLabel("쇼호스트추천포인트|클립스와이프", null)
                .sendCommonEventTag(null, null, "스와이프")
    }

    /**
     * The live end leads to a page move and is tagged "move"/"페이지이동". The VOD end offers a replay
     * and is tagged "click"/"클릭".
     */
    fun sendVideoCompleteGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        val label = if (isLive) "종료|라이브쇼탭이동" else "종료|다시보기"

        makeGAModel(false, isLive, liveDetailInfo)
                .setEventAction(null, "end", "종료")
                .setEventLabel(label, null)
                .sendCommonEventTag(null, if (isLive) "move" else "click", if (isLive) "페이지이동" else "클릭")
    }

    /**
     * The landscape button event includes program dimensions, unlike the landscape close event,
     * which does not.
     */
    fun sendViewerButtonGAModel(isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        makeGAModel(true, isLive, liveDetailInfo)
                .setEventAction(null, "event", "이벤트")
                .setEventLabel("가로모드", null)
                .sendCommonEventTag(null, "click", "클릭")
    }

    /**
     * Always VOD with no program dimensions; play chooses between the play and pause labels.
     */
    fun sendVodControllerGAModel(play: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        val label = if (play) "동영상|플레이버튼" else "동영상|일시정지"

        makeGAModel(false, false, liveDetailInfo)
                .setEventAction(null, "playpause", "플레이영역")
                .setEventLabel(label, null)
                .sendCommonEventTag(null, "click", "클릭")
    }
}
