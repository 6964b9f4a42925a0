/*
 * Reports user taps in a ranking module to two analytics back ends. Each handler builds a
 * GAModuleModel from the module's base info and sends it as a module event, then sends an
 * Amplitude click event with the same base info and the sorting filter in effect. The class holds
 * no state, so each call stands alone. Nothing is sent unless the entity and its moduleBaseInfo
 * are both non-null, and zero-based positions are reported one-based.
 */
package com.velbenor.log.module.hometab.mrnk10

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankSortingTabContent
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10ASortingTabEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMRNK10A {

    /**
     * 정렬필터 카테고리 클릭(소팅 탭 클릭)
     */
    fun clickSortingTab(
        homeTabId: String?,
        entity: MRNK10ASortingTabEntity?,
        sortingTab: RankSortingTabContent?,
        selectedPosition: Int
    ) {

        entity?.let {
            // This return leaves clickSortingTab itself, not just the let block, so a missing
            // moduleBaseInfo skips both events.
            val moduleBaseInfo = entity.moduleBaseInfo ?: return

            // A null sortingTab still sends, with the label "소팅탭|null" and a null sequence. The
            // position argument turns the zero-based index into a one-based string without
            // convertSeqFormat, e.g. 0 is sent as "1".
            GAModuleModel().generateGAModuleModel(
                moduleBaseInfo,
                homeTabId,
                "소팅탭|${sortingTab?.srttbNm}",
                (selectedPosition + 1).toString(),
                sortingTab?.dpSeq,
                actionType = "클릭"
            ).sendModuleEventTag()

            AmplitudeFilterClickEventModel(
                filterList = listOf(
                    FilterInfo(
                        filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                        filterGroup = null,
                        filterName = sortingTab?.srttbNm,
                        filterCode = sortingTab?.srttbId
                    )
                ),
                moduleBaseInfoUiModel = moduleBaseInfo.toUiModel(),
                pageUrl = moduleBaseInfo.amplitudePageUrl,
                pageName = moduleBaseInfo.amplitudePageName
            ).sendEvent()
        }
    }

    /**
     * 소팅 탭에 있는 아이템 인포(상품) 클릭
     */
    fun clickProduct(
        homeTabId: String?,
        entity: MRNK10AContentsEntity?,
        rankEntity: RankItemEntity?,
        productIndex: Int
    ) {
        // itemInfo may be null. It is still passed to the GA builder and to sendModuleEcommerce,
        // and Amplitude then gets a null item UI model.
        val itemInfo = rankEntity?.itemInfo

        entity?.let {
            val moduleBaseInfo = entity.moduleBaseInfo ?: return

            // The 7-depth label and sequences come from the contents entity, not from a tab
            // object. productIndex 2 becomes "3" before convertSeqFormat, and the content's
            // dataSource fills the API-location dimension. homeTabId defaults to empty here but is
            // passed raw to sendModuleEcommerce.
            GAModuleModel().generateGAModuleModel(
                moduleBaseInfo,
                homeTabId = homeTabId.orEmpty(),
                depthName7 = "소팅탭|${entity.sortingTabName}",
                adminSeq7 = entity.admin7depth,
                frontSeq7 = entity.front7depth,
                depthName9 = "상품",
                actionType = "페이지이동",
                itemInfoEntity = itemInfo,
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel().convertSeqFormat((productIndex + 1).toString()),
                    GAKey.API_FROM_LOCATION_99 to it.content?.dataSource
                )
            ).sendModuleEventTag().sendModuleEcommerce(homeTabId, itemInfo)

            // contentFrontSequences carries the same one-based index, unformatted.
            AmplitudeProductClickEventModel(
                moduleBaseInfoUiModel = moduleBaseInfo.toUiModel(),
                itemInfoUiModel = itemInfo?.toUiModel(),
                contentFrontSequences = listOf((productIndex + 1).toString()),
                filterList = listOf(
                    FilterInfo(
                        filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                        filterGroup = null,
                        filterName = entity.sortingTabName,
                        filterCode = entity.sortingTabId
                    )
                ),
                pageUrl = moduleBaseInfo.amplitudePageUrl,
                pageName = moduleBaseInfo.amplitudePageName
            ).sendEvent()
        }
    }
}
