/*
 * Sends analytics events for a brand-ranking home module. Each public method builds a
 * GAModuleModel event from the module's base info. The product, sorting-tab and brand-click
 * methods also send an Amplitude click model, and the brand-like method does so only for a like.
 * The class keeps no state and creates fresh models on every call, so the methods can be called in
 * any order. Methods that depend on nullable module base info return without sending anything when
 * it is null.
 */
package com.velbenor.log.module.hometab.mrnk06

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.amplitude.model.property.LinkProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.SequenceProperty
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.BrandRankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.CategoryRankEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * Stateless logger, so one instance can be shared or a new one created per use without changing
 * what is sent.
 */
class LogMRNK06A {

    /**
     * Logs a product tap inside a sorting tab. It sends a GA module event chained into an
     * ecommerce send, then an Amplitude product-click event that shares the same category filter.
     */
    fun clickProduct(
        homeTabId: String?,
        entity: BrandRankEntity?,
        itemInfoEntity: ItemInfoEntity?,
        selectedPosition: Int,
        productIndex: Int
    ) {
        // A null entity or module base info ends the call before either GA or Amplitude sends
        // anything.
        val brandRankEntity = entity ?: return
        val moduleBaseInfo = brandRankEntity.moduleBaseInfo ?: return

        GAModuleModel().apply {
            // The null-to-empty fallback applies only to generateGAModuleModel;
            // sendModuleEcommerce below still receives the raw, possibly null, homeTabId.
            val analyticsTabId = homeTabId ?: ""
            // sendModuleEcommerce is called on the value returned by sendModuleEventTag. The tab
            // position goes to frontSeq7 and the product position goes to dimension 106, each
            // through convertFrontSeqFormat.
            generateGAModuleModel(
                moduleBaseInfo,
                homeTabId = analyticsTabId,
                depthName7 = "\uc18c\ud305\ud0ed|%s".format(brandRankEntity.ctgNm),
                frontSeq7 = GAModuleModel().convertFrontSeqFormat(selectedPosition),
                adminSeq7 = GAModuleModel().convertSeqFormat(brandRankEntity.ctgDpSeq),
                depthName9 = "\uc0c1\ud488",
                actionType = "\ud398\uc774\uc9c0\uc774\ub3d9",
                itemInfoEntity = itemInfoEntity,
                dimensionMap = mapOf(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel().convertFrontSeqFormat(productIndex))
            ).sendModuleEventTag()
                .sendModuleEcommerce(homeTabId, itemInfoEntity)
        }

        // Here contentFrontSequences passes both positions as plain strings with no offset. For
        // example, tab 2 and product 0 give ["2", "0"], and pageUrl and pageName come from the
        // same module info.
        val baseInfoUiModel = brandRankEntity.moduleBaseInfo?.toUiModel()
        val itemInfoUiModel = itemInfoEntity?.toUiModel()

        // 아폴로 로그용 분석 모델 생성
        val productClickEventModel = AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = baseInfoUiModel,
            itemInfoUiModel = itemInfoUiModel,
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    brandRankEntity.ctgId,
                    brandRankEntity.ctgNm
                )
            ),
            contentFrontSequences = listOf(selectedPosition.toString(), productIndex.toString()),
            pageUrl = brandRankEntity.moduleBaseInfo?.amplitudePageUrl,
            pageName = brandRankEntity.moduleBaseInfo?.amplitudePageName
        )

        // 아폴로 클릭 상품 이벤트
        productClickEventModel.sendEvent()
    }

    /**
     * Logs a sorting-tab tap. Only baseInfo is required, and a null entity is still logged.
     */
    fun clickSortingTab(
        homeTabId: String?,
        baseInfo: ModuleBaseInfoEntity?,
        entity: CategoryRankEntity?,
        selectedPosition: Int,
        adminSeq: Int
    ) {
        // Both events read baseInfo, so a null value stops everything.
        baseInfo ?: return

        GAModuleModel().run {
            // When entity is null, "%s" formats the text "null" into depthName7, and the Amplitude
            // filter gets null id and name. adminSeq is turned into a String before
            // convertSeqFormat.
            generateGAModuleModel(
                moduleBaseInfoEntity = baseInfo,
                homeTabId = homeTabId,
                depthName7 = "\uc18c\ud305\ud0ed|%s".format(entity?.ctgNm),
                frontSeq7 = GAModuleModel().convertFrontSeqFormat(selectedPosition),
                adminSeq7 = GAModuleModel().convertSeqFormat(adminSeq.toString()),
                actionType = "\ud074\ub9ad"
            )
                .sendModuleEventTag()
        }

        //아폴로 탭 클릭
        AmplitudeFilterClickEventModel(
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    entity?.ctgId,
                    entity?.ctgNm
                )
            ),
            moduleBaseInfoUiModel = baseInfo.toUiModel(),
            pageUrl = baseInfo.amplitudePageUrl,
            pageName = baseInfo.amplitudePageName
        ).sendEvent()
    }

    /**
     * Logs a tap on a brand row. It sends a GA event and an Amplitude MORE_BUTTON click carrying
     * link, module and sequence properties.
     */
    fun sendBrandClick(entity: BrandRankEntity, homeTabId: String?) {
        val moduleBaseInfoEntity = entity.moduleBaseInfo ?: return

        // Unlike clickProduct, sendModuleEventTag is called on the run receiver after
        // generateGAModuleModel, not on that call's return value.
        GAModuleModel().run {
            generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = String.format("\uc544\ucf54\ub514\uc5b8|%s", entity.repBrandNm),
                frontSeq7 = GAModuleModel().convertFrontSeqFormat(entity.selectedCtgPos),
                actionType = "\ud074\ub9ad"
            )
            sendModuleEventTag()
        }

        // The property list uses repBrandCd as the link value, module name, type code and front
        // sequence from base info, and the brand's rank as the only sequence. For example, rank 3
        // gives ["3"].
        val eventType = AmplitudeConstants.ClickEvent.ClickEventType.MORE_BUTTON

        val property = listOf<AmplitudeBaseProperty>(
            // 링크 프로퍼티
            LinkProperty(
                linkTpCd = AmplitudeConstants.LinkType.LINK_BRAND.getTypeCode(),
                linkValue = entity.repBrandCd,
                lineName = entity.repBrandNm
            ),
            // 모듈 프로퍼티
            ModuleProperty(
                moduleName = moduleBaseInfoEntity.modulNm,
                moduleCode = moduleBaseInfoEntity.modulTpCd,
                frontSequence = moduleBaseInfoEntity.dpFrontSeq
            ),
            // 시퀀스 프로퍼티
            SequenceProperty(
                sequences = listOf(entity.rank.toString())
            )
        )

        // The delegates carry every property here, so the raw properties map is null.
        AmplitudeCommonClickEventModel(
            clickEventType = eventType,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            propertyDelegates = property,
            properties = null
        ).sendEvent()
    }

    /**
     * Logs a brand like toggle. GA is sent for both like and unlike, and Amplitude only for a
     * like.
     */
    fun sendBrandLikeEvent(entity: BrandRankEntity, homeTabId: String?, isLike: Boolean) {
        val moduleBaseInfoEntity = entity.moduleBaseInfo ?: return

        // The GA label is one of two fixed strings chosen by isLike.
        val eventLabel = if (isLike) {
            "\ube0c\ub79c\ub4dc\ucc1c|\ub4f1\ub85d"
        } else {
            "\ube0c\ub79c\ub4dc\ucc1c|\ucde8\uc18c"
        }

        GAModuleModel().run {
            generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = eventLabel,
                actionType = "\ud074\ub9ad"
            )
            sendModuleEventTag()
        }

        // 아폴로 브랜드 찜 추가
        if (isLike) {
            // The WISHLIST event records selectedCtgPos as its only sequence, not the rank used in
            // sendBrandClick.
            val eventType = AmplitudeConstants.ClickEvent.ClickEventType.WISHLIST

            val property = listOf(
                // 시퀀스 프로퍼티
                SequenceProperty(
                    sequences = listOf(entity.selectedCtgPos.toString())
                )
            )

            // Extra properties hold an "items" list with one map of brand name and brand code.
            val addtional = mapOf(
                "items" to listOf(
                    mapOf(
                        "item_brand" to entity.repBrandNm,
                        "item_brand_code" to entity.repBrandCd
                    )
                )
            )

            AmplitudeCommonClickEventModel(
                clickEventType = eventType,
                pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
                pageName = moduleBaseInfoEntity.amplitudePageName,
                propertyDelegates = property,
                properties = addtional
            ).sendEvent()
        }
    }

    /**
     * Logs a product-list swipe as a GA event only. The base info must be non-null.
     */
    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity = baseInfoEntity,
            homeTabId = homeTabId,
            depthName7 = "\uc0c1\ud488\uc2a4\uc640\uc774\ud504",
            actionType = "\uc2a4\uc640\uc774\ud504"
        ).sendModuleEventTag()
    }

    /**
     * Logs a sorting-tab swipe as a GA event only, with a fixed label that differs from
     * swipeProduct's.
     */
    fun swipeTab(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity = baseInfoEntity,
            homeTabId = homeTabId,
            depthName7 = "\uc18c\ud305\ud0ed\uc2a4\uc640\uc774\ud504",
            actionType = "\uc2a4\uc640\uc774\ud504"
        ).sendModuleEventTag()
    }
}
