/*
 * Turns user actions on the MSRT08A home module into GA module events, from sorting tab clicks and
 * swipes to brand likes, banner swipes and banner, VOD and product clicks. The class holds no
 * state, so each call is independent of the others. Each method checks its inputs, builds a fresh
 * GAModuleModel with generateGAModuleModel, chains any link or dimension data and ends with
 * sendModuleEventTag. Only the product click then also calls sendModuleEcommerce.
 */
package com.velbenor.log.module.hometab.msrt08

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AContentModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AEntity

class LogMSRT08A {

    // 소팅탭 클릭
    fun clickSortingTab(
        homeTabId: String?,
        entity: MSRT08AEntity?,
        clickedSortingTabInfo: SortingTabInfo?
    ) {
        // Nothing is sent when the entity or its moduleBaseInfo is null, but a null homeTabId
        // becomes an empty string and does not stop the event.
        entity?.moduleBaseInfo?.let {

            GAModuleModel().generateGAModuleModel(
                it,
                homeTabId = homeTabId.orEmpty(),
                depthName7 = "소팅탭",
                frontSeq7 = clickedSortingTabInfo?.frontDpSeq.toString(),
                adminSeq7 = clickedSortingTabInfo?.adminDpSeq.toString(),
                actionType = "클릭"
            ).sendModuleEventTag()

        }
    }

    // 소팅탭 스와이프
    fun swipeSortingTab(
        homeTabId: String?,
        entity: MSRT08AEntity?
    ) {

        entity?.moduleBaseInfo?.let {

            GAModuleModel().generateGAModuleModel(
                it,
                homeTabId = homeTabId.orEmpty(),
                depthName7 = "소팅탭스와이프",
                actionType = "스와이프"
            ).sendModuleEventTag()

        }

    }

    fun sendBrandLikeEvent(entity: MSRT08AContentModuleEntity, homeTabId: String?, isLike: Boolean) {
        entity.moduleBaseInfo?.let {
            val eventClickType = if (isLike) "브랜드찜|등록" else "브랜드찜|취소"
            // apply runs generateGAModuleModel on the new model and returns the model itself, so
            // sendModuleEventTag is called on that model whatever generateGAModuleModel returns.
            GAModuleModel().apply {
                generateGAModuleModel(
                    it,
                    homeTabId = homeTabId,
                    depthName7 = eventClickType,
                    actionType = "클릭"
                )
            }.sendModuleEventTag()
        }
    }

    // 배너스와이프
    fun sendBannerSwipeGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?,

    ) {
        if(moduleBaseInfoEntity == null) return
        // Unlike swipeSortingTab, a null homeTabId drops the banner swipe event entirely instead
        // of sending an empty tab id.
        val homeTab = homeTabId ?: return
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTab,
            depthName7 = "배너스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }

    // 배너 클릭 (Animation)
    fun sendAnimationClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        content: MSRT08AContentEntity?,
        homeTabId: String?,
    ) {
        if(moduleBaseInfoEntity == null || content == null || homeTabId == null) return

        content.srttbContentList?.let {
            // Only the first entry of srttbContentList supplies the link type, value and label. A
            // null list or a null first entry ends the method without sending anything.
            val tabContentEntity = it[0]?: return

            GAUtil().run {
                // frontDpSeq is turned into a string while dpSeq goes in unconverted, and the
                // ninth depth marks the banner as the thing that was clicked.
                GAModuleModel().generateGAModuleModel(
                    moduleBaseInfoEntity,
                    homeTabId = homeTabId,
                    depthName7 = "소팅탭",
                    frontSeq7 = content.frontDpSeq.toString(),
                    adminSeq7 = content.dpSeq,
                    depthName9 = "배너",
                    actionType = "페이지이동"
                ).setGALinkTpNItemInfo(
                    tabContentEntity.linkTpCd,
                    tabContentEntity.linkVal,
                    tabContentEntity.linkMatrNm
                ).sendModuleEventTag()
            }

        }
    }

    // Vod Click
    fun sendVodClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        content: MSRT08AContentEntity?,
        homeTabId: String?,
    ) {
        if(moduleBaseInfoEntity == null || content == null || homeTabId == null) return

        content.srttbContentList?.let {
            val tabContentEntity = it[0]?: return

            // The VOD id and title come from the shortsInfo of the first banner-and-item entry.
            // getOrNull and the safe calls leave both dimensions null when that list, entry or
            // info is missing.
            val shortInfo = tabContentEntity.banerAndItemList?.getOrNull(0)?.shortsInfo

            GAModuleModel().generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "소팅탭",
                frontSeq7 = content.frontDpSeq.toString(),
                adminSeq7 = content.dpSeq,
                depthName9 = "배너",
                actionType = "페이지이동",
                dimensionMap = mapOf(
                    GAKey.VOD_ID to shortInfo?.shortsId,
                    GAKey.VOD_NAME to shortInfo?.shortsTit
                )

            ).setGALinkTpNItemInfo(
                tabContentEntity.linkTpCd,
                tabContentEntity.linkVal,
                tabContentEntity.linkMatrNm
            ).sendModuleEventTag()

        }
    }

    // 상품 Click
    fun sendProductClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        content: MSRT08AContentEntity?,
        homeTabId: String?,
        itemInfoEntity: ItemInfoEntity?,
        index: Int
    ) {
        if(moduleBaseInfoEntity == null || content == null || homeTabId == null) return

        GAUtil().run {

            // index is zero-based, so the position dimension is index + 1: the first product,
            // index 0, is reported as "1" before convertSeqFormat formats it. The same
            // itemInfoEntity feeds the event, its link info and the ecommerce call that follows
            // the tag.
            GAModuleModel().generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "소팅탭",
                frontSeq7 = content.frontDpSeq.toString(),
                adminSeq7 = content.dpSeq,
                depthName9 = "상품",
                actionType = "페이지이동",
                itemInfoEntity = itemInfoEntity
            ).setGALinkTpNItemInfoEntity(itemInfoEntity)
                .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, convertSeqFormat("${index + 1}"))
                .sendModuleEventTag()
                .sendModuleEcommerce(homeTabId, itemInfoEntity)
        }
    }
}
