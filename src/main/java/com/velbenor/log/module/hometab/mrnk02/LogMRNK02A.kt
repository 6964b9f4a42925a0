/*
 * Sends click analytics for a second ranking module. Product clicks and sorting-tab clicks go to
 * two systems: first GA through a GAModuleModel chain, then an Amplitude event built from the same
 * module base info. The sorting tab is reported twice. For GA it is a 소팅탭|name label with front
 * and admin sequences. For Amplitude it is a single SORTING-type FilterInfo. Module and item info
 * pass through toUiModel before reaching the Amplitude models. The close-button event goes to GA
 * only, and no state is kept between calls.
 */
package com.velbenor.log.module.hometab.mrnk02

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02ACategoryRankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AProductEntity
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMRNK02A {
    /**
     * 랭킹 카테고리별 상품 클릭 로그 전송
     *
     * @param isAllItem 전체보기 상품 여부
     */
    fun clickProduct(
        homeTabId: String?,
        entity: MRNK02AProductEntity?,
        isAllItem: Boolean,
    ) {
        // Nothing is logged to either system when entity or moduleBaseInfoEntity is null. When
        // ranking02ACategoryEntity is null, the label reads 소팅탭|null and both sequences become the
        // string "null", since toString on a null receiver returns "null". The product sequence is
        // the entity's rank, not a list index, so rank 5 passes "5" to convertSeqFormat.
        entity?.moduleBaseInfoEntity?.let { infoEntity ->
            GAModuleModel()
                .generateGAModuleModel(
                    infoEntity,
                    homeTabId = homeTabId.orEmpty(),
                    depthName7 = "소팅탭|${entity.ranking02ACategoryEntity?.ctgNm}",
                    frontSeq7 = entity.ranking02ACategoryEntity?.frontDpSeq.toString(),
                    adminSeq7 = entity.ranking02ACategoryEntity?.adminDpSeq.toString(),
                    depthName9 = if (isAllItem) "전체보기상품" else "상품",
                    actionType = "페이지이동",
                    itemInfoEntity = entity.itemInfo,
                    dimensionMap = mapOf(
                        GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel().convertSeqFormat(entity.rank.toString()),
                        GAKey.API_FROM_LOCATION_99 to entity.dataSource
                    )
                ).sendModuleEventTag().sendModuleEcommerce(
                    homeTabId = homeTabId,
                    itemInfo = entity.itemInfo
                )


            val amplitudeModuleBaseInfo: ModuleBaseInfoUiModel = infoEntity.toUiModel()
            val amplitudeItemInfo = entity.itemInfo?.toUiModel()
            // Amplitude receives the rank as a one-element list of front sequences, for example
            // ["5"] for rank 5.
            val showElementNums: List<String> = listOf(entity.rank.toString())
            val amplitudePageUrl: String? = infoEntity.amplitudePageUrl
            val amplitudePageName: String? = infoEntity.amplitudePageName
            // The ranking category is reported as a sorting filter: ctgId is the code, ctgNm is
            // the name, and there is no group.
            val appliedFilters: List<FilterInfo> = listOf(
                FilterInfo(
                    filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    filterGroup = null,
                    filterCode = entity.ranking02ACategoryEntity?.ctgId,
                    filterName = entity.ranking02ACategoryEntity?.ctgNm
                )
            )

            // Extra properties start empty, so regular product clicks send an empty map.
            val dynamicProps: MutableMap<String, String> = mutableMapOf()

            if (isAllItem) {
                // The value is the string "true", not a boolean.
                dynamicProps.put("more_layer_yn", true.toString())
            }
            // Unlike the GA event, this event gets no homeTabId. Its page context comes only from
            // amplitudePageUrl and amplitudePageName, either of which may be null.
            AmplitudeProductClickEventModel(
                moduleBaseInfoUiModel = amplitudeModuleBaseInfo,
                itemInfoUiModel = amplitudeItemInfo,
                contentFrontSequences = showElementNums,
                filterList = appliedFilters,
                pageUrl = amplitudePageUrl,
                pageName = amplitudePageName,
                properties = dynamicProps
            ).sendEvent()
        }
    }

    /**
     * Logs a sorting-tab click to GA, then as an Amplitude filter click; nothing is sent when
     * entity or moduleBaseInfo is null.
     */
    fun clickSortingTab(
        homeTabId: String?,
        entity: MRNK02AEntity?,
        clickedSortingTabInfo: SortingTabInfo?
    ) {
        // clickedSortingTabInfo may still be null here, and both events are still sent. GA then
        // gets 소팅탭|null and "null" sequences, and Amplitude gets a null filter code and name.
        entity?.moduleBaseInfo?.let { moduleBaseInfoEntity ->

            GAModuleModel()
                .generateGAModuleModel(
                    moduleBaseInfoEntity,
                    homeTabId = homeTabId.orEmpty(),
                    depthName7 = String.format("소팅탭|%s", clickedSortingTabInfo?.tabName),
                    frontSeq7 = clickedSortingTabInfo?.frontDpSeq.toString(),
                    adminSeq7 = clickedSortingTabInfo?.adminDpSeq.toString(),
                    actionType = "클릭"
                )
                .sendModuleEventTag()


            val amplitudeModuleBaseInfo: ModuleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel()
            // The tab's tabId and tabName become the filter code and name, in the same shape as
            // the filter clickProduct sends.
            val appliedFilters: List<FilterInfo> = listOf(
                FilterInfo(
                    filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    filterGroup = null,
                    filterCode = clickedSortingTabInfo?.tabId,
                    filterName = clickedSortingTabInfo?.tabName
                )
            )

            val amplitudePageUrl: String? = moduleBaseInfoEntity.amplitudePageUrl
            val amplitudePageName: String? = moduleBaseInfoEntity.amplitudePageName
            AmplitudeFilterClickEventModel(
                filterList = appliedFilters,
                moduleBaseInfoUiModel = amplitudeModuleBaseInfo,
                pageUrl = amplitudePageUrl,
                pageName = amplitudePageName
            ).sendEvent()
        }
    }

    /**
     * Records closing the full-list view of one category as a GA page-move event, with no
     * Amplitude event.
     */
    fun clickCloseButton(
        homeTabId: String?,
        entity: MRNK02ACategoryRankEntity?
    ) {
        // Here the category entity itself carries the module info, so the label and both sequences
        // come straight from its ctgNm, frontDpSeq and adminDpSeq. A null entity or module info
        // sends nothing.
        entity?.moduleBaseInfoEntity?.let { infoEntity ->
            GAModuleModel()
                .generateGAModuleModel(
                    infoEntity,
                    homeTabId = homeTabId.orEmpty(),
                    depthName7 = String.format("소팅탭|%s", entity.ctgNm),
                    frontSeq7 = entity.frontDpSeq.toString(),
                    adminSeq7 = entity.adminDpSeq.toString(),
                    depthName9 = "전체보기|닫기",
                    actionType = "페이지이동"
                )
                .sendModuleEventTag()
        }
    }
}
