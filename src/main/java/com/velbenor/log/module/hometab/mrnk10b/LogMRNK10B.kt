/*
 * Sends GA and Amplitude events for a ranking module with sorting tabs and a detailed filter
 * layer. The module's base info and home tab id are fixed at construction and shared by every
 * method. Each GA method fills a fresh GAModuleModel with a click label and then sends from that
 * same instance. Sorting-tab and ranking-item clicks also send an Amplitude event. Positions are
 * forwarded exactly as the caller gives them.
 */
package com.velbenor.log.module.hometab.mrnk10b

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilter
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * moduleBaseInfoEntity may be null. All methods but sendDetailFilterAmplitudeEvent then return
 * before sending anything.
 */
class LogMRNK10B(
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val homeTabId: String?
) {

    fun sendCategoryClickEvent(
        categoryName: String,
        position: Int,
        filterName: String?,
        filterCode: String?
    ) {
        // Shadows the nullable property with a non-null local. The other GA methods repeat this
        // guard.
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        // 카테고리 클릭 이벤트 전송
        val clickEvent = "소팅탭|$categoryName"
        val model = GAModuleModel()
        // The return value is ignored, and the event is sent later from this same model, so this
        // call must come first. position is formatted as given, e.g. 2 goes in as "2".
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = clickEvent,
            frontSeq7 = model.convertSeqFormat(position.toString()),
            actionType = "클릭"
        )
        model.sendModuleEventTag()

        val pageUrl = moduleBaseInfoEntity.amplitudePageUrl
        val pageName = moduleBaseInfoEntity.amplitudePageName
        // The GA label uses categoryName, while Amplitude uses the separate filterName and
        // filterCode. The two reports can name the tab differently if callers pass different
        // values.
        AmplitudeFilterClickEventModel(
            filterList = listOf(
                FilterInfo(
                    filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    filterGroup = null,
                    filterName = filterName,
                    filterCode = filterCode
                )
            ),
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            pageUrl = pageUrl,
            pageName = pageName
        ).sendEvent()
    }

    fun sendFilterClickEvent(
        filterName: String,
        isClicked: Boolean
    ) {
        // A true isClicked records "필터|name" and a false one records "필터해제|name". Only GA is sent.
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        // 필터 클릭 이벤트 전송
        val clickEvent = if (isClicked) {
            "필터|$filterName"
        } else {
            "필터해제|$filterName"
        }
        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = clickEvent,
            actionType = "클릭"
        )
        model.sendModuleEventTag()
    }

    fun sendFilterLayerListClickEvent(
        filterName: String
    ) {
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        // 필터 레이어 리스트 클릭 이벤트 전송
        val clickEvent = "상세필터|${filterName}리스트"
        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = clickEvent,
            actionType = "클릭"
        )
        model.sendModuleEventTag()
    }

    fun sendFilterLayerTitleClickEvent(
        filterName: String
    ) {
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        // 필터 레이어 타이틀 클릭 이벤트 전송
        val clickEvent = "상세필터|$filterName"
        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = clickEvent,
            actionType = "클릭"
        )
        model.sendModuleEventTag()
    }

    /**
     * This method and the four after it differ only in their fixed label. Each sends one GA click
     * and takes no arguments.
     */
    fun sendFilterLayerDimClickEvent() {
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        // 필터 레이어 딤드 클릭 이벤트 전송
        val clickEvent = "상세필터|딤드"
        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = clickEvent,
            actionType = "클릭"
        )
        model.sendModuleEventTag()
    }

    fun sendFilterLayerClosedEvent() {
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        // 필터 레이어 닫기 이벤트 전송
        val clickEvent = "상세필터|닫기"
        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = clickEvent,
            actionType = "클릭"
        )
        model.sendModuleEventTag()
    }

    fun sendFilterLayerCancelEvent() {
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        // 필터 레이어 취소 이벤트 전송
        val clickEvent = "상세필터|필터해제"
        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = clickEvent,
            actionType = "클릭"
        )
        model.sendModuleEventTag()
    }

    /**
     * This reports none of the chosen filters. In this class, only sendDetailFilterAmplitudeEvent
     * carries them.
     */
    fun sendFilterLayerApplyEvent() {
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        // 필터 레이어 적용 이벤트 전송
        val clickEvent = "상세필터|필터적용"
        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = clickEvent,
            actionType = "클릭"
        )
        model.sendModuleEventTag()
    }

    fun sendFilterLayerInitEvent() {
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        // 필터 레이어 초기화 이벤트 전송
        val clickEvent = "상세필터|초기화"
        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = clickEvent,
            actionType = "클릭"
        )
        model.sendModuleEventTag()
    }

    /**
     * Sends all selected detail filters in one Amplitude event, one DETAIL FilterInfo per
     * RankFilter, grouped by filterTitle. There is no null guard, so a null base info still sends
     * with null page fields and UI model. An empty list sends an empty filterList, and no GA event
     * goes out.
     */
    fun sendDetailFilterAmplitudeEvent(selectedAllList: List<RankFilter>) {
        val pageName = moduleBaseInfoEntity?.amplitudePageName
        val pageUrl = moduleBaseInfoEntity?.amplitudePageUrl
        AmplitudeFilterClickEventModel(
            filterList = selectedAllList.map { filter ->
                FilterInfo(
                    filterType = AmplitudeConstants.ClickEvent.FilterType.DETAIL,
                    filterGroup = filter.filterTitle,
                    filterName = filter.filterNm,
                    filterCode = filter.filterId
                )
            },
            moduleBaseInfoUiModel = moduleBaseInfoEntity?.toUiModel(),
            pageUrl = pageUrl,
            pageName = pageName
        ).sendEvent()
    }

    /**
     * itemInfo is non-null, so the item UI model is always built. Neither position gets one added.
     */
    fun sendRankingItemClickEvent(
        dataSource: String?,
        categoryName: String,
        categoryPosition: Int,
        categoryCode: String?,
        itemInfo: ItemInfoEntity,
        itemPosition: Int
    ) {
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        // 랭킹 아이템 클릭 이벤트 전송
        val clickEvent = "소팅탭|$categoryName"
        // The map adds the item's position in convertSeqFormat form and the caller's dataSource,
        // which may be null.
        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId.orEmpty(),
            depthName7 = clickEvent,
            frontSeq7 = model.convertSeqFormat(categoryPosition.toString()),
            depthName9 = "상품",
            actionType = "페이지이동",
            itemInfoEntity = itemInfo,
            dimensionMap = mapOf(
                GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to model.convertSeqFormat(itemPosition.toString()),
                GAKey.API_FROM_LOCATION_99 to dataSource,
            )
        )
        // The ecommerce send is chained on the result of sendModuleEventTag and receives homeTabId
        // without the empty default.
        model.sendModuleEventTag().sendModuleEcommerce(homeTabId, itemInfo)

        // Amplitude gets the raw itemPosition, while GA got its formatted form.
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            itemInfoUiModel = itemInfo.toUiModel(),
            contentFrontSequences = listOf(itemPosition.toString()),
            filterList = listOf(
                FilterInfo(
                    filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    filterGroup = null,
                    filterName = categoryName,
                    filterCode = categoryCode
                )
            ),
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName
        ).sendEvent()
    }

}
