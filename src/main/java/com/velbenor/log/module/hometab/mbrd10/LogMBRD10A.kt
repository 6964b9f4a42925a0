package com.velbenor.log.module.hometab.mbrd10

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ItemInfoProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.SequenceProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.analytics.order.OrderLayerHelper
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseContentListItemUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10AMLCUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ATvUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastLiveConstants
import com.velbenor.cjmall.webview.WebViewStorage

/**
 * 라이브 모듈 로그
 */
class LogMBRD10A {

    /**
     * 구매하기 또는 상담신청 버튼을 클릭한 경우
     */
    fun sendTvButtonClickAction(
        homeTabId: String?,
        uiModel: MBRD10ATvUiModel,
        isCounsel: Boolean = false
    ) {
        // Nothing is logged unless module info exists and the content list has at least one item.
        // Only that first item feeds every property below.
        val moduleBaseInfo = uiModel.moduleBaseInfo ?: return
        // Any channel other than TV is labelled "오쇼핑플러스" for GA and "TVPLUS" for Amplitude, so the
        // two labels agree for this model.
        val item = uiModel.contentList?.firstOrNull() ?: return

        // 상품유형
        val broadCastType = if (item.broadcastType == BroadcastLiveConstants.ChannelType.TV) {
            "오쇼핑라이브"
        } else {
            "오쇼핑플러스"
        }

        // GA 클릭
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = if (isCounsel) "상담신청" else "구매하기",
            frontSeq7 = item.displaySequence.toString(),
            depthName9 = null,
            actionType = if (isCounsel) "페이지이동" else "클릭",
            dimensionMap = mapOf(
                GAKey.EVENT_PRODUCT_PGMCD_103 to item.pgmCd,
                GAKey.EVENT_PRODUCT_PGMNM_104 to item.pgmNm,
                GAKey.EVENT_PRODUCT_PGM_TYPE_105 to broadCastType,
                GAKey.VOD_ID to item.displayedItemInfo?.shortsInfo?.shortsId,
                GAKey.VOD_NAME to item.displayedItemInfo?.shortsInfo?.shortsTit
            )
        ).sendModuleEventTag()
            .run {
                // The block hands back the same GA model. The ecommerce packet with the displayed
                // item goes out only for counsel, never for purchase.
                if (isCounsel) {
                    sendModuleEcommerce(item.displayedItemInfo)
                }
                this
            }

        // 구매시작 및 상담신청 클릭 이벤트 전송
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.PURCHASE_START,
            pageUrl = moduleBaseInfo.amplitudePageUrl,
            pageName = moduleBaseInfo.amplitudePageName,
            propertyDelegates = listOf(
                // 모듈 정보
                ModuleProperty(
                    moduleName = moduleBaseInfo.modulNm,
                    moduleCode = moduleBaseInfo.modulTpCd,
                    frontSequence = moduleBaseInfo.dpFrontSeq
                ),

                // 전면 순서 (포맷되지 않은 값)
                SequenceProperty(listOf(item.displaySequence.toString())),

                // 티비타입, 방송상품코드, 방송상품명
                ItemInfoProperty(
                    itemInfoUiModel = item.displayedItemInfo,
                    itemPgmType = if (item.broadcastType == BroadcastLiveConstants.ChannelType.TV) {
                        "TV"
                    } else {
                        "TVPLUS"
                    },
                    itemPgmCode = item.pgmCd,
                    itemPgmName = item.pgmNm,
                    itemPgmStartTime = item.bdStrDtm,
                    itemPgmEndTime = item.bdEndDtm,
                    timeFormat = item.dtmFormat
                )
            )
        ).sendEvent()

        // Order정보 Storage 저장
        if (!isCounsel) {
            // Order info is stored only for purchase, and only after both the GA and Amplitude
            // events are sent. Counsel clicks leave storage untouched.
            saveOrderInfoToStorage(moduleBaseInfo, item)
        }
    }

    /**
     * MLC 방송의 버튼을 클릭한 경우
     */
    fun sendMLCButtonClickAction(
        homeTabId: String?,
        uiModel: MBRD10AMLCUiModel
    ) {
        // Nothing is logged unless module info and a first content item exist. GA marks MLC with
        // broadcast type "L" and program type "쇼크라이브", while Amplitude uses pgmType "MLC".
        val moduleBaseInfo = uiModel.moduleBaseInfo ?: return
        val item = uiModel.contentList?.firstOrNull() ?: return

        // GA 클릭
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "라이브보기",
            frontSeq7 = item.displaySequence.toString(),
            actionType = "페이지이동",
            dimensionMap = mapOf(
                GAKey.SHOCK_BROAD_TYPE_97 to "L",
                GAKey.SHOCK_BROAD_CD_98 to item.bdCd,
                GAKey.SHOCK_PGM_NM_100 to item.bdTit,
                GAKey.EVENT_PRODUCT_PGMCD_103 to item.pgmCd,
                GAKey.EVENT_PRODUCT_PGMNM_104 to item.pgmNm,
                GAKey.EVENT_PRODUCT_PGM_TYPE_105 to "쇼크라이브",
                GAKey.VOD_ID to item.displayedItemInfo?.shortsInfo?.shortsId,
                GAKey.VOD_NAME to item.displayedItemInfo?.shortsInfo?.shortsTit
            )
        ).sendModuleEventTag()

        // MLC 상세 클릭 이벤트 전송
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.MLC_DETAIL,
            pageUrl = moduleBaseInfo.amplitudePageUrl,
            pageName = moduleBaseInfo.amplitudePageName,
            propertyDelegates = listOf(
                // 모듈 정보
                ModuleProperty(
                    moduleName = moduleBaseInfo.modulNm,
                    moduleCode = moduleBaseInfo.modulTpCd,
                    frontSequence = moduleBaseInfo.dpFrontSeq
                ),

                // 방송 정보
                ItemInfoProperty(
                    itemInfoUiModel = item.displayedItemInfo,
                    itemPgmType = "MLC",
                    itemPgmCode = item.pgmCd,
                    itemPgmName = item.pgmNm,
                    itemMlcBdName = item.bdTit,
                    itemMlcBdCd = item.bdCd,
                    itemPgmStartTime = item.bdStrDtm,
                    itemPgmEndTime = item.bdEndDtm,
                    timeFormat = item.dtmFormat
                ),

                // 전면 순서 (포맷되지 않은 값)
                SequenceProperty(listOf(item.displaySequence.toString()))
            )
        ).sendEvent()
    }

    /**
     * MLC 방송의 라이브 영역을 클릭하여 상세페이지 들어간 경우
     */
    fun sendMLCMediaAreaClickAction(
        homeTabId: String?,
        uiModel: MBRD10AMLCUiModel
    ) {
        // This has the same early exit as the button click. It logs the same MLC_DETAIL type as
        // the button, but with action "라이브", without bdTit and bdCd in the item property, and
        // without a sequence property.
        val moduleBaseInfo = uiModel.moduleBaseInfo ?: return
        val item = uiModel.contentList?.firstOrNull() ?: return

        // GA 클릭
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "라이브",
            frontSeq7 = item.displaySequence.toString(),
            actionType = "페이지이동",
            dimensionMap = mapOf(
                GAKey.SHOCK_BROAD_TYPE_97 to "L",
                GAKey.SHOCK_BROAD_CD_98 to item.bdCd,
                GAKey.SHOCK_PGM_NM_100 to item.bdTit,
                GAKey.EVENT_PRODUCT_PGMCD_103 to item.pgmCd,
                GAKey.EVENT_PRODUCT_PGMNM_104 to item.pgmNm,
                GAKey.EVENT_PRODUCT_PGM_TYPE_105 to "쇼크라이브",
                GAKey.VOD_ID to item.displayedItemInfo?.shortsInfo?.shortsId,
                GAKey.VOD_NAME to item.displayedItemInfo?.shortsInfo?.shortsTit
            )
        ).sendModuleEventTag()

        // MLC 상세 클릭 이벤트 전송
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.MLC_DETAIL,
            pageUrl = moduleBaseInfo.amplitudePageUrl,
            pageName = moduleBaseInfo.amplitudePageName,
            propertyDelegates = listOf(
                // 모듈 정보
                ModuleProperty(
                    moduleName = moduleBaseInfo.modulNm,
                    moduleCode = moduleBaseInfo.modulTpCd,
                    frontSequence = moduleBaseInfo.dpFrontSeq
                ),

                // 방송 정보
                ItemInfoProperty(
                    itemInfoUiModel = item.displayedItemInfo,
                    itemPgmType = "MLC",
                    itemPgmCode = item.pgmCd,
                    itemPgmName = item.pgmNm,
                    itemPgmStartTime = item.bdStrDtm,
                    itemPgmEndTime = item.bdEndDtm,
                    timeFormat = item.dtmFormat
                )
            )
        ).sendEvent()
    }

    /**
     * 타이틀 버튼을 클릭한 경우
     */
    fun sendTitleButtonClickAction(
        moduleBaseInfoUiModel: ModuleBaseInfoUiModel,
        homeTabId: String?,
        buttonName: String?
    ) {
        // GA Action
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoUiModel,
            homeTabId = homeTabId ?: "",
            depthName7 = "편성표이동",
            actionType = "페이지이동"
        ).sendModuleEventTag()

        // Amplitude Action
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.DYNAMIC_CTA,
            pageUrl = moduleBaseInfoUiModel.amplitudePageUrl,
            pageName = moduleBaseInfoUiModel.amplitudePageName,
            propertyDelegates = listOf(
                ModuleProperty(
                    moduleName = moduleBaseInfoUiModel.modulNm,
                    moduleCode = moduleBaseInfoUiModel.modulTpCd,
                    frontSequence = moduleBaseInfoUiModel.dpFrontSeq
                )
            ),
            properties = mutableMapOf(
                "button_name" to buttonName
            )
        ).sendEvent()
    }

    /**
     * 방송상품 더보기 레이어의 닫기 버튼을 클릭한 경우
     */
    fun sendOtherItemLayerCloseClickAction(
        uiModel: MBRD10ABaseUiModel,
        homeTabId: String?
    ) {
        val moduleBaseInfo = uiModel.moduleBaseInfo ?: return
        // Despite its name this holds the first content item, not a type. Its broadcastType
        // matters only for a TV model. Every other MBRD10ABaseUiModel subtype is labelled "쇼크라이브"
        // whatever its channel.
        val broadcastType = uiModel.contentList?.firstOrNull() ?: return

        // 상품유형
        val broadCastType = when (uiModel) {
            is MBRD10ATvUiModel -> if (broadcastType.broadcastType == BroadcastLiveConstants.ChannelType.TV) "오쇼핑라이브" else "오쇼핑플러스"
            else -> "쇼크라이브"
        }

        // The layer close click goes to GA only. No Amplitude event is sent and no sequence is
        // set.
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "함께방송더보기레이어",
            actionType = "클릭",
            dimensionMap = mapOf(GAKey.EVENT_PRODUCT_PGM_TYPE_105 to broadCastType),
            depthName9 = "닫기"
        ).sendModuleEventTag()
    }

    /**
     * 방송상품 더보기 레이어의 탭메뉴를 스와이프 한 경우
     */
    fun sendOtherItemLayerCategorySwipeAction(
        uiModel: MBRD10ABaseUiModel,
        homeTabId: String?
    ) {
        // Exit without logging if module info or a first content item is missing. Only the model
        // subtype and the first item's channel decide the label.
        val moduleBaseInfo = uiModel.moduleBaseInfo ?: return
        val broadcastType = uiModel.contentList?.firstOrNull() ?: return

        // 상품유형
        val broadCastType = when (uiModel) {
            is MBRD10ATvUiModel -> if (broadcastType.broadcastType == BroadcastLiveConstants.ChannelType.TV) "오쇼핑라이브" else "오쇼핑플러스"
            else -> "쇼크라이브"
        }

        // The swipe is logged to GA only, with no sequence and no Amplitude event.
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "함께방송더보기레이어",
            actionType = "스와이프",
            dimensionMap = mapOf(GAKey.EVENT_PRODUCT_PGM_TYPE_105 to broadCastType),
            depthName9 = "소팅탭스와이프"
        ).sendModuleEventTag()
    }

    /**
     * 방송상품 더보기 레이어의 카테고리탭메뉴를 클릭한 경우
     */
    fun sendOtherItemLayerCategoryClickAction(
        uiModel: MBRD10ABaseUiModel,
        homeTabId: String?,
        tabInfo: SortingTabInfo?,
        categoryPosition: String
    ) {
        // Exit when module info or a first content item is missing. The tab is one-based here:
        // categoryPosition "2" becomes "3" before convertSeqFormat, and a non-numeric value
        // becomes "1". Broadcast type "L" is set only for MLC models; other models send null for
        // it.
        val moduleBaseInfo = uiModel.moduleBaseInfo ?: return
        val item = uiModel.contentList?.firstOrNull() ?: return

        // 상품유형
        val broadCastType = when (uiModel) {
            is MBRD10ATvUiModel -> if (item.broadcastType == BroadcastLiveConstants.ChannelType.TV) "오쇼핑라이브" else "오쇼핑플러스"
            else -> "쇼크라이브"
        }

        // 카테고리탭번호
        val tabPosition = ((categoryPosition.toIntOrNull() ?: 0) + 1).toString()

        // GA 클릭
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "함께방송더보기레이어",
            frontSeq7 = GAUtil().convertSeqFormat(tabPosition),
            actionType = "클릭",
            depthName9 = String.format("소팅탭|%s", tabInfo?.tabName),
            dimensionMap = mapOf(
                GAKey.EVENT_PRODUCT_PGM_TYPE_105 to broadCastType,
                GAKey.SHOCK_BROAD_TYPE_97 to if (uiModel is MBRD10AMLCUiModel) "L" else null,
                GAKey.SHOCK_BROAD_CD_98 to item.bdCd,
                GAKey.SHOCK_PGM_NM_100 to item.bdTit,
                GAKey.VOD_ID to item.displayedItemInfo?.shortsInfo?.shortsId,
                GAKey.VOD_NAME to item.displayedItemInfo?.shortsInfo?.shortsTit
            )
        ).sendModuleEventTag()

        // Amplitude 어트리뷰트
        AmplitudeFilterClickEventModel(
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    null,
                    tabInfo?.tabName
                )
            ),
            moduleBaseInfoUiModel = moduleBaseInfo,
            contentFrontSequences = listOf(item.displaySequence.toString()),
            pageUrl = moduleBaseInfo.amplitudePageUrl,
            pageName = moduleBaseInfo.amplitudePageName,
            properties = mutableMapOf(
                "more_layer_yn" to "true"
            )
        ).sendEvent()
    }

    /**
     * 방송상품 영역에서 더보기 클릭한 경우
     */
    fun sendOtherItemClickAction(
        uiModel: MBRD10ABaseUiModel,
        homeTabId: String?
    ) {
        val moduleBaseInfo = uiModel.moduleBaseInfo ?: return
        // The first item's displaySequence is sent unformatted both as the GA front sequence and
        // in the Amplitude sequence property.
        val broadcastType = uiModel.contentList?.firstOrNull() ?: return

        // 상품유형
        val broadCastType = when (uiModel) {
            is MBRD10ATvUiModel -> if (broadcastType.broadcastType == BroadcastLiveConstants.ChannelType.TV) "오쇼핑라이브" else "오쇼핑플러스"
            else -> "쇼크라이브"
        }

        // GA 클릭
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "함께방송더보기",
            frontSeq7 = broadcastType.displaySequence.toString(),
            actionType = "클릭",
            dimensionMap = mapOf(GAKey.EVENT_PRODUCT_PGM_TYPE_105 to broadCastType)
        ).sendModuleEventTag()

        // 더보기 클릭 이벤트 전송
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.MORE_BUTTON,
            pageUrl = moduleBaseInfo.amplitudePageUrl,
            pageName = moduleBaseInfo.amplitudePageName,
            propertyDelegates = listOf(
                ModuleProperty(
                    moduleName = moduleBaseInfo.modulNm,
                    moduleCode = moduleBaseInfo.modulTpCd,
                    frontSequence = moduleBaseInfo.dpFrontSeq
                ),
                // 전면 순서 (포맷되지 않은 값)
                SequenceProperty(listOf(broadcastType.displaySequence.toString()))
            )
        ).sendEvent()
    }

    /**
     * 방송상품 더보기 레이어의 상품영역을 클릭한 경우
     */
    fun sendOtherItemLayerProductClickAction(
        uiModel: MBRD10ABaseUiModel,
        homeTabId: String?,
        tabName: String?,
        categoryPosition: String,
        itemPosition: String,
        itemInfoUiModel: ItemInfoUiModel
    ) {
        // Exit when module info or a first content item is missing. The clicked product comes from
        // itemInfoUiModel, while program and broadcast fields still come from the module's first
        // item. The Amplitude sequence pairs that item's displaySequence with the one-based item
        // number, so sequence 4 and itemPosition "0" give ["4", "1"].
        val moduleBaseInfo = uiModel.moduleBaseInfo ?: return
        val item = uiModel.contentList?.firstOrNull() ?: return

        // 상품유형
        val broadCastType = when (uiModel) {
            is MBRD10ATvUiModel -> if (item.broadcastType == BroadcastLiveConstants.ChannelType.TV) "오쇼핑라이브" else "오쇼핑플러스"
            else -> "쇼크라이브"
        }

        // 카테고리탭번호
        val tabPosition = ((categoryPosition.toIntOrNull() ?: 0) + 1).toString()

        // 상품번호
        val gaItemPosition = ((itemPosition.toIntOrNull() ?: 0) + 1).toString()

        // GA 클릭
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "함께방송더보기레이어",
            frontSeq7 = GAUtil().convertSeqFormat(tabPosition),
            actionType = "페이지이동",
            depthName9 = "함께방송상품",
            itemInfoUiModel = itemInfoUiModel,
            dimensionMap = mapOf(
                GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAUtil().convertSeqFormat(gaItemPosition),
                GAKey.EVENT_PRODUCT_PGM_TYPE_105 to broadCastType,
                GAKey.SHOCK_BROAD_TYPE_97 to if (uiModel is MBRD10AMLCUiModel) "L" else null,
                GAKey.SHOCK_BROAD_CD_98 to item.bdCd,
                GAKey.SHOCK_PGM_NM_100 to item.bdTit,
                GAKey.EVENT_PRODUCT_PGMCD_103 to item.pgmCd,
                GAKey.EVENT_PRODUCT_PGMNM_104 to item.pgmNm,
                GAKey.VOD_ID to item.displayedItemInfo?.shortsInfo?.shortsId,
                GAKey.VOD_NAME to item.displayedItemInfo?.shortsInfo?.shortsTit
            )
        ).sendModuleEventTag().sendModuleEcommerce(itemInfoUiModel)

        // Amplitude 어트리뷰트
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfo,
            itemInfoUiModel = itemInfoUiModel,
            itemPgmType = when (item.broadcastType) {
                // The GA label comes from the model subtype, but this value comes from the item's
                // channel type. Any channel other than TV, TVPLUS or MLC leaves it null.
                BroadcastLiveConstants.ChannelType.TV -> "TV"
                BroadcastLiveConstants.ChannelType.TVPLUS -> "TVPLUS"
                BroadcastLiveConstants.ChannelType.MLC -> "MLC"
                else -> null
            },
            itemPgmCode = item.pgmCd,
            itemPgmName = item.pgmNm,
            itemPgmStartTime = item.bdStrDtm,
            itemPgmEndTime = item.bdEndDtm,
            timeFormat = item.dtmFormat,
            itemMlcBdName = item.bdTit,
            itemMlcBdCd = item.bdCd,
            contentFrontSequences = listOf(item.displaySequence.toString(), gaItemPosition),
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    null,
                    tabName
                )
            ),
            pageUrl = moduleBaseInfo.amplitudePageUrl,
            pageName = moduleBaseInfo.amplitudePageName,
            properties = mutableMapOf(
                "more_layer_yn" to "true"
            )
        ).sendEvent()
    }

    /**
     * 방송상품 더보기 레이어의 구매하기 또는 상담신청 버튼을 클릭한 경우
     */
    fun sendOtherItemLayerButtonClickAction(
        uiModel: MBRD10ABaseUiModel,
        homeTabId: String?,
        tabName: String?,
        categoryPosition: String,
        itemPosition: String,
        itemInfoUiModel: ItemInfoUiModel,
        isCounsel: Boolean = false
    ) {
        // Exit when module info or a first content item is missing. In that case no GA, Amplitude
        // or storage write happens.
        val moduleBaseInfo = uiModel.moduleBaseInfo ?: return
        val item = uiModel.contentList?.firstOrNull() ?: return

        // 상품타입
        val broadCastType = when (uiModel) {
            is MBRD10ATvUiModel -> if (item.broadcastType == BroadcastLiveConstants.ChannelType.TV) "오쇼핑라이브" else "오쇼핑플러스"
            else -> "쇼크라이브"
        }

        // 카테고리탭번호
        val tabPosition = ((categoryPosition.toIntOrNull() ?: 0) + 1).toString()

        // 상품번호
        val gaItemPosition = ((itemPosition.toIntOrNull() ?: 0) + 1).toString()

        // GA 클릭
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "함께방송더보기레이어",
            frontSeq7 = GAUtil().convertSeqFormat(tabPosition),
            actionType = if (isCounsel) "페이지이동" else "클릭",
            depthName9 = if (isCounsel) "상담신청" else "구매하기",
            dimensionMap = mapOf(
                GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAUtil().convertSeqFormat(gaItemPosition),
                GAKey.EVENT_PRODUCT_PGM_TYPE_105 to broadCastType,
                GAKey.SHOCK_BROAD_TYPE_97 to if (uiModel is MBRD10AMLCUiModel) "L" else null,
                GAKey.SHOCK_BROAD_CD_98 to item.bdCd,
                GAKey.SHOCK_PGM_NM_100 to item.bdTit,
                GAKey.EVENT_PRODUCT_PGMCD_103 to item.pgmCd,
                GAKey.EVENT_PRODUCT_PGMNM_104 to item.pgmNm,
                GAKey.VOD_ID to item.displayedItemInfo?.shortsInfo?.shortsId,
                GAKey.VOD_NAME to item.displayedItemInfo?.shortsInfo?.shortsTit
            )
        ).sendModuleEventTag().run {
            // 상담신청 클릭 시 GA에 상품패킷 만들어서 보냄
            if (isCounsel) {
                // The ecommerce packet for the clicked layer item is sent only for counsel.
                // Purchase sends the event tag alone.
                sendModuleEcommerce(itemInfoUiModel)
            }
        }

        // Counsel and purchase take different Amplitude paths. Counsel sends a product click whose
        // sequence is the tab number and the item number. Purchase sends PURCHASE_START and then
        // stores order info. Positions arrive as zero-based strings and become one-based, so
        // categoryPosition "0" and itemPosition "2" give "1" and "3". A value that does not parse
        // counts as 0 and becomes "1".
        if (isCounsel) {
            // 상담신청 이벤트 전송
            AmplitudeProductClickEventModel(
                moduleBaseInfoUiModel = moduleBaseInfo,
                itemInfoUiModel = itemInfoUiModel,
                itemPgmType = when (item.broadcastType) {
                    // Counsel uses the tab number, not displaySequence, as the first sequence
                    // entry, unlike the layer product click.
                    BroadcastLiveConstants.ChannelType.TV -> "TV"
                    BroadcastLiveConstants.ChannelType.TVPLUS -> "TVPLUS"
                    BroadcastLiveConstants.ChannelType.MLC -> "MLC"
                    else -> null
                },
                itemPgmCode = item.pgmCd,
                itemPgmName = item.pgmNm,
                itemPgmStartTime = item.bdStrDtm,
                itemPgmEndTime = item.bdEndDtm,
                timeFormat = item.dtmFormat,
                itemMlcBdName = item.bdTit,
                itemMlcBdCd = item.bdCd,
                contentFrontSequences = listOf(tabPosition, gaItemPosition),
                filterList = listOf(
                    FilterInfo(
                        AmplitudeConstants.ClickEvent.FilterType.SORTING,
                        null,
                        null,
                        tabName
                    )
                ),
                pageUrl = moduleBaseInfo.amplitudePageUrl,
                pageName = moduleBaseInfo.amplitudePageName,
                properties = mutableMapOf(
                    "more_layer_yn" to "true"
                )
            ).sendEvent()
        } else {
            // Purchase from the layer carries the tab and item numbers unformatted as the sequence
            // and the sorting tab name as the filter. It then stores order info from the module's
            // first item, not from the clicked layer item.
            AmplitudeCommonClickEventModel(
                clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.PURCHASE_START,
                pageUrl = moduleBaseInfo.amplitudePageUrl,
                pageName = moduleBaseInfo.amplitudePageName,
                propertyDelegates = listOf(
                    // 모듈 정보
                    ModuleProperty(
                        moduleName = moduleBaseInfo.modulNm,
                        moduleCode = moduleBaseInfo.modulTpCd,
                        frontSequence = moduleBaseInfo.dpFrontSeq
                    ),

                    // 티비타입, 방송상품코드, 방송상품명, 방송명, 방송코드
                    ItemInfoProperty(
                        itemInfoUiModel = itemInfoUiModel,
                        itemPgmType = when (item.broadcastType) {
                            // This uses the same channel mapping as the other product events. An
                            // unmapped channel leaves pgmType null.
                            BroadcastLiveConstants.ChannelType.TV -> "TV"
                            BroadcastLiveConstants.ChannelType.TVPLUS -> "TVPLUS"
                            BroadcastLiveConstants.ChannelType.MLC -> "MLC"
                            else -> null
                        },
                        itemPgmCode = item.pgmCd,
                        itemPgmName = item.pgmNm,
                        itemMlcBdName = item.bdTit,
                        itemMlcBdCd = item.bdCd,
                        itemPgmStartTime = item.bdStrDtm,
                        itemPgmEndTime = item.bdEndDtm,
                        timeFormat = item.dtmFormat
                    ),

                    // 카테고리탭번호, 상품번호 (포맷되지 않은 값)
                    SequenceProperty(listOf(tabPosition, gaItemPosition)),

                    FilterProperty(
                        filterInfoList = listOf(
                            FilterInfo(
                                AmplitudeConstants.ClickEvent.FilterType.SORTING,
                                null,
                                null,
                                tabName
                            )
                        )
                    )
                ),
                properties = mutableMapOf(
                    "more_layer_yn" to "true"
                )
            ).sendEvent()

            // Order정보 Storage 저장
            saveOrderInfoToStorage(moduleBaseInfo, item)
        }
    }

    /**
     * 아이템 클릭시 Order정보 Storage 저장
     */
    private fun saveOrderInfoToStorage(
        moduleBaseInfo: ModuleBaseInfoUiModel?,
        item: MBRD10ABaseContentListItemUiModel?
    ) {
        // If either argument is null, nothing is written to storage.
        if (moduleBaseInfo == null || item == null) {
            return
        }

        // Amplitude Order정보 Storage 저장
        val orderInfo = OrderLayerHelper.getOrderInfoJsonForAmplitude(
            moduleBaseInfo.amplitudePageUrl,
            moduleBaseInfo.amplitudePageName,
            moduleBaseInfo.modulTpCd,
            moduleBaseInfo.modulNm,
            item.displaySequence.toString(),
            item.displaySequence,
            null,
            item.pgmNm,
            item.broadcastType.toString(),
            item.pgmCd,
            AmplitudeUtil.getTimeLineValue(item.bdStrDtm, item.bdEndDtm, item.dtmFormat)
        )

        // Amplitude order info is written under "amplitudeOrderInfo", then GA order info under
        // "orderInfo". The GA value is built from the page URL alone. The Amplitude one also
        // carries module, sequence, program and the timeline from the broadcast start, end and
        // format.
        WebViewStorage.writeValue(
            "amplitudeOrderInfo",
            orderInfo,
            false
        )

        // GA Order정보 Storage 저장
        WebViewStorage.writeValue(
            "orderInfo",
            OrderLayerHelper.getOrderInfoJsonForGA(moduleBaseInfo.amplitudePageUrl),
            false
        )
    }

    /**
     * 미디어 영역 클릭한 경우
     */
    fun sendTvMediaAreaClickAction(
        homeTabId: String?,
        uiModel: MBRD10ATvUiModel
    ) {
        // Nothing is logged unless module info and a first content item exist. A channel that is
        // not TV is labelled "오쇼핑플러스" for GA, MLC included.
        val moduleBaseInfo = uiModel.moduleBaseInfo ?: return
        val item = uiModel.contentList?.firstOrNull() ?: return

        // 상품유형
        val broadcastType = if (item.broadcastType == BroadcastLiveConstants.ChannelType.TV) {
            "오쇼핑라이브"
        } else {
            "오쇼핑플러스"
        }

        // GA Event
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "라이브",
            frontSeq7 = item.displaySequence.toString(),
            actionType = "페이지이동",
            depthName9 = "대표상품",
            itemInfoUiModel = item.displayedItemInfo,
            dimensionMap = mapOf(
                GAKey.EVENT_PRODUCT_PGMCD_103 to item.pgmCd,
                GAKey.EVENT_PRODUCT_PGMNM_104 to item.pgmNm,
                GAKey.EVENT_PRODUCT_PGM_TYPE_105 to broadcastType,
                GAKey.VOD_ID to item.displayedItemInfo?.shortsInfo?.shortsId,
                GAKey.VOD_NAME to item.displayedItemInfo?.shortsInfo?.shortsTit
            )
        ).sendModuleEventTag().sendModuleEcommerce(item.displayedItemInfo)

        // Unlike the layer product click, this carries no bdTit, bdCd or filter data, and a single
        // sequence, the item's displaySequence.
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfo,
            itemInfoUiModel = item.displayedItemInfo, // 상품정보
            itemPgmType = when (item.broadcastType) {
                // Only TV, TVPLUS and MLC map to a value. Any other channel sends a null tvType.
                BroadcastLiveConstants.ChannelType.TV -> "TV"
                BroadcastLiveConstants.ChannelType.TVPLUS -> "TVPLUS"
                BroadcastLiveConstants.ChannelType.MLC -> "MLC"
                else -> null
            }, // 방송타입
            itemPgmCode = item.pgmCd, // 방송상품코드
            itemPgmName = item.pgmNm, // 방송상품명
            itemPgmStartTime = item.bdStrDtm,
            itemPgmEndTime = item.bdEndDtm,
            timeFormat = item.dtmFormat,
            contentFrontSequences = listOf(item.displaySequence.toString()), // 전면순서
            pageUrl = moduleBaseInfo.amplitudePageUrl, // 클릭한 페이지 url
            pageName = moduleBaseInfo.amplitudePageName // 클릭한 페이지 명
        ).sendEvent()
    }
}
