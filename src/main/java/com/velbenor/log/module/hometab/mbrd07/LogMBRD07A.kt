/*
 * Sends analytics for one home-tab module that lists live shows, with one public method per user
 * action: alarm toggle, date tab, close button, live show card, view-all link and product. Each
 * method first sends a GA module event through
 * GAModuleModel.generateGAModuleModel(...).sendModuleEventTag(), and most then build an Amplitude
 * click model from the same ModuleBaseInfoEntity and call sendEvent(). The class keeps no state,
 * so calls can come in any order and each one stands alone. Flags that are shared across calls
 * travel as parameters: isFromAllActivity, frontSeq7/frontSeq9 and the filter group, name and
 * code.
 */
package com.velbenor.log.module.hometab.mbrd07

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeMlcDetailClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeNotificationClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ItemInfoProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.SequenceProperty
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.LiveShowInfo
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.ProgramInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ABroadcastContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * Has no fields and no constructor arguments, so any caller can create an instance and use it for
 * a single event.
 */
class LogMBRD07A {

    /**
     * Logs an alarm toggle on a program. The GA event is sent for both on and off, and the label
     * changes with isOn. The Amplitude notification event is sent only when isOn is true, so
     * turning an alarm off reaches GA alone.
     */
    fun sendAlarmGA(
        isOn: Boolean,
        isFromAllActivity: Boolean,
        moduleBaseInfoEntity: ModuleBaseInfoEntity,
        homeTabId: String?,
        frontSeq7: String?,
        frontSeq9: String?,
        filterGroup: String?,
        filterName: String?,
        filterCode: String?,
        pgmInfo: ProgramInfo?
    ) {
        // A single GAUtil instance is used inside this block to turn frontSeq9 into the 9-depth
        // sequence value.
        GAUtil().also { gaUtil ->
            GAModuleModel().generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId.orEmpty(),
                if(isOn) "알림받기" else "알림받기취소",
                frontSeq7,
                null,
                null,
                null,
                "클릭",
                null,
                mapOf(
                    Pair(GAKey.IS_VIEW_ALL_CD_140, if(isFromAllActivity) "Y" else "N"),
                    Pair(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106,
                        gaUtil.convertSeqFormat(frontSeq9)
                    )
                )
            ).sendModuleEventTag()
        }

        // The values can be null when pgmInfo is null, which is why the map type is String to
        // String?. The map is mutable so that the view-all flag can be added below.
        val linkInfo = mutableMapOf<String, String?>(
            "pgm_code" to pgmInfo?.pgmCd,
            "pgm_name" to pgmInfo?.pgmNm,
            "pgm_type" to pgmInfo?.pgmType
        )

        // This gate is the only place where the on and off paths differ after the GA event.
        if (isOn) {
            if (isFromAllActivity) {
                // The key is added only on the view-all screen and is never set to "false". A
                // click outside that screen sends the map without the key.
                linkInfo["more_layer_yn"] = "true"
            }

            val amplitudePageName = moduleBaseInfoEntity.amplitudePageName
            val amplitudePageUrl = moduleBaseInfoEntity.amplitudePageUrl
            val moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel()
            // The notification type is fixed to PGM because this module only offers alarms for
            // programs.
            val notificationType = AmplitudeNotificationClickEventModel.NotificationType.PGM
            // The filter is always tagged as SORTING, whatever the caller's group. A null
            // frontSeq9 becomes a one-element list holding an empty string, not an empty list.
            val propertyList = listOf<AmplitudeBaseProperty>(
                FilterProperty(
                    listOf(
                        FilterInfo(
                            filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                            filterGroup = filterGroup,
                            filterCode = filterCode,
                            filterName = filterName
                        )
                    )
                ),
                SequenceProperty(
                    sequences = listOf(
                        frontSeq9.orEmpty()
                    )
                )
            )

            AmplitudeNotificationClickEventModel(
                notificationType = notificationType,
                moduleBaseInfoUiModel = moduleBaseInfoUiModel,
                additionalPropertyDelegates = propertyList,
                pageName = amplitudePageName,
                pageUrl = amplitudePageUrl,
                properties = linkInfo
            ).sendEvent()
        }
    }

    /**
     * Logs a tap on a date tab as a GA event and an Amplitude filter click, using the same filter
     * fields as the other methods.
     */
    fun sendClickDateGa(
        isFromAllActivity: Boolean,
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        tabPosition: Int?,
        filterGroup: String?,
        filterName: String?,
        filterCode: String?
    ) {
        // A null entity returns before anything is sent, so neither GA nor Amplitude records the
        // tap.
        moduleBaseInfoEntity ?: return

        val ga9DepthParams = mutableMapOf(
            Pair(GAKey.IS_VIEW_ALL_CD_140, if(isFromAllActivity) "Y" else "N")
        )

        // tabPosition is passed as text, so a tab index of 2 is sent as "2". A null index is sent
        // as null.
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId,
            "날짜",
            tabPosition?.toString(),
            null,
            null,
            null,
            "클릭",
            null,
            ga9DepthParams
        ).sendModuleEventTag()

        // The types of the two branches differ, so the declared type on the else branch keeps the
        // shared result as a String to String? map.
        val linkInfo = if (isFromAllActivity) {
            mutableMapOf("more_layer_yn" to "true")
        } else {
            mutableMapOf<String, String?>()
        }

        val moduleInfo = moduleBaseInfoEntity.toUiModel()
        val amplitudePageName = moduleBaseInfoEntity.amplitudePageName
        val amplitudePageUrl = moduleBaseInfoEntity.amplitudePageUrl
        val filterInfo =
            FilterInfo(
                filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                filterGroup = filterGroup,
                filterCode = filterCode,
                filterName = filterName
            )

        AmplitudeFilterClickEventModel(
            filterList = listOf(filterInfo),
            moduleBaseInfoUiModel = moduleInfo,
            pageName = amplitudePageName,
            pageUrl = amplitudePageUrl,
            properties = linkInfo
        ).sendEvent()
    }

    /**
     * Logs the close button with GA only. No Amplitude event is sent for it.
     */
    fun sendClickExitButtonGa(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity
    ) {
        // The view-all flag is fixed to "Y" because the close button is only handled on the
        // view-all screen.
        val ga9DepthParams = mutableMapOf(
            Pair(GAKey.IS_VIEW_ALL_CD_140, "Y")
        )

        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId,
            "닫기",
            null,
            null,
            null,
            null,
            "클릭",
            null,
            ga9DepthParams
        ).sendModuleEventTag()
    }

    /**
     * Logs a tap on a live show card. The GA event always goes out with the label for a page move.
     * The Amplitude event then depends on the broadcast status: "S" or "D" sends a banner click,
     * and any other status, including null, sends an MLC detail click.
     */
    fun sendClickLiveShowGa(
        isFromAllActivity: Boolean,
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity,
        liveShowInfo: LiveShowInfo,
        frontSeq7: String?,
        frontSeq9: String?,
        filterGroup: String?,
        filterName: String?,
        filterCode: String?
    ) {
        // The program-type key appears twice with the same value. mutableMapOf keeps the last
        // entry, so the map ends up with seven entries. Nullable broadcast and program fields are
        // passed through as null.
        GAUtil().also { gaUtil ->
            val ga9DepthParams = mutableMapOf(
                Pair(GAKey.IS_VIEW_ALL_CD_140, if(isFromAllActivity) "Y" else "N"),
                Pair(GAKey.SHOCK_BROAD_CD_98, liveShowInfo.liveShowBdInfo?.bdCd),
                Pair(GAKey.SHOCK_PGM_NAME_CD_100, liveShowInfo.liveShowBdInfo?.bdTit),
                Pair(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브"),
                Pair(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaUtil.convertSeqFormat(frontSeq9)),
                Pair(GAKey.EVENT_PRODUCT_PGMCD_103, liveShowInfo.programInfo?.pgmCd),
                Pair(GAKey.EVENT_PRODUCT_PGMNM_104, liveShowInfo.programInfo?.pgmNm),
                Pair(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브")
            )

            GAModuleModel().generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId,
                "라이브쇼",
                frontSeq7,
                null,
                null,
                null,
                "페이지이동",
                null,
                ga9DepthParams
            ).sendModuleEventTag()

            val linkInfo = if (isFromAllActivity) {
                mutableMapOf<String, String?>("more_layer_yn" to "true")
            } else {
                mutableMapOf<String, String?>()
            }

            // A status of "S" or "D" takes the banner path. Every other value, including a null
            // liveShowBdInfo, falls to the else branch.
            if (liveShowInfo.liveShowBdInfo?.bdStat == "S" ||
                liveShowInfo.liveShowBdInfo?.bdStat == "D"
            ) {
                // The program fields are added only on this path. The detail path sends them
                // through ItemInfoProperty instead.
                linkInfo.putAll(
                    mapOf(
                        "pgm_code" to liveShowInfo.programInfo?.pgmCd,
                        "pgm_name" to liveShowInfo.programInfo?.pgmNm,
                        "pgm_type" to liveShowInfo.programInfo?.pgmType
                    )
                )

                val amplitudePageName = moduleBaseInfoEntity.amplitudePageName
                val amplitudePageUrl = moduleBaseInfoEntity.amplitudePageUrl
                val moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel()
                // "S" maps to the MLC_PREVIEW code and "D" maps to the MLC_LIVE code. No other
                // status reaches this line.
                val mlcPreviewType = if(liveShowInfo.liveShowBdInfo?.bdStat == "S") {
                    AmplitudeConstants.LinkType.MLC_PREVIEW.typeCode
                } else {
                    AmplitudeConstants.LinkType.MLC_LIVE.typeCode
                }
                // toString() on a nullable value gives the text "null" when bdCd is missing. The
                // title, in contrast, falls back to an empty string.
                val mediaId = liveShowInfo.liveShowBdInfo?.bdCd.toString()
                val mediaTitle = liveShowInfo.liveShowBdInfo?.bdTit.orEmpty()
                // The type is inferred from the FilterProperty element. The banner model receives
                // the list unchanged as its extra property delegates.
                val propertyList = listOf(
                    FilterProperty(
                        listOf(
                            FilterInfo(
                                filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                                filterGroup = filterGroup,
                                filterCode = filterCode,
                                filterName = filterName
                            )
                        )
                    )
                )


                AmplitudeBannerClickEventModel(
                    properties = linkInfo,
                    pageUrl = amplitudePageUrl,
                    pageName = amplitudePageName,
                    moduleBaseInfoUiModel = moduleBaseInfoUiModel,
                    linkTpCd = mlcPreviewType,
                    linkValue = mediaId,
                    linkMatrNm = mediaTitle,
                    additionalPropertyDelegates = propertyList
                ).sendEvent()
            } else {
                val amplitudePageName = moduleBaseInfoEntity.amplitudePageName
                val amplitudePageUrl = moduleBaseInfoEntity.amplitudePageUrl
                val moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel()
                // A null frontSeq7 gives [""], so the model always receives exactly one content
                // sequence.
                val sectionPosition = listOf(frontSeq7.orEmpty())
                // Unlike the banner path, this list also carries the item and program details
                // taken from liveShowInfo. The declared type lets the two property kinds share one
                // list.
                val propertyList = listOf<AmplitudeBaseProperty>(
                    FilterProperty(
                        filterInfoList =
                        listOf(
                            FilterInfo(
                                filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                                filterGroup = filterGroup,
                                filterCode = filterCode,
                                filterName = filterName
                            )
                        )
                    ),
                    ItemInfoProperty(
                        itemInfoUiModel = liveShowInfo.itemInfo?.toUiModel(),
                        itemPgmTimeLine = when(liveShowInfo.liveShowBdInfo?.bdStat) {
                            "D" -> {
                                "지난방송"
                            }

                            "L" -> {
                                "생방송"
                            }

                            "S" -> {
                                "미리주문"
                            }

                            else -> {
                                // A status with no timeline label, including null, sends a null
                                // timeline. Among the statuses that reach this branch, only "L"
                                // gets a label.
                                null
                            }
                        },
                        itemPgmType = liveShowInfo.programInfo?.pgmType,
                        itemPgmCode = liveShowInfo.programInfo?.pgmCd,
                        itemPgmName = liveShowInfo.programInfo?.pgmNm,
                        itemMlcBdName = liveShowInfo.liveShowBdInfo?.bdTit,
                        itemMlcBdCd = liveShowInfo.liveShowBdInfo?.bdCd
                    )
                )

                // Receives the same linkInfo as the banner path, which here holds at most the
                // view-all flag.
                AmplitudeMlcDetailClickEventModel(
                    moduleBaseInfoUiModel = moduleBaseInfoUiModel,
                    contentFrontSequences = sectionPosition,
                    additionalPropertyDelegates = propertyList,
                    pageUrl = amplitudePageUrl,
                    pageName = amplitudePageName,
                    properties = linkInfo
                ).sendEvent()
            }
        }
    }

    /**
     * Logs the view-all link with a GA event only. It passes no extra parameter map and no
     * Amplitude event is sent.
     */
    fun sendClickMoveToAllActivityGa(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity
    ) {
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId,
            "라이브쇼전체보기",
            null,
            null,
            null,
            null,
            "페이지이동",
            null,
            null
        ).sendModuleEventTag()
    }

    /**
     * Logs a product tap. The GA event carries the item and is chained into the GA ecommerce call.
     * An Amplitude product click follows, with the same filter and sequence handling as the live
     * show card.
     */
    fun sendClickProductGa(
        homeTabId: String?,
        entity: MBRD07ABroadcastContentEntity?,
        itemInfoEntity: ItemInfoEntity,
        isFromAllActivity: Boolean,
        liveShowInfo: LiveShowInfo,
        frontSeq7: String?,
        frontSeq9: String?,
        filterGroup: String?,
        filterName: String?,
        filterCode: String?
    ) {
        // The parameters are identical to those in sendClickLiveShowGa, including the repeated
        // program-type key that collapses to one entry.
        GAUtil().also { gaUtil ->
            val ga9DepthParams = mutableMapOf(
                Pair(GAKey.IS_VIEW_ALL_CD_140, if(isFromAllActivity) "Y" else "N"),
                Pair(GAKey.SHOCK_BROAD_CD_98, liveShowInfo.liveShowBdInfo?.bdCd),
                Pair(GAKey.SHOCK_PGM_NAME_CD_100, liveShowInfo.liveShowBdInfo?.bdTit),
                Pair(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브"),
                Pair(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaUtil.convertSeqFormat(frontSeq9)),
                Pair(GAKey.EVENT_PRODUCT_PGMCD_103, liveShowInfo.programInfo?.pgmCd),
                Pair(GAKey.EVENT_PRODUCT_PGMNM_104, liveShowInfo.programInfo?.pgmNm),
                Pair(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브")
            )

            // When entity or its moduleBaseInfo is null, nothing is sent at all. The GA parameter
            // map built above is simply dropped.
            entity?.moduleBaseInfo?.let { moduleBaseInfoEntity ->
                GAModuleModel().generateGAModuleModel(
                    moduleBaseInfoEntity,
                    homeTabId.orEmpty(),
                    "상품",
                    frontSeq7,
                    null,
                    null,
                    null,
                    "페이지이동",
                    itemInfoEntity,
                    ga9DepthParams
                ).sendModuleEventTag().sendModuleEcommerce(
                    homeTabId,
                    itemInfoEntity
                )

                // Both branches infer a String to String map here, unlike the nullable maps used
                // in the other methods.
                val linkInfo = if(isFromAllActivity) mutableMapOf("more_layer_yn" to "true") else mutableMapOf()
                val amplitudePageName = moduleBaseInfoEntity.amplitudePageName
                val amplitudePageUrl = moduleBaseInfoEntity.amplitudePageUrl
                val moduleInfo = moduleBaseInfoEntity.toUiModel()
                val itemInfo = itemInfoEntity.toUiModel()
                // As in the live show path, a missing frontSeq7 becomes a single empty-string
                // sequence.
                val sectionPosition = listOf(frontSeq7.orEmpty())
                val filterInfo =
                    FilterInfo(
                        filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                        filterGroup = filterGroup,
                        filterCode = filterCode,
                        filterName = filterName
                    )

                // The filter property is built inline as the only additional delegate. Item
                // details come from itemInfoEntity, not from liveShowInfo.
                AmplitudeProductClickEventModel(
                    moduleBaseInfoUiModel = moduleInfo,
                    itemInfoUiModel = itemInfo,
                    contentFrontSequences = sectionPosition,
                    additionalPropertyDelegates = listOf(FilterProperty(listOf(filterInfo))),
                    pageName = amplitudePageName,
                    pageUrl = amplitudePageUrl,
                    properties = linkInfo
                ).sendEvent()
            }
        }
    }
}
