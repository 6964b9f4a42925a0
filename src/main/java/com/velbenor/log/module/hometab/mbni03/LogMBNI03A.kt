/*
 * Sends analytics for clicks and swipes in a home-tab module. Each method first checks that its
 * required inputs are non-null and sends nothing if any is missing. It then builds a GAModuleModel
 * from the module info and home tab id, adds the content's depth, sequence and link data, and
 * sends the event tag. Click methods also send an Amplitude event with the same module, link and
 * front-sequence values, while swipes go to GA only. The class keeps no state, so the methods can
 * be called in any order.
 */
package com.velbenor.log.module.hometab.mbni03

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni03.MBNI03AContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMBNI03A {

    /**
     * For a banner click, the depth-7 level takes the content's front and admin sequences. The
     * link type, value and name are attached to both the GA tag and the Amplitude banner event.
     */
    fun sendBannerClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        content: MBNI03AContentEntity?,
        homeTabId: String?
    ) {
        if (moduleBaseInfoEntity != null &&
            content != null &&
            homeTabId != null
        ) {
            GAModuleModel()
                .generateGAModuleModel(
                    moduleBaseInfoEntity,
                    homeTabId = homeTabId,
                    depthName7 = "배너",
                    frontSeq7 = content.frontDpSeq.toString(),
                    adminSeq7 = content.dpSeq,
                    actionType = "페이지이동",
                )
                .setGALinkTpNItemInfo(content.linkTpCd, content.linkVal, content.linkMatrNm)
                .sendModuleEventTag()

            AmplitudeBannerClickEventModel(
                moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
                contentFrontSequences = listOf(content.frontDpSeq.toString()),
                linkValue = content.linkVal,
                linkTpCd = content.linkTpCd,
                linkMatrNm = content.linkMatrNm,
                pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
                pageName = moduleBaseInfoEntity.amplitudePageName,
            ).sendEvent()
        }
    }

    /**
     * For a product click inside a banner, a depth-9 product level and the item info are added on
     * top of the banner fields. itemInfoEntity is not part of the null check, so a null item still
     * sends both events, just without item data.
     */
    fun sendProductClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        content: MBNI03AContentEntity?,
        itemInfoEntity: ItemInfoEntity?,
        homeTabId: String?,
        position: Int
    ) {
        if (moduleBaseInfoEntity != null &&
            content != null &&
            homeTabId != null
        ) {
            // The clicked position goes through GAUtil().convertSeqFormat under the product
            // 9-depth front-seq key. sendModuleEcommerce is chained after sendModuleEventTag, so
            // the tag goes out first and the ecommerce event then carries the same item.
            GAModuleModel()
                .generateGAModuleModel(
                    moduleBaseInfoEntity,
                    homeTabId = homeTabId,
                    depthName7 = "배너",
                    frontSeq7 = content.frontDpSeq.toString(),
                    adminSeq7 = content.dpSeq,
                    depthName9 = "상품",
                    actionType = "페이지이동",
                    itemInfoEntity = itemInfoEntity
                )
                .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, GAUtil().convertSeqFormat(position.toString()))
                .sendModuleEventTag()
                .sendModuleEcommerce(homeTabId = homeTabId, itemInfo = itemInfoEntity)

            // The Amplitude event lists two front sequences, banner first and position second:
            // frontDpSeq 3 and position 1 give ["3", "1"].
            AmplitudeProductClickEventModel(
                moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
                itemInfoUiModel = itemInfoEntity?.toUiModel(),
                contentFrontSequences = listOf(content.frontDpSeq.toString(), position.toString()),
                pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
                pageName = moduleBaseInfoEntity.amplitudePageName,
            ).sendEvent()
        }
    }

    /**
     * A swipe needs no content, so only module info and tab id are checked. Only a GA tag is sent,
     * with no sequence or link fields.
     */
    fun sendSwipe(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?
    ) {
        if (moduleBaseInfoEntity != null && homeTabId != null) {
            GAModuleModel()
                .generateGAModuleModel(
                    moduleBaseInfoEntity,
                    homeTabId = homeTabId,
                    depthName7 = "상품스와이프",
                    actionType = "스와이프"
                )
                .sendModuleEventTag()
        }
    }
    /**
     * Works like sendBannerClickGA, except the GA tag also carries the shorts id and title as VOD
     * dimensions. If shortsInfo is null, both dimension values are null. The Amplitude side is the
     * plain banner-click event with no VOD data.
     */
    fun sendVodClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        content: MBNI03AContentEntity?,
        homeTabId: String?,
    ) {
        if (moduleBaseInfoEntity != null &&
            content != null &&
            homeTabId != null
        ) {
            GAModuleModel()
                .generateGAModuleModel(
                    moduleBaseInfoEntity,
                    homeTabId = homeTabId,
                    depthName7 = "배너",
                    frontSeq7 = content.frontDpSeq.toString(),
                    adminSeq7 = content.dpSeq,
                    actionType = "페이지이동",
                    dimensionMap = mapOf(
                        Pair(GAKey.VOD_ID,content.shortsInfo?.shortsId),
                        Pair(GAKey.VOD_NAME,content.shortsInfo?.shortsTit)
                    ),
                )
                .setGALinkTpNItemInfo(content.linkTpCd, content.linkVal, content.linkMatrNm)
                .sendModuleEventTag()

            AmplitudeBannerClickEventModel(
                moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
                contentFrontSequences = listOf(content.frontDpSeq.toString()),
                linkValue = content.linkVal,
                linkTpCd = content.linkTpCd,
                linkMatrNm = content.linkMatrNm,
                pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
                pageName = moduleBaseInfoEntity.amplitudePageName,
            ).sendEvent()
        }
    }
}
